package com.brivatec.gremorelib.outmanager.listener;

/**
 * Lets the splash sequence drive the caller's progress bar.
 */
public interface ISplashListener {

    void cancelProgressLoading();

    void resumeProgressLoading();

    void pauseProgressLoading();

}
