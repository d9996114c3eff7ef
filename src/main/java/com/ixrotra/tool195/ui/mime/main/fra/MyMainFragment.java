/*
 * Settings-style tab with a personalization switch and rows that open the feedback, about, privacy
 * policy and user agreement screens. initView syncs the switch with the value CoreManager stores
 * and writes every toggle back through CoreManager. A single click callback dispatches the rows by
 * view id. onResume reports the page to CoreManager under PageKeys.MY.
 */
package com.ixrotra.tool195.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.gycy.cxsj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.JumpPermissionManagement;
import com.ixrotra.tool195.common.App;
import com.ixrotra.tool195.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
    public static MyMainFragment newInstance() {
        MyMainFragment fragment = new MyMainFragment();
        return fragment;
    }

    @Override
    public void bindEvent() {
        // One handler serves every clickable view bound in the layout, and onClickCallback tells
        // them apart by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        boolean personalized = CoreManager.getInstance().isPersonalized(getActivity());
        // The checked state is set before the listener below is attached, so loading the stored
        // value does not fire onCheckedChanged and write the same value straight back.
        binding.stGxh.setChecked(personalized);
        binding.llYinsiSetting.setVisibility(View.GONE);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is written immediately through CoreManager, with no confirm step.
                CoreManager.getInstance().setPersonalized(getActivity(), isChecked);
            }
        });
    }
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ll_yinsi_setting:
                //设置
                JumpPermissionManagement jumpPermissionManagement = new JumpPermissionManagement(getActivity());
                jumpPermissionManagement.jumpPermissionPage();
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                // The privacy and terms rows open the same activity and differ by the type extra.
                // The privacy variant also passes the channel name and the privacy URL from App.
                Intent privacyIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                privacyIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacyIntent.putExtra("replayCompanyName", "示例工作室");
                privacyIntent.putExtra("replayAppName", "茶香世家");
                privacyIntent.putExtra("channelType", App.CHANNEL_NAME);
                privacyIntent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(privacyIntent);
                break;
            //用户协议
            case R.id.ll_mine_tiaokuan:
                Intent termsIntent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                termsIntent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                termsIntent.putExtra("replayCompanyName", "示例工作室");
                termsIntent.putExtra("replayAppName", "茶香世家");
                // Only the terms URL is passed here, with no channel extra, unlike the privacy
                // branch.
                termsIntent.putExtra("app_terms", App.TERMS_URL);
                startActivity(termsIntent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        CoreManager.getInstance().onPageResume(getActivity(), PageKeys.MY);
    }
}
