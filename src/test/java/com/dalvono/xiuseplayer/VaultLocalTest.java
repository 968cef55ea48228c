/*
 * Robolectric tests for importing device video folders through LocalVideoGalleryActivity, and for
 * the Local tab of MainActivity with its permission layer, newest-first order, tap-to-play and
 * paging in steps of 45. Each test seeds media rows with addMediaRow before it starts an activity,
 * then waits on adapter counts, because the lists fill asynchronously. The helpers below reach the
 * Local tab's view, read adapter items and read private SmartRefreshLayout fields so the paging
 * state can be checked directly.
 */
package com.dalvono.xiuseplayer;

import static com.dalvono.xiuseplayer.VaultGalleryTest.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvono.xiuseplayer.activity.LocalVideoGalleryActivity;
import com.dalvono.xiuseplayer.activity.MainActivity;
import com.dalvono.xiuseplayer.activity.VideoPlayActivity;
import com.dalvono.xiuseplayer.dialog.NoPermissionTipDialog;
import com.dalvono.xiuseplayer.entity.LocalVideoGalleryInfo;
import com.dalvono.xiuseplayer.entity.LocalVideoInfo;
import com.dalvono.xiuseplayer.fragment.LocalFragment;
import com.dalvono.xiuseplayer.utils.CommonConsts;
import com.dalvono.xiuseplayer.utils.FileManager;
import com.dalvono.xiuseplayer.utils.SPUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Jobs 13, 14: import device folders, the Local tab with its paging. */
public class VaultLocalTest extends AppTest {

    /**
     * Builds paths under external storage so the written files and the seeded media rows point at
     * the same places.
     */
    private static File device(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /**
     * Assumes a BaseQuickAdapter; any other adapter fails with ClassCastException.
     */
    private static Object row(RecyclerView rv, int pos) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getItem(pos);
    }

