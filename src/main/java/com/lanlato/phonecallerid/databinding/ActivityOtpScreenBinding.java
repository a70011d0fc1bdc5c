/*
 * Wraps the inflated activity_otp_screen layout so callers reach its thirteen child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree
 * from the layout resource and hands its root to bind. bind looks up every child by ID and throws
 * a NullPointerException naming the first one it cannot find. Otherwise it passes all the views to
 * the private constructor, and getRoot returns the top ConstraintLayout.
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
import com.lanlato.phonecallerid.commonhelper.Pinview;

public final class ActivityOtpScreenBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is the accessor the ViewBinding interface
   * defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOtpBox;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final Pinview otpPinview;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarHeadingTv;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView txtPrivacypolicy;

  @NonNull
  public final TextView txtResend;

  @NonNull
  public final TextView txtResendText;

  @NonNull
  public final TextView txtTermCondition;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private ActivityOtpScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSubmit, @NonNull ImageView ivBack, @NonNull LinearLayout llOtpBox,
      @NonNull ImageView logo, @NonNull Pinview otpPinview, @NonNull ConstraintLayout toolbar,
      @NonNull TextView toolbarHeadingTv, @NonNull TextView tvDes, @NonNull TextView tvSignIn,
      @NonNull TextView txtPrivacypolicy, @NonNull TextView txtResend,
      @NonNull TextView txtResendText, @NonNull TextView txtTermCondition) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.llOtpBox = llOtpBox;
    this.logo = logo;
    this.otpPinview = otpPinview;
    this.toolbar = toolbar;
    this.toolbarHeadingTv = toolbarHeadingTv;
    this.tvDes = tvDes;
    this.tvSignIn = tvSignIn;
    this.txtPrivacypolicy = txtPrivacypolicy;
    this.txtResend = txtResend;
    this.txtResendText = txtResendText;
    this.txtTermCondition = txtTermCondition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root rather than the parent; the parent still supplies LayoutParams, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_otp_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block past the return, with id still holding the
    // ID that failed; the label and the later String can both be named missingId because Java
    // keeps labels in their own namespace.
    missingId: {
      id = R.id.btn_submit;
      // Lookups run in constructor-parameter order, and the generic result is typed by the local
      // variable, so a view of a different class under this ID throws ClassCastException instead
      // of yielding null.
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_otp_box;
      LinearLayout llOtpBox = ViewBindings.findChildViewById(rootView, id);
      if (llOtpBox == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.otp_pinview;
      Pinview otpPinview = ViewBindings.findChildViewById(rootView, id);
      if (otpPinview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_heading_tv;
      TextView toolbarHeadingTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeadingTv == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.txtPrivacypolicy;
      TextView txtPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtResendText;
      TextView txtResendText = ViewBindings.findChildViewById(rootView, id);
      if (txtResendText == null) {
        break missingId;
      }

      id = R.id.txtTermCondition;
      TextView txtTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermCondition == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new ActivityOtpScreenBinding((ConstraintLayout) rootView, btnSubmit, ivBack, llOtpBox,
          logo, otpPinview, toolbar, toolbarHeadingTv, tvDes, tvSignIn, txtPrivacypolicy, txtResend,
          txtResendText, txtTermCondition);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_des gives a message
    // ending in id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
