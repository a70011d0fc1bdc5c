/*
 * Wraps the activity_set_app_lock layout so its eight child views, among them a SwitchCompat and
 * three LinearLayout rows, are reachable as typed fields. Inflation flows from either inflate
 * overload into bind, which finds each child by ID beneath the root. A NullPointerException naming
 * the first absent view stops binding. Otherwise the private constructor stores every view with
 * the ConstraintLayout root, which getRoot returns.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class ActivitySetAppLockBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, as the ViewBinding interface defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backAppLocker;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final LinearLayout llAppLock;

  @NonNull
  public final LinearLayout llChangePass;

  @NonNull
  public final LinearLayout llForgetPass;

  /**
   * Typed as SwitchCompat, so the layout must declare that class, or a subclass of it, under
   * sw_applock for the lookup in bind to succeed.
   */
  @NonNull
  public final SwitchCompat swApplock;

  @NonNull
  public final TextView tvTitleSpecific;

  /**
   * Private so that bind is the only constructor path, and bind calls it only after all eight
   * lookups return non-null views.
   */
  private ActivitySetAppLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backAppLocker, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutToolBar, @NonNull LinearLayout llAppLock,
      @NonNull LinearLayout llChangePass, @NonNull LinearLayout llForgetPass,
      @NonNull SwitchCompat swApplock, @NonNull TextView tvTitleSpecific) {
    this.rootView = rootView;
    this.backAppLocker = backAppLocker;
    this.layoutContent = layoutContent;
    this.layoutToolBar = layoutToolBar;
    this.llAppLock = llAppLock;
    this.llChangePass = llChangePass;
    this.llForgetPass = llForgetPass;
    this.swApplock = swApplock;
    this.tvTitleSpecific = tvTitleSpecific;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and no attaching, so the root has no container LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; a non-null parent only
    // provides LayoutParams, and attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.activity_set_app_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetAppLockBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failing lookup breaks out of this labeled block with id still holding the failed ID;
    // the String named missingId after the block does not clash with the label, because Java keeps
    // labels in their own namespace.
    missingId: {
      id = R.id.back_appLocker;
      ImageView backAppLocker = ViewBindings.findChildViewById(rootView, id);
      if (backAppLocker == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_toolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.llAppLock;
      LinearLayout llAppLock = ViewBindings.findChildViewById(rootView, id);
      if (llAppLock == null) {
        break missingId;
      }

      id = R.id.llChangePass;
      LinearLayout llChangePass = ViewBindings.findChildViewById(rootView, id);
      if (llChangePass == null) {
        break missingId;
      }

      id = R.id.llForgetPass;
      LinearLayout llForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPass == null) {
        break missingId;
      }

      // As with every typed lookup here, a view of an unrelated class under this ID throws
      // ClassCastException on assignment rather than taking the missing-view path.
      id = R.id.sw_applock;
      SwitchCompat swApplock = ViewBindings.findChildViewById(rootView, id);
      if (swApplock == null) {
        break missingId;
      }

      id = R.id.tv_title_specific;
      TextView tvTitleSpecific = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpecific == null) {
        break missingId;
      }

      // Executed only when all eight views were found; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivitySetAppLockBinding((ConstraintLayout) rootView, backAppLocker,
          layoutContent, layoutToolBar, llAppLock, llChangePass, llForgetPass, swApplock,
          tvTitleSpecific);
    }
    // getResourceName yields the package:type/entry form, so a missing llForgetPass is reported
    // with a message ending in id/llForgetPass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
