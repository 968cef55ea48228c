/*
 * Tests the private albums screen, album detail and video player against real directories under
 * FileManager's type root. Helpers write small files into album directories, lay out the
 * RecyclerView so rows can be found by adapter position, click views in the latest dialog or popup
 * window, and read VideoGalleryInfo items straight from the BaseQuickAdapter. Tests build the
 * directories first, then open the screens, and use waitFor where lists load later. The player
 * test passes its choice back to the detail screen through a delivered activity result.
 */
package com.dalvono.xiuseplayer;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvono.xiuseplayer.activity.MainActivity;
import com.dalvono.xiuseplayer.activity.SiVideoGalleryActivity;
import com.dalvono.xiuseplayer.activity.SiVideoGalleryDetailActivity;
import com.dalvono.xiuseplayer.activity.VideoPlayActivity;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.dialog.CommonTipDialog;
import com.dalvono.xiuseplayer.dialog.CreateNameDialog;
import com.dalvono.xiuseplayer.dialog.LoadingDialog;
import com.dalvono.xiuseplayer.dialog.NoPermissionTipDialog;
import com.dalvono.xiuseplayer.dialog.NoPwdTipDialog;
import com.dalvono.xiuseplayer.entity.LocalVideoInfo;
import com.dalvono.xiuseplayer.entity.VideoGalleryInfo;
import com.dalvono.xiuseplayer.utils.FileManager;
import com.dalvono.xiuseplayer.utils.SPUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Jobs 11, 12, 15: private albums, album detail, video player. */
public class VaultGalleryTest extends AppTest {

