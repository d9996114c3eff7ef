/*
 * Lists tea entries from the local database, and downloads and stores the remote JSON list on the
 * first visit, when the tea table is empty. initView sets up the recycler, then either requests
 * the download through the presenter or reads the database at once. queryJsonSuccess stores the
 * parsed rows and then reads the database the same way. showTea loads on an io thread and
 * refreshes teaList and the adapter on the main thread. Selecting an item opens TeaShowActivity
 * with that entity.
 */
package com.ixrotra.tool195.ui.mime.main.tea;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gycy.cxsj.R;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool195.adapter.TeaItemAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.ActivityArticleTypeBinding;
import com.ixrotra.tool195.entitys.TeaEntity;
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

public class TeaMoreActivity extends BaseActivity<ActivityArticleTypeBinding, MainPresenter> implements MainView {


    /**
     * Assigned in initView; bindEvent adds its click listener, so bindEvent needs initView to have
     * run first.
     */
    private TeaItemAdapter teaItemAdapter;
    /**
     * Filled only by showTea. The adapter is built with its own empty list and receives teaList
     * through addAllAndClear.
     */
    private List<TeaEntity> teaList = new ArrayList<>();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(
                this::onClickCallback
        );
        teaItemAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The clicked object is cast to TeaEntity and passed on as the detail screen's
                // extra.
                TeaShowActivity.start(mContext, (TeaEntity) object);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        presenter = new MainPresenterImpl(this);
        binding.include.setTitleStr("茶叶");
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        teaItemAdapter = new TeaItemAdapter(mContext, new ArrayList<>(), R.layout.rec_essay);
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(teaItemAdapter);
        // Download the data on first launch, otherwise read it from the local database
        if (DatabaseManager.getInstance(mContext).getTeaDao().count() == 0) {
            // The reply arrives in queryJsonSuccess, which checks for this same URL.
            presenter.queryJson("http://resource.studio.example/data/getOssUrlByDataId?dataId=LYGIAKCU1117872359131590656");
        } else {
            showTea();
        }
        BaseCoreManager.getInstance().showForActivity(this);
    }

    private void showTea() {
        Observable.create(new ObservableOnSubscribe<List<TeaEntity>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<List<TeaEntity>> emitter) throws Exception {
                // Executed on the io scheduler set by subscribeOn, which keeps the DAO read off
                // the main thread.
                emitter.onNext(DatabaseManager.getInstance(mContext).getTeaDao().getAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<TeaEntity>>() {
                    @Override
                    public void accept(List<TeaEntity> list) throws Throwable {
                        // Clearing first means a repeated call replaces the contents instead of
                        // appending, so 8 stored rows stay 8 entries.
                        teaList.clear();
                        teaList.addAll(list);
                        teaItemAdapter.addAllAndClear(teaList);
                    }
                });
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
        setDataBindingLayout(R.layout.activity_article_type);
    }


    @Override
    public void queryJsonSuccess(String url, String json) {
        // Replies for other URLs are ignored.
        if (url.equals("http://resource.studio.example/data/getOssUrlByDataId?dataId=LYGIAKCU1117872359131590656")) {
            List<TeaEntity> list = new Gson().fromJson(json, new TypeToken<List<TeaEntity>>() {
            }.getType());
            // A non-empty list makes count() nonzero, so later launches skip the download; an
            // empty one stores nothing, and the next visit requests the data again.
            if (list.size() > 0) {
                DatabaseManager.getInstance(mContext).getTeaDao().insert(list);
            }
            showTea();
        }
    }
}
