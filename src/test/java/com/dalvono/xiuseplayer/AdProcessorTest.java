/*
 * Robolectric tests of how the ad processors choose, alternate and fall back between showers, and
 * how they gate the app's flows. Results are checked through the report strings RiskManager
 * collects and through listener callbacks. Each test starts from the state AppTest resets and runs
 * the main looper with idle so that posted ad work completes. Shower failures are forced with
 * setLoadFail, and processor counters are set by reflection.
 */
package com.dalvono.xiuseplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.helper.FullInterstitialSecondShower;
import com.brivatec.gremorelib.helper.FullInterstitialShower;
import com.brivatec.gremorelib.helper.SplashSecondShower;
import com.brivatec.gremorelib.helper.SplashShower;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.OutSplashAdProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;
import com.brivatec.gremorelib.risk.manager.RiskManager;
import com.dalvono.xiuseplayer.activity.ChangePwdTipActivity;
import com.dalvono.xiuseplayer.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class AdProcessorTest extends AppTest {
    /**
     * Suffixes carried in reports from the first and second interstitial shower. Listeners hear
     * the same ids without the leading colon, hence the substring(1) calls below.
     */
    private static final String FIRST = ":stand-in:FullInterstitialShower";
    private static final String SECOND = ":stand-in:FullInterstitialSecondShower";

    /** Job 20/21: home shows its interstitial pair; 修改密码 opens only after the reward ad ends. */
    @Test
    public void homeRewardGateOpensAfterAd() {
        // Starting the home screen shows both interstitials, and the second shower's report is
        // listed before the first's.
        MainActivity main = start(MainActivity.class);
        assertEquals(List.of("show_cp_2:home_page" + SECOND, "show_cp_1:home_page" + FIRST), reports("show_cp"));
        // Tapping the row that leads to the password screen starts the reward ad. Until it ends,
        // only the loading toast appears and no activity is started.
        main.findViewById(R.id.ll_yin_pwd).performClick();
        assertEquals("加载中，请稍后...", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        // Running the looper ends the reward ad, whose callback then starts ChangePwdTipActivity.
        // A single reward report tagged SetPwd is expected.
        idle();
        assertEquals(ChangePwdTipActivity.class.getName(),
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(List.of("show_jlsp:SetPwd:stand-in:RewardShower"), reports("show_jlsp"));
    }

    /** Single interstitials alternate, a failed load falls back, ads off shows no pair. */
    @Test
    public void interstitialsAlternateAndFallBack() {
        Activity act = plainActivity();
        // adIndex starts at 0, so call a uses the first shower and call b the second. Each idle
        // lets one show finish before the next choice is made.
        OutIntAdProcessor.showSingleIntAd(act, "a");
        idle();
        OutIntAdProcessor.showSingleIntAd(act, "b");
        idle();
        assertEquals(List.of("show_cp_1:a" + FIRST, "show_cp_2:b" + SECOND), reports("show_cp"));

        RiskManager.clearReports();
        // On call c it is the first shower's turn again. Because that shower fails, the call falls
        // back to the second, and only that shower reports.
        FullInterstitialShower.setLoadFail(true);
        OutIntAdProcessor.showSingleIntAd(act, "c");
        idle();
        assertEquals(List.of("show_cp_2:c" + SECOND), reports("show_cp"));

        RiskManager.clearReports();
        FullInterstitialShower.setLoadFail(false);
        // With ads off, neither showTwoIntAd overload reports anything. Here every report is
        // checked, not just those starting with show_cp.
        AdManager.setHasAdOpen(false);
        OutIntAdProcessor.showTwoIntAd(act, "d");
        OutIntAdProcessor.showTwoIntAd(act, "d", new IShowListener());
        idle();
        assertEquals(List.of(), RiskManager.getReports());
    }

    /** A single show's listener hears the fallback after either shower fails, and the risk ad. */
    @Test
    public void singleShowListenerHearsFallbackAndRiskAds() throws Exception {
        Activity act = plainActivity();
        List<String> heard = new ArrayList<>();
        IShowListener listener = new IShowListener() {
            @Override
            public void onAdShow(String advertiserId) {
                heard.add(advertiserId);
            }

            @Override
            public void onAdEnd() {
                heard.add("end");
            }
        };
        // Call a: the first shower fails, so the listener hears the second shower's id and then
        // end. Call b: adIndex forced to 1 picks the second shower, which fails, so the first one
        // shows.
        FullInterstitialShower.setLoadFail(true);
        OutIntAdProcessor.showSingleIntAd(act, "a", listener);
        idle();
        FullInterstitialShower.setLoadFail(false);
        FullInterstitialSecondShower.setLoadFail(true);
        setStatic(OutIntAdProcessor.class, "adIndex", 1);
        OutIntAdProcessor.showSingleIntAd(act, "b", listener);
        idle();
        // With risk ads on, call r goes to the risk interstitial, and the listener hears that one
        // too.
        AdManager.setRiskAdOpen(true);
        OutIntAdProcessor.showSingleIntAd(act, "r", listener);
        idle();
        assertEquals(List.of(SECOND.substring(1), "end", FIRST.substring(1), "end",
                "stand-in:RiskFullIntShower", "end"), heard);
    }

    /** Risk interstitial: none within ten seconds of the last risk show, then one per process. */
    @Test
    public void riskInterstitialCooldownAndOnce() throws Exception {
        Activity act = plainActivity();
        AdManager.setRiskAdOpen(true);
        // Records a risk show as having just happened, so both calls fall inside the ten-second
        // cooldown and nothing is reported.
        StepProcessor.setLastShowRiskTime();
        OutIntAdProcessor.showSingleIntAd(act, "r");
        OutIntAdProcessor.showTwoIntAd(act, "r");
        idle();
        assertEquals(List.of(), RiskManager.getReports());

        // Clearing the time lets the first risk show through. Clearing it again shows that the
        // later calls are still blocked by the once-per-process rule, not by the cooldown.
        setStatic(StepProcessor.class, "lastShowRiskTime", 0L);
        OutIntAdProcessor.showSingleIntAd(act, "r");
        idle();
        setStatic(StepProcessor.class, "lastShowRiskTime", 0L);
        OutIntAdProcessor.showSingleIntAd(act, "r");
        OutIntAdProcessor.showTwoIntAd(act, "r");
        idle();
        assertEquals(List.of("show_cp_risk:r:stand-in:RiskFullIntShower"), RiskManager.getReports());
    }

    /** The reward callback fires when ads are off, in risk mode and after the ad; never without a live activity. */
    @Test
    public void rewardCallbackAlwaysResumesLiveCaller() {
        Activity act = plainActivity();
        int[] ends = new int[1];
        IOutRewardCallback callback = () -> ends[0]++;
        // With ads off the callback fires at once, with no idle needed. A null or destroyed
        // activity gets no call, so the count stays at 1.
        AdManager.setHasAdOpen(false);
        OutRewardAdProcessor.showRewardAd(act, "x", callback);
        assertEquals(1, ends[0]);
        OutRewardAdProcessor.showRewardAd(null, "x", callback);
        Activity gone = Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy().get();
        OutRewardAdProcessor.showRewardAd(gone, "x", callback);
        assertEquals(1, ends[0]);

        AdManager.setHasAdOpen(true);
        // Risk mode also resumes at once, which brings the count to 2.
        AdManager.setRiskAdOpen(true);
        OutRewardAdProcessor.showRewardAd(act, "x", callback);
        assertEquals(2, ends[0]);

        AdManager.setRiskAdOpen(false);
        // A real reward ad holds the callback until the ad ends, so the count reaches 3 only after
        // the looper runs.
        OutRewardAdProcessor.showRewardAd(act, "x", callback);
        assertEquals(2, ends[0]);
        idle();
        assertEquals(3, ends[0]);
    }

    /** A failed first splash moves to the second; both failed ends the progress. */
    @Test
    public void splashFallbackAndBothFailed() {
        Activity act = plainActivity();
        FrameLayout box = new FrameLayout(act);
        List<String> calls = new ArrayList<>();
        ISplashListener listener = new ISplashListener() {
            @Override
            public void cancelProgressLoading() {
                calls.add("cancel");
            }

            @Override
            public void resumeProgressLoading() {
                calls.add("resume");
            }

            @Override
            public void pauseProgressLoading() {
                calls.add("pause");
            }
        };
        OutSplashAdProcessor splash = OutSplashAdProcessor.getInstance();
        // The first splash fails: the listener hears resume, pause and cancel, and only the second
        // splash reports.
        SplashShower.setLoadFail(true);
        splash.checkSplashAd(act, box, listener);
        idle();
        assertEquals(List.of("resume", "pause", "cancel"), calls);
        assertEquals(List.of("show_kp_2:page_loading:stand-in:SplashSecondShower"), reports("show_kp"));

        // resetAdFlag lets checkSplashAd run again. With both splashes failing, loading ends, and
        // a further check after that adds no calls, so only resume and cancel are heard.
        splash.resetAdFlag();
        SplashSecondShower.setLoadFail(true);
        calls.clear();
        RiskManager.clearReports();
        splash.checkSplashAd(act, box, listener);
        idle();
        assertTrue(splash.isSplashLoadEnd());
        splash.checkSplashAd(act, box, listener);
        assertEquals(List.of("resume", "cancel"), calls);
        assertEquals(List.of(), reports("show_kp"));
    }

    /**
     * Starts a bare activity, then drops the reports made during start-up so the test sees only
     * its own.
     */
    private Activity plainActivity() {
        Activity act = start(Activity.class);
        RiskManager.clearReports();
        return act;
    }

    /**
     * Keeps, in order, the reports starting with the prefix. For example, show_cp matches
     * show_cp_1, show_cp_2 and show_cp_risk.
     */
    private static List<String> reports(String prefix) {
        List<String> out = new ArrayList<>();
        for (String report : RiskManager.getReports()) {
            if (report.startsWith(prefix)) {
                out.add(report);
            }
        }
        return out;
    }
}
