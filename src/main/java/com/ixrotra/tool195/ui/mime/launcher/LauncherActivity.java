/*
 * Start-up screen that gates the app on privacy consent, then runs a splash before opening
 * MainActivity. onCreate sets the layout and presenter, then checks a stored consent flag: without
 * it a PermissionsDialog offers agreement and policy pages, exit, or acceptance; with it, or on
 * acceptance, the presenter's fetchConfig is called. toMain, the LauncherView callback, prepares
 * CoreManager and then shows its splash into binding.container, whose onNext opens MainActivity
 * and finishes this activity.
 */
package com.ixrotra.tool195.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.gycy.cxsj.R;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.ixrotra.tool195.common.App;
import com.ixrotra.tool195.databinding.ActivityLauncherBinding;
import com.ixrotra.tool195.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    @Override
    public void bindEvent() {
        // While CoreManager reports something showing, returning true consumes every touch on the
        // masker view so it is not handled further; otherwise the touch passes on.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(CoreManager.getInstance().isShowing()){
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {

    }

    /**
     * Consent is read from SharedPreferences, so the dialog appears only until the user has
     * accepted once.
     */
    private void permissionsCheck() {
        if (!SharedPreferencesUtil.getArgeePrivacy(LauncherActivity.this)) {
            showPermissionsDialog();
        } else {
            presenter.fetchConfig();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // onXieyi and onYinsi open the same screen; the type extra selects agreement or
                // privacy text, and each passes its own URL extra.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "茶香世家");
                intent.putExtra("app_terms", App.TERMS_URL);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // Third-party SDKs start only after acceptance, and the flag is saved after
                // fetchConfig is requested, so it persists for the next launch.
                VTBApplication.getInstance().initThirdSdk();
                presenter.fetchConfig();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "Example Studio");
                intent.putExtra("replayAppName", "茶香世家");
                intent.putExtra("channelType", App.CHANNEL_NAME);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(intent);
            }
        });
        // Showing a dialog on a finishing activity's window can fail, so the dialog is skipped
        // then.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which may call presenter.fetchConfig
        // right away.
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toMain() {
        CoreManager.getInstance().prepare(LauncherActivity.this, App.CHANNEL_NAME, ()->{
            start();
        });
    }

    private void start() {
        CoreManager.getInstance().showSplash(LauncherActivity.this, binding.container, new CoreManager.SplashCallback(){
            @Override
            public void onNext() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher from the back stack, so Back from MainActivity
                // does not return to the splash.
                finish();
            }
        });

    }

    @Override
    public void onClickCallback(View v) {

    }
}
