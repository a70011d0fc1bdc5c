/*
 * Holds typed references to the views of the activity_number layout, among them two EditText
 * fields and a NestedScrollView. Both inflate methods inflate R.layout.activity_number and hand
 * the result to bind, and bind can also be called directly on a tree that is already inflated.
 * bind checks 25 required child ids in a fixed order, throws a NullPointerException naming the
 * first one that is missing, and otherwise passes all found views to the private constructor. The
 * root is kept only in the private rootView field and is reached through getRoot; no public field
 * points at it.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

/**
 * Built only by bind; all fields are final, so a binding keeps pointing at the views of the one
 * tree it was made from.
 */
public final class ActivityNumberBinding implements ViewBinding {
  /**
   * The top of the inflated tree; every public field refers to a view below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnGoogle;

  @NonNull
  public final LinearLayout btnSendSms;

  @NonNull
  public final LinearLayout countryEditText;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final EditText edCountryName;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView icDropDown;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutCountryPicker;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llNumber;

  @NonNull
  public final ConstraintLayout llSignIn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView toolbarHeadingTv;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView txtPrivacypolicy;

  @NonNull
  public final TextView txtTermCondition;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Stores the arguments as they are, since bind has already rejected any null.
   */
  private ActivityNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull ImageView btnFacebook, @NonNull ImageView btnGoogle,
      @NonNull LinearLayout btnSendSms, @NonNull LinearLayout countryEditText,
      @NonNull ImageView countryFlag, @NonNull EditText edCountryName, @NonNull EditText edNumber,
      @NonNull ImageView icDropDown, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutCountryPicker, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout llNumber, @NonNull ConstraintLayout llSignIn,
      @NonNull ImageView logo, @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView toolbarHeadingTv,
      @NonNull TextView tvContinue, @NonNull TextView tvDes, @NonNull TextView tvSignIn,
      @NonNull TextView txtPrivacypolicy, @NonNull TextView txtTermCondition, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnSendSms = btnSendSms;
    this.countryEditText = countryEditText;
    this.countryFlag = countryFlag;
    this.edCountryName = edCountryName;
    this.edNumber = edNumber;
    this.icDropDown = icDropDown;
    this.ivBack = ivBack;
    this.layoutCountryPicker = layoutCountryPicker;
    this.llBottom = llBottom;
    this.llNumber = llNumber;
    this.llSignIn = llSignIn;
    this.logo = logo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarHeadingTv = toolbarHeadingTv;
    this.tvContinue = tvContinue;
    this.tvDes = tvDes;
    this.tvSignIn = tvSignIn;
    this.txtPrivacypolicy = txtPrivacypolicy;
    this.txtTermCondition = txtTermCondition;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root's XML layout parameters are not
   * applied until the caller adds getRoot to a container.
   */
  @NonNull
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout root rather than the parent,
    // which bind needs; the parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_number, parent, false);
    // When this is true, the parent must be non-null, because the view is attached here through
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only looks up and checks children of rootView, so it also works on a tree inflated elsewhere;
   * it creates no views.
   */
  @NonNull
  public static ActivityNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Each failed lookup jumps past the return inside the block to the shared error path after it.
    missingId: {
      id = R.id.app_logo;
      // A view that has the right id but an incompatible class throws ClassCastException on this
      // assignment, not through the missing-id path.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btn_facebook;
      ImageView btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_google;
      ImageView btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_send_sms;
      LinearLayout btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.country_editText;
      LinearLayout countryEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryEditText == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.edCountryName;
      EditText edCountryName = ViewBindings.findChildViewById(rootView, id);
      if (edCountryName == null) {
        break missingId;
      }

      id = R.id.edNumber;
      EditText edNumber = ViewBindings.findChildViewById(rootView, id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.ic_dropDown;
      ImageView icDropDown = ViewBindings.findChildViewById(rootView, id);
      if (icDropDown == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_countryPicker;
      ConstraintLayout layoutCountryPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryPicker == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_number;
      ConstraintLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      ConstraintLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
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

      id = R.id.txtTermCondition;
      TextView txtTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermCondition == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Only reached when all 25 lookups succeeded. The root is cast here and nowhere earlier, so
      // a root that is not a ConstraintLayout throws ClassCastException only after every child has
      // been found.
      return new ActivityNumberBinding((ConstraintLayout) rootView, appLogo, btnFacebook, btnGoogle,
          btnSendSms, countryEditText, countryFlag, edCountryName, edNumber, icDropDown, ivBack,
          layoutCountryPicker, llBottom, llNumber, llSignIn, logo, scrollView, toolbar,
          toolbarHeadingTv, tvContinue, tvDes, tvSignIn, txtPrivacypolicy, txtTermCondition, view1,
          view2);
    }
    // id still holds the failing lookup's id. For example, if app_logo and btn_facebook are
    // present but btn_google is absent, the message names btn_google and the remaining 22 ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
