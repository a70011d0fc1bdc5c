/*
 * Binds the activity_country_picker layout and exposes its RecyclerView, search EditText, back
 * ImageView and two container layouts as typed fields. inflate builds the tree and passes its root
 * to bind. bind requires all five children and a ConstraintLayout root before it constructs the
 * object.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class ActivityCountryPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countryListRecyclerview;

  @NonNull
  public final ImageView countryPickerBack;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final LinearLayout searchView;

  private ActivityCountryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countryListRecyclerview, @NonNull ImageView countryPickerBack,
      @NonNull EditText edSearch, @NonNull ConstraintLayout layoutToolBar,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.countryListRecyclerview = countryListRecyclerview;
    this.countryPickerBack = countryPickerBack;
    this.edSearch = edSearch;
    this.layoutToolBar = layoutToolBar;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because attachToRoot is false. Attaching is done by hand
    // below, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in field order and stops at the first absent id. That id's resource
   * name goes into the exception. For example, if only search_view is absent, the first four
   * lookups succeed and the message names id/search_view.
   */
  @NonNull
  public static ActivityCountryPickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in 'id'.
    int id;
    missingId: {
      id = R.id.countryListRecyclerview;
      RecyclerView countryListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (countryListRecyclerview == null) {
        break missingId;
      }

      id = R.id.countryPickerBack;
      ImageView countryPickerBack = ViewBindings.findChildViewById(rootView, id);
      if (countryPickerBack == null) {
        break missingId;
      }

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.layout_toolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even though every child
      // was found.
      return new ActivityCountryPickerBinding((ConstraintLayout) rootView, countryListRecyclerview,
          countryPickerBack, edSearch, layoutToolBar, searchView);
    }
    // The resource name is read from the id left by the last lookup, which is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
