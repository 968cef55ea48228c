package com.brivatec.gremorelib.risk.event;

/**
 * Ad show event names passed to RiskManager.reportSelfLog: cp = interstitial, kp = splash,
 * jlsp = rewarded video.
 */
public class SelfEvents {

    public static String show_cp_1 = "show_cp_1";
    public static String show_cp_2 = "show_cp_2";
    public static String show_cp_risk = "show_cp_risk";

    public static String show_kp_1 = "show_kp_1";
    public static String show_kp_2 = "show_kp_2";
    public static String show_kp_risk = "show_kp_risk";

    public static String show_jlsp = "show_jlsp";

}
