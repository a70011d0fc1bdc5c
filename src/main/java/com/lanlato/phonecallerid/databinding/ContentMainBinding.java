/*
 * Holds the views of the content_main layout and builds that holder either by inflating the layout
 * or by binding an already inflated root. inflate adds the root to the parent itself when asked
 * and then calls bind. bind looks up twelve children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. mainBottomView is not looked up: it is
 * the root view itself, so it and getRoot() return the same object.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanlato.phonecallerid.R;

/**
 * Final, with a private constructor, so instances come only from bind, after every lookup has
 * succeeded.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adslayoutNew;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View bottomView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final ImageView imgNavigationIcon;

  @NonNull
  public final CircularImageView imgProfile;

  @NonNull
  public final CircularImageView imgProfile1;

  /**
   * Same object as rootView; code holding this binding can use either one.
   */
  @NonNull
  public final ConstraintLayout mainBottomView;

  @NonNull
  public final RelativeLayout mainTopLayout;

  @NonNull
  public final ImageView subscriptionIcon;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the field order. Several share a type (three ImageView and two
   * CircularImageView), so swapping two of them would still compile but would assign the wrong
   * views.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adslayoutNew, @NonNull BottomNavigationView bottomNavigation,
      @NonNull View bottomView, @NonNull EditText edtSearch,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView icSearch,
      @NonNull ImageView imgNavigationIcon, @NonNull CircularImageView imgProfile,
      @NonNull CircularImageView imgProfile1, @NonNull ConstraintLayout mainBottomView,
      @NonNull RelativeLayout mainTopLayout, @NonNull ImageView subscriptionIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adslayoutNew = adslayoutNew;
    this.bottomNavigation = bottomNavigation;
    this.bottomView = bottomView;
    this.edtSearch = edtSearch;
    this.fragmentContainerView = fragmentContainerView;
    this.icSearch = icSearch;
    this.imgNavigationIcon = imgNavigationIcon;
    this.imgProfile = imgProfile;
    this.imgProfile1 = imgProfile1;
    this.mainBottomView = mainBottomView;
    this.mainTopLayout = mainTopLayout;
    this.subscriptionIcon = subscriptionIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root stays detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters and the add is done explicitly below. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the failing id. For example, a missing R.id.bottom_view produces a message carrying that
    // id's resource name.
    missingId: {
      id = R.id.adslayout_new;
      FrameLayout adslayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (adslayoutNew == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.imgNavigationIcon;
      ImageView imgNavigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNavigationIcon == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfile1;
      CircularImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1 == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than by lookup, so it can never trigger the
      // missing-id path. The cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout mainBottomView = (ConstraintLayout) rootView;

      id = R.id.mainTopLayout;
      RelativeLayout mainTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTopLayout == null) {
        break missingId;
      }

      id = R.id.subscriptionIcon;
      ImageView subscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and mainBottomView end up as
      // one object.
      return new ContentMainBinding((ConstraintLayout) rootView, adslayoutNew, bottomNavigation,
          bottomView, edtSearch, fragmentContainerView, icSearch, imgNavigationIcon, imgProfile,
          imgProfile1, mainBottomView, mainTopLayout, subscriptionIcon, title);
    }
    // Reached only when a lookup returns null. The message carries the full resource name of the
    // first missing id, and ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
