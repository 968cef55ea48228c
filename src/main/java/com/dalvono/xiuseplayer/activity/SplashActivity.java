/*
 * Drives a progress bar from 0 to 100 on a main-looper handler while the splash ad processor
 * controls it through splashListener. Progress steps by one every 50 ms, so an uninterrupted run
 * takes about 5 s. At 100, if the splash load is unfinished, it alternates a checkSplashAd retry
 * with a recheck, each after 500 ms. endLoading can be reached from the runnable or from the
 * listener's cancel, and runs only once: it reports the end, records risk mode, opens MainActivity
 * and closes this screen.
 */
package com.dalvono.xiuseplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.outmanager.OutSplashAdProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.outmanager.listener.ISplashListener;
import com.brivatec.gremorelib.risk.event.TrackEvents;
import com.brivatec.gremorelib.risk.manager.RiskManager;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivitySplashBinding;
import com.dalvono.xiuseplayer.mamager.InfoHelper;

/**
 * Launcher: runs the loading progress while the splash ads play, then opens MainActivity.
 */
public class SplashActivity extends BaseActivity {
    private ActivitySplashBinding mBind;
    /**
     * Bound to the main looper, so both runnables update the progress bar on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private int progress = 0;
    /**
     * Read by retryRunnable, so it does not restart progress while an ad is on screen.
     */
    private boolean isPaused = false;
    /**
     * Once true, it stays true; it blocks a second endLoading and any further posts from resume or
     * retry.
     */
    private boolean isEnd = false;

    private ISplashListener splashListener = new ISplashListener() {
        @Override
        public void cancelProgressLoading() {
            endLoading();
        }

        @Override
        public void pauseProgressLoading() {
            // An ad is on screen: the progress waits for it.
            isPaused = true;
            // Both runnables are removed because either may be pending: the tick while counting,
            // or the retry after reaching 100.
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacks(retryRunnable);
        }

        @Override
        public void resumeProgressLoading() {
            isPaused = false;
            // Cleared first, so a resume never leaves two progress chains running at once.
            handler.removeCallbacks(progressRunnable);
            handler.removeCallbacks(retryRunnable);
            if (!isEnd) {
                // progress is not reset, so the bar continues from where it paused.
                handler.postDelayed(progressRunnable, 50);
            }
        }
    };

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 0, one hundred 50 ms ticks reach 100. The run after that takes one of
            // the two branches below.
            if (progress < 100) {
                progress++;
                mBind.progressBar.setProgress(progress);
                // Reposts itself; this chain stops only at 100 or when a pause or the end removes
                // it.
                handler.postDelayed(this, 50);
            } else if (!OutSplashAdProcessor.getInstance().isSplashLoadEnd()) {
                // The second splash is still loading: ask again and look again shortly.
                handler.postDelayed(retryRunnable, 500);
            } else {
                endLoading();
            }
        }
    };

    private Runnable retryRunnable = new Runnable() {
        @Override
        public void run() {
            OutSplashAdProcessor.getInstance().checkSplashAd(SplashActivity.this, mBind.adContainer,
                    splashListener);
            // checkSplashAd may have shown an ad (paused) or ended the loading.
            if (!isPaused && !isEnd) {
                // progress is already 100 here, so the next tick goes straight back to the load
                // check, giving roughly one retry per second.
                handler.postDelayed(progressRunnable, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // Stamped before the first tick, so the loading time is measured from when this screen was
        // created.
        StepProcessor.setStartLoadingTime();
        RiskManager.reportTrackLog(TrackEvents.splash_progress_start);
        handler.postDelayed(progressRunnable, 50);
        // Started after the first tick is posted; from here the processor may pause, resume or
        // cancel the progress through splashListener.
        OutSplashAdProcessor.getInstance().checkSplashAd(this, mBind.adContainer, splashListener);
    }

    private void endLoading() {
        if (isEnd) {
            return;
        }
        isEnd = true;
        // A null token removes every pending runnable and message on this handler, so no tick or
        // retry can follow.
        handler.removeCallbacksAndMessages(null);
        RiskManager.reportTrackLog(TrackEvents.splash_progress_end);
        // The risk flag is recorded before MainActivity starts, so it is set when the home page
        // opens.
        InfoHelper.setIsRiskMode(AdManager.isRiskAdOpen());
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A late ad callback must not open the home page once this screen is gone.
        isEnd = true;
        // Removes any tick or retry still queued for this destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }
}
