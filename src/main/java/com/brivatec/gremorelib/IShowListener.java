package com.brivatec.gremorelib;

/**
 * Callbacks of one ad show. A class with empty bodies, so callers override only what they need.
 */
public class IShowListener {

    public void onAdShow(String advertiserId) {}

    public void onAdEnd() {}

    /**
     * success is false when the load ended without an ad.
     */
    public void onAdLoadEnd(boolean success) {}

}
