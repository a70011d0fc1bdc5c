/*
 * Wraps the contacts header layout, a LinearLayout root holding one TextView, so callers use a
 * typed field instead of repeated lookups. Both inflate overloads end in bind, which finds the
 * child once and throws if it is absent, so every instance holds a non-null header text view.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class FmMainScreenContactsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cfHeaderText;

  private FmMainScreenContactsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cfHeaderText) {
    this.rootView = rootView;
    this.cfHeaderText = cfHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMainScreenContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMainScreenContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while still building layout params from the parent. The view is then attached by hand, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fm_main_screen_contacts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMainScreenContactsHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Breaking out of this block skips the return and lands on the throw below, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.cfHeaderText;
      TextView cfHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (cfHeaderText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FmMainScreenContactsHeaderBinding((LinearLayout) rootView, cfHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
