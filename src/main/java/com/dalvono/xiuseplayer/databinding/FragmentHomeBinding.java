/*
 * Binds the fragment_home layout, a NestedScrollView root, to 21 child views. These are an ad
 * container, image buttons and layers for a risk section and a normal section, several
 * LinearLayout entries, guide containers, a finger image, top and risk RelativeLayouts, and text
 * views for the app name and risk tips. bind looks up all 21 ids in a fixed order and builds the
 * binding only when every one is found, and the inflate overloads feed their freshly inflated root
 * into it. The fields are final and assigned once, so a binding always points at the tree it was
 * built from.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.dalvono.xiuseplayer.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Scrollable root of the layout; returned by getRoot and cast from the raw View in bind.
   */
  private final NestedScrollView rootView;

  public final FrameLayout adContainer;

  public final ImageView btnRiskImg;

  public final ShapeImageView btnRiskVideo;

  public final ImageView ivFinger;

  public final LinearLayout layerFun;

  /**
   * Typed as a plain ConstraintLayout here, while the dialog_un_lock binding types its layer_head
   * as a ShapeConstraintLayout. Each binding only searches its own layout's tree for that id.
   */
  public final ConstraintLayout layerHead;

  public final RelativeLayout layerNormal;

  public final ConstraintLayout layerRisk;

  public final LinearLayout llBottom;

  public final LinearLayout llMid;

  public final LinearLayout llNewGuide;

  public final LinearLayout llNewGuideRisk;

  public final LinearLayout llSiImg;

  public final LinearLayout llSiVideo;

  public final LinearLayout llYinImg;

  public final LinearLayout llYinPwd;

  public final LinearLayout llYinVideo;

  public final RelativeLayout rlRisk;

  public final RelativeLayout rlTop;

  public final TextView tvAppName;

  public final ShapeTextView tvRiskTips;

  /**
   * Private, and takes all 21 views in the order bind looks them up. Keep the field, the
   * constructor parameter and the lookup for each view in step with one another.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView btnRiskImg, @NonNull ShapeImageView btnRiskVideo,
      @NonNull ImageView ivFinger, @NonNull LinearLayout layerFun,
      @NonNull ConstraintLayout layerHead, @NonNull RelativeLayout layerNormal,
      @NonNull ConstraintLayout layerRisk, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMid, @NonNull LinearLayout llNewGuide,
      @NonNull LinearLayout llNewGuideRisk, @NonNull LinearLayout llSiImg,
      @NonNull LinearLayout llSiVideo, @NonNull LinearLayout llYinImg,
      @NonNull LinearLayout llYinPwd, @NonNull LinearLayout llYinVideo,
      @NonNull RelativeLayout rlRisk, @NonNull RelativeLayout rlTop, @NonNull TextView tvAppName,
      @NonNull ShapeTextView tvRiskTips) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnRiskImg = btnRiskImg;
    this.btnRiskVideo = btnRiskVideo;
    this.ivFinger = ivFinger;
    this.layerFun = layerFun;
    this.layerHead = layerHead;
    this.layerNormal = layerNormal;
    this.layerRisk = layerRisk;
    this.llBottom = llBottom;
    this.llMid = llMid;
    this.llNewGuide = llNewGuide;
    this.llNewGuideRisk = llNewGuideRisk;
    this.llSiImg = llSiImg;
    this.llSiVideo = llSiVideo;
    this.llYinImg = llYinImg;
    this.llYinPwd = llYinPwd;
    this.llYinVideo = llYinVideo;
    this.rlRisk = rlRisk;
    this.rlTop = rlTop;
    this.tvAppName = tvAppName;
    this.tvRiskTips = tvRiskTips;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent without adding it. The manual addView afterwards attaches only when asked, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id set to the id just tried, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.ad_container;
      // Searches the tree under rootView by id and returns null if none is found, which sends
      // control to the error path.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_risk_img;
      ImageView btnRiskImg = ViewBindings.findChildViewById(rootView, id);
      if (btnRiskImg == null) {
        break missingId;
      }

      id = R.id.btn_risk_video;
      // btn_risk_video must be a ShapeImageView, while btn_risk_img is a plain ImageView. A view
      // of another class under either id throws ClassCastException on assignment instead of a
      // missing-view error.
      ShapeImageView btnRiskVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnRiskVideo == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.layer_fun;
      LinearLayout layerFun = ViewBindings.findChildViewById(rootView, id);
      if (layerFun == null) {
        break missingId;
      }

      id = R.id.layer_head;
      ConstraintLayout layerHead = ViewBindings.findChildViewById(rootView, id);
      if (layerHead == null) {
        break missingId;
      }

      id = R.id.layer_normal;
      RelativeLayout layerNormal = ViewBindings.findChildViewById(rootView, id);
      if (layerNormal == null) {
        break missingId;
      }

      id = R.id.layer_risk;
      ConstraintLayout layerRisk = ViewBindings.findChildViewById(rootView, id);
      if (layerRisk == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_mid;
      LinearLayout llMid = ViewBindings.findChildViewById(rootView, id);
      if (llMid == null) {
        break missingId;
      }

      // ll_new_guide and ll_new_guide_risk are separate ids, and both must be present in the
      // layout for bind to succeed.
      id = R.id.ll_new_guide;
      LinearLayout llNewGuide = ViewBindings.findChildViewById(rootView, id);
      if (llNewGuide == null) {
        break missingId;
      }

      id = R.id.ll_new_guide_risk;
      LinearLayout llNewGuideRisk = ViewBindings.findChildViewById(rootView, id);
      if (llNewGuideRisk == null) {
        break missingId;
      }

      id = R.id.ll_si_img;
      LinearLayout llSiImg = ViewBindings.findChildViewById(rootView, id);
      if (llSiImg == null) {
        break missingId;
      }

      id = R.id.ll_si_video;
      LinearLayout llSiVideo = ViewBindings.findChildViewById(rootView, id);
      if (llSiVideo == null) {
        break missingId;
      }

      id = R.id.ll_yin_img;
      LinearLayout llYinImg = ViewBindings.findChildViewById(rootView, id);
      if (llYinImg == null) {
        break missingId;
      }

      id = R.id.ll_yin_pwd;
      LinearLayout llYinPwd = ViewBindings.findChildViewById(rootView, id);
      if (llYinPwd == null) {
        break missingId;
      }

      id = R.id.ll_yin_video;
      LinearLayout llYinVideo = ViewBindings.findChildViewById(rootView, id);
      if (llYinVideo == null) {
        break missingId;
      }

      id = R.id.rl_risk;
      RelativeLayout rlRisk = ViewBindings.findChildViewById(rootView, id);
      if (rlRisk == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_risk_tips;
      ShapeTextView tvRiskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskTips == null) {
        break missingId;
      }

      // Reached only after all 21 lookups succeed; the cast requires the layout root to be a
      // NestedScrollView.
      return new FragmentHomeBinding((NestedScrollView) rootView, adContainer, btnRiskImg,
          btnRiskVideo, ivFinger, layerFun, layerHead, layerNormal, layerRisk, llBottom, llMid,
          llNewGuide, llNewGuideRisk, llSiImg, llSiVideo, llYinImg, llYinPwd, llYinVideo, rlRisk,
          rlTop, tvAppName, tvRiskTips);
    }
    // With several views absent, only the first in lookup order is named. For example, missing
    // both ll_mid and tv_app_name reports ll_mid, since getResourceName yields a name like
    // com.dalvono.xiuseplayer:id/ll_mid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
