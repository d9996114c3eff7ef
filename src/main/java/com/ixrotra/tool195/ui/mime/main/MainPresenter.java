/*
 * Presenter contract for the main screen; queryJson fetches JSON by name.
 */
package com.ixrotra.tool195.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {

    void queryJson(String name);
}
