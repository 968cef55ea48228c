package com.brivatec.gremorelib.risk.manager;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the report service (not rebuilt): each report is logged and kept in a list that
 * tests read; attribution counts as settled.
 */
public class RiskManager {

    private static final String TAG = "RiskManager";

    private static final List<String> reports = new ArrayList<>();
    private static boolean finalAdjust = true;

    public static void reportTrackLog(String event) {
        add(event);
    }

    public static void reportTrackLog(String event, String value) {
        add(event + ":" + value);
    }

    public static void reportSelfLog(String event, String scene, String advertiserId) {
        add(event + ":" + scene + ":" + advertiserId);
    }

    public static boolean isFinalAdjust() {
        return finalAdjust;
    }

    private static synchronized void add(String report) {
        Log.i(TAG, report);
        reports.add(report);
    }

    // For tests only.
    public static synchronized List<String> getReports() {
        return new ArrayList<>(reports);
    }

    public static synchronized void clearReports() {
        reports.clear();
    }

    public static void setFinalAdjust(boolean settled) {
        finalAdjust = settled;
    }
}
