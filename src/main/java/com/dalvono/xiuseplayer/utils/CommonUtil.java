/*
 * Changes which launcher entry the app shows by enabling one activity component and disabling the
 * others, then stores a preference flag and shows a toast; it also converts dp to pixels. Both
 * methods reach the platform through BaseApp.instance, so that must be set before either is
 * called. Each component name is BuildConfig.aliasPreName followed by ".activity." and a class
 * name, so that prefix must match the names the activities are declared under. Otherwise the
 * package manager rejects the call.
 */
package com.dalvono.xiuseplayer.utils;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.dalvono.xiuseplayer.BuildConfig;
import com.dalvono.xiuseplayer.base.BaseApp;

/**
 * Stateless static helpers with no fields of their own; every call goes through the Application
 * held in BaseApp.instance.
 */
public class CommonUtil {

    // 启用所选类型对应的入口 Activity，禁用其余入口
    public static void switchAppLogo(int type) {
        // One try covers every step. If any setComponentEnabledSetting call throws, the calls
        // already made stay in effect, and the preference write and toast are skipped. The
        // exception is only printed, so the caller sees no sign of the failure.
        try {
            // Fetched once and reused for all seven state changes in whichever case runs.
            PackageManager packageManager = BaseApp.instance.getPackageManager();
            // Each case disables SplashActivity and the five Calculate activities other than the
            // chosen one, then enables CalculateNActivity where N equals type. After a full run,
            // exactly one of these seven entries is enabled. A type outside 1 to 6 matches no case
            // and changes no component, but the preference write and toast after the switch still
            // run.
            switch (type) {
                // Type 1 keeps Calculate1Activity. As in every case, the six disables come first
                // and the single enable comes last.
                case 1:
                    // DONT_KILL_APP asks the system not to kill this app's process for the change,
                    // so the running screens survive. The launcher picks up the new entry on its
                    // own schedule, as the toast tells the user.
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.SplashActivity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate2Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate3Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate4Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate5Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate6Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    // The only enable in case 1. Calculate1Activity is the one name missing from
                    // the disables above, so the previously chosen entry, whichever it was, is now
                    // off.
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate1Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    // Without this break, case 1 would fall into case 2, disable
                    // Calculate1Activity again and enable Calculate2Activity instead.
                    break;
                // Type 2 keeps Calculate2Activity and disables Calculate1Activity, which undoes an
                // earlier type 1 choice.
                case 2:
                    // SplashActivity is disabled in every case and nothing here enables it again.
                    // Once any case runs, it stops being an entry point unless other code turns it
                    // back on.
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.SplashActivity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate1Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate3Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate4Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate5Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate6Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    // The enable comes after all the disables, so this entry ends enabled even if
                    // it was already on before the call.
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate2Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    // Each break ends its case right after the enable, so later cases can never
                    // turn the chosen entry off again.
                    break;
                // Type 3 keeps Calculate3Activity and disables Calculate1Activity and
                // Calculate2Activity, along with 4 to 6.
                case 3:
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.SplashActivity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate1Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate2Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate4Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate5Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate6Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    // Enables the third entry. To add a seventh entry, it would need a disable
                    // line in every case and a case of its own, or two entries could end up
                    // enabled.
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate3Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    break;
                // Type 4 keeps Calculate4Activity. The disable list is the same as in the other
                // cases, minus the chosen name.
                case 4:
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.SplashActivity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate1Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate2Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate3Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate5Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate6Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    // Enables the fourth entry, last, after the five other Calculate activities
                    // and SplashActivity are off.
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate4Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    break;
                // Type 5 keeps Calculate5Activity and disables Calculate6Activity along with 1 to
                // 4.
                case 5:
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.SplashActivity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate1Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate2Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate3Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate4Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate6Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    // Enables the fifth entry as the final call of this case.
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate5Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    break;
                // Type 6 is the highest value handled. Any larger or smaller type falls through
                // the whole switch without a match.
                case 6:
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.SplashActivity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate1Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate2Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate3Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate4Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate5Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                    // Enables the sixth entry. Calculate1 to 5 and SplashActivity were all
                    // disabled just above.
                    packageManager.setComponentEnabledSetting(new ComponentName(BaseApp.instance,
                                    BuildConfig.aliasPreName + ".activity.Calculate6Activity"),
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    // This is the last case, so this break only matches the pattern of the others.
                    // Removing it would change nothing.
                    break;
            }
            // Stored as the string "1" under "hideIcon" after the switch, whether or not a case
            // matched. The flag therefore records that all component calls returned, not which
            // entry is now enabled.
            SPUtil.set("hideIcon", "1");
            // Toast.makeText needs a thread with a Looper, so switchAppLogo is meant for the main
            // thread. Elsewhere the call throws and lands in the catch below after the preference
            // is already written.
            Toast.makeText(BaseApp.instance, "应用图标替换成功，桌面稍后更新", Toast.LENGTH_LONG).show();

        } catch (Exception e) {
            // Errors are printed only; nothing is rethrown or returned to the caller.
            e.printStackTrace();
        }
    }

    /**
     * Converts density-independent pixels to whole pixels, using the display density from the
     * Application's resources.
     */
    public static int dip2px(float dpValue) {
        final float scale = BaseApp.instance.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for non-negative values: 10
        // dp at density 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28. The cast truncates toward
        // zero, so -10 dp gives -27.5 + 0.5 = -27.0, which becomes -27.
        return (int) (dpValue * scale + 0.5f);
    }

}
