/*
 * Tests app start through the splash, the home tabs and dialogs, the feedback and My screens, and
 * risk mode, running the looper in timed steps. main() stores consent before starting
 * MainActivity. launch() starts SplashActivity from the package's launcher intent and follows it
 * to the screen it opens. The small helpers click, page and next each act and then idle, or take
 * the next launched intent. Flags on AdManager and InfoHelper are set before launch or main, so
 * the splash and home screen start in the mode under test; splash progress and ad steps are
 * checked through the report strings RiskManager records.
 */
package com.dalvono.xiuseplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.risk.manager.RiskManager;
import com.dalvono.xiuseplayer.activity.CommentActivity;
import com.dalvono.xiuseplayer.activity.MainActivity;
import com.dalvono.xiuseplayer.activity.NewGuideActivity;
import com.dalvono.xiuseplayer.activity.SiVideoGalleryActivity;
import com.dalvono.xiuseplayer.activity.SimiLibActivity;
import com.dalvono.xiuseplayer.activity.SplashActivity;
import com.dalvono.xiuseplayer.activity.WebViewActivity;
import com.dalvono.xiuseplayer.entity.BusEvent;
import com.dalvono.xiuseplayer.entity.BusMsgIds;
import com.dalvono.xiuseplayer.mamager.InfoHelper;
import com.dalvono.xiuseplayer.utils.FileManager;
import com.flyco.tablayout.CommonTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** Jobs 1, 4, 5, 16, 17, 18, 19: start, home tabs, exit dialog, guide, feedback, My tab, risk mode. */
public class HomeJobsTest extends AppTest {

    /**
     * Consent is stored first because without it the home screen opens the policy dialog, as
     * PolicyTest shows.
     */
    private MainActivity main() {
        storeConsent();
        MainActivity main = start(MainActivity.class);
        idle(1000);
        return main;
    }

