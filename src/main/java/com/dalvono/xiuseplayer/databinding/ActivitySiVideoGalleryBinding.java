/*
 * Binds the layout R.layout.activity_si_video_gallery to nine required parts under a LinearLayout
 * root. One part is an included layout, wrapped in its own LayerRiskCardBinding; the others are
 * plain views: two ImageViews, three LinearLayouts, a RecyclerView and two TextViews. inflate
 * builds the tree and passes it to bind, which checks the ids in the order written and throws on
 * the first absent one, so every field of a returned binding is non-null. The include is bound as
 * soon as its view is found, before the later ids are checked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;

public final class ActivitySiVideoGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included layout's own binding rather than a plain view; the included views are
   * reached through its fields.
   */
  @NonNull
  public final LayerRiskCardBinding cardRisk;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private ActivitySiVideoGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull LayerRiskCardBinding cardRisk, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDel, @NonNull LinearLayout llEdit,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardRisk = cardRisk;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llDel = llDel;
    this.llEdit = llEdit;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches only when asked, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_si_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiVideoGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_risk;
      // Found as a plain View because the include is wrapped in its own binding next; a null here
      // breaks out like any other missing id.
      View cardRisk = ViewBindings.findChildViewById(rootView, id);
      if (cardRisk == null) {
        break missingId;
      }
      // Runs before iv_add and the other ids are looked up, so LayerRiskCardBinding.bind gets the
      // included view even when a later required id turns out to be missing.
      LayerRiskCardBinding binding_cardRisk = LayerRiskCardBinding.bind(cardRisk);

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Example: if every id up to recycler_view is found but tv_cancel is not, id holds
      // R.id.tv_cancel, tv_title is skipped, and the message names tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Takes the nested binding built earlier, not the raw card_risk view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivitySiVideoGalleryBinding((LinearLayout) rootView, binding_cardRisk, ivAdd, ivBack, llBottom, llDel, llEdit, recyclerView, tvCancel, tvTitle);
    }
    // Reached only through a break; the id's resource name goes into the exception message, and no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
