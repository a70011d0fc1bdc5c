/*
 * Holds typed references to the views of one contact list row: name, number, first-letter and
 * image avatar, icons for block, unblock, copy, delete and detail, the app's own CheckBox, and
 * several nested layouts. inflate builds the row and passes it to bind, which looks up sixteen
 * child ids in a fixed order and stops at the first missing one, so an instance never carries a
 * null view. The root ConstraintLayout is kept twice, as the private root and as
 * cnContactContainer.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanlato.phonecallerid.R;
import com.lanlato.phonecallerid.checkBoxUtilites.CheckBox;

public final class FmMainScreenContactsRowBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as cnContactContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cnContactContainer;

  @NonNull
  public final TextView drContactFirstLetter;

  @NonNull
  public final CircularImageView drContactImage;

  @NonNull
  public final TextView drContactName;

  @NonNull
  public final TextView drContactNumber;

  @NonNull
  public final ImageView imgBlock;

  /**
   * Typed as a RelativeLayout despite its name, so ImageView methods do not apply to it directly.
   */
  @NonNull
  public final RelativeLayout imgCall;

  @NonNull
  public final ImageView imgCopyNumber;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final ImageView imgUnBlock1;

  @NonNull
  public final ConstraintLayout mainBlockLayout;

  @NonNull
  public final LinearLayout mainLayout;

  /**
   * This is the app's own CheckBox from checkBoxUtilites, not the platform widget, and the lookup
   * in bind casts to that class.
   */
  @NonNull
  public final CheckBox musicCheckBox;

  @NonNull
  public final RelativeLayout rrMainExpanded;

  @NonNull
  public final RelativeLayout rrMainView;

  @NonNull
  public final RelativeLayout rrProfileView;

  /**
   * Takes views that are already resolved, in field order. Only bind calls it, and bind keeps the
   * rule that none of them is null.
   */
  private FmMainScreenContactsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnContactContainer, @NonNull TextView drContactFirstLetter,
      @NonNull CircularImageView drContactImage, @NonNull TextView drContactName,
      @NonNull TextView drContactNumber, @NonNull ImageView imgBlock,
      @NonNull RelativeLayout imgCall, @NonNull ImageView imgCopyNumber,
      @NonNull ImageView imgDelete, @NonNull ImageView imgDetail, @NonNull ImageView imgUnBlock1,
      @NonNull ConstraintLayout mainBlockLayout, @NonNull LinearLayout mainLayout,
      @NonNull CheckBox musicCheckBox, @NonNull RelativeLayout rrMainExpanded,
      @NonNull RelativeLayout rrMainView, @NonNull RelativeLayout rrProfileView) {
    this.rootView = rootView;
    this.cnContactContainer = cnContactContainer;
    this.drContactFirstLetter = drContactFirstLetter;
    this.drContactImage = drContactImage;
    this.drContactName = drContactName;
    this.drContactNumber = drContactNumber;
    this.imgBlock = imgBlock;
    this.imgCall = imgCall;
    this.imgCopyNumber = imgCopyNumber;
    this.imgDelete = imgDelete;
    this.imgDetail = imgDetail;
    this.imgUnBlock1 = imgUnBlock1;
    this.mainBlockLayout = mainBlockLayout;
    this.mainLayout = mainLayout;
    this.musicCheckBox = musicCheckBox;
    this.rrMainExpanded = rrMainExpanded;
    this.rrMainView = rrMainView;
    this.rrProfileView = rrProfileView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMainScreenContactsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMainScreenContactsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fm_main_screen_contacts_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMainScreenContactsRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // The container is the root itself, so it needs no lookup and can never be reported missing.
      // The cast throws ClassCastException if the root is some other type.
      ConstraintLayout cnContactContainer = (ConstraintLayout) rootView;
      // Lookups run top to bottom and the first null wins. For example, if both img_copy_number
      // and imgDelete were absent, id would still hold img_copy_number when the block is left, and
      // only that name would appear in the message.
      id = R.id.drContactFirstLetter;
      TextView drContactFirstLetter = ViewBindings.findChildViewById(rootView, id);
      if (drContactFirstLetter == null) {
        break missingId;
      }

      id = R.id.drContactImage;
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

      // Resource ids mix snake case and camel case, so the resource name here is img_block while
      // the field is imgBlock.
      id = R.id.img_block;
      ImageView imgBlock = ViewBindings.findChildViewById(rootView, id);
      if (imgBlock == null) {
        break missingId;
      }

      id = R.id.imgCall;
      RelativeLayout imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_copy_number;
      ImageView imgCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyNumber == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_detail;
      ImageView imgDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.imgUnBlock1;
      ImageView imgUnBlock1 = ViewBindings.findChildViewById(rootView, id);
      if (imgUnBlock1 == null) {
        break missingId;
      }

      id = R.id.mainBlockLayout;
      ConstraintLayout mainBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBlockLayout == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.musicCheckBox;
      CheckBox musicCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (musicCheckBox == null) {
        break missingId;
      }

      id = R.id.rrMainExpanded;
      RelativeLayout rrMainExpanded = ViewBindings.findChildViewById(rootView, id);
      if (rrMainExpanded == null) {
        break missingId;
      }

      id = R.id.rrMainView;
      RelativeLayout rrMainView = ViewBindings.findChildViewById(rootView, id);
      if (rrMainView == null) {
        break missingId;
      }

      id = R.id.rrProfileView;
      RelativeLayout rrProfileView = ViewBindings.findChildViewById(rootView, id);
      if (rrProfileView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null values. rootView is passed both
      // as the root and as cnContactContainer.
      return new FmMainScreenContactsRowBinding((ConstraintLayout) rootView, cnContactContainer,
          drContactFirstLetter, drContactImage, drContactName, drContactNumber, imgBlock, imgCall,
          imgCopyNumber, imgDelete, imgDetail, imgUnBlock1, mainBlockLayout, mainLayout,
          musicCheckBox, rrMainExpanded, rrMainView, rrProfileView);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets the failure at bind time, with the resource name attached, instead of a null
    // field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
