/*
 * Names of the tracking events for app startup, ID retrieval, ad loading, the privacy dialogs and
 * splash progress. PolicyDialogHelper passes privacy_show1 and privacy_show2 to
 * RiskManager.reportTrackLog when each of its two dialogs is shown.
 */
package com.brivatec.gremorelib.risk.event;

public class  TrackEvents {

    public static String app_start = "track_app_start";
    public static String app_crash = "track_app_crash";

    public static String enter_home_page = "track_enter_home_page";

    public static String oaid_get_success = "track_oaid_get_success";
    public static String adjust_get_success = "track_adjust_get_success";

    public static String gm_init_success = "track_gm_init_success";
    public static String ad_open = "track_ad_open";

    public static String splash1_ad_load_result = "track_splash1_ad_load_result";
    public static String splash2_ad_load_result = "track_splash2_ad_load_result";
    /**
     * Unlike most names here, this value and the two privacy scroll values below lack the track_
     * prefix, so anything matching event names must use them exactly as written.
     */
    public static String risk_splash_ad_load_result = "risk_splash_ad_load_result";
    public static String privacy_show1 = "track_privacy_show1";
    public static String privacy_show2 = "track_privacy_show2";
    public static String privacy_has_scroll = "privacy_has_scroll";
    public static String privacy_scroll_end = "privacy_scroll_end";
    public static String agree_privacy = "track_agree_privacy";
    public static String disagree_privacy1 = "track_disagree_privacy1";
    public static String disagree_privacy2 = "track_disagree_privacy2";

    public static String splash_progress_start = "track_splash_progress_start";
    public static String splash_progress_end = "track_splash_progress_end";

}
