/*
 * Shows one article-style entry chosen by the "type" extra. initView picks one of two remote JSON
 * sources from that string and requests it. queryJsonSuccess parses the reply into ArticleEntity
 * items and shows only the first through ArticleAdapter. No local database is used, so each visit
 * downloads again, and the type string also becomes the screen title.
 */
package com.ixrotra.tool195.ui.mime.main.tea;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gycy.cxsj.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.ixrotra.tool195.adapter.ArticleAdapter;
import com.ixrotra.tool195.databinding.ActivityArticleShowBinding;
import com.ixrotra.tool195.entitys.ArticleEntity;
import com.ixrotra.tool195.ui.mime.main.MainPresenterImpl;
import com.ixrotra.tool195.ui.mime.main.MainPresenter;
import com.ixrotra.tool195.ui.mime.main.MainView;

import java.util.ArrayList;
import java.util.List;

public class TeaHisShowActivity extends BaseActivity<ActivityArticleShowBinding, MainPresenter> implements MainView {
    private Bundle bundle;
    private ArticleEntity data;
    private String text = "";
    ArticleAdapter adapter;
    private List<ArticleEntity> listAda = new ArrayList<>();


    /**
     * The type string both selects the data source and serves as the title.
     */
    public static void start(Context context, String type) {
        Intent starter = new Intent(context, TeaHisShowActivity.class);

        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(
                this::onClickCallback
        );
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        presenter = new MainPresenterImpl(this);
        bundle = getIntent().getExtras();
        text = bundle.getString("type");
        // Only the exact string "历史" selects the first source; any other value selects the second.
        if (text.equals("历史")){
            presenter.queryJson("http://resource.studio.example/data/getOssUrlByDataId?dataId=WSXAIFPG1115014134132649984");
        }else {
            presenter.queryJson("http://resource.studio.example/data/getOssUrlByDataId?dataId=JWHOWLOS1117810190306258944");
        }
        binding.includeArticleShow.setTitleStr(text);
        // The layout manager is set now, while the adapter is attached only after the download
        // returns.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        binding.rvArticleShow.setLayoutManager(layoutManager);
        BaseCoreManager.getInstance().showForActivity(this);
    }


    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_show);
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        // Every response is parsed the same way with no check of url, since this screen issues a
        // single request.
        List<ArticleEntity> list = new Gson().fromJson(json, new TypeToken<List<ArticleEntity>>() {
        }.getType());
        // An empty list attaches no adapter and leaves the list blank; for a non-empty list only
        // element 0 is displayed, so a reply of three items shows just the first.
        if (list.size() > 0) {
            adapter = new ArticleAdapter(list.get(0));
            binding.rvArticleShow.setAdapter(adapter);
        }
    }
}
