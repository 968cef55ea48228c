package com.dalvono.xiuseplayer.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brivatec.gremorelib.base.BasePolicyBindingDialog;

/**
 * The app's dialogs: a view binding on a transparent window, as the module's policy dialogs are;
 * subclasses wire their views in initData.
 */
public abstract class BaseBindingDialog<T extends ViewBinding> extends BasePolicyBindingDialog<T> {

    /**
     * Adds nothing to the parent constructor; subclasses differ only in the binding type T and in
     * what initData wires.
     */
    public BaseBindingDialog(@NonNull Context context) {
        super(context);
    }
}
