/*
 * Tab fragment that inflates fra_main_03 and sends layout clicks to onClickCallback, whose switch
 * has only a default branch. initView sets nothing up, and no presenter is created.
 */
package com.ixrotra.tool195.ui.mime.main.fra;

import android.view.View;

import com.gycy.cxsj.R;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool195.databinding.FraMain03Binding;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
}
