/*
 * Binds the pop_add_gallery layout, a RelativeLayout root holding three LinearLayout rows, to
 * final fields. The static inflate methods create the view and pass it to bind, which requires all
 * three rows before calling the private constructor.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;

public final class PopAddGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot, while the three rows are exposed directly as public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAddGallery;

  @NonNull
  public final LinearLayout llGalleryManager;

  @NonNull
  public final LinearLayout llImportGallery;

  private PopAddGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAddGallery, @NonNull LinearLayout llGalleryManager,
      @NonNull LinearLayout llImportGallery) {
    this.rootView = rootView;
    this.llAddGallery = llAddGallery;
    this.llGalleryManager = llGalleryManager;
    this.llImportGallery = llImportGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then attached afterwards through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.pop_add_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Rows are checked in the order add, manager, import. So if both the manager and import rows
      // are absent, only ll_gallery_manager is reported.
      id = R.id.ll_add_gallery;
      LinearLayout llAddGallery = ViewBindings.findChildViewById(rootView, id);
      if (llAddGallery == null) {
        break missingId;
      }

      id = R.id.ll_gallery_manager;
      LinearLayout llGalleryManager = ViewBindings.findChildViewById(rootView, id);
      if (llGalleryManager == null) {
        break missingId;
      }

      id = R.id.ll_import_gallery;
      LinearLayout llImportGallery = ViewBindings.findChildViewById(rootView, id);
      if (llImportGallery == null) {
        break missingId;
      }

      // Reached after the three lookups succeed; the root must be a RelativeLayout.
      return new PopAddGalleryBinding((RelativeLayout) rootView, llAddGallery, llGalleryManager,
          llImportGallery);
    }
    // Converts the int ID from the failed step into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
