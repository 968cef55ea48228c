package com.brivatec.gremorelib.helper;

import android.app.Activity;

import com.brivatec.gremorelib.IShowListener;

/** Stand-in for the ad SDK's rewarded video (the ad service is not rebuilt): shows nothing. */
public class RewardShower {

    private static final StandInAd AD = new StandInAd("RewardShower");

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
