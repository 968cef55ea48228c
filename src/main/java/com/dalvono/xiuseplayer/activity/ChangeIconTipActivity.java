/*
 * Lets the user pick a new launcher icon. The replace button opens ChangeIconDialog, and the
 * option that is clicked carries its icon index as its view tag. That index goes to
 * CommonUtil.switchAppLogo. One second later this screen finishes, and the calculator is started
 * through an implicit action with the jump flag set to "1", so the correct password leads to the
 * main page.
 */
package com.dalvono.xiuseplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivityChangeIconTipBinding;
import com.dalvono.xiuseplayer.dialog.ChangeIconDialog;
import com.dalvono.xiuseplayer.utils.CommonUtil;

public class ChangeIconTipActivity extends BaseActivity {
    private ActivityChangeIconTipBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityChangeIconTipBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.tvReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChangeIconDialog();
            }
        });
    }

    private void showChangeIconDialog() {
        new ChangeIconDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be a numeric string, since parseInt throws otherwise and this click
                // handler does not catch it.
                int index = Integer.parseInt(v.getTag().toString());
                switchAppLogo(index);
            }
        }).show();
    }

    //切换logo并跳转页面
    private void switchAppLogo(int componentNameIndex) {
        try {
            CommonUtil.switchAppLogo(componentNameIndex);
            // The relaunch is posted one second later on a Handler bound to the current thread's
            // looper, which is the UI thread inside a click.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    try {
                        // The calculator is started by action string, not by class. If no activity
                        // answers the action, the exception is swallowed and only the finish takes
                        // effect.
                        Intent intent = new Intent("com.test.action.calculate");
                        intent.putExtra("jump", "1");  //强制在主界面打开
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {

                    }
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
