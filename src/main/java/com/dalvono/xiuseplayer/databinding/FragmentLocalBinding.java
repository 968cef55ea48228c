/*
 * Holds typed references to the views of the fragment_local layout, whose root is a
 * NestedScrollView, so callers reach each child without repeated lookups. Both inflate overloads
 * funnel into bind. bind resolves every required child by ID, wraps the included risk card in its
 * own LayerRiskCardBinding, and passes the results to the private constructor. Instances come only
 * from these static factories. A missing child, or a root of another type, makes construction
 * throw instead of returning a partly filled binding.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLocalBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Not a view but a nested binding built from the included card view, so its buttons are reached
   * as cardRisk.btnEnterSimi and cardRisk.btnRiskClose.
   */
  @NonNull
  public final LayerRiskCardBinding cardRisk;

  @NonNull
  public final ConstraintLayout layerPermission;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlNoPermission;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionTitle;

  private FragmentLocalBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull LayerRiskCardBinding cardRisk, @NonNull ConstraintLayout layerPermission,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlNoPermission,
      @NonNull RelativeLayout rlTop, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvPermission, @NonNull TextView tvPermissionDes,
      @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.cardRisk = cardRisk;
    this.layerPermission = layerPermission;
    this.recyclerView = recyclerView;
    this.rlNoPermission = rlNoPermission;
    this.rlTop = rlTop;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvPermission = tvPermission;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  /**
   * Returns the same view that bind was given, typed as the layout's top-level NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so here the parent only
    // supplies layout params and bind always sees the inflated root itself. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.card_risk;
      // Looked up as a plain View because the card is an included layout.
      // LayerRiskCardBinding.bind then resolves the card's children and throws its own missing-ID
      // exception before any later ID here is checked.
      View cardRisk = ViewBindings.findChildViewById(rootView, id);
      if (cardRisk == null) {
        break missingId;
      }
      LayerRiskCardBinding binding_cardRisk = LayerRiskCardBinding.bind(cardRisk);

      id = R.id.layer_permission;
      ConstraintLayout layerPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerPermission == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_permission;
      LinearLayout rlNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlNoPermission == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_permission_des;
      TextView tvPermissionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the view
      // passed in is not a NestedScrollView.
      return new FragmentLocalBinding((NestedScrollView) rootView, adContainer, binding_cardRisk,
          layerPermission, recyclerView, rlNoPermission, rlTop, smartRefreshLayout, tvPermission,
          tvPermissionDes, tvPermissionTitle);
    }
    // id still holds the ID that failed. For example, if ad_container is found but card_risk is
    // not, the message ends with a name like com.dalvono.xiuseplayer:id/card_risk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
