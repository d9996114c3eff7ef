// Stand-in for the ad service's CoreManager (com.viterbi.basecore): shows no ad, lets the app run,
// and keeps the personalised-ads switch.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public interface SplashCallback {
        void onNext();
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return false;
    }

    public void prepare(Activity activity, String channel, Runnable callback) {
        callback.run();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onNext();
    }

    public void attach(Activity activity) {
    }

    public void showInContainer(Activity activity, ViewGroup container) {
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageKeys... keys) {
    }

    /** Stored switch; true until set. */
    public boolean isPersonalized(Context context) {
        return context.getSharedPreferences("basecore", Context.MODE_PRIVATE).getBoolean("personalized", true);
    }

    public void setPersonalized(Context context, boolean personalized) {
        context.getSharedPreferences("basecore", Context.MODE_PRIVATE).edit().putBoolean("personalized", personalized).apply();
    }
}
