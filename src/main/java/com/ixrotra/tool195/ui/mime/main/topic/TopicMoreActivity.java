/*
 * Shows every question from the local database in a two-column grid and opens the detail screen
 * for a tapped item. initView builds the adapter over the shared questionList, sets up the
 * RecyclerView and starts showQuestion, which reads the questions on an IO thread and hands them
 * back on the main thread to refill that list and the adapter. bindEvent attaches the back-button
 * and item-click handlers and dereferences questionAdapter, so it needs initView to have created
 * the adapter first.
 */
package com.ixrotra.tool195.ui.mime.main.topic;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool195.adapter.QuestionAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.ActivityArticleTypeBinding;
import com.ixrotra.tool195.entitys.QuestionEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TopicMoreActivity extends BaseActivity<ActivityArticleTypeBinding, BasePresenter> {
    private QuestionAdapter questionAdapter;
    /**
     * Backing list handed to the adapter at construction; showQuestion replaces its contents
     * rather than the list itself, so the adapter and this field keep referring to the same
     * object.
     */
    private List<QuestionEntity> questionList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_type);
    }

    private void showQuestion(){
        Observable.create(new ObservableOnSubscribe<List<QuestionEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<QuestionEntity>> emitter) throws Exception {
                // The DAO query runs inside subscribe, so with subscribeOn(Schedulers.io()) the
                // database read happens off the main thread.
                List<QuestionEntity> questionEntities = DatabaseManager.getInstance(mContext).getQuestionDao().getAllShuffled();
                emitter.onNext(questionEntities);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<QuestionEntity>>() {
                    @Override
                    public void accept(@NonNull List<QuestionEntity> questionEntities) throws Throwable {
                        // Clearing before addAll makes each load replace the list instead of
                        // appending, so repeated loads do not duplicate questions.
                        questionList.clear();
                        questionList.addAll(questionEntities);
                        questionAdapter.addAllAndClear(questionList);
                    }
                });
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        questionAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast holds because the adapter is built over a List<QuestionEntity>.
                TopicShowActivity.start(mContext,(QuestionEntity) item);
            }
        });
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("热门话题");

        questionAdapter = new QuestionAdapter(mContext, questionList, R.layout.rec_item_topic);
        binding.recycler.setLayoutManager(new GridLayoutManager(mContext,2));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(questionAdapter);

        // Called last so the adapter and RecyclerView are in place before the result arrives.
        showQuestion();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back){
            finish();
        }
    }
}
