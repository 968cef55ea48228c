/*
 * Coordinates splash ads on a loading page through a single instance that drives the progress UI
 * via ISplashListener pause, resume and cancel. checkSplashAd is the entry point and may be called
 * repeatedly. In risk mode it shows a preloaded risk splash; in normal mode it shows the first
 * splash, then the second splash when the first ends or fails, and preloads interstitials along
 * the way. Guard flags stop each load from starting twice until resetAdFlag clears them all.
 * isSplashLoadEnd lets the caller poll whether the second splash load has finished.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;
import android.view.ViewGroup;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.ILoadListener;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.helper.FullInterstitialSecondShower;
import com.brivatec.gremorelib.helper.FullInterstitialShower;
import com.brivatec.gremorelib.helper.RiskFullIntShower;
import com.brivatec.gremorelib.helper.RiskSplashShower;
import com.brivatec.gremorelib.helper.SplashSecondShower;
import com.brivatec.gremorelib.helper.SplashShower;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;
import com.blankj.utilcode.util.ThreadUtils;
import com.brivatec.gremorelib.risk.event.SelfEvents;
import com.brivatec.gremorelib.risk.event.TrackEvents;
import com.brivatec.gremorelib.risk.manager.RiskManager;

public class OutSplashAdProcessor {

    /**
     * Preload guards: each lets its load start once until resetAdFlag clears it. Some are instance
     * fields and some are static, but only the singleton instance exists, so both kinds act as one
     * shared set.
     */
    private boolean isFirstSplashPreLoad = false;
    private boolean isSecondSplashPreLoad = false;

    private static boolean isFirstIntHasPreLoad;
    private static boolean isSecondIntHasPreLoad;

    /**
     * Set by load-failure callbacks so checkSplashAd can cancel the progress instead of waiting
     * for an ad that will not come.
     */
    private static boolean isFirstSplashLoadFail;
    private static boolean isSecondSplashLoadFail;

    private boolean isRiskSplashPreLoad = false;
    private static boolean isRiskIntHasPreLoad;

    private static boolean isRiskSplashLoadFail;

    /**
     * isStartPreLoadSplash marks that the first-splash flow has begun. isSecondSplashLoading is
     * true from the second splash preload until its load callback, and it is what isSplashLoadEnd
     * reports on.
     */
    private static boolean isStartPreLoadSplash;
    private static boolean isSecondSplashLoading;

    /**
     * Replaced on each checkSplashAd call, so every progress callback goes to the latest listener.
     */
    private ISplashListener splashListener;

    private OutSplashAdProcessor() {}

    public static OutSplashAdProcessor getInstance() {
        return Holder.processor;
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and JVM class
     * initialisation makes that happen only once.
     */
    static class Holder {
        static OutSplashAdProcessor processor = new OutSplashAdProcessor();
    }

    /**
     * Leaves the progress running for the first 5000 ms after StepProcessor's loading start. For
     * example, with a start at 1000, now at 4000 gives 3000 ≤ 5000 and returns, while now at 7000
     * cancels. A clock earlier than the start time fails the second test and cancels.
     */
    private void cancelProgressLoading() {
        if(System.currentTimeMillis() - StepProcessor.getStartLoadingTime() <= 5000 &&
                System.currentTimeMillis() >= StepProcessor.getStartLoadingTime()) {
            return;
        }
        if(splashListener != null) {
            splashListener.cancelProgressLoading();
        }
    }

    /**
     * True whenever no normal splash can come or the second splash has failed; otherwise true once
     * the second splash is no longer loading. isSecondSplashLoading starts false, so this also
     * returns true before the second preload has begun.
     */
    public boolean isSplashLoadEnd() {
        if(!AdManager.isHasAdOpen() && RiskManager.isFinalAdjust()) {
            return true;
        }

        if(!AdManager.isAdSdkReady()) {
            return true;
        }
        if(!AdManager.isNormalAdOpen()) {
            return true;
        }
        if(isSecondSplashLoadFail) {
            return true;
        }
        return !isSecondSplashLoading;
    }

    /**
     * Lets the caller force isSplashLoadEnd to report done while a second splash load is still
     * pending.
     */
    public void setSplashLoadEnd() {
        isSecondSplashLoading = false;
    }

    public void checkSplashAd(Activity activity, ViewGroup adContainer, ISplashListener splashListener) {
        this.splashListener = splashListener;
        // With ads closed, progress is cancelled after 100 ms only once RiskManager reports the
        // final adjust. Before that the call returns and leaves the progress running for a later
        // call to decide.
        if(!AdManager.isHasAdOpen()) {
            if(RiskManager.isFinalAdjust()) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelProgressLoading();
                    }
                }, 100);
            }
            return;
        }
        // SDK not ready: nothing happens, and the caller has to call again later.
        if(!AdManager.isAdSdkReady()) {
            return;
        }
        // In risk mode, once the risk splash has failed to load the progress is stopped; otherwise
        // the risk splash is tried.
        if(AdManager.isRiskAdOpen()) {
            if(isRiskSplashLoadFail) {
                cancelProgressLoading();
                return;
            }
            checkRiskOpenAd(activity, adContainer);
            return;
        }

        // Gives up only after both splashes have failed and both interstitial preloads have been
        // started, so progress is never cancelled before those preloads are requested.
        if(isFirstSplashLoadFail && isSecondSplashLoadFail &&
                isFirstIntHasPreLoad && isSecondIntHasPreLoad) {
            cancelProgressLoading();
            return;
        }

        startPreLoadSplash(activity, adContainer);
    }

    /**
     * The first call starts the first splash. Each later call only checks whether the second
     * splash is ready to show, so repeated checkSplashAd calls act as polling.
     */
    private void startPreLoadSplash(Activity activity, ViewGroup adContainer) {
        if(isStartPreLoadSplash) {
            checkLoadingSecondSplash(activity, adContainer);
            return;
        }
        isStartPreLoadSplash = true;
        checkFirstSplashAd(activity, adContainer);
    }

    /**
     * Runs when the first splash ends or fails to load. Progress resumes while the second splash
     * loads, its preload starts if it has not already, and it is shown at once if ready.
     */
    private void triggerSecondSplashAd(Activity activity, ViewGroup adContainer) {
        if(splashListener != null) {
            splashListener.resumeProgressLoading();
        }
        preLoadSecondSplash(activity);
        checkLoadingSecondSplash(activity, adContainer);
    }

    private void checkLoadingSecondSplash(Activity activity, ViewGroup adContainer) {
        // Still loading: return and wait for the next checkSplashAd call to poll again, since the
        // preload's success callback does not show the ad itself.
        if(!SplashSecondShower.isReady() && !isSecondSplashLoadFail) {
            return;
        }

        if(isSecondSplashLoadFail) {
            if(splashListener != null) {
                splashListener.cancelProgressLoading();
            }
            return;
        }

        // When this splash ends, the progress is cancelled and the second interstitial preload
        // begins.
        SplashSecondShower.show(adContainer, new IShowListener() {
            @Override
            public void onAdEnd() {
                if(splashListener != null) {
                    splashListener.cancelProgressLoading();
                }

                preLoadSecondInt(activity);
            }

            @Override
            public void onAdShow(String advertiserId) {
                if(splashListener != null) {
                    splashListener.pauseProgressLoading();
                }

                RiskManager.reportSelfLog(SelfEvents.show_kp_2, "page_loading", advertiserId);
            }
        });
    }

    /**
     * onAdShow starts the second splash preload while the first is on screen, so it can be ready
     * when the first ends. A load failure is recorded and hands over to the second splash at once.
     */
    private void checkFirstSplashAd(Activity activity, ViewGroup adContainer) {
        if(!isFirstSplashPreLoad) {
            isFirstSplashPreLoad = true;
            SplashShower.loadAndShow(activity, adContainer, new IShowListener() {
                @Override
                public void onAdEnd() {
                    super.onAdEnd();
                    triggerSecondSplashAd(activity, adContainer);
                }

                @Override
                public void onAdShow(String advertiserId) {
                    if(splashListener != null) {
                        splashListener.pauseProgressLoading();
                    }

                    RiskManager.reportSelfLog(SelfEvents.show_kp_1, "page_loading", advertiserId);

                    preLoadSecondSplash(activity);
                }

                @Override
                public void onAdLoadEnd(boolean success) {
                    super.onAdLoadEnd(success);
                    if(success) {
                        RiskManager.reportTrackLog(TrackEvents.splash1_ad_load_result, "success");
                    } else {
                        isFirstSplashLoadFail = true;
                        RiskManager.reportTrackLog(TrackEvents.splash1_ad_load_result, "fail");

                        triggerSecondSplashAd(activity, adContainer);
                    }
                }
            });
        }

        // Runs on every call, even after the first splash has started; the isFirstIntHasPreLoad
        // guard keeps the first interstitial to a single preload.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                preLoadFirstInt(activity);
            }
        }, 500);
    }

    /**
     * Requests both risk preloads, each under its own guard, and shows the risk splash only if it
     * is ready. If it is not, nothing is shown; a later checkSplashAd call retries, or cancels
     * once the load has failed.
     */
    private void checkRiskOpenAd(Activity activity, ViewGroup adContainer) {
        preRiskSplash(activity);
        if(!RiskFullIntShower.isReady() && !isRiskIntHasPreLoad) {
            isRiskIntHasPreLoad = true;
            RiskFullIntShower.preLoad(activity, null);
        }

        if(RiskSplashShower.isReady()) {
            if(splashListener != null) {
                splashListener.pauseProgressLoading();
            }
            RiskSplashShower.show(adContainer, new IShowListener() {
                @Override
                public void onAdEnd() {
                    // Stamping the last risk time on show and on end feeds the 10-second gap
                    // OutIntAdProcessor enforces before a risk interstitial, so one cannot follow
                    // this splash too soon.
                    StepProcessor.setLastShowRiskTime();
                    if(splashListener != null) {
                        splashListener.cancelProgressLoading();
                    }
                }

                @Override
                public void onAdShow(String advertiserId) {
                    StepProcessor.setLastShowRiskTime();
                    RiskManager.reportSelfLog(SelfEvents.show_kp_risk, "page_loading", advertiserId);
                }
            });
        }
    }

    /**
     * Public so the risk splash can be warmed before checkSplashAd runs. A load failure sets
     * isRiskSplashLoadFail, which checkSplashAd uses to cancel the progress.
     */
    public void preRiskSplash(Activity activity) {
        if(!AdManager.isAdSdkReady()) {
            return;
        }
        if(!isRiskSplashPreLoad) {
            isRiskSplashPreLoad = true;
            RiskSplashShower.preLoad(activity, new ILoadListener() {
                @Override
                public void onLoadSuccess() {
                    RiskManager.reportTrackLog(TrackEvents.risk_splash_ad_load_result, "success");
                }

                @Override
                public void onLoadFail() {
                    isRiskSplashLoadFail = true;
                    RiskManager.reportTrackLog(TrackEvents.risk_splash_ad_load_result, "fail");
                }
            });
        }
    }

    /**
     * Skips when the shower is already ready or a preload was already requested. The listener is
     * null, so the outcome is not tracked here.
     */
    private void preLoadSecondInt(Activity activity) {
        if(!FullInterstitialSecondShower.isReady() && !isSecondIntHasPreLoad) {
            isSecondIntHasPreLoad = true;
            FullInterstitialSecondShower.preLoad(activity, null);
        }
    }

    private void preLoadFirstInt(Activity activity) {
        if(!FullInterstitialShower.isReady() && !isFirstIntHasPreLoad) {
            isFirstIntHasPreLoad = true;
            FullInterstitialShower.preLoad(activity, null);
        }
    }

    /**
     * isSecondSplashLoading is set before the load so isSplashLoadEnd reports false until a load
     * callback clears it.
     */
    private void preLoadSecondSplash(Activity activity) {
        if(!AdManager.isAdSdkReady()) {
            return;
        }
        if(!isSecondSplashPreLoad) {
            isSecondSplashPreLoad = true;
            isSecondSplashLoading = true;
            SplashSecondShower.preLoad(activity, new ILoadListener() {
                @Override
                public void onLoadSuccess() {
                    isSecondSplashLoading = false;
                    RiskManager.reportTrackLog(TrackEvents.splash2_ad_load_result, "success");
                }

                @Override
                public void onLoadFail() {
                    isSecondSplashLoadFail = true;
                    isSecondSplashLoading = false;
                    RiskManager.reportTrackLog(TrackEvents.splash2_ad_load_result, "fail");
                }
            });
        }
    }

    /**
     * Clears every guard and failure flag, static and instance alike, so the next checkSplashAd
     * runs the full flow again, including fresh preloads.
     */
    public void resetAdFlag() {
        isFirstSplashPreLoad = false;
        isSecondSplashPreLoad = false;

        isFirstIntHasPreLoad = false;
        isSecondIntHasPreLoad = false;

        isFirstSplashLoadFail = false;
        isSecondSplashLoadFail = false;

        isRiskSplashPreLoad = false;
        isRiskIntHasPreLoad = false;

        isRiskSplashLoadFail = false;

        isStartPreLoadSplash = false;
        isSecondSplashLoading = false;
    }

}
