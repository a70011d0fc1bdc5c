/*
 * Holds typed references to the fifteen child views of the country_code_picker_layout layout and
 * to its ConstraintLayout root, so callers read fields instead of repeating findViewById. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required id in a
 * fixed order and builds the binding only when every lookup succeeds; otherwise it throws, naming
 * the first missing id. Callers then place getRoot in a window or parent and work with the public
 * fields.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlato.phonecallerid.R;

public final class CountryCodePickerLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level ConstraintLayout; it is private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout countryEditText;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView edCountryName;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView icDropDown;

  @NonNull
  public final ImageView ivLookup;

  @NonNull
  public final ConstraintLayout layoutCountryPicker;

  @NonNull
  public final ConstraintLayout llNumber;

  @NonNull
  public final ScrollView scrollView;

  /**
   * A Lottie animation view, the only field here whose type comes from a library outside the
   * Android framework and AndroidX.
   */
  @NonNull
  public final LottieAnimationView searchingProgress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private CountryCodePickerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appLogo, @NonNull LinearLayout btnSearch,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout countryEditText,
      @NonNull ImageView countryFlag, @NonNull TextView edCountryName, @NonNull EditText edNumber,
      @NonNull ImageView icDropDown, @NonNull ImageView ivLookup,
      @NonNull ConstraintLayout layoutCountryPicker, @NonNull ConstraintLayout llNumber,
      @NonNull ScrollView scrollView, @NonNull LottieAnimationView searchingProgress,
      @NonNull TextView tvDes, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.btnSearch = btnSearch;
    this.contentLayout = contentLayout;
    this.countryEditText = countryEditText;
    this.countryFlag = countryFlag;
    this.edCountryName = edCountryName;
    this.edNumber = edNumber;
    this.icDropDown = icDropDown;
    this.ivLookup = ivLookup;
    this.layoutCountryPicker = layoutCountryPicker;
    this.llNumber = llNumber;
    this.scrollView = scrollView;
    this.searchingProgress = searchingProgress;
    this.tvDes = tvDes;
    this.tvSignIn = tvSignIn;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters have nothing to be resolved
   * against, and the tree stays detached until the caller adds getRoot somewhere.
   */
  @NonNull
  public static CountryCodePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters, but the inflater is never allowed to attach. With
   * attachment on, LayoutInflater.inflate returns the parent rather than the inflated root, and
   * bind needs the layout's own root.
   */
  @NonNull
  public static CountryCodePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_code_picker_layout, parent, false);
    // If attachToParent is true and parent is null, the addView call throws a
    // NullPointerException, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. rootView must be a ConstraintLayout, or the cast in
   * the constructor call throws ClassCastException.
   */
  @NonNull
  public static CountryCodePickerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves this labelled block while id still holds the id that just failed, and control
    // falls through to the throw below. Only the path on which all fifteen lookups succeed returns
    // from inside the block.
    missingId: {
      id = R.id.app_logo;
      // findChildViewById searches only below rootView. The lookups run in this order, so when
      // both app_logo and tv_sign_in are missing, the error names app_logo.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.btn_search;
      LinearLayout btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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
      TextView edCountryName = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivLookup;
      ImageView ivLookup = ViewBindings.findChildViewById(rootView, id);
      if (ivLookup == null) {
        break missingId;
      }

      id = R.id.layout_countryPicker;
      ConstraintLayout layoutCountryPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryPicker == null) {
        break missingId;
      }

      id = R.id.ll_number;
      ConstraintLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchingProgress;
      LottieAnimationView searchingProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchingProgress == null) {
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

      // The cast comes only after all lookups. A root of the wrong type that contains every id
      // passes them all and fails only here, with ClassCastException.
      return new CountryCodePickerLayoutBinding((ConstraintLayout) rootView, appLogo, btnSearch,
          contentLayout, countryEditText, countryFlag, edCountryName, edNumber, icDropDown,
          ivLookup, layoutCountryPicker, llNumber, scrollView, searchingProgress, tvDes, tvSignIn);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
