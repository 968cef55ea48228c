package com.dalvono.xiuseplayer.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialog<T extends ViewBinding> extends Dialog {

    protected T dialogBinding;

    public BaseBindingDialog(@NonNull Context context) {
        super(context);
    }

    public abstract T getViewBinding();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogBinding = getViewBinding();
        setContentView(dialogBinding.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initData();
    }
}
