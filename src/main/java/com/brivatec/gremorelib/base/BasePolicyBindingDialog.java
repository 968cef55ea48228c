package com.brivatec.gremorelib.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

/**
 * Dialog whose content is a view binding on a transparent window; subclasses wire their views in
 * initData.
 */
public abstract class BasePolicyBindingDialog<T extends ViewBinding> extends Dialog {

    protected T dialogBinding;

    public BasePolicyBindingDialog(Context context) {
        super(context);
        // Before any content, so the window gets no title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Called from onCreate, so the binding exists only once the dialog has been created.
     */
    public abstract T getViewBinding();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned here, so dialogBinding stays null until the dialog is first shown.
        dialogBinding = getViewBinding();
        setContentView(dialogBinding.getRoot());
        // The layout draws its own background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Last, so subclasses wire views that are already bound and on screen.
        initData();
    }

    /**
     * Hides the navigation bar; it comes back briefly on a swipe from the edge.
     */
    public void hideBottomUIMenu() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

}
