/*
 * Screen that stores a password typed into a text field. On save, input that is blank after
 * trimming shows a prompt and keeps the screen open. Any other input is stored under hidePwd, and
 * the screen confirms and closes.
 */
package com.dalvono.xiuseplayer.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivityPwdSettingBinding;
import com.dalvono.xiuseplayer.utils.SPUtil;

/**
 * Sets the gate password, typed later on the calculator keys, so digits only.
 */
public class PwdSettingActivity extends BaseActivity {
    private ActivityPwdSettingBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityPwdSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty, and input like " 12 "
                // is stored as "12".
                String pwd = mBind.etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    Toast.makeText(PwdSettingActivity.this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Replaces any password stored before under the same key; the old value is not
                // asked for or compared.
                SPUtil.set("hidePwd", pwd);
                Toast.makeText(PwdSettingActivity.this, "密码设置成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
