/*
 * Shows the user's private album folders in a grid, with actions to create, import, rename and
 * delete albums. The folder list is loaded by FileManager on a background thread and handed
 * through the handler, which refills the list the adapter shows. A permission grant and a return
 * from any started screen both start that reload. An edit mode, entered from the add popup, lets
 * one item be marked through lastSelectItem, and the bottom bar's rename and delete act on it.
 * When InfoHelper reports risk mode, an unlock dialog and a risk card appear whose buttons play a
 * reward ad before going on.
 */
package com.dalvono.xiuseplayer.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.adapter.CustomItemDecoration;
import com.dalvono.xiuseplayer.adapter.VideoGalleryAdapter;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.base.BaseBindingDialog;
import com.dalvono.xiuseplayer.databinding.ActivitySiVideoGalleryBinding;
import com.dalvono.xiuseplayer.databinding.DialogUnLockBinding;
import com.dalvono.xiuseplayer.dialog.CommonTipDialog;
import com.dalvono.xiuseplayer.dialog.CreateNameDialog;
import com.dalvono.xiuseplayer.dialog.NoPermissionTipDialog;
import com.dalvono.xiuseplayer.entity.VideoGalleryInfo;
import com.dalvono.xiuseplayer.mamager.InfoHelper;
import com.dalvono.xiuseplayer.utils.CommonConsts;
import com.dalvono.xiuseplayer.utils.CommonUtil;
import com.dalvono.xiuseplayer.utils.FileManager;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SiVideoGalleryActivity extends BaseActivity {

    /**
     * The adapter is given this same list object, so it is changed in place by clear, add and
     * remove and is never reassigned; every path that changes it then calls notifyDataSetChanged.
     */
    private List<VideoGalleryInfo> videoGalleryList = new ArrayList<>();
    private VideoGalleryAdapter adapter;
    private ActivitySiVideoGalleryBinding mBind;
    /**
     * The one item marked in edit mode. Marking another item clears the flag on this one first, so
     * the selection paths here leave at most one item flagged. Cancel clears the flag but keeps
     * the reference, which is why rename and delete also check isSelect().
     */
    private VideoGalleryInfo lastSelectItem;
    // Refreshes the list after the background gallery load has finished
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Message 0 is the only one sent, by the background loads with the loaded list; the
            // adapter's list is refilled here, on the main thread.
            if (msg.what == 0) {
                videoGalleryList.clear();
                videoGalleryList.addAll((List<VideoGalleryInfo>) msg.obj);
                if (adapter != null && !isFinishing()) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivitySiVideoGalleryBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        // In photo mode the title text is replaced; otherwise the layout's own title stays.
        if (FileManager.getInstance().isPhotoType()){
            mBind.tvTitle.setText("私享照片");
        }
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBind.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopUpWindow();
            }
        });
        // Leaves edit mode: shows the add button again, hides cancel and the bottom bar, and
        // clears the current item's flag so no tile stays highlighted.
        mBind.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lastSelectItem != null) {
                    lastSelectItem.setSelect(false);
                }
                mBind.ivAdd.setVisibility(View.VISIBLE);
                mBind.tvCancel.setVisibility(View.GONE);
                mBind.llBottom.setVisibility(View.GONE);
                adapter.setEdit(false);
                adapter.notifyDataSetChanged();
            }
        });
        // Rename does nothing unless an item is currently marked.
        mBind.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lastSelectItem != null && lastSelectItem.isSelect()) {
                    showUpdateNameDialog(lastSelectItem);
                }
            }
        });
        mBind.llDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lastSelectItem != null && lastSelectItem.isSelect()) {
                    // Deletion waits for the confirm button of the tip dialog. Its listener
                    // removes the album's files and its list entry, then leaves edit mode the same
                    // way cancel does.
                    new CommonTipDialog(SiVideoGalleryActivity.this, "提示", "你确定删除\"" + lastSelectItem.getName() + "\"相册吗？", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (lastSelectItem.getGalleryPath() != null) {
                                FileManager.getInstance().deleteFiles(lastSelectItem.getGalleryPath());
                                videoGalleryList.remove(lastSelectItem);
                                adapter.notifyDataSetChanged();
                            }
                            if (lastSelectItem != null) {
                                lastSelectItem.setSelect(false);
                            }
                            mBind.ivAdd.setVisibility(View.VISIBLE);
                            mBind.tvCancel.setVisibility(View.GONE);
                            mBind.llBottom.setVisibility(View.GONE);
                            adapter.setEdit(false);
                            adapter.notifyDataSetChanged();
                        }
                    }).show();
                }
            }
        });
        videoGalleryList.clear();
        // Without storage permission a placeholder default album is shown, whose path is the type
        // root plus DEFAULT_PATH and whose count is 0. The adapter is built in this branch as
        // well, so it is non-null for the item click listener set just below on both paths. The
        // dialog then asks for permission.
        if (hasStoragePermission(this)) {
            initData();
        } else {
            VideoGalleryInfo videoGalleryInfo = new VideoGalleryInfo();
            videoGalleryInfo.setCount(0);
            videoGalleryInfo.setName("默认相册");
            videoGalleryInfo.setGalleryPath(FileManager.getInstance().getTypeRootPath() + CommonConsts.DEFAULT_PATH);
            videoGalleryList.add(videoGalleryInfo);
            adapter = new VideoGalleryAdapter(R.layout.item_video_gallery, videoGalleryList, itemSelectClickListener);
            int itemMargin = CommonUtil.dip2px(8);
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(itemMargin, itemMargin, itemMargin, itemMargin));
            mBind.recyclerView.setAdapter(adapter);
            showNoPermissionTipDialog();
        }
        // Opens the album's detail screen. The position indexes videoGalleryList, the same list
        // the adapter draws. Request code 1001 leads back to onActivityResult, which reloads the
        // counts.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(SiVideoGalleryActivity.this, SiVideoGalleryDetailActivity.class);
                intent.putExtra("info", videoGalleryList.get(position));
                startActivityForResult(intent, 1001);
            }
        });
        // The unlock dialog and risk card only show in risk mode. The interstitial ad is requested
        // on every creation under the "SiVideoGallery" tag.
        showUnLockDialog();
        showRiskCard();
        OutIntAdProcessor.showSingleIntAd(this, "SiVideoGallery");
    }

    /**
     * Cancel closes this screen; confirm starts the storage permission request, whose outcome
     * comes back through onHasPermissions.
     */
    private void showNoPermissionTipDialog() {
        new NoPermissionTipDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_cancel:
                        finish();
                        break;
                    case R.id.tv_confirm:
                        requestStoragePermission();
                        break;
                }
            }
        }).show();
    }

    /**
     * Called after a permission request. The storage check is made again, so the list loads only
     * if access was really granted; otherwise the screen closes.
     */
    @Override
    public void onHasPermissions(int permissionType) {
        super.onHasPermissions(permissionType);
        if (hasStoragePermission(this)) {
            initData();
        } else {
            finish();
        }
    }

    private void initData() {
        // This runs both from onCreate and after a permission grant; the adapter and item
        // decoration are made only once, so a grant reloads the list into the adapter that
        // already has the click listener.
        if (adapter == null) {
            adapter = new VideoGalleryAdapter(R.layout.item_video_gallery, videoGalleryList, itemSelectClickListener);
            int itemMargin = CommonUtil.dip2px(8);
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(itemMargin, itemMargin, itemMargin, itemMargin));
            mBind.recyclerView.setAdapter(adapter);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread, so the loaded list is handed to the handler, which
                // refills the adapter's list on the main thread; the adapter holds the same list
                // object, so it must be cleared and refilled rather than replaced.
                List<VideoGalleryInfo> list = FileManager.getInstance().loadVideoGallery();
                handler.obtainMessage(0, list).sendToTarget();
            }
        }).start();
    }

    /**
     * Builds a popup with three entries and shows it as a drop-down under the add button. Each
     * entry dismisses the popup before acting. The transparent background together with outside
     * touchable lets a tap outside close it.
     */
    private void showPopUpWindow() {
        PopupWindow popupWindow = new PopupWindow();
        View popupWindowInflate = LayoutInflater.from(this).inflate(R.layout.pop_add_gallery, null);
        popupWindow.setContentView(popupWindowInflate);
        LinearLayout llAddGallery = popupWindowInflate.findViewById(R.id.ll_add_gallery);
        llAddGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                showCreateNameDialog();
            }
        });
        LinearLayout llImportGallery = popupWindowInflate.findViewById(R.id.ll_import_gallery);
        // Import opens the local picker with request 1001, so coming back reloads the list with
        // the imported files.
        llImportGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(SiVideoGalleryActivity.this, LocalVideoGalleryActivity.class);
                startActivityForResult(intent, 1001);
            }
        });
        LinearLayout llGalleryManager = popupWindowInflate.findViewById(R.id.ll_gallery_manager);
        // Enters edit mode. Cancel becomes visible, and itemSelectClickListener reads that
        // visibility as the edit-mode flag.
        llGalleryManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                mBind.ivAdd.setVisibility(View.GONE);
                mBind.tvCancel.setVisibility(View.VISIBLE);
                mBind.llBottom.setVisibility(View.VISIBLE);
                adapter.setEdit(true);
                adapter.notifyDataSetChanged();
            }
        });
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(mBind.ivAdd);
    }

    /**
     * The dialog passes the typed name as the clicked view's tag. The folder is created on disk
     * and a matching item with count 0 is appended to the list, without a full reload.
     */
    private void showCreateNameDialog() {
        new CreateNameDialog(this, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = view.getTag().toString();
                FileManager.getInstance().createVideoDir(content);
                VideoGalleryInfo videoGalleryInfo = new VideoGalleryInfo();
                videoGalleryInfo.setCount(0);
                videoGalleryInfo.setName(content);
                videoGalleryInfo.setGalleryPath(FileManager.getInstance().getTypeRootPath() + "/" + content);
                videoGalleryList.add(videoGalleryInfo);
                adapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * Handed to the adapter; the clicked view's tag holds the item's position. Marking happens
     * only while cancel is visible, that is in edit mode, and taps outside edit mode are ignored
     * here. Example: tap position 2 then position 5: item 2's flag becomes false, item 5's becomes
     * true, and lastSelectItem ends on item 5.
     */
    private View.OnClickListener itemSelectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = (int) view.getTag();
            if (mBind.tvCancel.getVisibility() == View.VISIBLE) {
                if (lastSelectItem != null) {
                    lastSelectItem.setSelect(false);
                }
                lastSelectItem = videoGalleryList.get(position);
                lastSelectItem.setSelect(true);
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * The dialog opens with the album's current name filled in. On confirm the folder on disk is
     * renamed, and the item is updated only if that rename worked.
     */
    private void showUpdateNameDialog(VideoGalleryInfo info) {
        new CreateNameDialog(this, info.getName(), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = view.getTag().toString();
                // The new folder path is built from getTypeRootPath(), as new albums are; the name
                // and path in the list change only when the folder was renamed.
                File homeDir = new File(FileManager.getInstance().getTypeRootPath() + "/" + content);
                File oldFile = new File(info.getGalleryPath());
                if (oldFile.renameTo(homeDir)) {
                    info.setName(content);
                    info.setGalleryPath(homeDir.getAbsolutePath());
                }
                // The refresh runs whether or not the rename worked, so a failed rename leaves the
                // tile unchanged.
                adapter.notifyDataSetChanged();
            }
        }).show();
    }

    /**
     * Reloads the gallery for any returning screen, whatever the request or result code. Both the
     * detail screen and the import screen therefore show fresh counts afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Same background load as in initData; its result also goes through message 0 of
                // the handler.
                List<VideoGalleryInfo> list = FileManager.getInstance().loadVideoGallery();
                handler.obtainMessage(0, list).sendToTarget();
            }
        }).start();
    }

    /**
     * Adds nothing to the base class's resume handling.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Returns at once unless risk mode is on. Close shows an interstitial under the "unLock" tag
     * and dismisses the dialog. Unlock plays a reward ad; once it ends, the dialog closes and a
     * new instance of this same activity is started.
     */
    private void showUnLockDialog() {
        if (!InfoHelper.isRiskMode()) {
            return;
        }
        BaseBindingDialog<DialogUnLockBinding> unLockDialog = new BaseBindingDialog<DialogUnLockBinding>(this) {
            @Override
            public DialogUnLockBinding getViewBinding() {
                return DialogUnLockBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OutIntAdProcessor.showSingleIntAd(SiVideoGalleryActivity.this, "unLock");
                        dismiss();
                    }
                });
                dialogBinding.btnUnLock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OutRewardAdProcessor.showRewardAd(SiVideoGalleryActivity.this, "unLock", new IOutRewardCallback() {
                            @Override
                            public void onRewardEnd() {
                                dismiss();
                                Intent intent = new Intent(SiVideoGalleryActivity.this, SiVideoGalleryActivity.class);
                                startActivity(intent);
                            }
                        });
                    }
                });
            }
        };
        // Taps outside do not close the dialog, so one of its two buttons must be used.
        unLockDialog.setCanceledOnTouchOutside(false);
        unLockDialog.show();
    }

    /**
     * In risk mode the card is shown and its buttons are wired. Close hides the card. The enter
     * button plays a reward ad under "siMiUnLock", then hides the card and opens SimiLibActivity.
     * Outside risk mode the card is hidden.
     */
    private void showRiskCard() {
        if (InfoHelper.isRiskMode()) {
            mBind.cardRisk.getRoot().setVisibility(View.VISIBLE);
            mBind.cardRisk.btnRiskClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideRiskCard();
                }
            });



            mBind.cardRisk.btnEnterSimi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OutRewardAdProcessor.showRewardAd(SiVideoGalleryActivity.this, "siMiUnLock", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            hideRiskCard();
                            Intent intent = new Intent(SiVideoGalleryActivity.this, SimiLibActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            });
        } else {
            hideRiskCard();
        }
    }

    /**
     * GONE rather than INVISIBLE, so the card also stops taking up layout space.
     */
    private void hideRiskCard() {
        mBind.cardRisk.getRoot().setVisibility(View.GONE);
    }

}
