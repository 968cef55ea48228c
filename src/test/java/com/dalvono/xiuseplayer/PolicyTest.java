/*
 * Tests the consent flow: the policy dialog, the retention dialog that follows a refusal, their
 * links to WebViewActivity, and the stored agreement that stops later prompts. shown finds a
 * showing dialog by a view it contains, with tv_desc marking the policy dialog and tv_content the
 * retention one. clickLinks fires each link of a dialog text and records where it went. Dialogs
 * are driven both from MainActivity and directly through StepProcessor and PolicyDialogHelper, and
 * RiskManager reports are cleared before the steps whose reports are checked.
 */
package com.dalvono.xiuseplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.config.AppConfig;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.risk.event.TrackEvents;
import com.brivatec.gremorelib.risk.manager.RiskManager;
import com.brivatec.gremorelib.utils.PolicyDialogHelper;
import com.dalvono.xiuseplayer.activity.MainActivity;
import com.dalvono.xiuseplayer.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class PolicyTest extends AppTest {

    /** Job 2: policy dialog on the first home start, its links, refusal, agreement stored. */
    @Test
    public void homeAsksForConsentOnceAgreed() {
        // No consent is stored before this start, so the policy dialog appears.
        MainActivity main = start(MainActivity.class);
        Dialog policy = shown(R.id.tv_desc);
        assertNotNull(policy);
        // Links are listed in text order: the user agreement first, then privacy.
        assertEquals(List.of("《用户服务协议》>user_policy.html", "《隐私政策》>privacy_policy.html"),
                clickLinks(policy, R.id.tv_desc, main));

        // Refusing swaps the policy dialog for the retention dialog, whose exit button finishes
        // the activity.
        policy.findViewById(R.id.btn_cancel).performClick();
        idle();
        assertFalse(policy.isShowing());
        Dialog retention = shown(R.id.tv_content);
        assertNotNull(retention);
        assertEquals(List.of("《用户协议》>user_policy.html", "《隐私政策》>privacy_policy.html"),
                clickLinks(retention, R.id.tv_content, main));
        retention.findViewById(R.id.btn_exit).performClick();
        idle();
        assertTrue(main.isFinishing());

        MainActivity again = start(MainActivity.class);
        policy = shown(R.id.tv_desc);
        assertNotNull(policy);
        // Reports are cleared just before agreeing, so the contains check reflects this click.
        RiskManager.clearReports();
        policy.findViewById(R.id.btn_agree).performClick();
        idle();
        assertFalse(policy.isShowing());
        assertFalse(again.isFinishing());
        assertTrue(RiskManager.getReports().contains(TrackEvents.agree_privacy));

        // A third start finds no policy dialog, because the agreement outlived the previous
        // activity.
        start(MainActivity.class);
        assertNull(shown(R.id.tv_desc));
    }

    /** Job 3: each policy page loads its shipped asset. */
    @Test
    public void policyPagesLoadTheirAssets() throws Exception {
        // Each row holds the "url" extra, the URL the WebView must load, and a title the asset
        // must contain.
        String[][] cases = {{"privacy_policy.html", AppConfig.PRIVACY_URL, "<title>隐私政策</title>"},
                {"user_policy.html", AppConfig.USER_URL, "<title>用户协议</title>"}};
        for (String[] c : cases) {
            WebViewActivity web = start(WebViewActivity.class,
                    new Intent(app, WebViewActivity.class).putExtra("url", c[0]));
            WebView view = web.findViewById(R.id.webview);
            assertEquals(c[1], Shadows.shadowOf(view).getLastLoadedUrl());
            // The loaded URL points into the assets, so removing the asset prefix gives the path
            // to open with AssetManager.
            try (InputStream in = app.getAssets().open(c[1].substring("file:///android_asset/".length()))) {
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(c[2]));
            }
        }
    }

    /** Refuse then exit; refuse then agree on the retention dialog; stepAutoAgree never consents. */
    @Test
    public void refusalRetentionAndAutoAgree() {
        Activity act = start(Activity.class);
        RiskManager.clearReports();
        List<String> calls = new ArrayList<>();
        // Only onSure and onCancel are recorded; link clicks are ignored here.
        IPolicyDialogCallback callback = new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                calls.add("sure");
            }

            @Override
            public void onCancel() {
                calls.add("cancel");
            }

            @Override
            public void onClickUserPolicy() {
            }

            @Override
            public void onClickPrivacyPolicy() {
            }
        };

        StepProcessor.stepInitHome(act, callback);
        shown(R.id.tv_desc).findViewById(R.id.btn_cancel).performClick();
        Dialog retention = shown(R.id.tv_content);
        // While the retention dialog shows, stepAutoAgree leaves it open.
        StepProcessor.stepAutoAgree(act);
        assertTrue(retention.isShowing());
        retention.findViewById(R.id.btn_exit).performClick();
        idle();
        // Exit gives one onCancel. Each dialog showing and each refusal is reported, in that
        // order.
        assertEquals(List.of("cancel"), calls);
        assertEquals(List.of(TrackEvents.privacy_show1, TrackEvents.disagree_privacy1,
                TrackEvents.privacy_show2, TrackEvents.disagree_privacy2), RiskManager.getReports());

        StepProcessor.stepInitHome(act, callback);
        shown(R.id.tv_desc).findViewById(R.id.btn_cancel).performClick();
        // Agreeing on the retention dialog calls onSure, reports agreement and closes the dialog.
        // stepInitHome then shows nothing.
        shown(R.id.tv_content).findViewById(R.id.btn_agree).performClick();
        idle();
        assertEquals(List.of("cancel", "sure"), calls);
        assertTrue(RiskManager.getReports().contains(TrackEvents.agree_privacy));
        assertNull(shown(R.id.tv_content));
        StepProcessor.stepInitHome(act, callback);
        assertNull(shown(R.id.tv_desc));

        // A policy dialog shown directly after agreement is closed by stepAutoAgree.
        PolicyDialogHelper.showPolicyDialog(act, callback);
        Dialog late = shown(R.id.tv_desc);
        StepProcessor.stepAutoAgree(act);
        assertFalse(late.isShowing());
    }

    private static Dialog shown(int viewId) {
        // Dialogs that were shown and later dismissed fail isShowing, so only a live one holding
        // the id is returned. Returns null when none matches.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Clicks each link of the text in order; returns "link text>url extra" of the page opened. */
    private static List<String> clickLinks(Dialog dialog, int textId, Activity from) {
        TextView view = dialog.findViewById(textId);
        Spanned text = (Spanned) view.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // The span array is sorted by start position so links come back in the order they read in
        // the text.
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        List<String> out = new ArrayList<>();
        for (ClickableSpan span : spans) {
            span.onClick(view);
            // Each click must launch WebViewActivity. Taking the intent here keeps one link's
            // launch from being read for the next.
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
            out.add(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)) + ">"
                    + next.getStringExtra("url"));
        }
        return out;
    }
}
