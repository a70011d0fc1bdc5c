/*
 * Wraps the empty_layout tree, exposing its ConstraintLayout root and a single RelativeLayout
 * child. Inflating or binding an existing view both end in bind, which requires rrEmply to be
 * present and the root to be a ConstraintLayout.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rrEmply;

  private EmptyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rrEmply) {
    this.rootView = rootView;
    this.rrEmply = rrEmply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in the addView call below, not during inflation; with attachToParent true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one required child, reaching the code after this block means rrEmply was not
    // found, so the thrown message always names rrEmply's resource.
    missingId: {
      id = R.id.rrEmply;
      RelativeLayout rrEmply = ViewBindings.findChildViewById(rootView, id);
      if (rrEmply == null) {
        break missingId;
      }

      // The same rootView object becomes the binding's root, so getRoot returns exactly the view
      // passed to bind.
      return new EmptyLayoutBinding((ConstraintLayout) rootView, rrEmply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
