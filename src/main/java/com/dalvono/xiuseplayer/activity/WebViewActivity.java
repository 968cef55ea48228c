/*
 * Shows one of two fixed pages from AppConfig in a WebView, chosen by the "url" intent extra. A
 * value containing "privacy" loads PRIVACY_URL, any other non-empty value loads USER_URL, and a
 * null or empty extra loads nothing. initWebViewAttribute runs first, then the WebView is passed
 * to StepProcessor.stepListenerWebPage, and then the page loads. StepProcessor.stepWebPageEnd in
 * onDestroy closes that pairing over the activity's lifetime. The back and close buttons both just
 * finish.
 */
package com.dalvono.xiuseplayer.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.dalvono.xiuseplayer.base.BaseActivity;
import com.dalvono.xiuseplayer.databinding.ActivityWebBinding;
import com.brivatec.gremorelib.config.AppConfig;
import com.brivatec.gremorelib.outmanager.StepProcessor;

public class WebViewActivity extends BaseActivity {
    private ActivityWebBinding mBind;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityWebBinding.inflate(LayoutInflater.from(WebViewActivity.this));
        setContentView(mBind.getRoot());
        try{
            initWebViewAttribute();
            // Called after the settings are applied and before loadUrl, so it receives the view
            // before any page loads.
            StepProcessor.stepListenerWebPage(mBind.webview);
            String url = getIntent().getStringExtra("url");
            if (!TextUtils.isEmpty(url)){
                // The extra is only tested for the text "privacy" and is never loaded itself; for
                // example, "a/privacy.html" loads PRIVACY_URL and "terms" loads USER_URL.
                if (url.contains("privacy")){
                    mBind.webview.loadUrl(AppConfig.PRIVACY_URL);
                }else {
                    mBind.webview.loadUrl(AppConfig.USER_URL);
                }
            }
        }catch (Exception ex){}
        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebViewAttribute() {
        mBind.webview.requestFocus();
        WebSettings webSetting = mBind.webview.getSettings();
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setLightTouchEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setBlockNetworkImage(false);
        webSetting.setLoadWithOverviewMode(true);
        // These setters are called only when the device's SDK level passes the check; older
        // devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1){
            webSetting.setAllowUniversalAccessFromFileURLs(true);
            webSetting.setAllowFileAccessFromFileURLs(true);
        }
        // Mixed-content mode exists only from Lollipop on; ALWAYS_ALLOW lets HTTP subresources
        // load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        mBind.webview.setWebViewClient(new WebViewClient());
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with stepListenerWebPage in onCreate and runs even when no URL was loaded.
        StepProcessor.stepWebPageEnd();
    }
}
