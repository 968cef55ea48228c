/*
 * Binds the layer_risk_card layout, a ConstraintLayout with a ShapeTextView and an ImageView.
 * FragmentLocalBinding.bind calls bind here on its included card view. A child missing from the
 * card therefore surfaces as this class's exception while that fragment is being bound.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.dalvono.xiuseplayer.R;

public final class LayerRiskCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeTextView, so the layout element must be that class or a subclass for the generic
   * lookup result to be assigned without a ClassCastException.
   */
  @NonNull
  public final ShapeTextView btnEnterSimi;

  @NonNull
  public final ImageView btnRiskClose;

  private LayerRiskCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnEnterSimi, @NonNull ImageView btnRiskClose) {
    this.rootView = rootView;
    this.btnEnterSimi = btnEnterSimi;
    this.btnRiskClose = btnRiskClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerRiskCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerRiskCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching follows separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layer_risk_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerRiskCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.btn_enter_simi;
      ShapeTextView btnEnterSimi = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterSimi == null) {
        break missingId;
      }

      id = R.id.btn_risk_close;
      ImageView btnRiskClose = ViewBindings.findChildViewById(rootView, id);
      if (btnRiskClose == null) {
        break missingId;
      }

      // Both children were found. The root passed to bind, including the included view from
      // FragmentLocalBinding, must be a ConstraintLayout.
      return new LayerRiskCardBinding((ConstraintLayout) rootView, btnEnterSimi, btnRiskClose);
    }
    // Names whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
