/*
 * Binds the permission_contacts_layout layout's button and RelativeLayout to typed fields. inflate
 * builds the view tree and hands it to bind, which finds both children by id and throws if either
 * is absent. A returned binding therefore always holds the root and both views.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class PermissionContactsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContactPermission;

  @NonNull
  public final RelativeLayout rrEmply;

  private PermissionContactsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContactPermission, @NonNull RelativeLayout rrEmply) {
    this.rootView = rootView;
    this.btnContactPermission = btnContactPermission;
    this.rrEmply = rrEmply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionContactsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionContactsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Attaching is done separately below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.permission_contacts_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionContactsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The button is checked first, then rrEmply. On a break, id holds the id of the first missing
    // view, which the exception below reports.
    missingId: {
      id = R.id.btn_contact_permission;
      AppCompatButton btnContactPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnContactPermission == null) {
        break missingId;
      }

      id = R.id.rrEmply;
      RelativeLayout rrEmply = ViewBindings.findChildViewById(rootView, id);
      if (rrEmply == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise
      // ClassCastException is thrown.
      return new PermissionContactsLayoutBinding((ConstraintLayout) rootView, btnContactPermission,
          rrEmply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
