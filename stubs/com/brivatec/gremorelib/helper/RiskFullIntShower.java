package com.brivatec.gremorelib.helper;

import android.app.Activity;

import com.brivatec.gremorelib.ILoadListener;
import com.brivatec.gremorelib.IShowListener;

/** Stand-in for the ad SDK's risk interstitial (the ad service is not rebuilt): shows nothing. */
public class RiskFullIntShower {

    private static final StandInAd AD = new StandInAd("RiskFullIntShower");

    public static boolean isReady() {
        return AD.isReady();
    }

    public static void preLoad(Activity activity, ILoadListener listener) {
        AD.preLoad(listener);
    }

    public static void loadAndShow(Activity activity, IShowListener listener) {
        AD.loadAndShow(null, listener);
    }

    // For tests only.
    public static void setLoadFail(boolean fail) {
        AD.setLoadFail(fail);
    }

    public static void reset() {
        AD.reset();
    }
}
