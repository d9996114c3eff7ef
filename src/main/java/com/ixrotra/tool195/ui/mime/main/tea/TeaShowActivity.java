/*
 * Detail screen for one tea entry: start puts the TeaEntity in the Intent under "data", and
 * initView reads it back and hands the whole entity to TeaAdapter. The adapter displays it in a
 * vertical list under a fixed title.
 */
package com.ixrotra.tool195.ui.mime.main.tea;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool195.adapter.TeaAdapter;
import com.ixrotra.tool195.databinding.ActivityArticleShowBinding;
import com.ixrotra.tool195.entitys.TeaEntity;

import java.util.ArrayList;
import java.util.List;

public class TeaShowActivity extends BaseActivity<ActivityArticleShowBinding, BasePresenter> {
    private Bundle bundle;
    private TeaEntity data;
    private String text = "";
    TeaAdapter adapter;
    private List<TeaAdapter> listAda = new ArrayList<>();


    /**
     * The entity travels as a Serializable extra under "data", the key initView reads.
     */
    public static void start(Context context, TeaEntity teaEntity) {
        Intent starter = new Intent(context, TeaShowActivity.class);

        starter.putExtra("data", teaEntity);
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
        // Assumes launch through start; the extras must hold a TeaEntity under this key.
        data = (TeaEntity) bundle.getSerializable("data");

        binding.includeArticleShow.setTitleStr("茶叶详情");
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvArticleShow.setLayoutManager(layoutManager);
        // The adapter is built from this single entity rather than a list, so the adapter decides
        // how many rows the entity yields.
        adapter = new TeaAdapter(data);
        binding.rvArticleShow.setAdapter(adapter);
    }


    @Override
    public void onClickCallback(View v) {
        // Only the title back button closes the screen.
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_show);
    }
}
