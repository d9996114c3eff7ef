/*
 * Shows the essay list under a fixed title and fills the local essay table from a remote JSON
 * resource when the table is empty. initView installs a MainPresenterImpl with this activity as
 * its MainView. If the essay DAO count is zero, initView asks the presenter to fetch the URL.
 * queryJsonSuccess then parses the reply with Gson, stores it and calls showEssay. Otherwise
 * initView calls showEssay straight away. showEssay reads the table off the UI thread and
 * refreshes the adapter on it, and tapping an entry opens EssayShowActivity.
 */
package com.ixrotra.tool195.ui.mime.main.essay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.ixrotra.tool195.adapter.EssayAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.ActivityArticleTypeBinding;
import com.ixrotra.tool195.entitys.EssayEntity;
import com.ixrotra.tool195.ui.mime.main.MainPresenter;
import com.ixrotra.tool195.ui.mime.main.MainPresenterImpl;
import com.ixrotra.tool195.ui.mime.main.MainView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EssayMoreActivity extends BaseActivity<ActivityArticleTypeBinding, MainPresenter> implements MainView {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The listener is the raw type, so the item is cast to EssayEntity, which matches what
        // EssayAdapter holds.
        essayAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                EssayShowActivity.start(mContext,(EssayEntity)o);
            }
        });
    }

    private List<EssayEntity> essayList = new ArrayList<>();
    private EssayAdapter essayAdapter;

    @Override
    public void initView() {
        // The presenter is assigned before the count check below, which may call
        // presenter.queryJson straight away.
        presenter = new MainPresenterImpl(this);
        binding.include.setTitleStr("中国十大名茶");
        // The adapter is built from the essayList field, which showEssay clears and refills in
        // place.
        essayAdapter = new EssayAdapter(mContext, essayList, R.layout.rec_essay);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(essayAdapter);
        // Download the data when the local table is empty, otherwise read it from the database
        if (DatabaseManager.getInstance(mContext).getEssayDao().count() == 0) {
            // This URL string must stay identical to the one compared in queryJsonSuccess, or the
            // downloaded data is never stored or shown.
            presenter.queryJson("http://resource.app-backend.example/data/getOssUrlByDataId?dataId=FPNXVQAK1115014226554138624");
        } else {
            showEssay();
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId()== R.id.iv_title_back){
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
        // The comparison is an exact string match, so a reply for any other URL is ignored here.
        if (url.equals("http://resource.app-backend.example/data/getOssUrlByDataId?dataId=FPNXVQAK1115014226554138624")) {
            Gson gson = new Gson();
            // This local list shadows the field of the same name. The parsed rows are only written
            // to the database, and the field is refilled later by showEssay.
            List<EssayEntity> essayList = gson.fromJson(json, new TypeToken<List<EssayEntity>>() {
            }.getType());
            // When the reply parses to an empty list, nothing is inserted, but showEssay still
            // runs and shows whatever the table holds.
            if (essayList.size() > 0) {
                DatabaseManager.getInstance(mContext).getEssayDao().insert(essayList);
            }
            // The screen is refreshed from the database rather than from the parsed list, so the
            // rows shown are the rows that were stored.
            showEssay();
        }
    }
    @Override
    public void hideLoading() {
        // The loading dialog is closed through the base class helper.
        hideLoadingDialog();
    }

    private void showEssay() {
        Observable.create(new ObservableOnSubscribe<List<EssayEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<EssayEntity>> emitter) throws Exception {
                        // The DAO read runs on the io scheduler, and the result is delivered once
                        // to the main-thread consumer below.
                        emitter.onNext(DatabaseManager.getInstance(mContext).getEssayDao().getAll());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<EssayEntity>>() {
                    @Override
                    public void accept(List<EssayEntity> essayEntities) throws Throwable {
                        // The field is cleared before it is refilled, so calling showEssay again
                        // replaces the rows instead of duplicating them.
                        essayList.clear();
                        essayList.addAll(essayEntities);
                        essayAdapter.addAllAndClear(essayList);
                    }
                });
    }
}