    /** Starts the launcher and runs the looper until the splash has opened the next screen. */
    private Activity launch() throws Exception {
        storeConsent();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = start(SplashActivity.class, launch);
        // Polls at most 100 times at 100 ms, about 10 s of looper time. If the splash has not
        // finished by then, the next assertion fails.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            idle(100);
        }
        assertTrue(splash.isFinishing());
        return startNext(splash);
    }

    /**
     * Passing false for smoothScroll switches the page directly, leaving no scroll animation for
     * idle to finish.
     */
    private static void page(Activity main, int item) {
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(item, false);
        idle(1000);
    }

    private static Intent next(Activity from) {
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(1000);
    }

    @Test
    public void launcherShowsSplashThenHome() throws Exception {
        Activity main = launch();
        assertTrue(main instanceof MainActivity);
        List<String> reports = RiskManager.getReports();
        // Only the first report has a fixed place. The ad reports are matched by prefix because
        // their strings continue after it, and the whole list serves as the failure message.
        assertEquals("track_splash_progress_start", reports.get(0));
        assertTrue(reports.toString(), reports.stream().anyMatch(r -> r.startsWith("show_kp_1:page_loading")));
        assertTrue(reports.stream().anyMatch(r -> r.startsWith("show_kp_2:page_loading")));
        assertTrue(reports.contains("track_splash_progress_end"));
        // Without risk flags the app stays out of risk mode and shows the normal layer.
        assertFalse(InfoHelper.isRiskMode());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layer_normal).getVisibility());
    }

    @Test
    public void splashWithAdsOffEndsAfterTheProgress() throws Exception {
        // With ad opening off, the splash still reaches MainActivity after its progress and
        // records no report starting with "show_kp".
        AdManager.setHasAdOpen(false);
        assertTrue(launch() instanceof MainActivity);
        assertFalse(RiskManager.getReports().stream().anyMatch(r -> r.startsWith("show_kp")));
    }

    @Test
    public void tabsFollowBarSwipeAndBus() {
        MainActivity main = main();
        CommonTabLayout tabs = main.findViewById(R.id.home_tab_layout);
        ViewPager2 pager = main.findViewById(R.id.view_pager);
        assertEquals(3, tabs.getTabCount());
        assertEquals("首页", tabs.getTitleView(0).getText().toString());
        assertEquals("本地", tabs.getTitleView(1).getText().toString());
        assertEquals("我的", tabs.getTitleView(2).getText().toString());
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        idle(1000);
        assertEquals(1, pager.getCurrentItem());
        // The link also runs the other way: moving the pager to page 2 moves the tab bar.
        pager.setCurrentItem(2);
        idle(1000);
        assertEquals(2, tabs.getCurrentTab());
        // Posting MSG_TO_LOCAL on the default EventBus moves both the pager and the tab bar to
        // index 1.
        EventBus.getDefault().post(new BusEvent(BusMsgIds.MSG_TO_LOCAL));
        idle(1000);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, tabs.getCurrentTab());
    }

    @Test
    public void backOpensExitDialogThatCloseAndCancelDismiss() {
        MainActivity main = main();
        // Back is pressed once per button, since each button dismisses the dialog. Both buttons
        // must leave MainActivity running.
        for (int button : new int[]{R.id.btn_close, R.id.btn_cancel}) {
            main.onBackPressed();
            idle();
            Dialog dialog = latestDialog();
            assertTrue(dialog.isShowing());
            ViewGroup ad = dialog.findViewById(R.id.ad_container);
            // The ad container's first child is a text view holding a placeholder label.
            assertEquals("广告位", ((TextView) ad.getChildAt(0)).getText().toString());
            assertNull(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).getTag());
            dialog.findViewById(button).performClick();
            idle(1000);
            assertFalse(dialog.isShowing());
            assertFalse(main.isFinishing());
        }
    }

    @Test
    public void newGuideOpensFromHome() throws Exception {
        MainActivity main = main();
        click(main, R.id.ll_new_guide);
        Activity guide = startNext(main);
        assertTrue(guide instanceof NewGuideActivity);
        assertEquals("点击私享视频，添加要隐藏的视频", ((TextView) guide.findViewById(R.id.tv_guide1)).getText().toString());
        assertEquals("点击导入按钮，调取手机本地相册", ((TextView) guide.findViewById(R.id.tv_guide2)).getText().toString());
        assertEquals("选择要导入的视频后，点击导入按钮", ((TextView) guide.findViewById(R.id.tv_guide3)).getText().toString());
    }

    @Test
    public void feedbackNeedsContentThenContactAndReachesTheFile() throws Exception {
        MainActivity main = main();
        page(main, 2);
        click(main, R.id.ll_comment);
        Activity comment = startNext(main);
        assertTrue(comment instanceof CommentActivity);
        // An empty form shows the content prompt. With content but no contact the contact prompt
        // appears, and the screen stays open.
        click(comment, R.id.tv_submit);
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.et_input1)).setText("视频打不开");
        click(comment, R.id.tv_submit);
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        assertFalse(comment.isFinishing());
        ((EditText) comment.findViewById(R.id.et_input2)).setText("qq 12345");
        click(comment, R.id.tv_submit);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(comment.isFinishing());
        // The file is written after the screen closes, so waitFor polls until it is non-empty. The
        // saved line is the content, a tab, the contact and a newline.
        File file = new File(app.getFilesDir(), "feedback.txt");
        waitFor(() -> file.length() > 0);
        assertEquals("视频打不开\tqq 12345\n", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void myTabShowsVersionAndOpensLinks() {
        MainActivity main = main();
        // The My page is index 2 of the pager.
        page(main, 2);
        assertEquals("当前版本：H4.1", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());
        click(main, R.id.ll_privacy);
        // Each policy row opens WebViewActivity with the asset file name in the "url" extra.
        Intent privacy = next(main);
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy_policy.html", privacy.getStringExtra("url"));
        click(main, R.id.ll_user_xieyi);
        assertEquals("user_policy.html", next(main).getStringExtra("url"));
        click(main, R.id.tv_beian);
        // The record-number row opens an ACTION_VIEW intent with a web address rather than
        // WebViewActivity.
        Intent beian = next(main);
        assertEquals(Intent.ACTION_VIEW, beian.getAction());
        assertEquals("https://beian.miit.gov.cn", beian.getDataString());
    }

    @Test
    public void riskSplashLeadsToRiskLayer() throws Exception {
        // Turning on the risk ad before launch makes the splash set risk mode and record a
        // "show_kp_risk" report. Home then shows the risk layer in place of the normal one.
        AdManager.setRiskAdOpen(true);
        Activity main = launch();
        assertTrue(InfoHelper.isRiskMode());
        assertTrue(RiskManager.getReports().stream().anyMatch(r -> r.startsWith("show_kp_risk")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layer_risk).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.layer_normal).getVisibility());
        // The risk layer has its own guide entry, which opens the same NewGuideActivity.
        click(main, R.id.ll_new_guide_risk);
        assertEquals(NewGuideActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void riskUnlockOpensGalleryWhoseCardOpensPrivateLibrary() throws Exception {
        // Risk mode is set directly and storage is granted before home starts. An album directory
        // is made under the type root so the library has something to list.
        InfoHelper.setIsRiskMode(true);
        grantStorage();
        new File(FileManager.getInstance().getTypeRootPath(), "旅行").mkdirs();
        MainActivity main = main();
        // In risk mode, home opens an unlock dialog at start. Its button dismisses the dialog and
        // launches SiVideoGalleryActivity.
        Dialog unlock = latestDialog();
        assertTrue(unlock.isShowing());
        unlock.findViewById(R.id.btn_un_lock).performClick();
        idle(1000);
        assertFalse(unlock.isShowing());
        Activity gallery = startNext(main);
        assertEquals(SiVideoGalleryActivity.class, gallery.getClass());
        View card = gallery.findViewById(R.id.card_risk);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Entering hides the risk card and launches SimiLibActivity, whose list loads later, hence
        // waitFor.
        click(gallery, R.id.btn_enter_simi);
        assertEquals(View.GONE, card.getVisibility());
        Activity lib = startNext(gallery);
        assertTrue(lib instanceof SimiLibActivity);
        RecyclerView list = lib.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
