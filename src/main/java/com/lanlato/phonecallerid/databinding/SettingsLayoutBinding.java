/*
 * Declares the data-binding type for the settings_layout layout: thirty-three public view fields
 * plus static inflate and bind factories. Unlike the view-binding classes beside it, it extends
 * ViewDataBinding and is abstract. Its fields are filled only through the protected constructor,
 * which a subclass such as SettingsLayoutBindingImpl calls with views it has already located. The
 * factories without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads. Those overloads hand the layout id, parent and component to
 * ViewDataBinding's own inflate and bind routines.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanlato.phonecallerid.R;

public abstract class SettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout applockLayout;

  @NonNull
  public final ConstraintLayout backupLayout;

  @NonNull
  public final MaterialButton btnRestore;

  @NonNull
  public final ImageView icApplock;

  @NonNull
  public final ImageView icBackup;

  @NonNull
  public final ImageView icLanguage;

  @NonNull
  public final ImageView icPp;

  @NonNull
  public final ImageView icRateus;

  @NonNull
  public final ImageView icRestore;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icTheme;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as the circularimageview library's CircularImageView rather than a plain ImageView, so
   * the view in the layout must be that widget for the subclass's cast to succeed.
   */
  @NonNull
  public final CircularImageView imageProfile;

  @NonNull
  public final ConstraintLayout langLayout;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout parantLayout;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ConstraintLayout ppLayout;

  @NonNull
  public final ConstraintLayout premiumCard;

  @NonNull
  public final ConstraintLayout rateusLayout;

  @NonNull
  public final ConstraintLayout restoreLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout themeLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAppLock;

  @NonNull
  public final TextView tvBackupContact;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvRestore;

  /**
   * This is a LinearLayout despite the tv prefix. Casting it to TextView would fail.
   */
  @NonNull
  public final LinearLayout tvSelectLanguage;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTheme;

  /**
   * Parameters are taken positionally. SettingsLayoutBindingImpl passes array slots in exactly
   * this order, so a reordering here must be matched there, or views land in the wrong fields or
   * fail their casts. _localFieldCount is the number of observable local fields the base class
   * tracks.
   */
  protected SettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout applockLayout, ConstraintLayout backupLayout, MaterialButton btnRestore,
      ImageView icApplock, ImageView icBackup, ImageView icLanguage, ImageView icPp,
      ImageView icRateus, ImageView icRestore, ImageView icShare, ImageView icTheme, ImageView icon,
      CircularImageView imageProfile, ConstraintLayout langLayout, ScrollView main, TextView name,
      RelativeLayout parantLayout, ImageView placeholder, ConstraintLayout ppLayout,
      ConstraintLayout premiumCard, ConstraintLayout rateusLayout, ConstraintLayout restoreLayout,
      ConstraintLayout shareLayout, ConstraintLayout themeLayout, TextView title,
      TextView tvAppLock, TextView tvBackupContact, TextView tvPrivacyPolicy, TextView tvRateUs,
      TextView tvRestore, LinearLayout tvSelectLanguage, TextView tvShare, TextView tvTheme) {
    // The base class keeps the component and root view. The view fields are assigned only after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.applockLayout = applockLayout;
    this.backupLayout = backupLayout;
    this.btnRestore = btnRestore;
    this.icApplock = icApplock;
    this.icBackup = icBackup;
    this.icLanguage = icLanguage;
    this.icPp = icPp;
    this.icRateus = icRateus;
    this.icRestore = icRestore;
    this.icShare = icShare;
    this.icTheme = icTheme;
    this.icon = icon;
    this.imageProfile = imageProfile;
    this.langLayout = langLayout;
    this.main = main;
    this.name = name;
    this.parantLayout = parantLayout;
    this.placeholder = placeholder;
    this.ppLayout = ppLayout;
    this.premiumCard = premiumCard;
    this.rateusLayout = rateusLayout;
    this.restoreLayout = restoreLayout;
    this.shareLayout = shareLayout;
    this.themeLayout = themeLayout;
    this.title = title;
    this.tvAppLock = tvAppLock;
    this.tvBackupContact = tvBackupContact;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.tvRestore = tvRestore;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvShare = tvShare;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.settings_layout into root according to attachToRoot and
    // returns the binding the library associates with that layout, cast to this type.
    return ViewDataBinding.<SettingsLayoutBinding>inflateInternal(inflater, R.layout.settings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is neither attached nor given container layout
    // params.
    return ViewDataBinding.<SettingsLayoutBinding>inflateInternal(inflater, R.layout.settings_layout, null, false, component);
  }

  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int) with this layout's id. The cast
    // depends on that id mapping to a SettingsLayoutBinding.
    return (SettingsLayoutBinding)bind(component, view, R.layout.settings_layout);
  }
}
