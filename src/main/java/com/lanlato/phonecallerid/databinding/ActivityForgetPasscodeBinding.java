/*
 * Holds typed references to the root and 9 child views of the activity_forget_passcode layout. The
 * inflate overloads inflate that layout and hand it to bind, which finds each child by ID and
 * builds the binding only if all are present. The first absent view is reported by name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

/**
 * Same contract as the other bindings in this package: getRoot returns the ConstraintLayout root
 * passed to bind.
 */
public final class ActivityForgetPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backPassCode;

  @NonNull
  public final LinearLayout btnSendEmail;

  /**
   * A nested ConstraintLayout found by ID, separate from rootView; layoutToolBar below is another
   * one.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView h1;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView tvTitleSpecific;

  private ActivityForgetPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backPassCode, @NonNull LinearLayout btnSendEmail,
      @NonNull ConstraintLayout content, @NonNull TextView email, @NonNull TextView h1,
      @NonNull ConstraintLayout layoutToolBar, @NonNull TextView subTitle1,
      @NonNull TextView subTitle2, @NonNull TextView tvTitleSpecific) {
    this.rootView = rootView;
    this.backPassCode = backPassCode;
    this.btnSendEmail = btnSendEmail;
    this.content = content;
    this.email = email;
    this.h1 = h1;
    this.layoutToolBar = layoutToolBar;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.tvTitleSpecific = tvTitleSpecific;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that adding to parent stays under the control of
    // attachToParent.
    View root = inflater.inflate(R.layout.activity_forget_passcode, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasscodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order; the first null one ends the block with id still set to its
      // resource ID.
      id = R.id.backPassCode;
      ImageView backPassCode = ViewBindings.findChildViewById(rootView, id);
      if (backPassCode == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      LinearLayout btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.h1;
      TextView h1 = ViewBindings.findChildViewById(rootView, id);
      if (h1 == null) {
        break missingId;
      }

      id = R.id.layout_toolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.subTitle1;
      TextView subTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle1 == null) {
        break missingId;
      }

      id = R.id.subTitle2;
      TextView subTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subTitle2 == null) {
        break missingId;
      }

      // The ID tv_title_specific maps to the field tvTitleSpecific by dropping underscores and
      // upper-casing the next letter.
      id = R.id.tv_title_specific;
      TextView tvTitleSpecific = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpecific == null) {
        break missingId;
      }

      // The root is cast only once all nine lookups pass; a root of another type throws
      // ClassCastException.
      return new ActivityForgetPasscodeBinding((ConstraintLayout) rootView, backPassCode,
          btnSendEmail, content, email, h1, layoutToolBar, subTitle1, subTitle2, tvTitleSpecific);
    }
    // Produces the full resource name of the first missing ID, so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