    private View localTab() {
        storeConsent();
        SPUtil.set("replaceGuide", "1");
        FragmentActivity main = start(MainActivity.class);
        ((ViewPager2) main.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LocalFragment) {
                return f.getView();
            }
        }
        // Reached when the pager has not created a LocalFragment.
        throw new AssertionError("no LocalFragment");
    }

    private static Object field(Object target, String name) throws Exception {
        // Looks the field up on SmartRefreshLayout itself, so a name declared only in a subclass
        // throws NoSuchFieldException.
        Field f = SmartRefreshLayout.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /** Job 13: one folder imported by its own button, then the selected ones by 导入选中. */
    @Test
    public void importLocalFolders() throws Exception {
        grantStorage();
        File c1 = file(device("DCIM/Cam"), "c1.mp4");
        File c2 = file(device("DCIM/Cam"), "c2.mp4");
        File t1 = file(device("DCIM/Trip"), "t1.mp4");
        // 64 << 20 is 67,108,864 bytes, and the length check near the end compares against exactly
        // that.
        Files.write(t1.toPath(), new byte[64 << 20]);
        addMediaRow(false, c1.getPath(), 30);
        addMediaRow(false, t1.getPath(), 10);
        addMediaRow(false, c2.getPath(), 20);
        // A photo row, which the default video listing leaves out; the expected count of 2 means
        // only Cam and Trip appear.
        addMediaRow(true, device("DCIM/Pics/p.jpg").getPath(), 40);
        Activity a = start(LocalVideoGalleryActivity.class);
        waitFor(() -> list(a).getAdapter().getItemCount() == 2);
        LocalVideoGalleryInfo cam = (LocalVideoGalleryInfo) row(list(a), 0);
        assertEquals("Cam", cam.getName());
        assertEquals(2, cam.getCount());
        // The cover is expected to be c1, the Cam row with the highest value, 30, rather than c2
        // with 20.
        assertEquals(c1.getPath(), cam.getVideoPath());

        TextView button = (TextView) cell(a, 0, R.id.tv_item_import);
        button.performClick();
        waitFor(() -> "已导入".equals(button.getText().toString()));
        // The per-row button imports the whole folder: c2's bytes are copied and c1 exists too,
        // while Trip stays untouched and the activity stays open.
        assertArrayEquals(Files.readAllBytes(c2.toPath()), Files.readAllBytes(new File(root(), "Cam/c2.mp4").toPath()));
        assertTrue(new File(root(), "Cam/c1.mp4").isFile());
        assertFalse(new File(root(), "Trip").exists());
        assertFalse(a.isFinishing());

        click(a, R.id.tv_select);
        // In select mode, tapping the cell at position 1 (Trip) marks it for import.
        cell(a, 1, 0).performClick();
        click(a, R.id.tv_import);
        click(a, R.id.tv_select);
        waitFor(a::isFinishing);
        // The full 64 MiB length confirms that the large file was copied completely.
        assertEquals(64 << 20, new File(root(), "Trip/t1.mp4").length());
        assertEquals("导入成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(a).getResultCode());
    }

    /** Selection: photo folders only, select all twice, the edit toggle clears, import needs a pick. */
    @Test
    public void selectAllAndEditToggle() throws Exception {
        // Switches the shared FileManager to photo type, so only the two photo folders are listed
        // and the video row is skipped.
        FileManager.getInstance().setCurrentType(CommonConsts.PHOTO_TYPE);
        addMediaRow(true, device("DCIM/P1/a.jpg").getPath(), 1);
        addMediaRow(true, device("DCIM/P2/b.jpg").getPath(), 2);
        addMediaRow(false, device("DCIM/V/v.mp4").getPath(), 3);
        Activity a = start(LocalVideoGalleryActivity.class);
        waitFor(() -> list(a).getAdapter().getItemCount() == 2);
        // P2 comes first because its value, 2, is higher than P1's 1.
        assertEquals("P2", ((LocalVideoGalleryInfo) row(list(a), 0)).getName());
        click(a, R.id.tv_select);
        assertEquals("取消", ((TextView) a.findViewById(R.id.tv_select)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, cell(a, 0, R.id.tv_item_import).getVisibility());

        click(a, R.id.ll_select_all);
        assertTrue(((LocalVideoGalleryInfo) row(list(a), 0)).isSelect() && ((LocalVideoGalleryInfo) row(list(a), 1)).isSelect());
        // A second select-all clears both rows again.
        click(a, R.id.ll_select_all);
        assertFalse(((LocalVideoGalleryInfo) row(list(a), 0)).isSelect() || ((LocalVideoGalleryInfo) row(list(a), 1)).isSelect());
        click(a, R.id.ll_select_all);
        // Leaving edit mode after a select-all clears every selection and hides the bottom bar.
        click(a, R.id.tv_select);
        assertFalse(((LocalVideoGalleryInfo) row(list(a), 0)).isSelect() || ((LocalVideoGalleryInfo) row(list(a), 1)).isSelect());
        assertEquals("选择", ((TextView) a.findViewById(R.id.tv_select)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());
        // The select-all view keeps its tag "1" after edit mode is left.
        assertEquals("1", a.findViewById(R.id.ll_select_all).getTag());
        click(a, R.id.tv_select);
        // Import with nothing picked leaves the label as it is.
        click(a, R.id.tv_import);
        assertEquals("导入选中", ((TextView) a.findViewById(R.id.tv_import)).getText().toString());
    }

    /** Job 14: permission layer, then the device's videos newest first, tap plays. */
    @Test
    public void localTabListsVideosAndPlays() throws Exception {
        addMediaRow(false, "/v/old.mp4", 1);
        addMediaRow(false, "/v/new.mp4", 3);
        addMediaRow(false, "/v/mid.mp4", 2);
        // Values 1, 3 and 2 are seeded out of order to check the sort; the photo row is excluded,
        // which gives 3 items.
        addMediaRow(true, "/v/p.jpg", 4);
        View tab = localTab();
        // Without storage permission, the permission layer is shown and the list is hidden.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_no_permission).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.smart_refresh_layout).getVisibility());
        tab.findViewById(R.id.tv_permission).performClick();
        idle();
        // Tapping the permission button while access is still denied opens NoPermissionTipDialog.
        assertTrue(latestDialog() instanceof NoPermissionTipDialog);
        dialogClick(R.id.tv_cancel);

        grantStorage();
        // After access is granted, the same button loads the list.
        tab.findViewById(R.id.tv_permission).performClick();
        RecyclerView rv = tab.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        assertEquals(View.GONE, tab.findViewById(R.id.rl_no_permission).getVisibility());
        // Newest first: value 3 (new) is at row 0 and value 1 (old) at row 2.
        assertEquals("/v/new.mp4", ((LocalVideoInfo) row(rv, 0)).getVideoPath());
        assertEquals("/v/old.mp4", ((LocalVideoInfo) row(rv, 2)).getVideoPath());
        // findViewHolderForAdapterPosition returns null until the RecyclerView has been measured
        // and laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        // Row 1 holds mid (value 2), so the play intent must carry that path.
        rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_item).performClick();
        Intent play = Shadows.shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("/v/mid.mp4", play.getStringExtra("path"));
    }

    /** Paging: 100 videos show 45, then 90, then 100, then load-more is turned off. */
    @Test
    public void localTabPagesBy45() throws Exception {
        grantStorage();
        for (int i = 0; i < 100; i++) {
            // Values 0 to 99, so newest first puts /v/99.mp4 at row 0 and /v/0.mp4 at row 99.
            addMediaRow(false, "/v/" + i + ".mp4", i);
        }
        View tab = localTab();
        RecyclerView rv = tab.findViewById(R.id.recycler_view);
        waitFor(() -> rv.getAdapter().getItemCount() == 45);
        SmartRefreshLayout refresh = tab.findViewById(R.id.smart_refresh_layout);
        // The load-more listener is invoked directly instead of through a pull gesture.
        OnLoadMoreListener more = (OnLoadMoreListener) field(refresh, "mLoadMoreListener");
        List<String> notes = new ArrayList<>();
        // Records insert and change notifications, so the test can check that pages are appended
        // rather than rebound.
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                notes.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                notes.add("changed " + start + "+" + count);
            }
        });
        // Trace: 45 + 45 = 90, then 90 + 10 = 100; the third call finds load-more still enabled,
        // adds nothing and turns it off.
        for (int count : new int[]{90, 100, 100}) {
            assertEquals(true, field(refresh, "mEnableLoadMore"));
            more.onLoadMore(refresh);
            idle(1000);
            assertEquals(count, rv.getAdapter().getItemCount());
        }
        assertEquals(false, field(refresh, "mEnableLoadMore"));
        assertEquals("/v/0.mp4", ((LocalVideoInfo) row(rv, 99)).getVideoPath());
        // Only two inserts and no change notifications: the final empty load inserts nothing.
        assertEquals(List.of("inserted 45+45", "inserted 90+10"), notes);
    }

    /** With no videos, a pull-up closes the footer again. */
    @Test
    public void localTabWithoutVideosClosesFooter() {
        grantStorage();
        SmartRefreshLayout refresh = localTab().findViewById(R.id.smart_refresh_layout);
        // With no videos, a triggered load-more must still end.
        refresh.autoLoadMore();
        idle(2000);
        // The footer is back to None once the load-more has ended.
        assertEquals(RefreshState.None, refresh.getState());
    }
}
