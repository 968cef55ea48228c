package com.dalvono.xiuseplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dalvono.xiuseplayer.R;

/**
 * Built by com.dalvono.xiuseplayer.DataBinderMapperImpl from a root tagged
 * "layout/dialog_exit_0"; the layout has no variables, so there is nothing to bind.
 */
public class DialogExitBindingImpl extends DialogExitBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
    // four views take slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.ad_container, 2);
    sViewsWithIds.put(R.id.btn_exit, 3);
    sViewsWithIds.put(R.id.btn_cancel, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public DialogExitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array size, one more than the highest slot in sViewsWithIds; a new view needs both
    // updated.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sViewsWithIds));
  }

  private DialogExitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes must match the puts above: 2 ad_container, 4 btn_cancel, 1 btn_close, 3 btn_exit.
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's "layout/..." tag only serves the mapper; it is cleared once bound.
    this.mboundView0.setTag(null);
  }
}
