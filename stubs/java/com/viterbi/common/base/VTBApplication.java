package com.viterbi.common.base;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Stand-in for the base library com.viterbi.common: the application base. It tracks the open
 * activities through utilcode so exit() can close them.
 */
public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
    }

    /** Called once the user has agreed to the privacy policy; the app starts its SDKs here. */
    public void initThirdSdk() {
    }

    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
