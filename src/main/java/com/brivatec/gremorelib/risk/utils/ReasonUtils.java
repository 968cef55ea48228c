package com.brivatec.gremorelib.risk.utils;

import android.os.Build;

public class ReasonUtils {

    /**
     * True on Xiaomi devices (manufacturer compared ignoring case).
     */
    public static boolean isXiaoMi() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

}
