/*
 * Wraps the progress dialog's card layout and its single Lottie animation view through view
 * binding. inflate, attach and bind follow the same path as the other view bindings, with one
 * required child.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlato.phonecallerid.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView uploadProgress;

  private LayoutProgressDialogBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView uploadProgress) {
    this.rootView = rootView;
    this.uploadProgress = uploadProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout's own root. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // Only one child is required, so a missing uploadProgress is the only way to reach the throw
    // below.
    missingId: {
      id = R.id.uploadProgress;
      LottieAnimationView uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // The root is assumed to be a CardView; any other type fails this cast.
      return new LayoutProgressDialogBinding((CardView) rootView, uploadProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
