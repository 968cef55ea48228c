/*
 * Binds the layout R.layout.activity_local_video_gallery to seven required child views: two
 * ImageViews, two LinearLayouts, a RecyclerView and two TextViews. inflate builds the tree and
 * passes it to bind, which looks each id up in the order written and throws on the first absent
 * one, so a binding exists only when every view was found. Its fields are final and non-null, and
 * the root must be a LinearLayout, because the constructor receives it cast to that type.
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

public final class ActivityLocalVideoGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectAll;

  /**
   * Typed as RecyclerView, so callers set its adapter and layout manager on it directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvImport;

  @NonNull
  public final TextView tvSelect;

  private ActivityLocalVideoGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSelectAll, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelectAll, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvImport, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.llSelectAll = llSelectAll;
    this.recyclerView = recyclerView;
    this.tvImport = tvImport;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes become fitting layout params, while
    // false keeps the inflater from attaching; addView below attaches only when asked, and needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_local_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoGalleryBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block instead of nested ifs: any failed lookup breaks straight to the throw with
    // id naming the culprit.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_all;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      // Example: if both LinearLayouts are found but recycler_view is not, id holds
      // R.id.recycler_view, tv_import and tv_select are skipped, and the message names
      // recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_import;
      TextView tvImport = ViewBindings.findChildViewById(rootView, id);
      if (tvImport == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // ClassCastException here means the root given to bind was not a LinearLayout, even though
      // all seven ids resolved.
      return new ActivityLocalVideoGalleryBinding((LinearLayout) rootView, ivBack, ivSelectAll, llBottom, llSelectAll, recyclerView, tvImport, tvSelect);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
