/*
 * Binds the dialog_un_lock layout, whose root is a ConstraintLayout, to five child views: a close
 * image, a shape-styled unlock text button, a head image, a shape-styled head layer and a title.
 * Callers create it through inflate or bind and then reach the views through the public final
 * fields. getRoot gives the view to install as the dialog's content.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.dalvono.xiuseplayer.R;

public final class DialogUnLockBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the CardView roots of the other dialog bindings, so getRoot
   * returns that type and bind casts to it.
   */
  private final ConstraintLayout rootView;

  public final ImageView btnClose;

  public final ShapeTextView btnUnLock;

  public final ImageView ivHead;

  public final ShapeConstraintLayout layerHead;

  public final TextView tvTitle;

  private DialogUnLockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ShapeTextView btnUnLock, @NonNull ImageView ivHead,
      @NonNull ShapeConstraintLayout layerHead, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnUnLock = btnUnLock;
    this.ivHead = ivHead;
    this.layerHead = layerHead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps one code path into
    // bind. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_un_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_un_lock;
      // findChildViewById returns whatever type the assignment asks for. If the view under
      // btn_un_lock is not a ShapeTextView, the assignment throws ClassCastException rather than
      // taking the missing-view path.
      ShapeTextView btnUnLock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnLock == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layer_head;
      ShapeConstraintLayout layerHead = ViewBindings.findChildViewById(rootView, id);
      if (layerHead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUnLockBinding((ConstraintLayout) rootView, btnClose, btnUnLock, ivHead,
          layerHead, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
