/*
 * Binds R.layout.dialog_change_icon, whose CardView root holds six LinearLayouts (llIcon1 to
 * llIcon6) and the TextView tvCancel. inflate inflates the layout without attaching it, adds it to
 * the parent only when attachToParent is true, and then calls bind. bind looks up the seven IDs in
 * order, ll_icon_1 through ll_icon_6 and then tv_cancel. It either constructs the instance with
 * all seven views or throws a NullPointerException naming the first ID it did not find.
 * ChangeIconDialog inflates it through the one-argument overload and sets a click listener on
 * every field.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;

public final class DialogChangeIconBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llIcon3;

  @NonNull
  public final LinearLayout llIcon4;

  @NonNull
  public final LinearLayout llIcon5;

  @NonNull
  public final LinearLayout llIcon6;

  @NonNull
  public final TextView tvCancel;

  private DialogChangeIconBinding(@NonNull CardView rootView, @NonNull LinearLayout llIcon1,
      @NonNull LinearLayout llIcon2, @NonNull LinearLayout llIcon3, @NonNull LinearLayout llIcon4,
      @NonNull LinearLayout llIcon5, @NonNull LinearLayout llIcon6, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIcon5 = llIcon5;
    this.llIcon6 = llIcon6;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeIconBinding inflate(@NonNull LayoutInflater inflater) {
    // ChangeIconDialog.getViewBinding calls this overload with the dialog's getLayoutInflater().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Callers that attach must supply the parent; attachToParent true with a null parent would
    // call addView on null.
    View root = inflater.inflate(R.layout.dialog_change_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeIconBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup. For example, with ll_icon_4 absent, the break
    // happens with id equal to R.id.ll_icon_4 and the message names it, even if later views are
    // also missing.
    missingId: {
      id = R.id.ll_icon_1;
      LinearLayout llIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon1 == null) {
        break missingId;
      }

      id = R.id.ll_icon_2;
      LinearLayout llIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon2 == null) {
        break missingId;
      }

      id = R.id.ll_icon_3;
      LinearLayout llIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon3 == null) {
        break missingId;
      }

      id = R.id.ll_icon_4;
      LinearLayout llIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon4 == null) {
        break missingId;
      }

      id = R.id.ll_icon_5;
      LinearLayout llIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon5 == null) {
        break missingId;
      }

      id = R.id.ll_icon_6;
      LinearLayout llIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon6 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the root to be a CardView.
      return new DialogChangeIconBinding((CardView) rootView, llIcon1, llIcon2, llIcon3, llIcon4, llIcon5, llIcon6, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
