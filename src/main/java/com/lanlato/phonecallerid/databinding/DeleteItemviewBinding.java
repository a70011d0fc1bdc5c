/*
 * Binds the delete_itemview layout: a LinearLayout root holding eight required children, among
 * them a CircleImageView, two ImageViews, three TextViews and two nested layouts. bind checks each
 * id in a fixed order and either constructs the binding with all eight references or throws,
 * naming the first id not found. The inflate overloads only create the tree, optionally add it to
 * a parent by hand, and pass it to bind.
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

import com.lanlato.phonecallerid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DeleteItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CircleImageView, an ImageView subclass from a third-party library; bind requires it like
   * every other child.
   */
  @NonNull
  public final CircleImageView deletedImg;

  @NonNull
  public final TextView firstLetter;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icRestore;

  /**
   * A ConstraintLayout nested inside the LinearLayout root; it is found by id, so it must be a
   * descendant of the root.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final RelativeLayout rrMainLayout;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView tvDeleteNumber;

  /**
   * Private; the only caller is bind, after every lookup has returned a view.
   */
  private DeleteItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView deletedImg, @NonNull TextView firstLetter,
      @NonNull ImageView icDelete, @NonNull ImageView icRestore,
      @NonNull ConstraintLayout imageLayout, @NonNull RelativeLayout rrMainLayout,
      @NonNull TextView textViewName, @NonNull TextView tvDeleteNumber) {
    this.rootView = rootView;
    this.deletedImg = deletedImg;
    this.firstLetter = firstLetter;
    this.icDelete = icDelete;
    this.icRestore = icRestore;
    this.imageLayout = imageLayout;
    this.rrMainLayout = rrMainLayout;
    this.textViewName = textViewName;
    this.tvDeleteNumber = tvDeleteNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by addView after inflation so that bind receives the inflated root, not the
   * parent. A null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static DeleteItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException once all eight
   * lookups have passed.
   */
  @NonNull
  public static DeleteItemviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Checked first, so a layout missing both deleted_img and tv_delete_number reports
      // deleted_img.
      id = R.id.deleted_img;
      CircleImageView deletedImg = ViewBindings.findChildViewById(rootView, id);
      if (deletedImg == null) {
        break missingId;
      }

      id = R.id.first_letter;
      TextView firstLetter = ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_restore;
      ImageView icRestore = ViewBindings.findChildViewById(rootView, id);
      if (icRestore == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.rrMainLayout;
      RelativeLayout rrMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rrMainLayout == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.tv_delete_number;
      TextView tvDeleteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteNumber == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, after every child has been found.
      return new DeleteItemviewBinding((LinearLayout) rootView, deletedImg, firstLetter, icDelete,
          icRestore, imageLayout, rrMainLayout, textViewName, tvDeleteNumber);
    }
    // id still holds the lookup that broke out of the block; getResourceName gives its full name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
