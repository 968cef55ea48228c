/*
 * Gives typed access to the six required children of the item_local_video_gallery layout, whose
 * root is a RelativeLayout: two images, the rl_right container and three text views. inflate
 * builds the tree and calls bind. bind finds each child by ID and passes them to the private
 * constructor. A missing child ends in a NullPointerException that names it.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;

public final class ItemLocalVideoGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemImport;

  @NonNull
  public final TextView tvItemName;

  private ItemLocalVideoGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull ImageView ivItemSelect,
      @NonNull RelativeLayout rlRight, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemImport, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivItemSelect = ivItemSelect;
    this.rlRight = rlRight;
    this.tvItemCount = tvItemCount;
    this.tvItemImport = tvItemImport;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalVideoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalVideoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only sets the root's layout params. The real attach follows and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_local_video_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalVideoGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several IDs are absent the earliest is reported,
      // for instance iv_item_icon ahead of iv_item_select.
      id = R.id.iv_item_select;
      ImageView ivItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_import;
      TextView tvItemImport = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImport == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // All six lookups passed; the root must be a RelativeLayout for this cast to succeed.
      return new ItemLocalVideoGalleryBinding((RelativeLayout) rootView, ivItemIcon, ivItemSelect,
          rlRight, tvItemCount, tvItemImport, tvItemName);
    }
    // getResourceName turns the failing int ID back into its qualified name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
