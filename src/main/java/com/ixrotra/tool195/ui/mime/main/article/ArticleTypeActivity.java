/*
 * Lists every article stored in the local database and opens ArticleShowActivity for the tapped
 * entry. initView attaches an empty ArticleItemAdapter and then calls showArticle. showArticle
 * queries the article DAO on the RxJava io scheduler and gives the rows to the adapter on the main
 * thread. bindEvent dereferences articleAdapter, and only initView assigns it, so initView has to
 * run before bindEvent.
 */
package com.ixrotra.tool195.ui.mime.main.article;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool195.adapter.ArticleItemAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.ActivityArticleTypeBinding;
import com.ixrotra.tool195.entitys.ArticleEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ArticleTypeActivity extends BaseActivity<ActivityArticleTypeBinding, BasePresenter> {
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The listener is the raw type, so the item arrives as Object and is cast to
        // ArticleEntity, which holds as long as the adapter only contains articles.
        articleAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                ArticleShowActivity.start(mContext,(ArticleEntity)o);
            }
        });
    }

    private List<ArticleEntity> articleList = new ArrayList<>();
    private ArticleItemAdapter articleAdapter;
    @Override
    public void initView() {
        binding.include.setTitleStr("热门文章");

        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with its own empty list, and rows reach it later through
        // addAllAndClear in showArticle.
        articleAdapter = new ArticleItemAdapter(mContext, new ArrayList<>(), R.layout.rec_item);
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(articleAdapter);
        // Loading starts only after the adapter is attached, so the main-thread callback always
        // has a live adapter to update.
        showArticle();
    }

    @Override
    public void onClickCallback(View v) {
        if(v.getId()==R.id.iv_title_back) finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_type);
    }



    private void showArticle(){
        // The source emits one list, the full table, and never calls onComplete.
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<ArticleEntity>> emitter) throws Exception {
                        // Because of subscribeOn(Schedulers.io()), this database read runs off the
                        // UI thread.
                        emitter.onNext(DatabaseManager.getInstance(mContext).getArticleDao().getAll());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ArticleEntity>>() {
                    @Override
                    public void accept(List<ArticleEntity> articleEntities) throws Throwable {
                        // The field is cleared before it is refilled, so a repeated load replaces
                        // the rows instead of appending duplicates.
                        articleList.clear();
                        articleList.addAll(articleEntities);
                        articleAdapter.addAllAndClear(articleList);
                    }
                });
    }
}
