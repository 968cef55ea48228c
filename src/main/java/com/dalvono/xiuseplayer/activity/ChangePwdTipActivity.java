/*
 * Offers changing, setting or removing the hidePwd password that the calculator gate checks. With
 * no saved password, the replace button reads as set-password and the unbind button is hidden.
 * Replace opens PwdSettingActivity and finishes this screen. Unbind asks for confirmation through
 * UnbindPwdDialog, then stores an empty password and closes.
 */
package com.dalvono.xiuseplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivityChangePwdTipBinding;
import com.dalvono.xiuseplayer.dialog.UnbindPwdDialog;
import com.dalvono.xiuseplayer.utils.SPUtil;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

public class ChangePwdTipActivity extends BaseActivity {
    private ActivityChangePwdTipBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityChangePwdTipBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        String pwd = SPUtil.get("hidePwd");
        // TextUtils.isEmpty treats a missing stored value and an empty one the same way.
        if(TextUtils.isEmpty(pwd)){
            mBind.tvReplace.setText("设置密码");
            mBind.tvUnbind.setVisibility(View.GONE);
        }
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.tvReplace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChangePwdTipActivity.this, PwdSettingActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mBind.tvUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUnbindPwdDialog();
            }
        });
        OutIntAdProcessor.showSingleIntAd(this,"ChangePwd");
    }

    private void showUnbindPwdDialog() {
        new UnbindPwdDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty password records the unbound state, so reopening this screen shows the
                // set-password label and hides unbind.
                SPUtil.set("hidePwd", "");
                finish();
            }
        }).show();
    }
}
