package com.brivatec.gremorelib.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivatec.gremorelib.IShowListener;

/** Stand-in for the ad SDK's first splash (the ad service is not rebuilt): shows a placeholder. */
public class SplashShower {

    private static final StandInAd AD = new StandInAd("SplashShower");

    public static void loadAndShow(Activity activity, ViewGroup container, IShowListener listener) {
        AD.loadAndShow(container, listener);
    }

    // For tests only.
    public static void setLoadFail(boolean fail) {
        AD.setLoadFail(fail);
    }

    public static void reset() {
        AD.reset();
    }
}
