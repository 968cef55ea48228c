/*
 * Builds the profile tab once per instance. It wires entries for comments, the privacy and user
 * policy pages and an external site link, and shows the app version read from PackageManager. The
 * policy entries open WebViewActivity with a page file name in the url extra. Each resume requests
 * a native ad for the tab_my slot.
 */
package com.dalvono.xiuseplayer.fragment;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvono.xiuseplayer.activity.CommentActivity;
import com.dalvono.xiuseplayer.activity.WebViewActivity;
import com.dalvono.xiuseplayer.base.BaseFragment;
import com.dalvono.xiuseplayer.databinding.FragmentMyBinding;
import com.brivatec.gremorelib.outmanager.OutNativeProcessor;

public class MyFragment extends BaseFragment {
    private FragmentMyBinding mBind;
    private boolean hadLoad = false;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set up only on first creation; later calls reuse the same root along with its listeners.
        if (!hadLoad){
            mBind = FragmentMyBinding.inflate(LayoutInflater.from(getContext()));
            mBind.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), CommentActivity.class));
                }
            });
            // The version text is left with an empty value when the package lookup fails.
            mBind.tvVersion.setText("当前版本：" + getVersion());
            mBind.llPrivacy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The url extra holds a page file name rather than a full address.
                    intent.putExtra("url", "privacy_policy.html");
                    intent. setClass(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent);
                }
            });
            mBind.llUserXieyi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("url", "user_policy.html");
                    intent. setClass(getActivity(), WebViewActivity.class);
                    getActivity().startActivity(intent);
                }
            });
            mBind.tvBeian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the fixed site with ACTION_VIEW. With no app to handle it,
                    // startActivity throws ActivityNotFoundException, which the catch swallows, so
                    // the tap simply does nothing.
                    try {
                        Uri uri = Uri.parse("https://beian.miit.gov.cn");
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    }catch (Exception e){

                    }
                }
            });
            hadLoad = true;
        }
        return mBind.getRoot();
    }
    private String getVersion(){
        try {
            // Flag 0 asks for basic package info, which includes versionName; a lookup failure or
            // a detached fragment ends in the empty string below.
            PackageManager manager = getActivity().getPackageManager();
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            return  info.versionName;
        }catch (Exception e){

        }
        return "";
    }

    @Override
    public void onResume() {
        // The ad request repeats on every resume.
        super.onResume();
        //加载原生广告
        OutNativeProcessor.showNativeAd(getActivity(), mBind.adContainer, "tab_my");
    }
}
