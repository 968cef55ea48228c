/*
 * Routes interstitial requests to one of two interstitial showers, or to a risk-mode shower when
 * AdManager reports risk ads open. Every ad that shows is reported to RiskManager with the scene
 * name and an event tied to the shower used. Public entries first check that the activity is
 * alive, then take either the risk path, throttled by the last risk time kept in StepProcessor, or
 * the normal path. The two-ad entries chain the other shower once the first ad ends. The single-ad
 * entries alternate showers through the shared static adIndex and switch to the other shower only
 * when loading fails.
 */
package com.brivatec.gremorelib.outmanager;

import android.app.Activity;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.helper.FullInterstitialSecondShower;
import com.brivatec.gremorelib.helper.FullInterstitialShower;
import com.brivatec.gremorelib.helper.RiskFullIntShower;
import com.brivatec.gremorelib.risk.event.SelfEvents;
import com.brivatec.gremorelib.risk.manager.RiskManager;

import java.util.ArrayList;
import java.util.List;

public class OutIntAdProcessor {

    /**
     * Picks the shower for the next single-ad call: 0 means FullInterstitialShower and any other
     * value means FullInterstitialSecondShower. The single-ad entries, the fallback helpers and
     * the ready branch of showTwoIntAd each point it at the other shower. For example, 0 shows the
     * first shower and sets 1, so the next call shows the second and sets 0. If the first fails to
     * load, its fallback sets 0, so the next call tries the first shower again.
     */
    private static int adIndex;
    private static List<String> showSceneList = new ArrayList<>();

    /**
     * Set just before a risk ad is requested. No method in this class clears it, so after the
     * first risk request each later risk-mode call here returns without showing.
     */
    private static boolean isRiskShow;

    /**
     * Shows up to two interstitials in a row. It does nothing when ads are closed or the SDK has
     * not initialised, and it has no callback to tell the caller so.
     */
    public static void showTwoIntAd(Activity activity, String sceneName) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        if(!AdManager.isHasAdOpen()) {
            return;
        }
        if(!AdManager.checkInitSdk()) {
            return;
        }
        // Risk mode needs at least 10000 ms since StepProcessor's last risk time, which the splash
        // processor also stamps. For example, a risk splash that ended 4 seconds ago makes this
        // return.
        if(AdManager.isRiskAdOpen()) {
            if(isRiskShow) {
                return;
            }
            if(System.currentTimeMillis() - StepProcessor.getLastShowRiskTime() < 10000L) {
                return;
            }
            // Stamped before the load starts, so repeated calls within 10 seconds are rejected
            // even if this ad never shows.
            StepProcessor.setLastShowRiskTime();
            isRiskShow = true;
            showRiskIntAd(activity, sceneName);
            return;
        }

