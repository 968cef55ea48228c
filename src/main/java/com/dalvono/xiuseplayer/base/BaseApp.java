package com.dalvono.xiuseplayer.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.hjq.toast.Toaster;

public class BaseApp extends Application {

    /**
     * Set once in onCreate, before the libraries below are initialised; null until the Application
     * is created.
     */
    public static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcode's own init provider is not merged into this manifest, so it is set up here
        Utils.init(this);
        Toaster.init(this);
    }
}
