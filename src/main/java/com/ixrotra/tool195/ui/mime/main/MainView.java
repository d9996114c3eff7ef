/*
 * View contract for the main screen; queryJsonSuccess receives fetched JSON by name.
 */
package com.ixrotra.tool195.ui.mime.main;

import com.viterbi.common.base.BaseView;

public interface MainView extends BaseView {


    void queryJsonSuccess(String name, String json);
}
