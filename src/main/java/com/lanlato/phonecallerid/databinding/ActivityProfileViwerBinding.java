/*
 * Holds the activity_profile_viwer layout's four child views and its ConstraintLayout root as
 * typed fields. Both inflate overloads build the tree from the layout resource and pass its root
 * to bind. bind resolves each child by ID in field order and throws a NullPointerException naming
 * the first one absent. When all are present, it creates the holder through the private
 * constructor.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class ActivityProfileViwerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backSettings;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final TextView tvTitleSpecific;

  @NonNull
  public final ImageView userImage;

  private ActivityProfileViwerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backSettings, @NonNull ConstraintLayout layoutToolBar,
      @NonNull TextView tvTitleSpecific, @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.backSettings = backSettings;
    this.layoutToolBar = layoutToolBar;
    this.tvTitleSpecific = tvTitleSpecific;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileViwerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams come from a container and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileViwerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the returned view is the layout's own root; the
    // parent argument only supplies LayoutParams, and addView does any attaching.
    View root = inflater.inflate(R.layout.activity_profile_viwer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileViwerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup leaves this labeled block early with id holding the failed ID, skipping the
    // remaining lookups and the return.
    missingId: {
      id = R.id.back_settings;
      ImageView backSettings = ViewBindings.findChildViewById(rootView, id);
      if (backSettings == null) {
        break missingId;
      }

      // The lookup searches only beneath this rootView, so an ID name also used in other layouts,
      // such as layout_toolBar or tv_title_specific, resolves to this tree's view.
      id = R.id.layout_toolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.tv_title_specific;
      TextView tvTitleSpecific = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpecific == null) {
        break missingId;
      }

      id = R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new ActivityProfileViwerBinding((ConstraintLayout) rootView, backSettings,
          layoutToolBar, tvTitleSpecific, userImage);
    }
    // A missing userImage, for example, produces a message ending in id/userImage, taken from the
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
