package com.dalvono.xiuseplayer;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.yuanyi.simiplayer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "huawei";
    public static final String aliasPreName = "com.dalvono.xiuseplayer";
    public static final String adSparkChannel = "huawei";
    public static final Long expireTime = 1743990384168L;
    public static final int VERSION_CODE = 9;
    public static final String VERSION_NAME = "H4.1";
}
