/*
 * Wraps the inflated activity_premium layout in an object that holds its eighteen child views as
 * typed public final fields. Inflation goes through either inflate overload into bind, which finds
 * each child under the root by ID in field order. The first lookup that returns null ends the
 * search with a NullPointerException carrying that view's resource name. If every view is found,
 * the private constructor stores them alongside the root ConstraintLayout that getRoot hands back.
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

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * The root is held privately, and getRoot is the only way to reach it, as the ViewBinding
   * contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adsFreeExpText;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnContinueSub;

  @NonNull
  public final TextView btnContinueWithAds;

  @NonNull
  public final ImageView crossIcon;

  /**
   * Declared as a plain View, so only View-level methods such as visibility or background are
   * available on it without a further cast.
   */
  @NonNull
  public final View dash;

  @NonNull
  public final TextView googleTerms;

  @NonNull
  public final TextView oneTimeSubText;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceLayout;

  /**
   * Despite its name, this is an ImageView, and bind looks it up as one, so TextView methods
   * cannot be called on it.
   */
  @NonNull
  public final ImageView priceTV;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ImageView subIcon;

  @NonNull
  public final TextView subText;

  @NonNull
  public final ConstraintLayout termsAndServicesLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textLayout;

  /**
   * Private so that the only path to an instance is bind, after all eighteen views have been found
   * non-null.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adsFreeExpText, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView btnContinueSub, @NonNull TextView btnContinueWithAds,
      @NonNull ImageView crossIcon, @NonNull View dash, @NonNull TextView googleTerms,
      @NonNull TextView oneTimeSubText, @NonNull TextView price,
      @NonNull ConstraintLayout priceLayout, @NonNull ImageView priceTV,
      @NonNull TextView privacyPolicy, @NonNull ImageView selectedIcon, @NonNull ImageView subIcon,
      @NonNull TextView subText, @NonNull ConstraintLayout termsAndServicesLayout,
      @NonNull TextView text, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.adsFreeExpText = adsFreeExpText;
    this.bottomLayout = bottomLayout;
    this.btnContinueSub = btnContinueSub;
    this.btnContinueWithAds = btnContinueWithAds;
    this.crossIcon = crossIcon;
    this.dash = dash;
    this.googleTerms = googleTerms;
    this.oneTimeSubText = oneTimeSubText;
    this.price = price;
    this.priceLayout = priceLayout;
    this.priceTV = priceTV;
    this.privacyPolicy = privacyPolicy;
    this.selectedIcon = selectedIcon;
    this.subIcon = subIcon;
    this.subText = subText;
    this.termsAndServicesLayout = termsAndServicesLayout;
    this.text = text;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, no container generates LayoutParams for the root at inflation time,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; a non-null
    // parent only shapes its LayoutParams, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null result breaks out of this block to the error path while id still names the view
    // that failed; the String declared after it reuses the label's name, which Java allows because
    // labels have a separate namespace.
    missingId: {
      id = R.id.adsFreeExpText;
      TextView adsFreeExpText = ViewBindings.findChildViewById(rootView, id);
      if (adsFreeExpText == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnContinueSub;
      TextView btnContinueSub = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSub == null) {
        break missingId;
      }

      id = R.id.btnContinueWithAds;
      TextView btnContinueWithAds = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithAds == null) {
        break missingId;
      }

      id = R.id.crossIcon;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = R.id.dash;
      // Because the target type is View, any view class under this ID satisfies the lookup, unlike
      // the typed lookups around it, which throw ClassCastException on a mismatched class.
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.googleTerms;
      TextView googleTerms = ViewBindings.findChildViewById(rootView, id);
      if (googleTerms == null) {
        break missingId;
      }

      id = R.id.oneTimeSubText;
      TextView oneTimeSubText = ViewBindings.findChildViewById(rootView, id);
      if (oneTimeSubText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceTV;
      ImageView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.privacyPolicy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.selectedIcon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.subIcon;
      ImageView subIcon = ViewBindings.findChildViewById(rootView, id);
      if (subIcon == null) {
        break missingId;
      }

      id = R.id.subText;
      TextView subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.termsAndServicesLayout;
      ConstraintLayout termsAndServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndServicesLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though every child was found.
      return new ActivityPremiumBinding((ConstraintLayout) rootView, adsFreeExpText, bottomLayout,
          btnContinueSub, btnContinueWithAds, crossIcon, dash, googleTerms, oneTimeSubText, price,
          priceLayout, priceTV, privacyPolicy, selectedIcon, subIcon, subText,
          termsAndServicesLayout, text, textLayout);
    }
    // Converts the numeric ID into its package:type/entry name, so a missing priceLayout is
    // reported with a message ending in id/priceLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