        // When the first shower already has an ad ready, it goes first and the second shower
        // follows when it ends. Otherwise the second shower loads and shows first and the first
        // shower follows. adIndex is set to 1 so a later single call begins with the second
        // shower.
        if(FullInterstitialShower.isReady()) {
            adIndex = 1;
            FullInterstitialShower.loadAndShow(activity, new IShowListener() {
                @Override
                public void onAdEnd() {
                    showSecondIntAd(activity, sceneName);
                }

                @Override
                public void onAdShow(String advertiserId) {
                    RiskManager.reportSelfLog(SelfEvents.show_cp_1, sceneName, advertiserId);
                }
            });
        } else {
            // adIndex is left unchanged here; showFirstIntAd sets it to 1 once the chain reaches
            // the first shower.
            FullInterstitialSecondShower.loadAndShow(activity, new IShowListener() {
                @Override
                public void onAdEnd() {
                    showFirstIntAd(activity, sceneName);
                }

                @Override
                public void onAdShow(String advertiserId) {
                    RiskManager.reportSelfLog(SelfEvents.show_cp_2, sceneName, advertiserId);
                }
            });
        }
    }

    /**
     * Same flow as the overload above, but the caller's listener goes only to the risk ad and to
     * the chained ad. The caller's onAdEnd therefore marks the end of the whole chain.
     */
    public static void showTwoIntAd(Activity activity, String sceneName, IShowListener showListener) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        if(!AdManager.isHasAdOpen()) {
            return;
        }
        if(!AdManager.checkInitSdk()) {
            return;
        }
        if(AdManager.isRiskAdOpen()) {
            if(isRiskShow) {
                return;
            }
            if(System.currentTimeMillis() - StepProcessor.getLastShowRiskTime() < 10000L) {
                return;
            }
            StepProcessor.setLastShowRiskTime();
            isRiskShow = true;
            showRiskIntAd(activity, sceneName, showListener);
            return;
        }
        if(FullInterstitialShower.isReady()) {
            adIndex = 1;
            // The caller hears nothing from this first ad; show and end reach the caller only from
            // the chained ad.
            FullInterstitialShower.loadAndShow(activity, new IShowListener() {
                @Override
                public void onAdEnd() {
                    showSecondIntAd(activity, sceneName, showListener);
                }

                @Override
                public void onAdShow(String advertiserId) {
                    RiskManager.reportSelfLog(SelfEvents.show_cp_1, sceneName, advertiserId);
                }
            });
        } else {
            FullInterstitialSecondShower.loadAndShow(activity, new IShowListener() {
                @Override
                public void onAdEnd() {
                    showFirstIntAd(activity, sceneName, showListener);
                }

                @Override
                public void onAdShow(String advertiserId) {
                    RiskManager.reportSelfLog(SelfEvents.show_cp_2, sceneName, advertiserId);
                }
            });
        }
    }

    /**
     * Shows one interstitial, alternating showers through adIndex. Unlike showTwoIntAd, it makes
     * no check that ads are open or the SDK is initialised before requesting.
     */
    public static void showSingleIntAd(Activity activity, String sceneName) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        if(AdManager.isRiskAdOpen()) {
            if(isRiskShow) {
                return;
            }
            if(System.currentTimeMillis() - StepProcessor.getLastShowRiskTime() < 10000L) {
                return;
            }
            StepProcessor.setLastShowRiskTime();
            isRiskShow = true;
            showRiskIntAd(activity, sceneName);
            return;
        }
        // On a load failure the other shower is tried once. The fallback helpers have no
        // load-failure handler of their own, so two failures in a row show nothing.
        if(adIndex == 0) {
            adIndex = 1;
            FullInterstitialShower.loadAndShow(activity, new IShowListener() {
                @Override
                public void onAdLoadEnd(boolean success) {
                    if(!success) {
                        showSecondIntAd(activity, sceneName);
                    }
                }

                @Override
                public void onAdShow(String advertiserId) {
                    RiskManager.reportSelfLog(SelfEvents.show_cp_1, sceneName, advertiserId);
                }
            });
        } else {
            adIndex = 0;
            FullInterstitialSecondShower.loadAndShow(activity, new IShowListener() {
                @Override
                public void onAdLoadEnd(boolean success) {
                    if(!success) {
                        showFirstIntAd(activity, sceneName);
                    }
                }

                @Override
                public void onAdShow(String advertiserId) {
                    RiskManager.reportSelfLog(SelfEvents.show_cp_2, sceneName, advertiserId);
                }
            });
        }
    }

    /**
     * Same alternation as above, with the caller's listener notified of show and end by whichever
     * shower succeeds, the fallback included, or by the risk ad.
     */
    public static void showSingleIntAd(Activity activity, String sceneName, IShowListener showListener) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        if(AdManager.isRiskAdOpen()) {
            if(isRiskShow) {
                return;
            }
            if(System.currentTimeMillis() - StepProcessor.getLastShowRiskTime() < 10000L) {
                return;
            }
            StepProcessor.setLastShowRiskTime();
            isRiskShow = true;
            showRiskIntAd(activity, sceneName, showListener);
            return;
        }
        // adIndex is flipped before the load starts, so a call made while this ad is still loading
        // picks the other shower.
        if(adIndex == 0) {
            adIndex = 1;
            FullInterstitialShower.loadAndShow(activity, new IShowListener() {
                @Override
                public void onAdLoadEnd(boolean success) {
                    if(!success) {
                        showSecondIntAd(activity, sceneName, showListener);
                    }
                }

                @Override
                public void onAdShow(String advertiserId) {
                    if(showListener != null) {
                        showListener.onAdShow(advertiserId);
                    }

                    RiskManager.reportSelfLog(SelfEvents.show_cp_1, sceneName, advertiserId);
                }

                @Override
                public void onAdEnd() {
                    if(showListener != null) {
                        showListener.onAdEnd();
                    }
                }
            });
        } else {
            adIndex = 0;
            FullInterstitialSecondShower.loadAndShow(activity, new IShowListener() {
                @Override
                public void onAdLoadEnd(boolean success) {
                    if(!success) {
                        showFirstIntAd(activity, sceneName, showListener);
                    }
                }

                @Override
                public void onAdShow(String advertiserId) {
                    if(showListener != null) {
                        showListener.onAdShow(advertiserId);
                    }

                    RiskManager.reportSelfLog(SelfEvents.show_cp_2, sceneName, advertiserId);
                }

                @Override
                public void onAdEnd() {
                    if(showListener != null) {
                        showListener.onAdEnd();
                    }
                }
            });
        }
    }

    /**
     * Fallback and chain target for the second shower. It points adIndex at the first shower for
     * the next single call and does not fall back again if it fails to load.
     */
    private static void showSecondIntAd(Activity activity, String sceneName) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        adIndex = 0;
        FullInterstitialSecondShower.loadAndShow(activity, new IShowListener() {
            @Override
            public void onAdShow(String advertiserId) {
                RiskManager.reportSelfLog(SelfEvents.show_cp_2, sceneName, advertiserId);
            }

            @Override
            public void onAdEnd() {}
        });
    }

    /**
     * Same as above, but it forwards show and end to the caller's listener when that listener is
     * not null.
     */
    private static void showSecondIntAd(Activity activity, String sceneName, IShowListener showListener) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        adIndex = 0;
        FullInterstitialSecondShower.loadAndShow(activity, new IShowListener() {
            @Override
            public void onAdShow(String advertiserId) {
                if(showListener != null) {
                    showListener.onAdShow(advertiserId);
                }

                RiskManager.reportSelfLog(SelfEvents.show_cp_2, sceneName, advertiserId);
            }

            @Override
            public void onAdEnd() {
                if(showListener != null) {
                    showListener.onAdEnd();
                }
            }
        });
    }

    /**
     * Counterpart for the first shower; it points adIndex at the second shower.
     */
    private static void showFirstIntAd(Activity activity, String sceneName) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        adIndex = 1;
        FullInterstitialShower.loadAndShow(activity, new IShowListener() {
            @Override
            public void onAdShow(String advertiserId) {
                RiskManager.reportSelfLog(SelfEvents.show_cp_1, sceneName, advertiserId);
            }

            @Override
            public void onAdEnd() {}
        });
    }

    private static void showFirstIntAd(Activity activity, String sceneName, IShowListener showListener) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        adIndex = 1;
        FullInterstitialShower.loadAndShow(activity, new IShowListener() {
            @Override
            public void onAdShow(String advertiserId) {
                if(showListener != null) {
                    showListener.onAdShow(advertiserId);
                }

                RiskManager.reportSelfLog(SelfEvents.show_cp_1, sceneName, advertiserId);
            }

            @Override
            public void onAdEnd() {
                if(showListener != null) {
                    showListener.onAdEnd();
                }
            }
        });
    }

    /**
     * Loads and shows the risk interstitial, reports show_cp_risk, and forwards show and end to
     * the caller's listener if one is given. isRiskShow and the risk time are already set by the
     * caller at this point.
     */
    private static void showRiskIntAd(Activity activity, String sceneName, IShowListener showListener) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        RiskFullIntShower.loadAndShow(activity, new IShowListener() {
            @Override
            public void onAdShow(String advertiserId) {
                if(showListener != null) {
                    showListener.onAdShow(advertiserId);
                }

                RiskManager.reportSelfLog(SelfEvents.show_cp_risk, sceneName, advertiserId);
            }

            @Override
            public void onAdEnd() {
                if(showListener != null) {
                    showListener.onAdEnd();
                }
            }
        });
    }

    private static void showRiskIntAd(Activity activity, String sceneName) {
        if(activity == null || activity.isDestroyed()) {
            return;
        }
        RiskFullIntShower.loadAndShow(activity, new IShowListener() {
            @Override
            public void onAdShow(String advertiserId) {
                RiskManager.reportSelfLog(SelfEvents.show_cp_risk, sceneName, advertiserId);
            }

            @Override
            public void onAdEnd() {}
        });
    }

    /**
     * Warms the second interstitial only in normal mode, with no load listener, so a later
     * interstitial call may find it ready.
     */
    public static void preLoadSecondInt(Activity activity) {
        if(activity == null) {
            return;
        }
        if(AdManager.isNormalAdOpen()) {
            FullInterstitialSecondShower.preLoad(activity, null);
        }
    }

}
