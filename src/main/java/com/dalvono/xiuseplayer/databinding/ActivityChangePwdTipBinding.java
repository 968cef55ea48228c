/*
 * Binds the layout R.layout.activity_change_pwd_tip to three required child views: ivBack,
 * tvReplace and tvUnbind. inflate builds the tree and passes it to bind, which checks the ids in
 * the order written and throws on the first absent one, so a binding only exists when all three
 * views were found. The root has to be a LinearLayout for the final cast to succeed.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;

public final class ActivityChangePwdTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvReplace;

  @NonNull
  public final TextView tvUnbind;

  private ActivityChangePwdTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvReplace, @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvReplace = tvReplace;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent, if any, only shapes the root's layout params;
    // addView below does the actual attach.
    View root = inflater.inflate(R.layout.activity_change_pwd_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdTipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the throw below, carrying the failing id in id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbind == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException after all three
      // lookups succeed.
      return new ActivityChangePwdTipBinding((LinearLayout) rootView, ivBack, tvReplace, tvUnbind);
    }
    // Example: with tv_unbind missing, the message names that id even though iv_back and
    // tv_replace were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
