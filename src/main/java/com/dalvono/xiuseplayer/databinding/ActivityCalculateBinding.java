/*
 * Binds the layout R.layout.activity_calculate to typed fields for twenty-five required child
 * views: four image and container views plus twenty-one TextViews. inflate builds the view tree
 * and passes it to bind, which looks each id up in turn and fails fast on the first one absent. A
 * binding is built only after every lookup succeeds, so each public field is non-null for the
 * binding's whole life. Whether the tree comes from inflate or from a caller, its root must be a
 * LinearLayout, because the constructor receives it cast to that type.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;

public final class ActivityCalculateBinding implements ViewBinding {
  /**
   * The inflated root itself; getRoot hands it back so the caller can place the whole tree at
   * once.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeng;

  @NonNull
  public final ImageView ivPwdTipClose;

  @NonNull
  public final LinearLayout llKnown;

  @NonNull
  public final RelativeLayout rlPwdTip;

  /**
   * tv0 through tv9 are ten separate fields with no array behind them, so code that wants them in
   * digit order has to list them itself.
   */
  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAc;

  @NonNull
  public final TextView tvBai;

  @NonNull
  public final TextView tvCheng;

  @NonNull
  public final TextView tvChu;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvDian;

  @NonNull
  public final TextView tvJia;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvKnown;

  @NonNull
  public final TextView tvPwdTip;

  @NonNull
  public final TextView tvResult;

  /**
   * Private, so instances come only from bind, which has already checked every view; no argument
   * here is ever null.
   */
  private ActivityCalculateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeng,
      @NonNull ImageView ivPwdTipClose, @NonNull LinearLayout llKnown,
      @NonNull RelativeLayout rlPwdTip, @NonNull TextView tv0, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvAc, @NonNull TextView tvBai, @NonNull TextView tvCheng,
      @NonNull TextView tvChu, @NonNull TextView tvDel, @NonNull TextView tvDian,
      @NonNull TextView tvJia, @NonNull TextView tvJian, @NonNull TextView tvKnown,
      @NonNull TextView tvPwdTip, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivDeng = ivDeng;
    this.ivPwdTipClose = ivPwdTipClose;
    this.llKnown = llKnown;
    this.rlPwdTip = rlPwdTip;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAc = tvAc;
    this.tvBai = tvBai;
    this.tvCheng = tvCheng;
    this.tvChu = tvChu;
    this.tvDel = tvDel;
    this.tvDian = tvDian;
    this.tvJia = tvJia;
    this.tvJian = tvJian;
    this.tvKnown = tvKnown;
    this.tvPwdTip = tvPwdTip;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached tree, and layout attributes on the
    // root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent serves only to build fitting layout
    // params; attaching is done by addView below. A true attachToParent therefore needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a layout that lacks any required id fails here rather than
    // later in the caller.
    return bind(root);
  }

  @NonNull
  public static ActivityCalculateBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Each lookup either stores its view or breaks out of this labeled block; only falling through
    // to the return inside it yields a binding.
    missingId: {
      id = R.id.iv_deng;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when no descendant carries the id.
      ImageView ivDeng = ViewBindings.findChildViewById(rootView, id);
      if (ivDeng == null) {
        break missingId;
      }

      id = R.id.iv_pwd_tip_close;
      ImageView ivPwdTipClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdTipClose == null) {
        break missingId;
      }

      id = R.id.ll_known;
      LinearLayout llKnown = ViewBindings.findChildViewById(rootView, id);
      if (llKnown == null) {
        break missingId;
      }

      id = R.id.rl_pwd_tip;
      RelativeLayout rlPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (rlPwdTip == null) {
        break missingId;
      }

      // Example: if tv_0 through tv_2 are found but tv_3 is not, id is left at R.id.tv_3, the
      // break skips every later lookup, and the message names tv_3 only, even if later ids are
      // absent as well.
      id = R.id.tv_0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_ac;
      TextView tvAc = ViewBindings.findChildViewById(rootView, id);
      if (tvAc == null) {
        break missingId;
      }

      id = R.id.tv_bai;
      TextView tvBai = ViewBindings.findChildViewById(rootView, id);
      if (tvBai == null) {
        break missingId;
      }

      id = R.id.tv_cheng;
      TextView tvCheng = ViewBindings.findChildViewById(rootView, id);
      if (tvCheng == null) {
        break missingId;
      }

      id = R.id.tv_chu;
      TextView tvChu = ViewBindings.findChildViewById(rootView, id);
      if (tvChu == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_dian;
      TextView tvDian = ViewBindings.findChildViewById(rootView, id);
      if (tvDian == null) {
        break missingId;
      }

      id = R.id.tv_jia;
      TextView tvJia = ViewBindings.findChildViewById(rootView, id);
      if (tvJia == null) {
        break missingId;
      }

      id = R.id.tv_jian;
      TextView tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_known;
      TextView tvKnown = ViewBindings.findChildViewById(rootView, id);
      if (tvKnown == null) {
        break missingId;
      }

      id = R.id.tv_pwd_tip;
      TextView tvPwdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTip == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-five views were found.
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root given to bind is not a LinearLayout, even
      // though every id was already found.
      return new ActivityCalculateBinding((LinearLayout) rootView, ivDeng, ivPwdTipClose, llKnown, rlPwdTip, tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvAc, tvBai, tvCheng, tvChu, tvDel, tvDian, tvJia, tvJian, tvKnown, tvPwdTip, tvResult);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends with something like id/tv_result.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a missing view always surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
