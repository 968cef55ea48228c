package com.brivatec.gremorelib;

/**
 * Stand-in for the ad SDK's manager (the ad service is not rebuilt): ads on, SDK ready, risk
 * mode off. Only a test's own call to the setters changes these flags.
 */
public class AdManager {

    private static boolean hasAdOpen = true;
    private static boolean riskAdOpen = false;
    private static boolean adSdkReady = true;

    public static boolean isHasAdOpen() {
        return hasAdOpen;
    }

    public static boolean checkInitSdk() {
        return true;
    }

    public static boolean isAdSdkReady() {
        return adSdkReady;
    }

    public static boolean isRiskAdOpen() {
        return riskAdOpen;
    }

    public static boolean isNormalAdOpen() {
        return hasAdOpen && !riskAdOpen;
    }

    // For tests only.
    public static void setHasAdOpen(boolean open) {
        hasAdOpen = open;
    }

    public static void setRiskAdOpen(boolean open) {
        riskAdOpen = open;
    }

    public static void setAdSdkReady(boolean ready) {
        adSdkReady = ready;
    }
}
