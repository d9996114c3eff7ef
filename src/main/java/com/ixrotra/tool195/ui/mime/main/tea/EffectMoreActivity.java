/*
 * Shows a vertical list of effect entries kept in the local database, and fills that database from
 * a remote JSON list the first time the screen opens with an empty table. initView builds the
 * adapter, then either asks the presenter to download or reads the database at once. A successful
 * download arrives in queryJsonSuccess, which inserts the parsed rows and then takes the same
 * database-read path. showEffect is the single route by which rows reach the adapter: it loads on
 * an io thread and updates effectList on the main thread. Tapping an item opens EffectShowActivity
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
import com.ixrotra.tool195.adapter.EffectAdapter;
import com.ixrotra.tool195.dao.DatabaseManager;
import com.ixrotra.tool195.databinding.ActivityArticleTypeBinding;
import com.ixrotra.tool195.entitys.EffectEntity;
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

public class EffectMoreActivity extends BaseActivity<ActivityArticleTypeBinding, MainPresenter> implements MainView {


    /**
     * Created in initView; bindEvent registers a click listener on it, so bindEvent relies on
     * initView having run first.
     */
    private EffectAdapter effectAdapter;
    /**
     * Backing list handed to the adapter when it is built, and refilled by showEffect on the main
     * thread.
     */
    private List<EffectEntity> effectList = new ArrayList<>();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(
                this::onClickCallback
        );
        effectAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The adapter's object argument is cast to EffectEntity, so it must be the entity
                // shown at that row.
                EffectShowActivity.start(mContext, ((EffectEntity) object));
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The presenter is created here, before queryJson below uses it; queryJsonSuccess and
        // hideLoading are the callbacks it reports to.
        presenter = new MainPresenterImpl(this);
        binding.include.setTitleStr("功效");
        effectAdapter = new EffectAdapter(mContext, effectList, R.layout.rec_tea);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recycler.addItemDecoration(new ItemDecorationPading(16));
        binding.recycler.setAdapter(effectAdapter);
        // Download the data on first launch, otherwise read it from the local database
        if (DatabaseManager.getInstance(mContext).getEffectDao().count() == 0) {
            // The result comes back later through queryJsonSuccess, which matches on this same URL
            // string.
            presenter.queryJson("http://resource.studio.example/data/getOssUrlByDataId?dataId=JIFTOPZH1115014191657529344");
        } else {
            showEffect();
        }
        BaseCoreManager.getInstance().showInContainer(this, binding.container);
    }

    private void showEffect() {
        Observable.create(new ObservableOnSubscribe<List<EffectEntity>>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<List<EffectEntity>> emitter) throws Exception {
                // Runs on the io scheduler set by subscribeOn below, so the DAO query stays off
                // the main thread.
                emitter.onNext(DatabaseManager.getInstance(mContext).getEffectDao().getAll());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<EffectEntity>>() {
                    @Override
                    public void accept(List<EffectEntity> list) throws Throwable {
                        // Clearing before adding stops a second call, such as one after a
                        // download, from duplicating rows: with 5 stored rows the list holds 5,
                        // not 10.
                        effectList.clear();
                        effectList.addAll(list);
                        effectAdapter.addAllAndClear(effectList);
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
        // Responses for any other URL are ignored here.
        if (url.equals("http://resource.studio.example/data/getOssUrlByDataId?dataId=JIFTOPZH1115014191657529344")) {
            List<EffectEntity> list = new Gson().fromJson(json, new TypeToken<List<EffectEntity>>() {
            }.getType());
            // An empty list inserts nothing, yet showEffect still runs and shows whatever the
            // table already holds, and the next visit downloads again because count() stays zero.
            if (list.size() > 0) {
                DatabaseManager.getInstance(mContext).getEffectDao().insert(list);
            }
            showEffect();
        }
    }
}
