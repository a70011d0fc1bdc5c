/*
 * Binds the activity_dashboard layout, exposing nineteen fields, among them a DrawerLayout, a
 * NavigationView, several clickable RelativeLayout rows and a nested ContentMainBinding for an
 * included subtree. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in field order, builds the nested binding as soon as its host view is
 * found, and calls the private constructor only when everything is present. Callers therefore get
 * either a complete object or an exception naming the first missing id.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.lanlato.phonecallerid.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout. The DrawerLayout is a descendant found by id, not the root, so
   * drawer operations go through myDrawer rather than getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bannerAdLayout;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgConnectinPeople;

  @NonNull
  public final ImageView imgDeleteAccount;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final ImageView imgPrivacyPolicy;

  /**
   * Not a view but a child binding made from the view with id inContactMain; views inside that
   * subtree are reached through it rather than through this class.
   */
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
  public final DrawerLayout myDrawer;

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

  /**
   * Private, so the only path to an instance is bind, which passes every argument non-null.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bannerAdLayout, @NonNull RelativeLayout feedback,
      @NonNull ImageView img, @NonNull ImageView imgConnectinPeople,
      @NonNull ImageView imgDeleteAccount, @NonNull ImageView imgNotification,
      @NonNull ImageView imgPrivacyPolicy, @NonNull ContentMainBinding inContactMain,
      @NonNull LinearLayout llDes, @NonNull LinearLayout llTitle, @NonNull ImageView logo,
      @NonNull RelativeLayout logout, @NonNull LinearLayout mainActivityContentId,
      @NonNull DrawerLayout myDrawer, @NonNull LinearLayout navigationLayout,
      @NonNull NavigationView nvDashboard, @NonNull RelativeLayout privacyPolicy,
      @NonNull RelativeLayout rateUs, @NonNull RelativeLayout share) {
    this.rootView = rootView;
    this.bannerAdLayout = bannerAdLayout;
    this.feedback = feedback;
    this.img = img;
    this.imgConnectinPeople = imgConnectinPeople;
    this.imgDeleteAccount = imgDeleteAccount;
    this.imgNotification = imgNotification;
    this.imgPrivacyPolicy = imgPrivacyPolicy;
    this.inContactMain = inContactMain;
    this.llDes = llDes;
    this.llTitle = llTitle;
    this.logo = logo;
    this.logout = logout;
    this.mainActivityContentId = mainActivityContentId;
    this.myDrawer = myDrawer;
    this.navigationLayout = navigationLayout;
    this.nvDashboard = nvDashboard;
    this.privacyPolicy = privacyPolicy;
    this.rateUs = rateUs;
    this.share = share;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attachment is done explicitly.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing view throws only after the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Runs nineteen lookups in field order, from bannerAdLayout to share, and exits the labelled
   * block at the first one that returns null.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in 'id'.
    int id;
    missingId: {
      id = R.id.bannerAdLayout;
      RelativeLayout bannerAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdLayout == null) {
        break missingId;
      }

      id = R.id.feedback;
      RelativeLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_connectin_people;
      ImageView imgConnectinPeople = ViewBindings.findChildViewById(rootView, id);
      if (imgConnectinPeople == null) {
        break missingId;
      }

      id = R.id.imgDeleteAccount;
      ImageView imgDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAccount == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ImageView imgNotification = ViewBindings.findChildViewById(rootView, id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.imgPrivacyPolicy;
      ImageView imgPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.inContactMain;
      // Kept as a plain View because only its subtree matters; ContentMainBinding.bind wraps it
      // next.
      View inContactMain = ViewBindings.findChildViewById(rootView, id);
      if (inContactMain == null) {
        break missingId;
      }
      // The nested binding is built right away, before llDes and the later views are checked. Any
      // exception thrown by ContentMainBinding.bind therefore leaves this method before those
      // lookups, and this method's own message is not produced.
      ContentMainBinding binding_inContactMain = ContentMainBinding.bind(inContactMain);

      id = R.id.llDes;
      LinearLayout llDes = ViewBindings.findChildViewById(rootView, id);
      if (llDes == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.main_activity_content_id;
      LinearLayout mainActivityContentId = ViewBindings.findChildViewById(rootView, id);
      if (mainActivityContentId == null) {
        break missingId;
      }

      id = R.id.my_drawer;
      // Found like any other child even though it is a DrawerLayout; its position under the
      // ConstraintLayout root is what the cast below relies on.
      DrawerLayout myDrawer = ViewBindings.findChildViewById(rootView, id);
      if (myDrawer == null) {
        break missingId;
      }

      id = R.id.navigation_layout;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.nv_dashboard;
      NavigationView nvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (nvDashboard == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      RelativeLayout privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.rate_us;
      RelativeLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. binding_inContactMain is passed in place of the
      // raw included view, so callers see only the typed nested binding.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, bannerAdLayout, feedback,
          img, imgConnectinPeople, imgDeleteAccount, imgNotification, imgPrivacyPolicy,
          binding_inContactMain, llDes, llTitle, logo, logout, mainActivityContentId, myDrawer,
          navigationLayout, nvDashboard, privacyPolicy, rateUs, share);
    }
    // id still holds the failed lookup. For instance, if everything up to logo exists but logout
    // does not, this resolves to the app package followed by ":id/logout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
