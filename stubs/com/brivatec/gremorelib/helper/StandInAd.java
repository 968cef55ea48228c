package com.brivatec.gremorelib.helper;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivatec.gremorelib.ILoadListener;
import com.brivatec.gremorelib.IShowListener;

/**
 * Stand-in for one ad slot of the ad SDK (the ad service is not rebuilt): no real ads. A load
 * completes at once; listeners are answered on the main thread. Shared by the showers.
 */
class StandInAd {

    private final String advertiserId;
    private boolean ready;
    private boolean loadFail;

    StandInAd(String name) {
        advertiserId = "stand-in:" + name;
    }

    boolean isReady() {
        return ready;
    }

    void setLoadFail(boolean fail) {
        loadFail = fail;
    }

    void reset() {
        ready = false;
        loadFail = false;
    }

    void preLoad(ILoadListener listener) {
        ready = !loadFail;
        if(listener == null) {
            return;
        }
        boolean success = ready;
        post(() -> {
            if(success) {
                listener.onLoadSuccess();
            } else {
                listener.onLoadFail();
            }
        });
    }

    /** Loads and shows; a failed load answers only onAdLoadEnd(false). */
    void loadAndShow(ViewGroup container, IShowListener listener) {
        if(loadFail) {
            ready = false;
            post(() -> listener.onAdLoadEnd(false));
            return;
        }
        post(() -> listener.onAdLoadEnd(true));
        showNow(container, listener);
    }

    /** Shows an ad loaded before; does nothing without one. */
    void show(ViewGroup container, IShowListener listener) {
        if(!ready || loadFail) {
            return;
        }
        showNow(container, listener);
    }

    // The ad is used by the show. A splash (container given) shows a placeholder until its end.
    private void showNow(ViewGroup container, IShowListener listener) {
        ready = false;
        View[] placeholder = new View[1];
        post(() -> {
            if(container != null) {
                TextView view = new TextView(container.getContext());
                view.setText("广告");
                view.setTextColor(Color.WHITE);
                view.setGravity(Gravity.CENTER);
                view.setBackgroundColor(Color.GRAY);
                container.addView(view, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                placeholder[0] = view;
            }
            listener.onAdShow(advertiserId);
        });
        post(() -> {
            if(container != null) {
                container.removeView(placeholder[0]);
            }
            listener.onAdEnd();
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
