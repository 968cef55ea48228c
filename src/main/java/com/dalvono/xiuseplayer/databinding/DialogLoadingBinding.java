/*
 * Holds direct references to the progress bar and loading text of the dialog_loading layout, so
 * callers can show or change them without repeated lookups. The two inflate overloads inflate the
 * layout, optionally attach it, and hand the root to bind. bind can also be used on its own for a
 * root inflated elsewhere.
 */
package com.dalvono.xiuseplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvono.xiuseplayer.R;

public final class DialogLoadingBinding implements ViewBinding {
  private final CardView rootView;

  public final ProgressBar progressbarLoad;

  public final TextView tvLoadingText;

  private DialogLoadingBinding(@NonNull CardView rootView, @NonNull ProgressBar progressbarLoad,
      @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.progressbarLoad = progressbarLoad;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id still
    // naming the view that was not found. For example, if progressbarLoad exists but
    // tv_loading_text does not, the exception names tv_loading_text.
    missingId: {
      id = R.id.progressbarLoad;
      ProgressBar progressbarLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoad == null) {
        break missingId;
      }

      id = R.id.tv_loading_text;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new DialogLoadingBinding((CardView) rootView, progressbarLoad, tvLoadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
