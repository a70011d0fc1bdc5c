/*
 * Holds typed references to the login dialog's views. inflate builds the layout without attaching
 * it, adds it to the parent only on request, and hands the root to bind. bind looks up five
 * required children by ID in a fixed order. The first one not found ends the lookup and raises a
 * NullPointerException naming that ID's resource, so a returned binding has every field set.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btn;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView loggingOut;

  @NonNull
  public final CardView mainLayout;

  private LoginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btn,
      @NonNull AppCompatButton btnLater, @NonNull AppCompatButton btnLogin,
      @NonNull TextView loggingOut, @NonNull CardView mainLayout) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnLater = btnLater;
    this.btnLogin = btnLogin;
    this.loggingOut = loggingOut;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block past the return, leaving id set to the ID that
    // was missing.
    missingId: {
      id = R.id.btn;
      LinearLayout btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_later;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.logging_out;
      TextView loggingOut = ViewBindings.findChildViewById(rootView, id);
      if (loggingOut == null) {
        break missingId;
      }

      id = R.id.main_layout;
      CardView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LoginDialogBinding((ConstraintLayout) rootView, btn, btnLater, btnLogin,
          loggingOut, mainLayout);
    }
    // getResourceName gives the full package:type/name form, so a missing btn_later yields a
    // message ending in id/btn_later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
