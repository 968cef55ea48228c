package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.risk.event.TrackEvents;
import com.brivatec.gremorelib.risk.manager.RiskManager;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;

/**
 * Steps of the home page and the policy pages: privacy consent, policy page scroll reports, and
 * the shared risk-show and splash-loading times.
 */
public class StepProcessor {

    /**
     * Kept through SPUtils, so consent survives restarts; only onSure below writes it.
     */
    private static final String KEY_AGREE_POLICY = "gremore_agree_policy";

    /**
     * Both are memory only: they read 0 until first stamped and reset when the process ends.
     */
    private static long lastShowRiskTime;
    private static long startLoadingTime;

    /**
     * State of the policy page being watched; each report is sent once per page.
     */
    private static WebView webPage;
    private static boolean isPageScrolled;
    private static boolean isPageScrollEnd;

    /**
     * Shows the policy dialog unless consent is already stored. Agreeing stores consent, reports
     * it and then calls the caller's onSure.
     */
    public static void stepInitHome(Activity activity, IPolicyDialogCallback callback) {
        // With consent stored, no dialog is shown and none of the callback's methods are called.
        if(isAgreePolicy()) {
            return;
        }
        PolicyDialogHelper.showPolicyDialog(activity, new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                // Stored before the report and the caller's onSure, so a caller checking consent
                // already sees it.
                SPUtils.getInstance().put(KEY_AGREE_POLICY, true);
                RiskManager.reportTrackLog(TrackEvents.agree_privacy);
                if(callback != null) {
                    callback.onSure();
                }
            }

            @Override
            public void onCancel() {
                // Nothing is stored, so the dialog comes back on the next stepInitHome.
                if(callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void onClickUserPolicy() {
                if(callback != null) {
                    callback.onClickUserPolicy();
                }
            }

            @Override
            public void onClickPrivacyPolicy() {
                if(callback != null) {
                    callback.onClickPrivacyPolicy();
                }
            }
        });
    }

    private static boolean isAgreePolicy() {
        // Defaults to false, so a fresh install always sees the dialog.
        return SPUtils.getInstance().getBoolean(KEY_AGREE_POLICY, false);
    }

    /**
     * First refusal, from the policy dialog.
     */
    public static void stepDisagreePolicy1() {
        RiskManager.reportTrackLog(TrackEvents.disagree_privacy1);
    }

    /**
     * Second refusal, from the retention dialog.
     */
    public static void stepDisagreePolicy2() {
        RiskManager.reportTrackLog(TrackEvents.disagree_privacy2);
    }

    /**
     * Watches a policy page: reports privacy_has_scroll on its first scroll and privacy_scroll_end
     * when it first reaches the bottom.
     */
    public static void stepListenerWebPage(WebView webView) {
        // Replacing webPage silences the listener left on any page watched before.
        webPage = webView;
        // Both flags restart, so each new page reports both events again.
        isPageScrolled = false;
        isPageScrollEnd = false;
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A page dropped by stepWebPageEnd or replaced by a newer one reports nothing.
                if(webPage != webView) {
                    return;
                }
                if(!isPageScrolled) {
                    isPageScrolled = true;
                    RiskManager.reportTrackLog(TrackEvents.privacy_has_scroll);
                }
                // canScrollVertically(1) false means no more content below, which counts as the
                // end.
                if(!isPageScrollEnd && !webView.canScrollVertically(1)) {
                    isPageScrollEnd = true;
                    RiskManager.reportTrackLog(TrackEvents.privacy_scroll_end);
                }
            }
        });
    }

    /**
     * Drops the watched page and its state.
     */
    public static void stepWebPageEnd() {
        // The listener stays on the view but returns at once, since webPage no longer matches.
        webPage = null;
        isPageScrolled = false;
        isPageScrollEnd = false;
    }

    public static long getLastShowRiskTime() {
        return lastShowRiskTime;
    }

    /**
     * Stamps the current time as the last risk show.
     */
    public static void setLastShowRiskTime() {
        // Wall-clock time, so a change of the device clock shifts the interval measured from it.
        lastShowRiskTime = System.currentTimeMillis();
    }

    public static long getStartLoadingTime() {
        return startLoadingTime;
    }

    /**
     * Stamps the current time as the start of the splash progress.
     */
    public static void setStartLoadingTime() {
        startLoadingTime = System.currentTimeMillis();
    }

    /**
     * The home page is gone: close the policy dialogs and let the next splash start over.
     */
    public static void stepDestroyHome() {
        PolicyDialogHelper.dismissDialog();
        // Run on each home teardown so a later splash does not inherit the last run's ad state.
        OutSplashAdProcessor.getInstance().resetAdFlag();
    }

    /**
     * Closes a policy dialog still up when consent is already stored; never records consent.
     */
    public static void stepAutoAgree(Activity activity) {
        // Only closes the dialog; the activity argument is not used.
        if(isAgreePolicy()) {
            PolicyDialogHelper.dismissDialog();
        }
    }

    public static void stepStopHome() {
    }

}