    /**
     * Creates the directory if needed and writes the file name's bytes as content, so each file is
     * non-empty.
     */
    static File file(File dir, String name) throws IOException {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes());
        }
        return f;
    }

    static File root() {
        return new File(FileManager.getInstance().getTypeRootPath());
    }

    static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recycler_view);
    }

    /**
     * findViewHolderForAdapterPosition returns null until the list is laid out, so measuring and
     * laying out bind the rows first. A row beyond the 2000-pixel height would still be null.
     */
    static View cell(Activity a, int pos, int id) {
        RecyclerView rv = list(a);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        View item = rv.findViewHolderForAdapterPosition(pos).itemView;
        // An id of 0 asks for the row view itself.
        return id == 0 ? item : item.findViewById(id);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    static void dialogClick(int id) {
        latestDialog().findViewById(id).performClick();
        idle();
    }

    static void popupClick(int id) {
        // Popup windows are tracked by the application shadow, so the latest one's content view is
        // searched.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
        idle();
    }

    static VideoGalleryInfo album(Activity a, int pos) {
        return (VideoGalleryInfo) ((BaseQuickAdapter<?, ?>) list(a).getAdapter()).getItem(pos);
    }

    static void enterName(String name) {
        assertTrue(latestDialog() instanceof CreateNameDialog);
        ((EditText) latestDialog().findViewById(R.id.et_name)).setText(name);
        dialogClick(R.id.tv_confirm);
    }

    /** Job 11: home → reward → loading → password check → album list; create, rename, delete. */
    @Test
    public void privateVideoGalleryFromHome() throws Exception {
        storeConsent();
        SPUtil.set("replaceGuide", "1");
        grantStorage();
        Activity main = start(MainActivity.class);
        // The entry first shows a LoadingDialog. After 3 s with no password stored, NoPwdTipDialog
        // shows and no screen opens.
        click(main, R.id.ll_si_video);
        assertTrue(latestDialog() instanceof LoadingDialog);
        idle(3000);
        assertTrue(latestDialog() instanceof NoPwdTipDialog);
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        // With a password stored, the same steps open the album list, which starts with just the
        // default album.
        SPUtil.set("hidePwd", "123");
        click(main, R.id.ll_si_video);
        idle(3000);
        Activity gallery = startNext(main);
        assertTrue(gallery instanceof SiVideoGalleryActivity);
        waitFor(() -> list(gallery).getAdapter().getItemCount() == 1);
        assertEquals("默认相册", album(gallery, 0).getName());

        click(gallery, R.id.iv_add);
        popupClick(R.id.ll_add_gallery);
        // A blank name of two spaces is rejected with a prompt and the dialog stays. A real name
        // creates the directory and adds the album at position 1.
        enterName("  ");
        assertEquals("请输入相册名称", ShadowToast.getTextOfLatestToast());
        assertTrue(latestDialog().isShowing());
        enterName("旅行");
        assertTrue(new File(root(), "旅行").isDirectory());
        assertEquals("旅行", album(gallery, 1).getName());

        click(gallery, R.id.iv_add);
        // The manager mode from the popup allows selecting album 1.
        popupClick(R.id.ll_gallery_manager);
        cell(gallery, 1, R.id.iv_select).performClick();
        // With a file in the default album, renaming album 1 to the default album's name is
        // refused, and the directory and entry keep their old name.
        file(new File(root(), "默认相册"), "d.mp4");
        click(gallery, R.id.ll_edit);
        enterName("默认相册");
        assertTrue(new File(root(), "旅行").isDirectory());
        assertEquals("旅行", album(gallery, 1).getName());
        click(gallery, R.id.ll_edit);
        // A new name moves the directory and updates the row's label.
        enterName("海边");
        assertFalse(new File(root(), "旅行").exists());
        assertTrue(new File(root(), "海边").isDirectory());
        assertEquals("海边", ((TextView) cell(gallery, 1, R.id.tv_item_name)).getText().toString());

        // Deleting an album that holds a file removes the whole directory and leaves one row.
        file(new File(root(), "海边"), "v.mp4");
        cell(gallery, 1, R.id.iv_select).performClick();
        click(gallery, R.id.ll_del);
        assertTrue(latestDialog() instanceof CommonTipDialog);
        dialogClick(R.id.tv_confirm);
        assertFalse(new File(root(), "海边").exists());
        assertEquals(1, list(gallery).getAdapter().getItemCount());
    }

    /** Management: default album created and first, count and cover, one selection, no mark on 0. */
    @Test
    public void managementSelectsOneAlbumAndNeverTheDefault() throws Exception {
        grantStorage();
        // z.mp4 is written before c.mp4 in "b", and "a" stays empty. Opening the list adds the
        // default album.
        file(new File(root(), "b"), "z.mp4");
        file(new File(root(), "b"), "c.mp4");
        new File(root(), "a").mkdirs();
        Activity gallery = start(SiVideoGalleryActivity.class);
        waitFor(() -> list(gallery).getAdapter().getItemCount() == 3);
        assertTrue(new File(root(), "默认相册").isDirectory());
        // The order is the default album, then "a", then "b". "b" counts 2 files and takes c.mp4
        // as its cover path.
        assertEquals("默认相册", album(gallery, 0).getName());
        assertEquals("a", album(gallery, 1).getName());
        assertEquals(2, album(gallery, 2).getCount());
        assertEquals(new File(root(), "b/c.mp4").getAbsolutePath(), album(gallery, 2).getVideoPath());

        // Outside manager mode, a tap on the selector marks nothing.
        cell(gallery, 1, R.id.iv_select).performClick();
        assertFalse(album(gallery, 1).isSelect());
        click(gallery, R.id.iv_add);
        popupClick(R.id.ll_gallery_manager);
        // The default album's row has no selector in manager mode.
        assertEquals(View.GONE, cell(gallery, 0, R.id.iv_select).getVisibility());
        assertEquals(View.VISIBLE, cell(gallery, 1, R.id.iv_select).getVisibility());
        // Selection is single: choosing album 2 unmarks album 1.
        cell(gallery, 1, R.id.iv_select).performClick();
        cell(gallery, 2, R.id.iv_select).performClick();
        assertFalse(album(gallery, 1).isSelect());
        assertTrue(album(gallery, 2).isSelect());
        // Cancel clears the mark and hides the bottom bar.
        click(gallery, R.id.tv_cancel);
        assertFalse(album(gallery, 2).isSelect());
        assertEquals(View.GONE, gallery.findViewById(R.id.ll_bottom).getVisibility());
    }

    /** Photos from home set the photo type and title; without storage the permission tip shows:
     *  cancel closes the screen, confirm and grant load the albums, and a tapped album opens. */
    @Test
    public void photoGalleryWithoutPermissionShowsTip() throws Exception {
        storeConsent();
        SPUtil.set("replaceGuide", "1");
        SPUtil.set("hidePwd", "123");
        Activity main = start(MainActivity.class);
        // No storage is granted here, so the photo gallery shows the permission tip over a list
        // holding one item.
        click(main, R.id.ll_si_img);
        idle(3000);
        Activity gallery = startNext(main);
        assertTrue(FileManager.getInstance().isPhotoType());
        assertEquals("私享照片", ((TextView) gallery.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(latestDialog() instanceof NoPermissionTipDialog);
        assertEquals(1, list(gallery).getAdapter().getItemCount());
        dialogClick(R.id.tv_cancel);
        assertTrue(gallery.isFinishing());

        // Confirm and grant: the reload fills the adapter that has the click listener.
        file(new File(root(), "b"), "1.jpg");
        Activity again = start(SiVideoGalleryActivity.class);
        // Confirm requests exactly BaseActivity's storage permissions. The result is delivered by
        // hand after granting, since the shadow does not answer the request.
        dialogClick(R.id.tv_confirm);
        String[] asked = Shadows.shadowOf(again).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(BaseActivity.getStoragePermissions(), asked);
        grantStorage();
        again.onRequestPermissionsResult(BaseActivity.REQUEST_CODE_STORAGE, asked,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor(() -> list(again).getAdapter().getItemCount() == 2);
        // After the reload, the list has a single item decoration.
        assertEquals(1, list(again).getItemDecorationCount());
        // Tapping the "b" row opens the detail screen with that album in the "info" extra.
        cell(again, 1, 0).performClick();
        Intent open = Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(SiVideoGalleryDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("b", ((VideoGalleryInfo) open.getSerializableExtra("info")).getName());
    }

    /** Job 12: album opens its detail; files listed; tap plays; delete the selected. */
    @Test
    public void albumDetailListsPlaysAndDeletesSelected() throws Exception {
        grantStorage();
        File dir = new File(root(), "b");
        File v1 = file(dir, "1.mp4");
        File v2 = file(dir, "2.mp4");
        Activity gallery = start(SiVideoGalleryActivity.class);
        waitFor(() -> list(gallery).getAdapter().getItemCount() == 2);
        cell(gallery, 1, 0).performClick();
        // peek leaves the intent queued for startNext. The same intent is reused later as the
        // request when the result comes back.
        Intent open = Shadows.shadowOf(gallery).peekNextStartedActivity();
        assertEquals("b", ((VideoGalleryInfo) open.getSerializableExtra("info")).getName());
        Activity detail = startNext(gallery);
        assertTrue(detail instanceof SiVideoGalleryDetailActivity);
        assertEquals(2, list(detail).getAdapter().getItemCount());

        // Tapping the second row plays 2.mp4 and passes a "showSelect" extra.
        cell(detail, 1, 0).performClick();
        Intent play = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(v2.getAbsolutePath(), play.getStringExtra("path"));
        assertNotNull(play.getStringExtra("showSelect"));

        // After confirming, the selected first file is deleted and 2.mp4 remains.
        cell(detail, 0, R.id.iv_select).performClick();
        click(detail, R.id.tv_delete);
        assertTrue(latestDialog() instanceof CommonTipDialog);
        dialogClick(R.id.tv_confirm);
        assertFalse(v1.exists());
        assertTrue(v2.exists());
        assertEquals(1, list(detail).getAdapter().getItemCount());

        // Back in the album list, the reload refills it on the main thread only.
        Shadows.shadowOf(gallery).receiveResult(open, Activity.RESULT_OK, null);
        // The real sleep does not run the main looper, so the row must still show 2; it becomes 1
        // once waitFor runs.
        Thread.sleep(500);
        assertEquals(2, album(gallery, 1).getCount());
        waitFor(() -> album(gallery, 1).getCount() == 1);
    }

    /** Job 15: the player plays the path, the toggle flips select, the detail applies it back. */
    @Test
    public void playerPlaysAndSelectToggleReturnsToDetail() throws Exception {
        File v = file(new File(root(), "b"), "1.mp4");
        // The album info is built by hand, with the directory of 1.mp4 as its gallery path.
        VideoGalleryInfo info = new VideoGalleryInfo();
        info.setName("b");
        info.setGalleryPath(v.getParent());
        Activity detail = start(SiVideoGalleryDetailActivity.class,
                new Intent(app, SiVideoGalleryDetailActivity.class).putExtra("info", info));
        cell(detail, 0, 0).performClick();
        // peek keeps the intent for startNext and for the result delivered back later.
        Intent play = Shadows.shadowOf(detail).peekNextStartedActivity();
        Activity player = startNext(detail);
        VideoView video = player.findViewById(R.id.video_view);
        assertEquals(v.getAbsolutePath(), Shadows.shadowOf(video).getVideoPath());
        // The player loads the path and starts it, and with showSelect set its toggle is visible.
        assertEquals(ShadowVideoView.START, Shadows.shadowOf(video).getCurrentVideoState());
        assertEquals(View.VISIBLE, player.findViewById(R.id.ll_select).getVisibility());
        click(player, R.id.ll_select);
        // The toggle sets the static VideoPlayActivity.select, which is shared beyond any one
        // activity instance.
        assertTrue(VideoPlayActivity.select);
        player.finish();
        // After the player finishes, delivering RESULT_OK makes the detail screen mark item 0 as
        // selected.
        Shadows.shadowOf(detail).receiveResult(play, Activity.RESULT_OK, null);
        idle();
        assertTrue(((LocalVideoInfo) ((BaseQuickAdapter<?, ?>)
                list(detail).getAdapter()).getItem(0)).isSelect());

        // Without the showSelect extra, the toggle is hidden.
        Activity plain = start(VideoPlayActivity.class,
                new Intent(app, VideoPlayActivity.class).putExtra("path", v.getAbsolutePath()));
        assertEquals(View.GONE, plain.findViewById(R.id.ll_select).getVisibility());
    }
}
