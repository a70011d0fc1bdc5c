/*
 * Binds the empty_calllogs_layout tree, a ConstraintLayout root holding an AppCompatButton and a
 * RelativeLayout that are exposed as final public fields. The inflate overloads create the tree
 * and hand it to bind, which is also the entry point for a view inflated elsewhere. bind returns a
 * holder only when both children are present.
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

public final class EmptyCalllogsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContactPermission;

  @NonNull
  public final RelativeLayout rrEmply;

  private EmptyCalllogsLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static EmptyCalllogsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCalllogsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only; attaching is done separately below,
    // and requesting it with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.empty_calllogs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCalllogsLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing child: if btn_contact_permission is
    // absent, rrEmply is never searched and the message reports btn_contact_permission's resource
    // name.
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

      return new EmptyCalllogsLayoutBinding((ConstraintLayout) rootView, btnContactPermission,
          rrEmply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
