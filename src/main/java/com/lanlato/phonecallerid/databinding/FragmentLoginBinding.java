/*
 * Declares the views of the login layout for the data binding library: phone number entry, country
 * picker with flag and list, login option icons, terms and privacy texts, and OTP views. The class
 * is abstract and extends ViewDataBinding, so instances come from the library's inflateInternal
 * and bind helpers. The static methods here only route to those helpers, with or without an
 * explicit binding component. Unlike the plain view bindings in this package, this class does no
 * lookups and no missing-id checks.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.phonecallerid.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImv;

  @NonNull
  public final CardView baseCardview;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout countryLl;

  @NonNull
  public final RecyclerView countryRv;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final LinearLayout flagHolderLly;

  @NonNull
  public final ImageView flagImv;

  @NonNull
  public final LinearLayout hiddenView;

  @NonNull
  public final ImageView imgCallTag;

  @NonNull
  public final ImageView imgGmail;

  @NonNull
  public final ImageView imgMeta;

  @NonNull
  public final ImageView imgOr;

  @NonNull
  public final ImageView imgSmsTag;

  @NonNull
  public final ImageView imgStatusTag;

  @NonNull
  public final ImageView imgUserTag;

  @NonNull
  public final LinearLayout llEnterNumber;

  @NonNull
  public final LinearLayout pp;

  @NonNull
  public final RelativeLayout rrLetsStart;

  @NonNull
  public final ConstraintLayout rrMainStartLayout;

  @NonNull
  public final TextView selectedCountryTv;

  @NonNull
  public final TextView txtEnterNo;

  @NonNull
  public final TextView txtOtpText;

  @NonNull
  public final TextView txtPrivacypolicy;

  @NonNull
  public final TextView txtSendMsg;

  @NonNull
  public final TextView txtTermCondition;

  @NonNull
  public final View viewOtp;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImv, CardView baseCardview, ImageView btnClose, LinearLayout countryLl,
      RecyclerView countryRv, EditText etPhoneNumber, LinearLayout flagHolderLly, ImageView flagImv,
      LinearLayout hiddenView, ImageView imgCallTag, ImageView imgGmail, ImageView imgMeta,
      ImageView imgOr, ImageView imgSmsTag, ImageView imgStatusTag, ImageView imgUserTag,
      LinearLayout llEnterNumber, LinearLayout pp, RelativeLayout rrLetsStart,
      ConstraintLayout rrMainStartLayout, TextView selectedCountryTv, TextView txtEnterNo,
      TextView txtOtpText, TextView txtPrivacypolicy, TextView txtSendMsg, TextView txtTermCondition,
      View viewOtp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImv = arrowImv;
    this.baseCardview = baseCardview;
    this.btnClose = btnClose;
    this.countryLl = countryLl;
    this.countryRv = countryRv;
    this.etPhoneNumber = etPhoneNumber;
    this.flagHolderLly = flagHolderLly;
    this.flagImv = flagImv;
    this.hiddenView = hiddenView;
    this.imgCallTag = imgCallTag;
    this.imgGmail = imgGmail;
    this.imgMeta = imgMeta;
    this.imgOr = imgOr;
    this.imgSmsTag = imgSmsTag;
    this.imgStatusTag = imgStatusTag;
    this.imgUserTag = imgUserTag;
    this.llEnterNumber = llEnterNumber;
    this.pp = pp;
    this.rrLetsStart = rrLetsStart;
    this.rrMainStartLayout = rrMainStartLayout;
    this.selectedCountryTv = selectedCountryTv;
    this.txtEnterNo = txtEnterNo;
    this.txtOtpText = txtOtpText;
    this.txtPrivacypolicy = txtPrivacypolicy;
    this.txtSendMsg = txtSendMsg;
    this.txtTermCondition = txtTermCondition;
    this.viewOtp = viewOtp;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which stays null unless one
    // was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The layout id is fixed, so the
    // component argument only changes which binding component the instance receives.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root until the view
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same fixed layout with parent null and attachToRoot false, and returns a detached
    // view tree.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, which must come from fragment_login, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. Passing the layout id
    // lets the library match the view to this layout.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
