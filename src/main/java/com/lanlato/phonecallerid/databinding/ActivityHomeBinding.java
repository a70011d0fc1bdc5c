package com.lanlato.phonecallerid.databinding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import com.lanlato.phonecallerid.R;

/**
 * Typed views for activity_home, the data-binding form of the home screen: the drawer with its rows around the included main content.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final ImageView imgConnectinPeople;

  @NonNull
  public final ImageView imgDeleteAccount;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ContentMainBinding inContactMain;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final LinearLayout mainActivityContentId;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final NavigationView nvDashboard;

  @NonNull
  public final RelativeLayout privacyPolicy;

  @NonNull
  public final RelativeLayout rateUs;

  @NonNull
  public final RelativeLayout share;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, RelativeLayout feedback, ImageView imgConnectinPeople, ImageView imgDeleteAccount, ImageView imgNotification, ImageView imgPrivacyPolicy, ImageView imgProfile, ContentMainBinding inContactMain, LinearLayout llDes, LinearLayout llTitle, ImageView logo, RelativeLayout logout, LinearLayout mainActivityContentId, LinearLayout navigationLayout, NavigationView nvDashboard, RelativeLayout privacyPolicy, RelativeLayout rateUs, RelativeLayout share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.feedback = feedback;
    this.imgConnectinPeople = imgConnectinPeople;
    this.imgDeleteAccount = imgDeleteAccount;
    this.imgNotification = imgNotification;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.imgProfile = imgProfile;
    this.inContactMain = inContactMain;
    this.llDes = llDes;
    this.llTitle = llTitle;
    this.logo = logo;
    this.logout = logout;
    this.mainActivityContentId = mainActivityContentId;
    this.navigationLayout = navigationLayout;
    this.nvDashboard = nvDashboard;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.share = share;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
