/*
 * Wraps one fm_dialer_contact_row tree: a LinearLayout root with TextViews for a first letter,
 * name and number, a CircularImageView, and two RelativeLayouts. A holder is built by inflate or
 * by bind on an existing view; bind checks all six children in order and throws on the first
 * absent one, so a returned holder never has a null field.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanlato.phonecallerid.R;

public final class FmDialerContactRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drContactFirstLetter;

  @NonNull
  public final CircularImageView drContactImage;

  @NonNull
  public final TextView drContactName;

  @NonNull
  public final TextView drContactNumber;

  /**
   * imgCall is typed RelativeLayout, not ImageView; code that treats it as an ImageView will not
   * compile.
   */
  @NonNull
  public final RelativeLayout imgCall;

  @NonNull
  public final RelativeLayout rrContactImage;

  private FmDialerContactRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drContactFirstLetter, @NonNull CircularImageView drContactImage,
      @NonNull TextView drContactName, @NonNull TextView drContactNumber,
      @NonNull RelativeLayout imgCall, @NonNull RelativeLayout rrContactImage) {
    this.rootView = rootView;
    this.drContactFirstLetter = drContactFirstLetter;
    this.drContactImage = drContactImage;
    this.drContactName = drContactName;
    this.drContactNumber = drContactNumber;
    this.imgCall = imgCall;
    this.rrContactImage = rrContactImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDialerContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDialerContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; when attachToParent is true it is added with addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fm_dialer_contact_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDialerContactRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order; for a row lacking drContactNumber, the first three succeed, id
    // ends as R.id.drContactNumber, and imgCall and rrContactImage are not searched.
    missingId: {
      id = R.id.drContactFirstLetter;
      TextView drContactFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (drContactFirstLetter == null) {
        break missingId;
      }

      id = R.id.drContactImage;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException on this assignment rather than through the missing-view path.
      CircularImageView drContactImage = ViewBindings.findChildViewById(rootView, id);
      if (drContactImage == null) {
        break missingId;
      }

      id = R.id.drContactName;
      TextView drContactName = ViewBindings.findChildViewById(rootView, id);
      if (drContactName == null) {
        break missingId;
      }

      id = R.id.drContactNumber;
      TextView drContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (drContactNumber == null) {
        break missingId;
      }

      id = R.id.imgCall;
      RelativeLayout imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.rrContactImage;
      RelativeLayout rrContactImage = ViewBindings.findChildViewById(rootView, id);
      if (rrContactImage == null) {
        break missingId;
      }

      return new FmDialerContactRowBinding((LinearLayout) rootView, drContactFirstLetter,
          drContactImage, drContactName, drContactNumber, imgCall, rrContactImage);
    }
    // getResourceName turns the integer id into a package:type/entry string, giving a readable
    // name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
