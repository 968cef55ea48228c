package com.brivatec.gremorelib.outmanager.listener;

/**
 * Called when the reward flow is over, whether or not an ad was shown.
 */
public interface IOutRewardCallback {

    void onRewardEnd();

}
