/*
 * Binds the views of the no_network_dialog layout to typed fields, so callers can avoid repeated
 * id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up seven
 * required children by id and builds the binding through the private constructor, and it can also
 * be called directly on a view inflated elsewhere. If any child is absent, bind throws rather than
 * returning a half-filled binding, so every public field of a returned instance is non-null.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class NoNetworkDialogBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnPackage;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icAlertTriangle;

  @NonNull
  public final ImageView icCancel;

  @NonNull
  public final ImageView icTriangle;

  @NonNull
  public final TextView txtDialogSubTitle;

  private NoNetworkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnPackage, @NonNull TextView btnText, @NonNull CardView cardView,
      @NonNull ImageView icAlertTriangle, @NonNull ImageView icCancel,
      @NonNull ImageView icTriangle, @NonNull TextView txtDialogSubTitle) {
    this.rootView = rootView;
    this.btnPackage = btnPackage;
    this.btnText = btnText;
    this.cardView = cardView;
    this.icAlertTriangle = icAlertTriangle;
    this.icCancel = icCancel;
    this.icTriangle = icTriangle;
    this.txtDialogSubTitle = txtDialogSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attachment
    // is always false here and is done by hand below, so the root passed to bind is the layout's
    // own top view in both cases.
    View root = inflater.inflate(R.layout.no_network_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, which skips
    // the constructor and reaches the throw. For example, if ic_cancel is missing, the first four
    // lookups succeed, id equals R.id.ic_cancel at the break, and the message names that resource.
    missingId: {
      id = R.id.btn_package;
      LinearLayout btnPackage = ViewBindings.findChildViewById(rootView, id);
      if (btnPackage == null) {
        break missingId;
      }

      id = R.id.btn_text;
      TextView btnText = ViewBindings.findChildViewById(rootView, id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ic_alert_triangle;
      ImageView icAlertTriangle = ViewBindings.findChildViewById(rootView, id);
      if (icAlertTriangle == null) {
        break missingId;
      }

      id = R.id.ic_cancel;
      ImageView icCancel = ViewBindings.findChildViewById(rootView, id);
      if (icCancel == null) {
        break missingId;
      }

      id = R.id.ic_triangle;
      ImageView icTriangle = ViewBindings.findChildViewById(rootView, id);
      if (icTriangle == null) {
        break missingId;
      }

      id = R.id.txt_dialog_subTitle;
      TextView txtDialogSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogSubTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new NoNetworkDialogBinding((ConstraintLayout) rootView, btnPackage, btnText, cardView,
          icAlertTriangle, icCancel, icTriangle, txtDialogSubTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
