package com.ixrotra.tool195.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {
    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    /**
     * No remote config is needed; the launcher goes straight on to the main screen.
     */
    @Override
    public void fetchConfig() {
        view.toMain();
    }
}
