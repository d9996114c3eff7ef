/*
 * Shows a vertical list of tea poems read from a local database table, and fills that table from a
 * remote JSON source when it is empty. initView attaches the adapter to the shared poemsList. It
 * then either asks the presenter for the JSON or calls showPoems directly. The presenter reports
 * back through queryJsonSuccess, which stores the parsed entries and then also calls showPoems.
 * Tapping a row opens the detail screen for that poem.
 */
package com.ixrotra.tool195.ui.mime.main.poems;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gycy.cxsj.R;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool195.adapter.PoemsAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.ActivityArticleTypeBinding;
import com.ixrotra.tool195.entitys.PoemsEntity;
import com.ixrotra.tool195.ui.mime.main.MainPresenterImpl;
import com.ixrotra.tool195.ui.mime.main.MainPresenter;
import com.ixrotra.tool195.ui.mime.main.MainView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PoemsMoreActivity extends BaseActivity<ActivityArticleTypeBinding, MainPresenter>  implements MainView {
    /**
     * Backing list handed to the adapter when it is built; showPoems refills this same object in
     * place rather than replacing it.
     */
    private List<PoemsEntity> poemsList = new ArrayList<>();
    private PoemsAdapter poemsAdapter;
    @Override
    public void bindEvent() {
        // Uses poemsAdapter, which is only created in initView, so initView must have run before
        // this.
        binding.setOnClickListener(this::onClickCallback);
        poemsAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<PoemsEntity>() {
            @Override
            public void onItemClick(View view, int position, PoemsEntity data) {
                // The tapped entity itself is passed on, so the detail screen needs no further
                // lookup.
                PoemsShowActivity.start(mContext,data);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The presenter must exist before the queryJson call a few lines below.
        presenter = new MainPresenterImpl(this);
        binding.include.setTitleStr("茶诗");
        poemsAdapter = new PoemsAdapter(mContext, poemsList, R.layout.rec_essay);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(poemsAdapter);
        // 本地没有数据时先从网络获取
        long count = DatabaseManager.getInstance(mContext).getPoemsDao().queryCount();
        // The row count is checked on every launch, so any later launch fetches again for as long
        // as the table stays empty; once rows exist the network is skipped.
        if (count == 0){
            String url = "http://files.data-api.example/data/getOssUrlByDataId?dataId=XSJVBUEK1115014088502816768";
            presenter.queryJson(url);
        } else {
            showPoems();
        }
        I1I.I丨L().ILL(this);
    }
    private void showPoems(){
        // The database read runs on an io thread because of subscribeOn, and the list is updated
        // on the main thread because of observeOn, so the adapter is never touched off the UI
        // thread.
        Observable.create(new ObservableOnSubscribe<List<PoemsEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PoemsEntity>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getPoemsDao().queryAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PoemsEntity>>() {
                    @Override
                    public void accept(List<PoemsEntity> list) throws Throwable {
                        // Clearing before adding replaces the old contents instead of appending
                        // duplicates when showPoems runs again.
                        poemsList.clear();
                        poemsList.addAll(list);
                        poemsAdapter.addAllAndClear(poemsList);
                    }
                });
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
        setDataBindingLayout(R.layout.activity_article_type);
    }



    @Override
    public void queryJsonSuccess(String url, String json) {
        String poemsUrl = "http://files.data-api.example/data/getOssUrlByDataId?dataId=XSJVBUEK1115014088502816768";
        // Only a response whose url equals the request made in initView is handled, so both string
        // literals must stay identical; any other url is ignored.
        if (url.equals(poemsUrl)){
            List<PoemsEntity> list = new Gson().fromJson(json,new TypeToken<List<PoemsEntity>>() {
            }.getType());
            // An empty result skips the insert, but showPoems still runs and shows whatever the
            // table holds.
            if (list.size() > 0){
                DatabaseManager.getInstance(mContext).getPoemsDao().insert(list);
            }
            showPoems();
        }
    }
}
