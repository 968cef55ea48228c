/*
 * Exposes the four views of R.layout.dialog_exit as public fields, set once in the protected
 * constructor. DialogExitBindingImpl supplies them from the bindings array it maps by ID, in the
 * order adContainer, btnCancel, btnClose, btnExit. Unlike the other binding classes in this
 * package, it has no static bind and no per-ID null check; the subclass's casts are where a wrong
 * view type would fail.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvono.xiuseplayer.R;

/**
 * Data binding for R.layout.dialog_exit; inflate goes through DataBindingUtil, so the app's
 * mapper builds the DialogExitBindingImpl.
 */
public abstract class DialogExitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnExit;

  protected DialogExitBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adContainer, TextView btnCancel, ImageView btnClose, TextView btnExit) {
    super(_bindingComponent, _root);
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnExit = btnExit;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.<DialogExitBinding>inflate(inflater, R.layout.dialog_exit, root, attachToRoot);
  }
}
