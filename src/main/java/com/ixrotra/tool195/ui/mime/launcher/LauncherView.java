/*
 * View contract for the launcher; toMain starts the path to MainActivity.
 */
package com.ixrotra.tool195.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();

}
