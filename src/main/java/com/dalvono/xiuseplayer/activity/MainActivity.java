/*
 * Hosts the three main tabs in a ViewPager2 kept in step with a tab bar, and runs the home
 * screen's flow of policy prompts and ads around them. onCreate first hands the policy dialog
 * callbacks to StepProcessor, then builds tabs from the tabNames array with matching icon pairs,
 * and shows an opening interstitial whose end may raise the unlock dialog. The tab listener and
 * the page callback share mCurrentPage and act only when the position differs, so a change made by
 * one does not run twice; each real switch shows a per-tab interstitial. An EventBus event can
 * jump to the local tab, and back press opens an exit dialog.
 */
package com.dalvono.xiuseplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.adapter.MainPageAdapter;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.base.BaseBindingDialog;
import com.dalvono.xiuseplayer.base.TabEntity;
import com.dalvono.xiuseplayer.databinding.ActivityMainBinding;
import com.dalvono.xiuseplayer.databinding.DialogExitBinding;
import com.dalvono.xiuseplayer.databinding.DialogUnLockBinding;
import com.dalvono.xiuseplayer.entity.BusEvent;
import com.dalvono.xiuseplayer.entity.BusMsgIds;
import com.dalvono.xiuseplayer.mamager.InfoHelper;
import com.brivatec.gremorelib.IPolicyDialogCallback;
import com.brivatec.gremorelib.IShowListener;
import com.brivatec.gremorelib.base.BasePolicyBindingDialog;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;
import com.brivatec.gremorelib.outmanager.OutRewardAdProcessor;
import com.brivatec.gremorelib.outmanager.StepProcessor;
import com.brivatec.gremorelib.outmanager.listener.IOutRewardCallback;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding mBind;
    private MainPageAdapter mainPageAdapter;

    /**
     * Index shown by both the tab bar and the pager; changeTab maps 1 to the local video slot, 2
     * to the my slot and anything else to home.
     */
    private int mCurrentPage = 0;
    /**
     * True from the end of onCreate until the next onStop; while it holds, onNewIntent shows no
     * ad.
     */
    private boolean isFromInit = false;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Read by tab position alongside mIconUnselectIds, and the onCreate loop indexes both by the
     * tabNames count, so that array must have at most three entries.
     */
    private int[] mIconSelectIds = {
            R.mipmap.home_select, R.mipmap.local_select, R.mipmap.my_select};
    private int[] mIconUnselectIds = {
            R.mipmap.home_default, R.mipmap.local_default, R.mipmap.my_default};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCancel closes the activity, and each link callback opens WebViewActivity with the page
        // name in the "url" extra.
        StepProcessor.stepInitHome(this, new IPolicyDialogCallback() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onClickUserPolicy() {
                Intent intent = new Intent();
                intent.putExtra("url", "user_policy.html");
                intent.setClass(MainActivity.this, WebViewActivity.class);
                startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent();
                intent.putExtra("url", "privacy_policy.html");
                intent.setClass(MainActivity.this, WebViewActivity.class);
                startActivity(intent);
            }
        });
        mBind = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        EventBus.getDefault().register(this);

        String[] mTitles = getResources().getStringArray(R.array.tabNames);
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }

        mainPageAdapter = new MainPageAdapter(this);

        mBind.viewPager.setAdapter(mainPageAdapter);
        mBind.homeTabLayout.setTabData(mTabEntities);
        mBind.homeTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The guard ends the loop: the page callback then finds the position already equal
                // and does nothing, so changeTab runs once per switch.
                if (position != mCurrentPage) {
                    mCurrentPage = position;
                    mBind.viewPager.setCurrentItem(position);
                    changeTab();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBind.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Same guard for swipes and programmatic page changes; if setCurrentTab calls back
                // into onTabSelect, the equal position makes that a no-op.
                if (position != mCurrentPage) {
                    mCurrentPage = position;
                    mBind.homeTabLayout.setCurrentTab(position);
                    changeTab();
                }
            }
        });

        // Set before the opening ad so an intent arriving while it shows does not trigger a second
        // one.
        isFromInit = true;
        OutIntAdProcessor.showTwoIntAd(this, "home_page",
                new IShowListener() {
                    @Override
                    public void onAdEnd() {
                        showUnLockDialog();
                        StepProcessor.stepAutoAgree(MainActivity.this);
                    }
                });
    }

    /**
     * Example: switching to page 2 shows the "tab_my" interstitial. When the ad ends, only page 1
     * waits 500 ms and then offers the unlock dialog; mCurrentPage is read again at that moment,
     * so a switch made during the ad changes the outcome.
     */
    private void changeTab() {
        String slotId;
        if (mCurrentPage == 1) {
            slotId = "tab_local_video";
        } else if (mCurrentPage == 2) {
            slotId = "tab_my";
        } else {
            slotId = "tab_home";
        }
        OutIntAdProcessor.showSingleIntAd(this, slotId, new IShowListener() {
            @Override
            public void onAdEnd() {
                if (mCurrentPage == 1) {
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showUnLockDialog();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Skipped between onCreate and the first onStop, so the opening ad is not followed
        // straight away by another.
        if (!isFromInit) {
            OutIntAdProcessor.showTwoIntAd(this, "home_page");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared here so any later onNewIntent shows the "home_page" interstitial.
        isFromInit = false;
        StepProcessor.stepStopHome();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StepProcessor.stepDestroyHome();
        // Pairs with the register call in onCreate; EventBus would otherwise keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveBusEvent(BusEvent event) {
        // Only moves the pager; onPageSelected then updates mCurrentPage and the tab bar and shows
        // the tab ad, unless page 1 is already current.
        if (event.msgId == BusMsgIds.MSG_TO_LOCAL) {
            mBind.viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; leaving goes through the dialog's exit button.
        showExitTipsDialog();
    }

    private void showExitTipsDialog() {
        BasePolicyBindingDialog<DialogExitBinding> dialog = new BasePolicyBindingDialog<DialogExitBinding>(this) {

            @Override
            public DialogExitBinding getViewBinding() {
                return DialogExitBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Close and cancel behave the same: dismiss, then show the "exit_dialog"
                        // interstitial.
                        dismiss();
                        OutIntAdProcessor.showSingleIntAd(MainActivity.this, "exit_dialog");
                    }
                });
                dialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        MainActivity.this.finish();
                        // System.exit(0) ends the whole process right after finish(), not just
                        // this activity.
                        System.exit(0);
                    }
                });
                dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        OutIntAdProcessor.showSingleIntAd(MainActivity.this, "exit_dialog");
                    }
                });
                // The native ad is requested while the dialog sets up its views, into the
                // container in its layout.
                OutNativeProcessor.showNativeAd(MainActivity.this, dialogBinding.adContainer, "exit_dialog");
            }
        };

        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Closing the dialog shows an interstitial; the unlock button plays a reward ad, and only when
     * onRewardEnd fires is the dialog dismissed and SiVideoGalleryActivity opened.
     */
    private void showUnLockDialog() {
       if (!InfoHelper.isRiskMode()) {
           return;
       }
        BaseBindingDialog<DialogUnLockBinding> dialog = new BaseBindingDialog<DialogUnLockBinding>(this) {
            @Override
            public DialogUnLockBinding getViewBinding() {
                return DialogUnLockBinding.inflate(getLayoutInflater());
            }

            @Override
            public void initData() {
                dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OutIntAdProcessor.showSingleIntAd(MainActivity.this, "unLock");
                        dismiss();
                    }
                });
                dialogBinding.btnUnLock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OutRewardAdProcessor.showRewardAd(MainActivity.this, "unLock", new IOutRewardCallback() {
                            @Override
                            public void onRewardEnd() {
                                dismiss();
                                startActivity(new Intent(MainActivity.this, SiVideoGalleryActivity.class));
                            }
                        });
                    }
                });
            }
        };
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
