/*
 * Shows a single article that start() passes in through the intent extra "data", listing it in a
 * vertical RecyclerView through an ArticleAdapter built from that one entity. initView reads the
 * entity back from the extras, so the activity expects to be opened through start() or an intent
 * carrying the same extra. BaseCoreManager is also given this activity and the container view. The
 * title bar's back button closes the screen.
 */
package com.ixrotra.tool195.ui.mime.main.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gycy.cxsj.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool195.adapter.ArticleAdapter;
import com.ixrotra.tool195.databinding.ActivityArticleShowBinding;
import com.ixrotra.tool195.entitys.ArticleEntity;

import java.util.ArrayList;
import java.util.List;

public class ArticleShowActivity extends BaseActivity<ActivityArticleShowBinding, BasePresenter> {

    private ArticleEntity data;
    private String text = "";
    private Bundle bundle;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    /**
     * The key "data" must match the one initView passes to getSerializable, or the entity read
     * back there is null.
     */
    public static void start(Context context, ArticleEntity data) {
        Intent intent = new Intent(context, ArticleShowActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_show);
    }

    @Override
    public void initView() {
        // getExtras returns null when the intent carries no extras, so opening this screen without
        // the "data" extra fails on the next line.
        bundle = getIntent().getExtras();
        data = (ArticleEntity) bundle.getSerializable("data");
        binding.includeArticleShow.setTitleStr("文字详情");
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvArticleShow.setLayoutManager(manager);
        // The adapter is built from the one entity itself rather than from a list.
        adapter = new ArticleAdapter(data);
        binding.rvArticleShow.setAdapter(adapter);
        BaseCoreManager.getInstance().showInContainer(ArticleShowActivity.this,binding.container);
        BaseCoreManager.getInstance().showForActivity(ArticleShowActivity.this);

    }

    private List<ArticleEntity> listAda = new ArrayList<>();
    ArticleAdapter adapter;

    @Override
    public void onClickCallback(View v) {
        // Only the title-bar back button is handled, and any other clicked view is ignored.
        if (v.getId()== R.id.iv_title_back){
            finish();
        }
    }

}
