/*
 * Home tab that lists articles and shows a two-column grid of questions, both read from the local
 * database on an io thread and delivered on the main thread. On first start, when a table is
 * empty, initView asks the presenter to fetch JSON for that table instead. queryJsonSuccess parses
 * the reply, stores it and then reads the table again, so the screen renders from the database.
 * Item clicks open the article or question detail, and header clicks open the more, search and
 * essay screens.
 */
package com.ixrotra.tool195.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gycy.cxsj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool195.adapter.ArticleItemAdapter;
import com.ixrotra.tool195.adapter.QuestionAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.FraMain01Binding;
import com.ixrotra.tool195.entitys.ArticleEntity;
import com.ixrotra.tool195.entitys.QuestionEntity;
import com.ixrotra.tool195.ui.mime.main.MainPresenter;
import com.ixrotra.tool195.ui.mime.main.MainPresenterImpl;
import com.ixrotra.tool195.ui.mime.main.MainView;
import com.ixrotra.tool195.ui.mime.main.article.ArticleShowActivity;
import com.ixrotra.tool195.ui.mime.main.article.ArticleTypeActivity;
import com.ixrotra.tool195.ui.mime.main.article.SearchArticleActivity;
import com.ixrotra.tool195.ui.mime.main.essay.EssayMoreActivity;
import com.ixrotra.tool195.ui.mime.main.topic.TopicMoreActivity;
import com.ixrotra.tool195.ui.mime.main.topic.TopicShowActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class OneMainFragment extends BaseFragment<FraMain01Binding, MainPresenter> implements MainView {

    /**
     * articleList and questionList are the backing lists handed to the adapters at construction
     * and refilled by showArticle and showQuestion.
     */
    private ArticleItemAdapter articleItemAdapter;
    private QuestionAdapter questionAdapter;
    private List<ArticleEntity> articleList = new ArrayList<>();
    private List<QuestionEntity> questionList = new ArrayList<>();

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    private void showArticle() {
        Observable.create(new ObservableOnSubscribe<List<ArticleEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ArticleEntity>> emitter) throws Exception {
                // The DAO query runs off the main thread because of subscribeOn(Schedulers.io()),
                // and only the delivery of the result hops back to the main thread.
                // queryByLimit(5) limits the home list.
                emitter.onNext(DatabaseManager.getInstance(mContext).getArticleDao().queryByLimit(5));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<ArticleEntity>>() {
            @Override
            public void accept(List<ArticleEntity> articleEntities) throws Throwable {
                // Clearing before addAll replaces the previous rows instead of appending to them,
                // so calling showArticle again after a fetch does not duplicate entries.
                articleList.clear();
                articleList.addAll(articleEntities);
                articleItemAdapter.addAllAndClear(articleList);
            }
        });
    }

    private void showQuestion() {
        Observable.create(new ObservableOnSubscribe<List<QuestionEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<QuestionEntity>> emitter) throws Exception {
                // Six random questions are picked on each load, so each call to showQuestion can
                // show a different set.
                emitter.onNext(DatabaseManager.getInstance(mContext).getQuestionDao().getRandomQuestions(6));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<QuestionEntity>>() {
            @Override
            public void accept(List<QuestionEntity> list) throws Throwable {
                questionList.clear();
                questionList.addAll(list);
                questionAdapter.addAllAndClear(questionList);
            }
        });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // bindEvent dereferences both adapters, so it relies on initView having created them
        // first.
        articleItemAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The adapter passes the row's entity as data, and the cast expects this adapter
                // to hold only ArticleEntity rows.
                ArticleShowActivity.start(mContext, (ArticleEntity) data);
            }
        });
        questionAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                TopicShowActivity.start(mContext, (QuestionEntity) data);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The presenter must exist before the queryJson calls further down, which report back to
        // this MainView through queryJsonSuccess and hideLoading.
        presenter = new MainPresenterImpl(this);
        articleItemAdapter = new ArticleItemAdapter(mContext, articleList, R.layout.rec_item);
        binding.rvArticle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.rvArticle.addItemDecoration(new ItemDecorationPading(16));
        binding.rvArticle.setAdapter(articleItemAdapter);

        questionAdapter = new QuestionAdapter(mContext, questionList, R.layout.rec_item_topic);
        // Questions lay out two per row, while articles above use a single vertical column.
        binding.rvTopic.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rvTopic.addItemDecoration(new ItemDecorationPading(16));
        binding.rvTopic.setAdapter(questionAdapter);

        //数据加载逻辑极简，一个是通过json数据,先显示本地数据库，本地没数据从网上加载;
        if (DatabaseManager.getInstance(mContext).getArticleDao().getCount() == 0) {
            // When the table is empty, this fetches the article JSON, and queryJsonSuccess inserts
            // it and calls showArticle. A non-empty table is shown as it is and is not refetched
            // here.
            presenter.queryJson("http://resource.data-host.example/data/getOssUrlByDataId?dataId=UEDQCPUG1115014256929288192");
        } else {
            showArticle();
        }

        if (DatabaseManager.getInstance(mContext).getQuestionDao().count() == 0) {
            // Questions follow the same rule with a separate data URL. The two checks are
            // independent, so on a fresh install both requests are sent.
            presenter.queryJson("http://resource.data-host.example/data/getOssUrlByDataId?dataId=DKARHJIN1117060661361520640");
        } else {
            showQuestion();
        }

        CoreManager.getInstance().showInContainer(getActivity(), binding.container5);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void onClickCallback(View v) {
        // Each listed id opens a screen through skipAct. Ids not listed fall through to default
        // and do nothing.
        switch (v.getId()) {
            case R.id.tv_more_topic:
                skipAct(TopicMoreActivity.class);
                break;
            case R.id.tv_more_article:
                skipAct(ArticleTypeActivity.class);
                break;
            case R.id.tv_search:
                skipAct(SearchArticleActivity.class);
                break;
            case R.id.iv_sy_article:
                skipAct(EssayMoreActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reports the page to CoreManager under PageKeys.ONE each time the fragment resumes.
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.ONE);
    }

    @Override
    public void queryJsonSuccess(String url, String json) {
        // This branch matches only the article request made in initView.
        if (url.equals("http://resource.data-host.example/data/getOssUrlByDataId?dataId=UEDQCPUG1115014256929288192")) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<ArticleEntity>>() {
            }.getType();
            // Gson maps each element of the JSON array to ArticleEntity through the TypeToken,
            // which keeps the generic list type available at runtime.
            List<ArticleEntity> list = gson.fromJson(json, listType);
            // Only a non-empty list is inserted, but showArticle runs either way, so an empty
            // reply leaves the list empty.
            if (list.size() > 0) {
                DatabaseManager.getInstance(mContext).getArticleDao().insert(list);
            }
            showArticle();
        } else if (url.equals("http://resource.data-host.example/data/getOssUrlByDataId?dataId=DKARHJIN1117060661361520640")) {
            Gson gson = new Gson();
            Type listType = new TypeToken<List<QuestionEntity>>() {
            }.getType();
            List<QuestionEntity> list = gson.fromJson(json, listType);
            if (list.size() > 0) {
                Random random = new Random();
                for (QuestionEntity questionEntity : list) {
                    // nextInt(15001) yields 0 to 15000, so the view count falls between 5000 and
                    // 20000: a draw of 0 gives 5000 and a draw of 15000 gives 20000. The value is
                    // set once here, before the insert, so it stays fixed in the database.
                    questionEntity.setSee(random.nextInt(15001) + 5000);
                }
                DatabaseManager.getInstance(mContext).getQuestionDao().insert(list);
            }
            showQuestion();
        }
    }
}
