/*
 * Runs tests on Robolectric's main looper. Before each test it resets ad switches, showers,
 * processor counters, preferences, BaseActivity's activity list and the file type, and registers
 * an in-memory MediaStore provider. After each test it destroys every activity the start helpers
 * opened. Helpers drive the looper, read and write private statics by reflection, and start an
 * activity from the Intent that another one sent.
 */
package com.dalvono.xiuseplayer;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.SPUtils;
import com.brivatec.gremorelib.AdManager;
import com.brivatec.gremorelib.helper.FullInterstitialSecondShower;
import com.brivatec.gremorelib.helper.FullInterstitialShower;
import com.brivatec.gremorelib.helper.RewardShower;
import com.brivatec.gremorelib.helper.RiskFullIntShower;
import com.brivatec.gremorelib.helper.RiskSplashShower;
import com.brivatec.gremorelib.helper.SplashSecondShower;
import com.brivatec.gremorelib.helper.SplashShower;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.OutSplashAdProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.risk.manager.RiskManager;
import com.bumptech.glide.Glide;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.mamager.InfoHelper;
import com.dalvono.xiuseplayer.utils.CommonConsts;
import com.dalvono.xiuseplayer.utils.FileManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's Robolectric tests: resets the process-wide state that the app and the
 * stand-ins keep in static fields, starts activities as the app starts them, and serves
 * MediaStore rows that a test makes.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;
    /**
     * Each activity opened through start is kept here so tearDown can destroy the ones still
     * alive.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void resetState() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The baseline is ads on, risk ads off and the SDK ready. Tests change these per case.
        AdManager.setHasAdOpen(true);
        AdManager.setRiskAdOpen(false);
        AdManager.setAdSdkReady(true);
        SplashShower.reset();
        SplashSecondShower.reset();
        RiskSplashShower.reset();
        FullInterstitialShower.reset();
        FullInterstitialSecondShower.reset();
        RiskFullIntShower.reset();
        RewardShower.reset();
        RiskManager.clearReports();
        RiskManager.setFinalAdjust(true);
        OutSplashAdProcessor.getInstance().resetAdFlag();
        // adIndex 0 makes the next single interstitial use the first shower. lastShowRiskTime 0
        // puts the last risk show far outside the cooldown.
        setStatic(OutIntAdProcessor.class, "adIndex", 0);
        setStatic(OutIntAdProcessor.class, "isRiskShow", false);
        setStatic(OutRewardAdProcessor.class, "isRiskShow", false);
        setStatic(StepProcessor.class, "lastShowRiskTime", 0L);
        ((List<?>) getStatic(BaseActivity.class, "activityList")).clear();
        SPUtils.getInstance().clear(true);
        InfoHelper.setIsRiskMode(false);
        FileManager.getInstance().setCurrentType(CommonConsts.VIDEO_TYPE);
        // Rows are cleared and the provider is registered under the MediaStore authority, so each
        // MediaStore query in a test sees only the rows that test added.
        MediaRows.rows.clear();
        Robolectric.setupContentProvider(MediaRows.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDownActivities() {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Glide.tearDown drops Glide's shared instance so the next test builds a fresh one.
        Glide.tearDown();
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible. idle
        // then runs whatever the activity posted along the way.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Starts the activity that {@code from} started last, as the system would. */
    protected Activity startNext(Activity from) throws ClassNotFoundException {
        // Reading the next started Intent removes it from the shadow's queue, so a second call
        // returns the Intent after it, or null.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        // The class is loaded by the Intent's component name and must be an Activity subclass, or
        // asSubclass throws ClassCastException.
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    protected static void idle(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper until the condition holds, for work that ends on another thread. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds, each a 20 ms sleep plus 20 ms of looper time, about five seconds of
        // wall time in all.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(20);
        }
        // Checked once more after the loop, so a condition reached on the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    protected static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Stores privacy consent as StepProcessor does when the user agrees. */
    protected static void storeConsent() {
        SPUtils.getInstance().put("gremore_agree_policy", true);
    }

    protected void grantStorage() {
        Shadows.shadowOf(app).grantPermissions(BaseActivity.getStoragePermissions());
    }

    protected static Object getStatic(Class<?> type, String name) throws Exception {
        // getDeclaredField finds only fields declared on that exact class, not inherited ones.
        // setAccessible allows private statics to be read and written.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // A value that cannot be unboxed and widened to the field's type throws
        // IllegalArgumentException.
        field.set(null, value);
    }

    /** Adds a MediaStore row (DATA, DATE_ADDED) for a file that the test made. */
    protected static void addMediaRow(boolean image, String path, long dateAdded) {
        // Row layout is {isImage, path, dateAdded}, which MediaRows reads at indexes 0, 1 and 2.
        MediaRows.rows.add(new Object[]{image, path, dateAdded});
    }

    /** MediaStore's provider for the tests: answers queries on the video and image tables. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static and shared by every query, so rows stay until the next reset clears them.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                            String sortOrder) {
            // The table is chosen by URI path: a path containing "images" is the image table, and
            // anything else counts as video.
            boolean image = uri.getPath().contains("images");
            List<Object[]> matching = new ArrayList<>();
            for (Object[] row : rows) {
                if ((boolean) row[0] == image) {
                    matching.add(row);
                }
            }
            // Sorts newest first only when the sort order names date_added and DESC, as
            // FileManager's query does. For example, rows dated 5, 9, 7 come back as 9, 7, 5.
            if (sortOrder != null && sortOrder.contains("date_added") && sortOrder.contains("DESC")) {
                matching.sort((a, b) -> Long.compare((long) b[2], (long) a[2]));
            }
            // A null projection returns only the DATA column. Requested columns other than DATA
            // and DATE_ADDED come back null.
            String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : matching) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    switch (columns[i]) {
                        case MediaStore.MediaColumns.DATA: values[i] = row[1]; break;
                        case MediaStore.MediaColumns.DATE_ADDED: values[i] = row[2]; break;
                        default: values[i] = null;
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        /**
         * Type lookups and writes are not served: getType and insert return null, and delete and
         * update report zero rows.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
