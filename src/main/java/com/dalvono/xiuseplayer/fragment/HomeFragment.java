/*
 * Builds the home tab. On first creation it inflates one view and shows either a risk layer or a
 * normal layer, chosen by InfoHelper.isRiskMode(). Both layers share one click listener, and most
 * entries first play a rewarded ad and act only in onRewardEnd. The video and image entries store
 * the media type in FileManager and an enter type in InfoHelper, then show a loading dialog. A
 * click in that dialog opens the gallery, or a tip dialog leading to password setup when no
 * password is stored, and each resume requests a native ad again.
 */
package com.dalvono.xiuseplayer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.activity.ChangeIconTipActivity;
import com.dalvono.xiuseplayer.activity.ChangePwdTipActivity;
import com.dalvono.xiuseplayer.activity.NewGuideActivity;
import com.dalvono.xiuseplayer.activity.PwdSettingActivity;
import com.dalvono.xiuseplayer.activity.SiVideoGalleryActivity;
import com.dalvono.xiuseplayer.base.BaseFragment;
import com.dalvono.xiuseplayer.databinding.FragmentHomeBinding;
import com.dalvono.xiuseplayer.dialog.IconReplaceGuideDialog;
import com.dalvono.xiuseplayer.dialog.LoadingDialog;
import com.dalvono.xiuseplayer.dialog.NoPwdTipDialog;
import com.dalvono.xiuseplayer.entity.BusEvent;
import com.dalvono.xiuseplayer.entity.BusMsgIds;
import com.dalvono.xiuseplayer.mamager.InfoHelper;
import com.dalvono.xiuseplayer.utils.CommonConsts;
import com.dalvono.xiuseplayer.utils.FileManager;
import com.dalvono.xiuseplayer.utils.SPUtil;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;
import com.blankj.utilcode.util.SPUtils;
import com.brivatec.gremorelib.risk.utils.ReasonUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding mBind;
    /**
     * Keeps the binding across onCreateView calls, so the layer choice and the listeners are set
     * up once per fragment instance.
     */
    private boolean hadLoad = false;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!hadLoad){
            mBind = FragmentHomeBinding.inflate(LayoutInflater.from(getContext()));
            hadLoad = true;
            // Risk mode is read only on first creation, so a later change shows up only in a new
            // fragment instance.
            if (InfoHelper.isRiskMode()){
                showRiskLayer();
            }else {
                showNormalLayer();
            }
        }
        return mBind.getRoot();
    }

    private void showNormalLayer() {
        mBind.layerRisk.setVisibility(View.GONE);
        mBind.layerNormal.setVisibility(View.VISIBLE);
        showIconReplaceGuideDialog();
        mBind.llNewGuide.setOnClickListener(onClickListener);
        mBind.llYinVideo.setOnClickListener(onClickListener);
        mBind.llYinImg.setOnClickListener(onClickListener);
        mBind.llYinPwd.setOnClickListener(onClickListener);
        mBind.llSiVideo.setOnClickListener(onClickListener);
        mBind.llSiImg.setOnClickListener(onClickListener);
        //小米手机隐藏修改icon 功能
        mBind.llYinImg.setVisibility(ReasonUtils.isXiaoMi() ? View.GONE : View.VISIBLE);
    }

    private void showIconReplaceGuideDialog() {
        // Returns before reading preferences when isXiaoMi() is true, which matches llYinImg being
        // hidden in showNormalLayer.
        if (ReasonUtils.isXiaoMi()){
            return;
        }
        // Only an empty replaceGuide value shows the guide; this method never writes that key, so
        // the guide appears on each first creation until a value is stored.
        String replaceTip = SPUtil.get("replaceGuide");
        if (TextUtils.isEmpty(replaceTip)){
            IconReplaceGuideDialog replaceGuideDialog = new IconReplaceGuideDialog(getContext(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirming the guide opens password setup.
                    startActivity(new Intent(getActivity(), PwdSettingActivity.class));
                }
            });
            replaceGuideDialog.show();
        }
    }

    /**
     * Shown when hidePwd is empty; its button leads to PwdSettingActivity.
     */
    private void showNoPwdtipDialog(){
        NoPwdTipDialog tipDialog = new NoPwdTipDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PwdSettingActivity.class));
            }
        });
        tipDialog.show();
    }

    /**
     * Used by both the video and image entries; callers set FileManager's current type and
     * InfoHelper's enter type before this runs, and the dialog itself passes no type on.
     */
    private void showVideoLoadDialog(){
        LoadingDialog dialog = new LoadingDialog(getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The password is read at click time, not when the dialog is built, so a password
                // set in the meantime is seen.
                String pwd = SPUtil.get("hidePwd");
                if (TextUtils.isEmpty(pwd)){
                    showNoPwdtipDialog();
                }else {
                    startActivity(new Intent(getActivity(), SiVideoGalleryActivity.class));
                }
            }
        });
        dialog.show();
    }

    /**
     * One listener serves both layers; cases match by view id, so each risk button shares a branch
     * with its normal-layer entry.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_risk_video://从风控界面内部跳转视频
                case R.id.ll_si_video:
                    // The finger hint and risk tip go away as soon as an entry is picked, even if
                    // the ad never finishes.
                    hideFinger();
                    // Everything after the ad happens only in onRewardEnd; if that callback never
                    // comes, this tap has no further effect.
                    OutRewardAdProcessor.showRewardAd(getActivity(), "PrivacyVideo", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            FileManager.getInstance().setCurrentType(CommonConsts.VIDEO_TYPE);
                            // The video path sets enter type 1, and the image path below sets 2.
                            InfoHelper.setEnterType(1);
                            showVideoLoadDialog();
                        }
                    });
                    break;

                case R.id.btn_risk_img://从风控界面内部跳转相册
                case R.id.ll_si_img:
                    hideFinger();
                    OutRewardAdProcessor.showRewardAd(getActivity(), "PrivacyImage", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            InfoHelper.setEnterType(2);
                            FileManager.getInstance().setCurrentType(CommonConsts.PHOTO_TYPE);
                            showVideoLoadDialog();
                        }
                    });
                    break;

                case R.id.ll_new_guide://新手引导-普通版本
                case R.id.ll_new_guide_risk://新手引导-风控版本
                    // The guide opens directly, without a reward ad.
                    startActivity(new Intent(getActivity(), NewGuideActivity.class));
                    break;

                case R.id.ll_yin_video://跳转本地普通视频
                    OutRewardAdProcessor.showRewardAd(getActivity(), "localVideo", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            // Posted on the default EventBus for its subscribers; this fragment
                            // itself changes no view here.
                            EventBus.getDefault().post(new BusEvent(BusMsgIds.MSG_TO_LOCAL));
                        }
                    });
                    break;
                case R.id.ll_yin_img://修改icon
                    OutRewardAdProcessor.showRewardAd(getActivity(), "changeIcon", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            String pwd = SPUtil.get("hidePwd");
                            if (TextUtils.isEmpty(pwd)){
                                // Enter type 2 is set only in the no-password case; with a
                                // password, ChangeIconTipActivity opens and the enter type is left
                                // as it was.
                                InfoHelper.setEnterType(2);
                                showNoPwdtipDialog();
                            }else {
                                startActivity(new Intent(getActivity(), ChangeIconTipActivity.class));
                            }
                        }
                    });
                    break;
                case R.id.ll_yin_pwd://修改密码
                    OutRewardAdProcessor.showRewardAd(getActivity(), "SetPwd", new IOutRewardCallback() {
                        @Override
                        public void onRewardEnd() {
                            // Opens the password change tip without checking whether a password is
                            // stored.
                            startActivity(new Intent(getActivity(), ChangePwdTipActivity.class));
                        }
                    });
                    break;

            }
        }
    };
    public void setLocalVideoClickListener(View.OnClickListener listener) {
        this.localVideoClickListener = listener;
    }
    private View.OnClickListener localVideoClickListener;

    @Override
    public void onResume() {
        super.onResume();
        //加载原生广告
        OutNativeProcessor.showNativeAd(getActivity(), mBind.adContainer, "tab_home");
    }

    /**
     * Hides both the finger hint and the risk tips text together.
     */
    private void hideFinger() {
        mBind.ivFinger.setVisibility(View.GONE);
        mBind.tvRiskTips.setVisibility(View.GONE);
    }

    private void showRiskLayer() {
        mBind.layerRisk.setVisibility(View.VISIBLE);
        mBind.layerNormal.setVisibility(View.GONE);
        //风控界面的控件点击事件
        mBind.btnRiskImg.setOnClickListener(onClickListener);
        mBind.btnRiskVideo.setOnClickListener(onClickListener);
        mBind.llNewGuideRisk.setOnClickListener(onClickListener);
        // The flag defaults to true, so only the first risk layer ever built keeps the finger
        // hint; because the write below comes after this read, that first visit still sees true.
        boolean isFirstEnterRisk = SPUtils.getInstance().getBoolean("firstEnterRisk", true);
        if (!isFirstEnterRisk){
            hideFinger();
        }
        SPUtils.getInstance().put("firstEnterRisk", false);


    }
}
