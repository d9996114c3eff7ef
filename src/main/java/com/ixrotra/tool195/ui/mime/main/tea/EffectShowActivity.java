/*
 * Detail screen for one effect entry: start packs the entity into the Intent under "data", and
 * initView reads it back to fill the title and the body text.
 */
package com.ixrotra.tool195.ui.mime.main.tea;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool195.databinding.ActivityEssayShowBinding;
import com.ixrotra.tool195.entitys.EffectEntity;

public class EffectShowActivity extends BaseActivity<ActivityEssayShowBinding, BasePresenter> {
    private Bundle bundle;
    private EffectEntity data;
    private String text = "";


    /**
     * The entity goes in as a Serializable extra; initView reads the same "data" key, so the two
     * must change together.
     */
    public static void start(Context context, EffectEntity effectEntity) {
        Intent starter = new Intent(context, EffectShowActivity.class);

        starter.putExtra("data", effectEntity);
        context.startActivity(starter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(
                this::onClickCallback
        );
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        data = (EffectEntity) bundle.getSerializable("data");
        // Assumes the activity was launched through start, since both the title and the text come
        // from the entity in the extras.
        binding.includeShow.setTitleStr(data.getTitle());
        binding.textView.setText(data.getContent());
    }


    @Override
    public void onClickCallback(View v) {
        // Only the title back button is handled; other clicks do nothing.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_essay_show);
    }
}
