/*
 * Shows a rewarded video for a scene and signals completion through
 * IOutRewardCallback.onRewardEnd. When ads are closed, the SDK is not initialised or risk ads are
 * open, onRewardEnd is called at once without any ad, so the caller's flow carries on without
 * waiting. Otherwise a short loading message is shown and RewardShower loads and shows the ad. The
 * show is reported to RiskManager, and the ad's end is passed on to onRewardEnd.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.hjq.toast.Toaster;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.databinding.ToastViewBinding;
import com.brivatec.gremorelib.helper.RewardShower;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;
import com.brivatec.gremorelib.risk.event.SelfEvents;
import com.brivatec.gremorelib.risk.manager.RiskManager;

import java.util.ArrayList;
import java.util.List;

public class OutRewardAdProcessor {

    private static List<String> showSceneList = new ArrayList<>();

    private static boolean isRiskShow;

    /**
     * The toast currently shown by showToast, kept so the next call can cancel it before showing
     * its own.
     */
    private static Toast lastToast;

    /**
     * A null or destroyed activity returns without calling onRewardEnd, so the caller gets no
     * callback in that case.
     */
    public static void showRewardAd(Activity activity, String sceneName, IOutRewardCallback rewardCallback) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        if(!AdManager.isHasAdOpen()) {
            if(rewardCallback != null) {
                rewardCallback.onRewardEnd();
            }
            return;
        }
        if(!AdManager.checkInitSdk()) {
            if(rewardCallback != null) {
                rewardCallback.onRewardEnd();
            }
            return;
        }
        // Risk mode never shows a rewarded video; the caller is told the reward ended right away.
        if(AdManager.isRiskAdOpen()) {
            if(rewardCallback != null) {
                rewardCallback.onRewardEnd();
            }
            return;
        }
        // Shown before loading starts so the user has feedback while the load runs.
        Toaster.showShort("加载中，请稍后...");
        RewardShower.loadAndShow(activity, new IShowListener() {
            @Override
            public void onAdEnd() {
                if(rewardCallback != null) {
                    rewardCallback.onRewardEnd();
                }
            }

            @Override
            public void onAdShow(String advertiserId) {
                RiskManager.reportSelfLog(SelfEvents.show_jlsp, sceneName, advertiserId);
            }
        });
    }

    /**
     * Shows msg in a centred short toast inflated from ToastViewBinding. The previous toast is
     * cancelled first, so toasts never queue up behind one another.
     */
    private static void showToast(Activity activity, String msg) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        if(lastToast != null) {
            lastToast.cancel();
            lastToast = null;
        }

        ToastViewBinding binding = ToastViewBinding.inflate(LayoutInflater.from(activity));
        Toast toast = new Toast(activity);
        toast.setView(binding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        binding.tvToast.setText(msg);
        toast.show();

        lastToast = toast;
    }

}
