/*
 * Lists the plain files of one album folder, taken from the serializable info extra, in rows that
 * each carry a select mark. Tapping a mark toggles that item. The delete button asks for
 * confirmation, then removes the selected files from storage and from the list. Tapping a video
 * row opens the player for a result, handing it the row's selection through VideoPlayActivity's
 * static fields and copying the selection back on return. An interstitial is requested once the
 * screen is built.
 */
package com.dalvono.xiuseplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.adapter.CustomItemDecoration;
import com.dalvono.xiuseplayer.adapter.VideoGalleryDetailAdapter;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivitySiVideoGalleryDetailBinding;
import com.dalvono.xiuseplayer.dialog.CommonTipDialog;
import com.dalvono.xiuseplayer.entity.LocalVideoInfo;
import com.dalvono.xiuseplayer.entity.VideoGalleryInfo;
import com.dalvono.xiuseplayer.utils.CommonUtil;
import com.dalvono.xiuseplayer.utils.FileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One album's files: select them, delete the selected, and play a video.
 */
public class SiVideoGalleryDetailActivity extends BaseActivity {
    /**
     * Matched in onActivityResult, so only the player's return writes a selection back.
     */
    private static final int REQUEST_PLAY = 1002;
    private ActivitySiVideoGalleryDetailBinding mBind;
    /**
     * Filled once in onCreate and then changed in place by toggling, deletion and the player's
     * result. The adapter is built on this list.
     */
    private List<LocalVideoInfo> videoList = new ArrayList<>();
    private VideoGalleryDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivitySiVideoGalleryDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // The extra is required: info is used on the next line without a null check.
        VideoGalleryInfo info = (VideoGalleryInfo) getIntent().getSerializableExtra("info");
        mBind.tvTitle.setText(info.getName());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });

        // The album's files in name order; the folder may not exist yet.
        File[] files = new File(info.getGalleryPath()).listFiles();
        if (files != null) {
            // File order compares whole pathnames character by character, so "clip10" sorts before
            // "clip2".
            Arrays.sort(files);
            for (File file : files) {
                // Subfolders are skipped; only regular files become rows.
                if (file.isFile()) {
                    LocalVideoInfo videoInfo = new LocalVideoInfo();
                    videoInfo.setVideoPath(file.getAbsolutePath());
                    videoList.add(videoInfo);
                }
            }
        }
        adapter = new VideoGalleryDetailAdapter(R.layout.item_video_gallery_detail, videoList, selectClickListener);
        // Eight dp converted to px and applied on all four sides of each item, so two neighbouring
        // items end up 16 dp apart.
        int itemMargin = CommonUtil.dip2px(8);
        mBind.recyclerView.addItemDecoration(new CustomItemDecoration(itemMargin, itemMargin, itemMargin, itemMargin));
        mBind.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Photos have no viewer; only videos open the player.
                if (FileManager.getInstance().isPhotoType()) {
                    return;
                }
                LocalVideoInfo item = videoList.get(position);
                // The player flips this static flag; it is read back in onActivityResult.
                VideoPlayActivity.select = item.isSelect();
                // The row index is also kept on the player, so that on return the flag is written
                // back to this same row.
                VideoPlayActivity.postion = position;
                Intent intent = new Intent(SiVideoGalleryDetailActivity.this, VideoPlayActivity.class);
                intent.putExtra("path", item.getVideoPath());
                intent.putExtra("showSelect", "1");
                startActivityForResult(intent, REQUEST_PLAY);
            }
        });
        OutIntAdProcessor.showSingleIntAd(this, "SiVideoGalleryDetail");
    }

    private View.OnClickListener selectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The adapter tags the mark with the row position.
            int position = (int) v.getTag();
            LocalVideoInfo item = videoList.get(position);
            // Toggles the selection, so a second tap on the same mark clears it.
            item.setSelect(!item.isSelect());
            // Redraws every row, even though only one item changed.
            adapter.notifyDataSetChanged();
        }
    };

    private void showDeleteDialog() {
        // The selection is captured here, before the dialog opens; the confirm handler works only
        // on this snapshot.
        List<LocalVideoInfo> selectList = new ArrayList<>();
        for (LocalVideoInfo item : videoList) {
            if (item.isSelect()) {
                selectList.add(item);
            }
        }
        // With nothing selected, the button does nothing and no dialog appears.
        if (selectList.isEmpty()) {
            return;
        }
        new CommonTipDialog(this, "提示", "确定删除选中的文件吗？", "取消", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (LocalVideoInfo item : selectList) {
                    // Each selected file is deleted from storage before its row is removed.
                    FileManager.getInstance().deleteFiles(item.getVideoPath());
                }
                // Removes exactly the objects collected above, so the unselected rows keep their
                // order.
                videoList.removeAll(selectList);
                adapter.notifyDataSetChanged();
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The player's result code is not relied on; its static select flag is read back.
        if (requestCode == REQUEST_PLAY && VideoPlayActivity.postion < videoList.size()) {
            videoList.get(VideoPlayActivity.postion).setSelect(VideoPlayActivity.select);
            adapter.notifyDataSetChanged();
        }
    }
}
