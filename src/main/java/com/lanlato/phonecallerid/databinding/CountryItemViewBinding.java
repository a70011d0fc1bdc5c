/*
 * Binds one row of the country_item_view layout: a RelativeLayout root with three TextViews and an
 * ImageView below it. bind checks the four child ids in order and either builds the binding or
 * throws, naming the first missing id. The inflate overloads only create the tree and hand it to
 * bind.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class CountryItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView imageviewFlag;

  @NonNull
  public final RelativeLayout relativelayoutRowCountry;

  @NonNull
  public final TextView textviewCode;

  @NonNull
  public final TextView textviewName;

  /**
   * bind passes the same object for rootView and relativelayoutRowCountry, so both fields point at
   * one view.
   */
  private CountryItemViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView countryCode,
      @NonNull ImageView imageviewFlag, @NonNull RelativeLayout relativelayoutRowCountry,
      @NonNull TextView textviewCode, @NonNull TextView textviewName) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.imageviewFlag = imageviewFlag;
    this.relativelayoutRowCountry = relativelayoutRowCountry;
    this.textviewCode = textviewCode;
    this.textviewName = textviewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. When attachToParent is true, the root is added by hand,
   * and a null parent then throws NullPointerException.
   */
  @NonNull
  public static CountryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.imageview_flag;
      ImageView imageviewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageviewFlag == null) {
        break missingId;
      }

      // The root fills this field directly instead of through a lookup, because findChildViewById
      // searches only below rootView and would never match the root. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout relativelayoutRowCountry = (RelativeLayout) rootView;

      id = R.id.textview_code;
      TextView textviewCode = ViewBindings.findChildViewById(rootView, id);
      if (textviewCode == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      return new CountryItemViewBinding((RelativeLayout) rootView, countryCode, imageviewFlag,
          relativelayoutRowCountry, textviewCode, textviewName);
    }
    // Reached only through a break, with id holding the lookup that returned null; for example, a
    // row without textview_code produces a message naming that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
