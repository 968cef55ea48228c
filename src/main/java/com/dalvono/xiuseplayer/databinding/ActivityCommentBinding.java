/*
 * Binds the layout R.layout.activity_comment to seven required child views: two EditText inputs, a
 * back ImageView and four TextViews. inflate builds the tree and passes it to bind, which looks
 * each id up in the order written and throws on the first one absent, so every field of a returned
 * binding is non-null. The inputs are typed as EditText, so callers read and edit their text
 * without casting. The root must be a LinearLayout, because the constructor receives it cast to
 * that type.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput1;

  @NonNull
  public final EditText etInput2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvComment1;

  @NonNull
  public final TextView tvComment2;

  @NonNull
  public final TextView tvComment3;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; only bind calls it, and only after all seven lookups have succeeded.
   */
  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput1,
      @NonNull EditText etInput2, @NonNull ImageView ivBack, @NonNull TextView tvComment1,
      @NonNull TextView tvComment2, @NonNull TextView tvComment3, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInput1 = etInput1;
    this.etInput2 = etInput2;
    this.ivBack = ivBack;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvComment3 = tvComment3;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches below rootView and returns null when no view has the id, which
      // breaks out of the block at once.
      id = R.id.et_input1;
      EditText etInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etInput1 == null) {
        break missingId;
      }

      id = R.id.et_input2;
      EditText etInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etInput2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if tv_comment1 is found but tv_comment2 is missing, id stays R.id.tv_comment2,
      // tv_comment3 and tv_submit are never looked up, and the message names tv_comment2.
      id = R.id.tv_comment1;
      TextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tv_comment2;
      TextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tv_comment3;
      TextView tvComment3 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment3 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root handed to bind is of
      // another type.
      return new ActivityCommentBinding((LinearLayout) rootView, etInput1, etInput2, ivBack, tvComment1, tvComment2, tvComment3, tvSubmit);
    }
    // Reached only through a break; the numeric id becomes its resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
