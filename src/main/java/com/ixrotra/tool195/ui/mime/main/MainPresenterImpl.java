/*
 * Loads named JSON in two requests: the first, by name, returns a result whose data is used as the
 * address for a second request, whose response goes back to the view as JSON text with the
 * original name.
 */
package com.ixrotra.tool195.ui.mime.main;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;
import com.ixrotra.tool195.entitys.VtbBaseResult;

public class MainPresenterImpl extends BaseCommonPresenter<MainView> implements MainPresenter {
    public MainPresenterImpl(MainView view) {
        super(view);
    }

    @Override
    public void queryJson(String name) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_object( name), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                // o arrives as an untyped object, so it is serialized and parsed again to get a
                // typed VtbBaseResult. Code 10000 continues to loadJsonDetail; any other code, say
                // 500, shows the server msg, or a fixed fallback text when msg is empty.
                VtbBaseResult myResult = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (myResult.getCode() == 10000) {
                    loadJsonDetail(name, myResult.getData().toString());
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(myResult.getMsg()) ? "数据请求失败,请重新打开app" : myResult.getMsg());
                }
            }
        });
    }


    public void loadJsonDetail(String name, String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object( url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                view.queryJsonSuccess(name, mGson.toJson(o));
            }
        });
    }

}
