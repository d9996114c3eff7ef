/*
 * Shows one poem: its title in the header, an optional image and the body text. All three are read
 * from the PoemsEntity carried in the launching Intent. start packs the entity under the key
 * "data" and initView reads it back from the same key, so the two must stay in step.
 */
package com.ixrotra.tool195.ui.mime.main.poems;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gycy.cxsj.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool195.databinding.ActivityEssayShowBinding;
import com.ixrotra.tool195.entitys.PoemsEntity;

public class PoemsShowActivity extends BaseActivity<ActivityEssayShowBinding, BasePresenter> {

    private String text = "";

    private Bundle bundle;
    private PoemsEntity data;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
       bundle = getIntent().getExtras();
        // This relies on the activity having been opened through start, which is what puts a
        // PoemsEntity under "data".
        data = (PoemsEntity) bundle.getSerializable("data");
        binding.includeShow.setTitleStr(data.getTitle());
        // With no image url the image load is skipped and the view keeps whatever the layout gives
        // it.
        if (data.getImgUrl() != null){
            Glide.with(this).load(data.getImgUrl()).into(binding.imgView);
        }
        binding.textView.setText(data.getContent());
        I1I.I丨L().Ll丨1(this,binding.container);
        I1I.I丨L().ILL(this);
    }

    public static void start(Context context, PoemsEntity data) {
        Intent intent = new Intent(context, PoemsShowActivity.class);
        // Because initView reads this back with getSerializable, the entity travels as a
        // Serializable extra.
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_essay_show);
    }
}
