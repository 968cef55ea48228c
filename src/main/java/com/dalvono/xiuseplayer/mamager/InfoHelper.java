/*
 * Holds three process-wide static values: a from-permission-resume flag, a risk-mode flag and an
 * enter type that starts at 1. Each setter and getter reads or writes the public field directly,
 * so direct field access and the accessors always see the same value.
 */
package com.dalvono.xiuseplayer.mamager;

public class InfoHelper {

  // 是否从权限返回
  public static boolean fromPermissionResume;

  // 是否在风险模式
  public static boolean isRiskMode;

  // 进入类型
  public static int enterType = 1;

  public static void setFromPermissionResume(boolean fromPermissionResume) {
    InfoHelper.fromPermissionResume = fromPermissionResume;
  }

  public static boolean isFromPermissionResume() {
    return fromPermissionResume;
  }


  public static void setIsRiskMode(boolean isRiskMode) {
    InfoHelper.isRiskMode = isRiskMode;
  }

  public static boolean isRiskMode() {
    return isRiskMode;
  }

  public static void setEnterType(int enterType) {
    InfoHelper.enterType = enterType;
  }

  public static int getEnterType() {
    return enterType;
  }
}
