/*
 * Shows a three-step guide to importing videos to hide, each line built with Html.fromHtml so its
 * key words appear in one highlight color. Opening it also requests the "NewGuid" interstitial,
 * and the back icon simply closes the screen.
 */
package com.dalvono.xiuseplayer.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivityNewGuideBinding;
import com.brivatec.gremorelib.outmanager.OutIntAdProcessor;

public class NewGuideActivity extends BaseActivity {
    private ActivityNewGuideBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityNewGuideBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The font tags become colored spans through Html.fromHtml, so the color is set in each
        // string rather than in the layout.
        mBind.tvGuide1.setText(Html.fromHtml("点击<font color='#B380F5'>私享视频</font>，添加要隐藏的视频"));
        mBind.tvGuide2.setText(Html.fromHtml("点击<font color='#B380F5'>导入按钮</font>，调取手机本地相册"));
        mBind.tvGuide3.setText(Html.fromHtml("选择要导入的视频后，点击<font color='#B380F5'>导入按钮</font>"));
        OutIntAdProcessor.showSingleIntAd(NewGuideActivity.this, "NewGuid");
    }
}
