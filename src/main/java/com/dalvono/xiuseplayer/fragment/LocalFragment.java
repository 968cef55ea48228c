/*
 * Lists local videos in a paged grid. A background task scans videos through FileManager and keeps
 * the full result in totalVideoInfos, then copies it in batches of 45 into localVideoInfos, the
 * list the adapter shows. Each pull-up appends the next batch and notifies only the inserted
 * range, and load more is turned off once every item is copied. Without storage permission a
 * no-permission layout replaces the list, and a granted permission reloads it through
 * onHasPermissions. Tapping an item plays its path in VideoPlayActivity; each resume shows a
 * native ad and, in risk mode, a card that opens SimiLibActivity after a reward ad.
 */
package com.dalvono.xiuseplayer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.activity.SimiLibActivity;
import com.dalvono.xiuseplayer.activity.VideoPlayActivity;
import com.dalvono.xiuseplayer.adapter.CustomItemDecoration;
import com.dalvono.xiuseplayer.adapter.LocalVideoAdapter;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.base.BaseFragment;
import com.dalvono.xiuseplayer.databinding.FragmentLocalBinding;
import com.dalvono.xiuseplayer.dialog.NoPermissionTipDialog;
import com.dalvono.xiuseplayer.entity.LocalVideoInfo;
import com.dalvono.xiuseplayer.mamager.InfoHelper;
import com.dalvono.xiuseplayer.utils.CommonConsts;
import com.dalvono.xiuseplayer.utils.CommonUtil;
import com.dalvono.xiuseplayer.utils.FileManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class LocalFragment extends BaseFragment {
    private FragmentLocalBinding mBind;
    private boolean hadLoad = false;
    private LocalVideoAdapter adapter;
    /**
     * The adapter shows this list; it holds the already copied prefix of totalVideoInfos and only
     * grows by appending, or is cleared and refilled before a full notify.
     */
    private List<LocalVideoInfo> localVideoInfos = new ArrayList<>();
    /**
     * Full scan result that the paging code reads from; it is never handed to the adapter.
     */
    private List<LocalVideoInfo> totalVideoInfos = new ArrayList<>();
    boolean isFirstInit = true;
    private int currentIndex = 0;//分页的数据索引
    /**
     * Start of the most recent batch, used as the insert position for the range notify.
     */
    private int lastPosition = 0;
    private AtomicBoolean loading  = new AtomicBoolean(false);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and wires the views once; later onCreateView calls return the same root.
        if (!hadLoad){
            mBind = FragmentLocalBinding.inflate(LayoutInflater.from(getContext()));
            mBind.tvPermission.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If permission is already granted the tap reloads at once; otherwise a dialog
                    // explains the need and can ask for it.
                    if (hasStoragePermission(getActivity())){
                        //已有权限，刷新数据
                        onHasPermissions(BaseActivity.REQUEST_CODE_STORAGE);
                    }else {
                        showNoPermissionTipDialog();
                    }

                }
            });

            //添加边距
            int margin = CommonUtil.dip2px(8f);
            // Applies the same 8dp spacing on all four sides of each item.
            mBind.recyclerView.addItemDecoration(new CustomItemDecoration(margin,margin,margin,margin));
            // The adapter holds localVideoInfos itself, so items added to that list appear after a
            // notify.
            adapter = new LocalVideoAdapter(R.layout.item_local_video, localVideoInfos, onClickListener);
            mBind.recyclerView.setAdapter(adapter);
            hadLoad = true;
            mBind.smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
            mBind.smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
            mBind.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                 // Ignore pull-up before the first batch has been copied, as there is nothing to
                 // page from yet; the footer is closed at once.
                 if (currentIndex == 0){
                     refreshLayout.finishLoadMore();
                     return;
                 }
                 // Every item has been copied, so the footer closes and load more turns off.
                 // Example: 100 videos come in batches of 45, 45 and 10, and the fourth pull-up
                 // finds currentIndex at 100, equal to the size, and stops here.
                 if (totalVideoInfos.size() > 0 &&  currentIndex == totalVideoInfos.size()) {
                     refreshLayout.finishLoadMore(true);
                     mBind.smartRefreshLayout.setEnableLoadMore(false);
                     return;
                 }
                    lastPosition = currentIndex;
                    if (currentIndex < totalVideoInfos.size()){
                        // Copies a full 45 when at least that many remain, otherwise the rest;
                        // with 55 left after the first batch, this pull-up takes 45 and the next
                        // one takes 10.
                        if (totalVideoInfos.size()-currentIndex>=45){
                            int end = currentIndex + 45;
                            localVideoInfos.addAll(totalVideoInfos.subList(currentIndex, currentIndex + 45));
                            currentIndex = end;
                        }else {
                            int end = totalVideoInfos.size();
                            localVideoInfos.addAll(totalVideoInfos.subList(currentIndex, totalVideoInfos.size()));
                            currentIndex = end;
                        }
                        // Only the newly appended range is notified as inserted, starting at the old
                        // end of the list.
                        adapter.notifyItemRangeInserted(lastPosition, currentIndex-lastPosition);
                        refreshLayout.finishLoadMore(true);
                    }
                }
            });


            // First load, done during view setup.
            refreshData();
        }

        return mBind.getRoot();
    }

    @Override
    public void onHasPermissions(int requestCode) {
        super.onHasPermissions(requestCode);
        refreshData();
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast needs the adapter to tag each clicked view with its LocalVideoInfo; the
            // video path goes to the player in the path extra.
            LocalVideoInfo videoInfo = (LocalVideoInfo) v.getTag();
            Intent playIntent = new Intent(getActivity(), VideoPlayActivity.class);
            playIntent.putExtra("path", videoInfo.getVideoPath());
            startActivity(playIntent);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        //加载原生广告
        OutNativeProcessor.showNativeAd(getActivity(), mBind.adContainer, "tab_local_video");
        // Checked on every resume, so the card follows the current risk mode.
        showRiskCard();
    }

    private void showRiskCard() {
        if (InfoHelper.isRiskMode()){
            mBind.cardRisk.getRoot().setVisibility(View.VISIBLE);
            // The listeners are set again on each resume; each setOnClickListener call replaces
            // the previous listener, so they do not pile up.
            mBind.cardRisk.btnRiskClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideRiskCard();
                }
            });
            //看完激励广告后进入私密库
            mBind.cardRisk.btnEnterSimi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OutRewardAdProcessor.showRewardAd(getActivity(), "localUnLock", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            Intent intent = new Intent(getActivity(), SimiLibActivity.class);
                            startActivity(intent);
                            // The card is hidden after the activity starts, and it shows again on
                            // the next resume while risk mode stays on.
                            hideRiskCard();
                        }
                    });
                }
            });
        }else {
            hideRiskCard();
        }
    }

    private void hideRiskCard() {
        mBind.cardRisk.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void showPermissionTips(boolean isShow) {
        // Overrides the base hook to show or hide the permission layer.
        if (isShow){
            mBind.layerPermission.setVisibility(View.VISIBLE);
        }else {
            mBind.layerPermission.setVisibility(View.GONE);
        }
    }

    private void showNoPermissionTipDialog(){
        NoPermissionTipDialog tipDialog = new NoPermissionTipDialog(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button asks for permission; other clicks do nothing here.
                switch (v.getId()){
                    case R.id.tv_confirm:
                        requestStoragePermission();
                        break;
                }
            }
        });
        tipDialog.show();
    }


    private void refreshData() {
        //已有数据时只刷新列表，否则检查存储权限后重新加载
        if (totalVideoInfos.size()>0 && adapter != null){
            // Once a scan has returned data, later calls only redraw, so a new scan happens only
            // while totalVideoInfos is empty.
            adapter.notifyDataSetChanged();
        }else {
            // Any exception while checking permission or starting the task is swallowed, and the
            // views stay as they were.
            try {
                if (hasStoragePermission(getActivity())){
                    mBind.rlNoPermission.setVisibility(View.GONE);
                    mBind.smartRefreshLayout.setVisibility(View.VISIBLE);
                    // The scan runs on the CPU thread pool, and onSuccess runs on the main thread,
                    // where the lists and the adapter are changed.
                    ThreadUtils.executeByCpu(new ThreadUtils.SimpleTask<List<LocalVideoInfo>>(){

                        @Override
                        public List<LocalVideoInfo> doInBackground() {
                            //检索本地所有视频
                            FileManager.getInstance().setCurrentType(CommonConsts.VIDEO_TYPE);
                            // FileManager's current type is set to video before listing; the home
                            // entries also set this type.
                            List<LocalVideoInfo> data = FileManager.getInstance().getLocalVideoList(getActivity());
                            Log.i("xiejhtest", "取到本地视频——》" + data.size());
                            return data;
                        }

                        @Override
                        public void onSuccess(List<LocalVideoInfo> localVideoInfos) {
                            // A null or empty result leaves the earlier lists and the shown grid
                            // unchanged.
                            if (localVideoInfos != null && !localVideoInfos.isEmpty()){
                                totalVideoInfos.clear();
                                totalVideoInfos.addAll(localVideoInfos);
                                // A later scan replaces what an earlier one showed.
                                LocalFragment.this.localVideoInfos.clear();
                                currentIndex = 0;
                                // The first batch matches the paging rule, 45 items or all of them
                                // if fewer. With 30 videos, currentIndex becomes 30, so the next
                                // pull-up turns load more off.
                                if (totalVideoInfos.size()>=45){
                                    int end = currentIndex + 45;
                                    LocalFragment.this.localVideoInfos.addAll(totalVideoInfos.subList(currentIndex, currentIndex + 45));
                                    currentIndex = end;
                                }else {
                                    int end = totalVideoInfos.size();
                                    LocalFragment.this.localVideoInfos.addAll(totalVideoInfos.subList(currentIndex, totalVideoInfos.size()));
                                    currentIndex = end;
                                }
                                Log.i("xiejhtest", "取到本地视频 2" );
                                // A full notify is used because the list was cleared and refilled.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }else {
                    // Without permission, the list is hidden behind the no-permission layout.
                    mBind.rlNoPermission.setVisibility(View.VISIBLE);
                    mBind.smartRefreshLayout.setVisibility(View.GONE);
                }
            }catch (Exception ignored){

            }
        }

    }
}
