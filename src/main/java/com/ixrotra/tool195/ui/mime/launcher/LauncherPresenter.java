/*
 * Presenter contract for the launcher; fetchConfig runs once consent exists.
 */
package com.ixrotra.tool195.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {

    void fetchConfig();

}
