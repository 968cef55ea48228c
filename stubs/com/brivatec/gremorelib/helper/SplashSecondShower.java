package com.brivatec.gremorelib.helper;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivatec.gremorelib.ILoadListener;
import com.brivatec.gremorelib.IShowListener;

/** Stand-in for the ad SDK's second splash (the ad service is not rebuilt): shows a placeholder. */
public class SplashSecondShower {

    private static final StandInAd AD = new StandInAd("SplashSecondShower");

    public static boolean isReady() {
        return AD.isReady();
    }

    public static void preLoad(Activity activity, ILoadListener listener) {
        AD.preLoad(listener);
    }

    public static void show(ViewGroup container, IShowListener listener) {
        AD.show(container, listener);
    }

    // For tests only.
    public static void setLoadFail(boolean fail) {
        AD.setLoadFail(fail);
    }

    public static void reset() {
        AD.reset();
    }
}
