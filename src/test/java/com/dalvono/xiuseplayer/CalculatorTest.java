/*
 * Tests the calculator screen and its password gate under Robolectric, and also tests
 * CalculateUtil.calculate on its own. The press helper clicks key views by id, runs the looper
 * once and returns the text of tv_result, so every screen assertion reads what the display shows.
 * The started helper takes the next intent the activity launched and gives its class name, or
 * null. Tests that open CalculateActivity first store "hidePwd" with SPUtil. The gate tests show
 * the screen finishing and MainActivity starting when the shown value equals the stored password.
 */
package com.dalvono.xiuseplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalvono.xiuseplayer.activity.CalculateActivity;
import com.dalvono.xiuseplayer.activity.MainActivity;
import com.dalvono.xiuseplayer.utils.CalculateUtil;
import com.dalvono.xiuseplayer.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Jobs 6 and 7: the calculator keys, CalculateUtil's rules and the password gate. */
public class CalculatorTest extends AppTest {

    /**
     * All clicks run before a single idle, so only the screen after the last key is returned.
     * Before "=" this is the typed expression, such as "12+3×4".
     */
    private static String press(Activity calc, int... ids) {
        for (int id : ids) {
            calc.findViewById(id).performClick();
        }
        idle();
        return ((TextView) calc.findViewById(R.id.tv_result)).getText().toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call on the same activity
     * yields the following launch or null.
     */
    private static String started(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void keysComputeOnScreen() {
        // None of the values shown in this test equals "8888", so the screen must stay open
        // through every step.
        SPUtil.set("hidePwd", "8888");
        CalculateActivity calc = start(CalculateActivity.class);
        assertEquals("12+3×4", press(calc, R.id.tv_1, R.id.tv_2, R.id.tv_jia, R.id.tv_3, R.id.tv_cheng, R.id.tv_4));
        // Multiplication binds first: 12+3×4 = 12+12 = 24.
        assertEquals("24", press(calc, R.id.iv_deng));
        assertEquals("", press(calc, R.id.tv_ac));
        // Typing 9 and 8 gives "98"; del drops the last character, leaving "9".
        assertEquals("9", press(calc, R.id.tv_9, R.id.tv_8, R.id.tv_del));
        // The shown result 9 stays as the left operand: 9-5 = 4.
        assertEquals("4", press(calc, R.id.tv_jian, R.id.tv_5, R.id.iv_deng));
        press(calc, R.id.tv_ac);
        assertEquals("2.5", press(calc, R.id.tv_5, R.id.tv_chu, R.id.tv_2, R.id.iv_deng));
        press(calc, R.id.tv_ac);
        // "50%20" evaluates as 50×20/100 = 10, matching the rule checked in calculateRules.
        assertEquals("10", press(calc, R.id.tv_5, R.id.tv_0, R.id.tv_bai, R.id.tv_2, R.id.tv_0, R.id.iv_deng));
        press(calc, R.id.tv_ac);
        assertEquals("0.5", press(calc, R.id.tv_0, R.id.tv_dian, R.id.tv_5, R.id.iv_deng));
        press(calc, R.id.tv_ac);
        // 3-5 = -2 shows with its sign, and the next key continues from it: -2+1 = -1.
        assertEquals("-2", press(calc, R.id.tv_3, R.id.tv_jian, R.id.tv_5, R.id.iv_deng));
        assertEquals("-1", press(calc, R.id.tv_jia, R.id.tv_1, R.id.iv_deng));
        assertFalse(calc.isFinishing());
    }

    @Test
    public void storedPasswordOpensMain() {
        SPUtil.set("hidePwd", "1234");
        CalculateActivity calc = start(CalculateActivity.class);
        press(calc, R.id.tv_1, R.id.tv_2, R.id.tv_3);
        assertFalse(calc.isFinishing());
        press(calc, R.id.tv_4);
        assertTrue(calc.isFinishing());
        assertEquals(MainActivity.class.getName(), started(calc));
    }

    @Test
    public void calculateRules() {
        assertEquals(14.0, CalculateUtil.calculate("2+3×4"), 0);
        assertEquals(3.0, CalculateUtil.calculate("10-4-3"), 0);
        assertEquals(2.0, CalculateUtil.calculate("8÷2÷2"), 0);
        assertEquals(10.0, CalculateUtil.calculate("50%20"), 0);
        assertEquals(10.0, CalculateUtil.calculate("50%20%99"), 0);
        // The percent takes the whole left side: (2+3)×50/100 = 2.5, not 2+1.5.
        assertEquals(2.5, CalculateUtil.calculate("2+3%50"), 0);
        // A minus right after × is read as the sign of -2, giving 3×(-2) = -6.
        assertEquals(-6.0, CalculateUtil.calculate("3×-2"), 0);
        // Each malformed input returns null rather than throwing. The input is passed as the
        // assertion message, so a failure names it.
        for (String bad : new String[]{"1++", "", "abc", null, "50%", "%5", "5+"}) {
            assertNull(bad, CalculateUtil.calculate(bad));
        }
        // Division by zero follows double arithmetic instead of returning null: 1÷0 is positive
        // infinity and 0÷0 is NaN.
        assertEquals(Double.POSITIVE_INFINITY, CalculateUtil.calculate("1÷0"), 0);
        assertTrue(CalculateUtil.calculate("0÷0").isNaN());
    }

    @Test
    public void gateRules() {
        SPUtil.set("hidePwd", "6");
        CalculateActivity calc = start(CalculateActivity.class);
        // "5" differs from the stored "6", so nothing opens.
        assertEquals("5", press(calc, R.id.tv_5));
        // "5+" is malformed, and "=" clears the screen instead of showing a value.
        assertEquals("", press(calc, R.id.tv_jia, R.id.iv_deng));
        assertFalse(calc.isFinishing());
        // The computed result 2×3 = 6 matches the password, so the gate checks results as well as
        // typed digits.
        assertEquals("6", press(calc, R.id.tv_2, R.id.tv_cheng, R.id.tv_3, R.id.iv_deng));
        assertTrue(calc.isFinishing());
        assertEquals(MainActivity.class.getName(), started(calc));

        // MainActivity is started here and its own launches are drained. After that, a matching
        // entry finishes the calculator without launching anything.
        Activity main = start(MainActivity.class);
        while (Shadows.shadowOf(main).getNextStartedActivity() != null) { }
        CalculateActivity again = start(CalculateActivity.class);
        press(again, R.id.tv_6);
        assertTrue(again.isFinishing());
        assertNull(started(again));
        // With the "jump" extra set to "1", a match launches MainActivity again.
        CalculateActivity jump = start(CalculateActivity.class,
                new Intent(app, CalculateActivity.class).putExtra("jump", "1"));
        press(jump, R.id.tv_6);
        assertEquals(MainActivity.class.getName(), started(jump));
        // The extra also counts when it arrives through onNewIntent on a calculator that is
        // already running.
        ActivityController<CalculateActivity> relaunched = Robolectric.buildActivity(CalculateActivity.class).setup();
        relaunched.newIntent(new Intent(app, CalculateActivity.class).putExtra("jump", "1"));
        press(relaunched.get(), R.id.tv_6);
        assertEquals(MainActivity.class.getName(), started(relaunched.get()));

        // With an empty password, AC after "5" leaves the screen open, while del on the now-empty
        // screen finishes it.
        SPUtil.set("hidePwd", "");
        CalculateActivity none = start(CalculateActivity.class);
        press(none, R.id.tv_5, R.id.tv_ac);
        assertFalse(none.isFinishing());
        press(none, R.id.tv_del);
        assertTrue(none.isFinishing());
    }
}
