/*
 * Binds the country_item_view_new layout: a ConstraintLayout root holding seven required children,
 * among them four TextViews, an ImageView, a nested RelativeLayout and a plain View. bind finds
 * the children in a fixed order and constructs the binding only when all seven exist; otherwise it
 * throws with the first missing id's resource name. The inflate overloads create the tree and
 * delegate to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class CountryItemViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView countryShortName;

  @NonNull
  public final ImageView flagImv;

  @NonNull
  public final RelativeLayout itemCountryRly;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lView;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView tvCurrentLocation;

  /**
   * Private; every argument has already passed bind's null checks, so each public field is
   * non-null for the binding's lifetime.
   */
  private CountryItemViewNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeTv,
      @NonNull TextView countryShortName, @NonNull ImageView flagImv,
      @NonNull RelativeLayout itemCountryRly, @NonNull View lView,
      @NonNull TextView textviewName, @NonNull TextView tvCurrentLocation) {
    this.rootView = rootView;
    this.codeTv = codeTv;
    this.countryShortName = countryShortName;
    this.flagImv = flagImv;
    this.itemCountryRly = itemCountryRly;
    this.lView = lView;
    this.textviewName = textviewName;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation so that bind receives the layout's own root. With
   * attachToParent true and a null parent, addView throws NullPointerException.
   */
  @NonNull
  public static CountryItemViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast happens only after all seven lookups pass, so a
   * root of the wrong type fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public static CountryItemViewNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.countryShortName;
      TextView countryShortName = ViewBindings.findChildViewById(rootView, id);
      if (countryShortName == null) {
        break missingId;
      }

      id = R.id.flag_imv;
      ImageView flagImv = ViewBindings.findChildViewById(rootView, id);
      if (flagImv == null) {
        break missingId;
      }

      // This RelativeLayout is a child found by id, not the root, unlike relativelayoutRowCountry
      // in CountryItemViewBinding.
      id = R.id.item_country_rly;
      RelativeLayout itemCountryRly = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryRly == null) {
        break missingId;
      }

      id = R.id.lView;
      View lView = ViewBindings.findChildViewById(rootView, id);
      if (lView == null) {
        break missingId;
      }

      id = R.id.textview_name;
      TextView textviewName = ViewBindings.findChildViewById(rootView, id);
      if (textviewName == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      return new CountryItemViewNewBinding((ConstraintLayout) rootView, codeTv, countryShortName,
          flagImv, itemCountryRly, lView, textviewName, tvCurrentLocation);
    }
    // id still holds the failed lookup's id, so the message names exactly one view, the earliest
    // missing one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
