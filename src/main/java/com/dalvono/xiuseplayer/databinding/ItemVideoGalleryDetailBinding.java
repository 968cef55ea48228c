/*
 * Binds the item_video_gallery_detail layout, a RelativeLayout root with three required ImageViews
 * reached through final fields. inflate and bind are the only entry points, and bind checks the
 * three IDs in order before building the instance.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;

public final class ItemVideoGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSelect;

  private ItemVideoGalleryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItem, @NonNull ImageView ivPlay, @NonNull ImageView ivSelect) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.ivPlay = ivPlay;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView, so bind always receives the item root. A null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_video_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGalleryDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Runs only when iv_item, iv_play and iv_select all resolve. A root that is not a
      // RelativeLayout throws ClassCastException.
      return new ItemVideoGalleryDetailBinding((RelativeLayout) rootView, ivItem, ivPlay, ivSelect);
    }
    // With iv_item present and iv_play missing, id was last set to R.id.iv_play, so that name is
    // reported and iv_select is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
