package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's native ads (the ad service is not rebuilt): puts one plain
 * placeholder view in the slot instead of an ad.
 */
public class OutNativeProcessor {

    public static void showNativeAd(Activity activity, ViewGroup container, String scene) {
        if(activity == null || activity.isDestroyed() || container == null) {
            return;
        }
        container.removeAllViews();
        TextView view = new TextView(activity);
        view.setText("广告位");
        view.setTextColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        int height = (int) (60 * activity.getResources().getDisplayMetrics().density);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }
}
