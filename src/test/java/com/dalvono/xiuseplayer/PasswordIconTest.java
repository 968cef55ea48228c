/*
 * Tests storing and clearing the "hidePwd" password through its screens and dialogs, and the
 * launcher icon switch that enables one entry component out of seven. ENTRIES holds the short
 * class names checked, and state reads each one's enabled setting from the package manager. The
 * dialog click helper idles after clicking. changeIconOpensCalculator also times the delayed
 * launch that follows an icon change.
 */
package com.dalvono.xiuseplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvono.xiuseplayer.activity.CalculateActivity;
import com.dalvono.xiuseplayer.activity.ChangeIconTipActivity;
import com.dalvono.xiuseplayer.activity.ChangePwdTipActivity;
import com.dalvono.xiuseplayer.activity.MainActivity;
import com.dalvono.xiuseplayer.activity.PwdSettingActivity;
import com.dalvono.xiuseplayer.dialog.ChangeIconDialog;
import com.dalvono.xiuseplayer.dialog.NoPwdTipDialog;
import com.dalvono.xiuseplayer.dialog.UnbindPwdDialog;
import com.dalvono.xiuseplayer.utils.CommonUtil;
import com.dalvono.xiuseplayer.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8, 9 and 10: set and remove the password, change the launcher icon. */
public class PasswordIconTest extends AppTest {
    /**
     * SplashActivity plus six calculator entries. Choosing icon n must leave the matching
     * CalculatenActivity enabled and the other six disabled, the splash included.
     */
    private static final String[] ENTRIES = {"SplashActivity", "Calculate1Activity", "Calculate2Activity",
            "Calculate3Activity", "Calculate4Activity", "Calculate5Activity", "Calculate6Activity"};

    private void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Returns a PackageManager COMPONENT_ENABLED_STATE value for the short name placed under the
     * activity package.
     */
    private int state(String entry) {
        return app.getPackageManager().getComponentEnabledSetting(
                new ComponentName(app, "com.dalvono.xiuseplayer.activity." + entry));
    }

    @Test
    public void setPasswordFromHomePromptAndTipPage() throws Exception {
        storeConsent();
        SPUtil.set("replaceGuide", "1");
        Activity main = start(MainActivity.class);
        // The empty loop drains the launches MainActivity made on start, so startNext below gets
        // the one from the prompt.
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) { }
        // With no password stored, this entry shows NoPwdTipDialog; confirming it launches
        // PwdSettingActivity.
        main.findViewById(R.id.ll_yin_img).performClick();
        idle(100);
        Dialog tip = latestDialog();
        assertTrue(tip instanceof NoPwdTipDialog);
        click(tip, R.id.tv_confirm);
        assertFalse(tip.isShowing());
        Activity setting = startNext(main);
        assertTrue(setting instanceof PwdSettingActivity);

        // Saving an empty field shows a prompt, stores nothing and keeps the screen open.
        setting.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals("", SPUtil.get("hidePwd"));
        assertFalse(setting.isFinishing());
        ((EditText) setting.findViewById(R.id.et_pwd)).setText(" 4321 ");
        setting.findViewById(R.id.tv_save).performClick();
        assertEquals("4321", SPUtil.get("hidePwd"));
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(setting.isFinishing());

        // With the password cleared, the tip page offers setting instead of unbinding. It closes
        // itself when it opens the setting screen.
        SPUtil.set("hidePwd", "");
        Activity pwdTip = start(ChangePwdTipActivity.class);
        assertEquals("设置密码", ((TextView) pwdTip.findViewById(R.id.tv_replace)).getText().toString());
        assertEquals(View.GONE, pwdTip.findViewById(R.id.tv_unbind).getVisibility());
        pwdTip.findViewById(R.id.tv_replace).performClick();
        assertTrue(startNext(pwdTip) instanceof PwdSettingActivity);
        assertTrue(pwdTip.isFinishing());
    }

    @Test
    public void removePassword() {
        SPUtil.set("hidePwd", "1234");
        Activity pwdTip = start(ChangePwdTipActivity.class);
        View unbind = pwdTip.findViewById(R.id.tv_unbind);
        assertEquals(View.VISIBLE, unbind.getVisibility());
        unbind.performClick();
        idle();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof UnbindPwdDialog);
        // Cancel leaves "1234" in place. Confirming on a second try clears it to "" and finishes
        // the page.
        click(dialog, R.id.tv_cancel);
        assertFalse(dialog.isShowing());
        assertEquals("1234", SPUtil.get("hidePwd"));
        assertFalse(pwdTip.isFinishing());

        unbind.performClick();
        idle();
        dialog = latestDialog();
        click(dialog, R.id.tv_confirm);
        assertFalse(dialog.isShowing());
        assertEquals("", SPUtil.get("hidePwd"));
        assertTrue(pwdTip.isFinishing());
    }

    @Test
    public void changeIconOpensCalculator() {
        Activity iconTip = start(ChangeIconTipActivity.class);
        iconTip.findViewById(R.id.tv_replace).performClick();
        idle();
        Dialog dialog = latestDialog();
        assertTrue(dialog instanceof ChangeIconDialog);
        // Picking icon 3 enables Calculate3Activity and disables every other entry.
        click(dialog, R.id.ll_icon_3);
        assertFalse(dialog.isShowing());
        for (String entry : ENTRIES) {
            assertEquals(entry, entry.equals("Calculate3Activity") ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(entry));
        }
        // The calculator launch is delayed: nothing has started after 900 ms, and after 200 ms
        // more the tip page has finished and launched it.
        idle(900);
        assertNull(Shadows.shadowOf(iconTip).getNextStartedActivity());
        idle(200);
        assertTrue(iconTip.isFinishing());
        Intent next = Shadows.shadowOf(iconTip).getNextStartedActivity();
        // The launch uses an action and "jump" "1" rather than a class. Resolving it through the
        // package manager must land on CalculateActivity.
        assertEquals("com.test.action.calculate", next.getAction());
        assertEquals("1", next.getStringExtra("jump"));
        assertEquals(CalculateActivity.class.getName(),
                app.getPackageManager().resolveActivity(next, 0).activityInfo.name);
    }

    @Test
    public void switchAppLogoEnablesExactlyOne() {
        // Each of choices 1 to 6 is checked against all seven entries, and the assertion message
        // names both.
        for (int choice = 1; choice <= 6; choice++) {
            CommonUtil.switchAppLogo(choice);
            for (String entry : ENTRIES) {
                boolean chosen = entry.equals("Calculate" + choice + "Activity");
                assertEquals(choice + " " + entry, chosen ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                        : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state(entry));
            }
        }
        // The switch also stores "hideIcon" as "1" and shows the success toast.
        assertEquals("1", SPUtil.get("hideIcon"));
        assertEquals("应用图标替换成功，桌面稍后更新", ShadowToast.getTextOfLatestToast());
    }
}
