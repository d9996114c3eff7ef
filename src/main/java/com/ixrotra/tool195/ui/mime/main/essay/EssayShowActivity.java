/*
 * Shows one essay handed over by start() through the intent extra "data": its title in the title
 * bar, its image when it has an image URL, and its content as text. initView reads the entity back
 * from the extras, so the activity expects to be opened through start(). The back button closes
 * it.
 */
package com.ixrotra.tool195.ui.mime.main.essay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool195.databinding.ActivityEssayShowBinding;
import com.ixrotra.tool195.entitys.EssayEntity;

public class EssayShowActivity extends BaseActivity<ActivityEssayShowBinding, BasePresenter> {

    private EssayEntity data;
    private String text = "";
    private Bundle bundle;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    public static void start(Context context, EssayEntity data) {
        Intent intent = new Intent(context, EssayShowActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_essay_show);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        // The key "data" must match the one start() uses, and the cast holds because start() only
        // accepts an EssayEntity.
        data = (EssayEntity) bundle.getSerializable("data");
        binding.includeShow.setTitleStr(data.getTitle());
        // The image is only requested for a non-null URL, and Glide.with(this) ties the load to
        // this activity's lifecycle.
        if (data.getImgUrl() != null) {
            Glide.with(this).load(data.getImgUrl()).into(binding.imgView);
        }
        binding.textView.setText(data.getContent());
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId()== R.id.iv_title_back){
            finish();
        }
    }

}
