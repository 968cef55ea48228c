/*
 * Lists the device's gallery videos in a grid and imports either one video or a selected set
 * through FileManager. A background thread loads the list and posts it to the handler, which
 * refills videoGalleryList on the main thread; the adapter holds that same list, so it only needs
 * notifying. Selection is kept in two places that must stay in step: each item's select flag,
 * which the adapter draws, and selectVideoGalleryList, which the bulk import reads. The
 * Select/Cancel toggle switches the adapter's edit mode and the bottom bar, and the select-all
 * row's tag records whether its next tap selects or clears everything.
 */
package com.dalvono.xiuseplayer.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.adapter.CustomItemDecoration;
import com.dalvono.xiuseplayer.adapter.LocalVideoGalleryAdapter;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.base.BaseApp;
import com.dalvono.xiuseplayer.databinding.ActivityLocalVideoGalleryBinding;
import com.dalvono.xiuseplayer.entity.LocalVideoGalleryInfo;
import com.dalvono.xiuseplayer.utils.CommonUtil;
import com.dalvono.xiuseplayer.utils.FileManager;

import java.util.ArrayList;
import java.util.List;

public class LocalVideoGalleryActivity extends BaseActivity {
    private ActivityLocalVideoGalleryBinding mBind;
    /**
     * Handed to the adapter by reference when it is built; the shown code only clears and refills
     * it in place, so the adapter keeps seeing its contents.
     */
    private List<LocalVideoGalleryInfo> videoGalleryList = new ArrayList<>();
    /**
     * Items chosen for the bulk import; every entry also has its select flag set true, and the
     * handlers below clear both together.
     */
    private List<LocalVideoGalleryInfo> selectVideoGalleryList = new ArrayList<>();
    private LocalVideoGalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityLocalVideoGalleryBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // Set before any exit, since finish() hands the result to the caller; so the caller always
        // gets RESULT_OK, even when nothing was imported.
        setResult(RESULT_OK, getIntent());

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each tap first drops the whole selection and resets select-all to its "1" state, so
        // entering or leaving edit mode always starts empty; the button text, "选择" (Select) or
        // "取消" (Cancel), decides which way the mode flips.
        mBind.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (LocalVideoGalleryInfo info : selectVideoGalleryList) {
                    info.setSelect(false);
                }
                selectVideoGalleryList.clear();
                mBind.ivSelectAll.setImageResource(R.mipmap.unselect_all);
                mBind.llSelectAll.setTag("1");
                if ("选择".equals(mBind.tvSelect.getText().toString())) {
                    mBind.tvSelect.setText("取消");
                    mBind.llBottom.setVisibility(View.VISIBLE);
                    adapter.setEdit(true);
                } else {
                    adapter.setEdit(false);
                    mBind.tvSelect.setText("选择");
                    mBind.llBottom.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
            }
        });

        // Tag "1" means the next tap selects every loaded video and "2" means it clears them; the
        // onCreate toggle also resets the tag to "1".
        mBind.llSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tag = (String) v.getTag();
                if ("1".equals(tag)) {
                    // Cleared first so items already picked one by one are not added a second
                    // time.
                    selectVideoGalleryList.clear();
                    for (LocalVideoGalleryInfo info : videoGalleryList) {
                        info.setSelect(true);
                        selectVideoGalleryList.add(info);
                    }
                    adapter.notifyDataSetChanged();
                    mBind.ivSelectAll.setImageResource(R.mipmap.item_select);
                    mBind.llSelectAll.setTag("2");
                } else {
                    // Only the selected items' flags are reset, which covers every flagged item
                    // because all flag changes go through this list.
                    for (LocalVideoGalleryInfo info : selectVideoGalleryList) {
                        info.setSelect(false);
                    }
                    selectVideoGalleryList.clear();
                    adapter.notifyDataSetChanged();
                    mBind.ivSelectAll.setImageResource(R.mipmap.unselect_all);
                    mBind.llSelectAll.setTag("1");
                }
            }
        });

        mBind.tvImport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection does nothing; the button stays disabled during the import so
                // a second tap cannot start another one.
                if (!selectVideoGalleryList.isEmpty()) {
                    mBind.tvImport.setText("导入中");
                    mBind.tvImport.setEnabled(false);
                    // The import thread gets its own copy, so taps that change the selection while
                    // it runs do not touch the list it reads.
                    List<LocalVideoGalleryInfo> list = new ArrayList<>(selectVideoGalleryList);

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            FileManager.getInstance().importVideoGallery(list);
                            // If the activity is already finishing, the button reset and toast are
                            // skipped, but the import itself has still run.
                            if (!isFinishing()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mBind.tvImport.setText("导入选中");
                                        mBind.tvImport.setEnabled(true);
                                        Toast.makeText(LocalVideoGalleryActivity.this, "导入成功", Toast.LENGTH_SHORT).show();
                                        // The activity closes after a bulk import; the caller
                                        // gets the RESULT_OK set in onCreate.
                                        finish();
                                    }
                                });
                            }
                        }
                    }).start();

                }
            }
        });
        // Both lists start empty, so the grid is blank until the loader thread posts its result.
        videoGalleryList.clear();
        selectVideoGalleryList.clear();
        adapter = new LocalVideoGalleryAdapter(R.layout.item_local_video_gallery, videoGalleryList, onClickListener);
        // 16 dp converted to pixels once and passed as three of the decoration's spacing
        // arguments, with 0 as the fourth.
        int spacePx = CommonUtil.dip2px(16);
        mBind.recyclerView.addItemDecoration(new CustomItemDecoration(spacePx, spacePx,
                spacePx, 0));
        mBind.recyclerView.setAdapter(adapter);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<LocalVideoGalleryInfo> list = FileManager.getInstance().getLocalVideoGalleryList(BaseApp.instance);
                // The list the adapter holds is only changed on the main thread, by the handler.
                handler.obtainMessage(0, list).sendToTarget();
            }
        }).start();
        // Tapping an item toggles it in or out of the selection; contains and remove compare items
        // with LocalVideoGalleryInfo's equals.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                LocalVideoGalleryInfo info = (LocalVideoGalleryInfo) adapter.getItem(position);
                if (selectVideoGalleryList.contains(info)) {
                    info.setSelect(false);
                    selectVideoGalleryList.remove(info);
                } else {
                    info.setSelect(true);
                    selectVideoGalleryList.add(info);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Per-item import button, handed to the adapter in its constructor; the clicked view must be a
     * TextView whose tag is the item's position as an Integer, since both are cast and the tag
     * indexes getItem.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TextView textView = (TextView) v;
            textView.setText("导入中");
            textView.setEnabled(false);
            int pos = (int) v.getTag();
            LocalVideoGalleryInfo localVideoGalleryInfo = adapter.getItem(pos);
            List<LocalVideoGalleryInfo> list = new ArrayList<>();
            list.add(localVideoGalleryInfo);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // A one-item list lets the single import reuse the same FileManager call as
                    // the bulk import.
                    FileManager.getInstance().importVideoGallery(list);
                    if (!isFinishing()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                textView.setText("已导入");
                                textView.setEnabled(true);
                            }
                        });
                    }
                }
            }).start();
        }
    };

    /**
     * Message 0 carries the loaded gallery list, which refills the adapter's list here on the main
     * thread; the refresh is skipped once the activity is finishing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                videoGalleryList.clear();
                // The unchecked cast relies on what 0 only ever carrying the List posted by the
                // loader thread in onCreate.
                videoGalleryList.addAll((List<LocalVideoGalleryInfo>) msg.obj);
                if (adapter != null && !isFinishing()) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };
}
