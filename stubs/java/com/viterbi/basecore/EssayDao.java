// Stand-in for the ad service's EssayDao (com.viterbi.basecore): shows no banner or interstitial.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class EssayDao {
    private static final EssayDao INSTANCE = new EssayDao();

    public static EssayDao getInstance() {
        return INSTANCE;
    }

    public void showBanner(Activity activity, ViewGroup container) {
    }

    public void showInterstitial(Activity activity) {
    }
}
