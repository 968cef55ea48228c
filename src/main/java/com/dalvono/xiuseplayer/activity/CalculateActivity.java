/*
 * Shows a working calculator that also acts as a password gate. After each key that edits the
 * expression, the typed text is compared with the saved hidePwd value. On a match the screen opens
 * or returns to MainActivity and closes itself. initData reads the password from the preference
 * store and the jump flag from the intent, and decides whether two one-time tips are shown;
 * onNewIntent runs it again. The content field holds the expression and is copied to tvResult
 * after every change, and the back key does nothing on this screen.
 */
package com.dalvono.xiuseplayer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvono.xiuseplayer.R;
import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivityCalculateBinding;
import com.dalvono.xiuseplayer.utils.CalculateUtil;
import com.dalvono.xiuseplayer.utils.SPUtil;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

public class CalculateActivity extends BaseActivity {
    private ActivityCalculateBinding mBind;
    /**
     * The expression typed so far. The equals key evaluates it, and checkPwd compares it with pwd.
     */
    private String content = "";

    private String pwd = "";
    /**
     * Only "1" forces MainActivity to start on a match. Any other value starts it only when no
     * instance exists.
     */
    private String jumpMain = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityCalculateBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        initData();
        initEvent();
        OutIntAdProcessor.showSingleIntAd(this,"Calculate");
    }

    private void initData() {
        // Any exception while reading extras or preferences is swallowed. The fields then keep
        // their previous values and the tips stay as laid out.
        try {
            if (getIntent() != null) { //"1"：强制启动主页面
                if (getIntent().getStringExtra("jump") != null) {
                    jumpMain = getIntent().getStringExtra("jump");
                }
            }
            pwd = SPUtil.get("hidePwd");
            if (pwd == null) {
                pwd = "";
            }

            // The password is inserted into the HTML text, so the tip shows it in the highlight
            // colour.
            mBind.tvPwdTip.setText(Html.fromHtml("您的密码为:<font color='#B380F5'>" + pwd + "</font>关闭不再显示"));
            String pwdTipShow = SPUtil.get("pwdTipShow");
            // This tip stays visible until its close button stores a non-empty pwdTipShow flag.
            if (TextUtils.isEmpty(pwdTipShow)) {
                mBind.rlPwdTip.setVisibility(View.VISIBLE);
            } else {
                mBind.rlPwdTip.setVisibility(View.GONE);
            }

            String pwdKnown = SPUtil.get("pwdKnown");
            // The same rule applies to the second tip, controlled by the pwdKnown flag.
            if (TextUtils.isEmpty(pwdKnown)) {
                mBind.llKnown.setVisibility(View.VISIBLE);
            } else {
                mBind.llKnown.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch into the existing instance must reread the password and jump flag, so the new
        // intent replaces the one that getIntent() returns.
        setIntent(intent);
        initData();
    }

    private void initEvent() {
        mBind.tv0.setOnClickListener(onClickListener);
        mBind.tv1.setOnClickListener(onClickListener);
        mBind.tv2.setOnClickListener(onClickListener);
        mBind.tv3.setOnClickListener(onClickListener);
        mBind.tv4.setOnClickListener(onClickListener);
        mBind.tv5.setOnClickListener(onClickListener);
        mBind.tv6.setOnClickListener(onClickListener);
        mBind.tv7.setOnClickListener(onClickListener);
        mBind.tv8.setOnClickListener(onClickListener);
        mBind.tv9.setOnClickListener(onClickListener);
        mBind.tvDian.setOnClickListener(onClickListener);
        mBind.tvJia.setOnClickListener(onClickListener);
        mBind.tvJian.setOnClickListener(onClickListener);
        mBind.tvCheng.setOnClickListener(onClickListener);
        mBind.tvChu.setOnClickListener(onClickListener);
        mBind.tvBai.setOnClickListener(onClickListener);
        mBind.tvAc.setOnClickListener(onClickListener);
        mBind.tvDel.setOnClickListener(onClickListener);
        mBind.ivDeng.setOnClickListener(onClickListener);
        mBind.ivPwdTipClose.setOnClickListener(onClickListener);
        mBind.tvKnown.setOnClickListener(onClickListener);
    }

    /**
     * Digit, operator, point and percent keys append the view's tag string, not its label. Each
     * key's tag must therefore hold the exact text that CalculateUtil and the password comparison
     * expect.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_0:
                case R.id.tv_1:
                case R.id.tv_2:
                case R.id.tv_3:
                case R.id.tv_4:
                case R.id.tv_5:
                case R.id.tv_6:
                case R.id.tv_7:
                case R.id.tv_8:
                case R.id.tv_9:
                case R.id.tv_dian:
                case R.id.tv_jia:
                case R.id.tv_jian:
                case R.id.tv_cheng:
                case R.id.tv_chu:
                case R.id.tv_bai: {//数字&四则运算&百分号&小数点
                    String tag = (String) v.getTag();
                    content = content + tag;
                    mBind.tvResult.setText(content);
                    checkPwd();
                    break;
                }
                case R.id.tv_del://删除
                {
                    // Deleting when content is empty changes nothing, but the password is still
                    // checked afterwards.
                    if (content.length() > 0) {
                        content = content.substring(0, content.length() - 1);
                    }
                    mBind.tvResult.setText(content);
                    checkPwd();
                    break;
                }
                // Clearing does not call checkPwd, so this key alone never opens the main page.
                case R.id.tv_ac: {//清空
                    content = "";
                    mBind.tvResult.setText(content);
                    break;
                }
                case R.id.iv_deng: {//等于
                    // A null result clears the display. A whole result drops its fraction: 12/4
                    // gives 3.0, intValue 3 equals it, so "3" is shown, while 7/2 shows "3.5". A
                    // result beyond int range saturates intValue, so it fails the comparison and
                    // shows in Double form, such as "1.0E10".
                    Double number = CalculateUtil.calculate(content);
                    if (number == null) {
                        content = "";
                    } else {
                        int intValue = number.intValue();
                        if (intValue == number) {
                            content = intValue + "";
                        } else {
                            content = number.toString();
                        }
                    }
                    mBind.tvResult.setText(content);
                    checkPwd();
                    break;
                }
                case R.id.iv_pwd_tip_close: {
                    // Storing "1" keeps the tip hidden on later launches, because initData shows
                    // it only for an empty flag.
                    SPUtil.set("pwdTipShow", "1");
                    mBind.rlPwdTip.setVisibility(View.GONE);
                    break;
                }
                case R.id.tv_known: {
                    SPUtil.set("pwdKnown", "1");
                    mBind.llKnown.setVisibility(View.GONE);
                    break;
                }
            }
        }
    };

    /**
     * An exact text match is required. With jump flag "1" MainActivity is always started.
     * Otherwise it is started only when checkExistMainActivity reports none, so an existing one is
     * simply returned to. In every matching case this screen finishes.
     */
    private void checkPwd() {
        if (pwd.equals(content)) {
            if (!TextUtils.isEmpty(jumpMain) && "1".equals(jumpMain)) {
                //校验通过，跳转主页面
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            } else if (!BaseActivity.checkExistMainActivity()) {
                //主页面不存在时重新启动主页面
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed, so it neither finishes this screen nor reaches the superclass handler.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
