package com.brivatec.gremorelib.config;

/**
 * Addresses of the policy pages shipped in assets.
 */
public class AppConfig {

    public static final String PRIVACY_URL = "file:///android_asset/privacy_policy.html";
    public static final String USER_URL = "file:///android_asset/user_policy.html";

}
