/*
 * Holds the views of the contact_per_dialog layout and creates that holder either by inflating the
 * layout or by binding an existing view. inflate always inflates with attachToRoot false, adds the
 * root to the parent itself when asked, and then hands off to bind. bind finds the seven required
 * children by id in a fixed order and throws on the first one that is missing. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

/**
 * Final, with a private constructor, so instances come only from bind, and only after every
 * required view has been found.
 */
public final class ContactPerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnDeny;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView dialogImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtBblog;

  @NonNull
  public final TextView txtSblog;

  private ContactPerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAllow,
      @NonNull TextView btnDeny, @NonNull CardView cardLayout, @NonNull ImageView dialogImg,
      @NonNull ImageView img, @NonNull TextView txtBblog, @NonNull TextView txtSblog) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnDeny = btnDeny;
    this.cardLayout = cardLayout;
    this.dialogImg = dialogImg;
    this.img = img;
    this.txtBblog = txtBblog;
    this.txtSblog = txtSblog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactPerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root gets no layout parameters from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactPerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so the layout parameters from the XML are
    // kept while the add below stays under this method's control.
    View root = inflater.inflate(R.layout.contact_per_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactPerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id holding exactly the view that
    // was missing. For example, if R.id.btn_deny is absent, id still equals R.id.btn_deny when
    // control leaves the block.
    missingId: {
      id = R.id.btn_allow;
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      TextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.dialog_img;
      ImageView dialogImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtBblog;
      TextView txtBblog = ViewBindings.findChildViewById(rootView, id);
      if (txtBblog == null) {
        break missingId;
      }

      id = R.id.txtSblog;
      TextView txtSblog = ViewBindings.findChildViewById(rootView, id);
      if (txtSblog == null) {
        break missingId;
      }

      return new ContactPerDialogBinding((ConstraintLayout) rootView, btnAllow, btnDeny, cardLayout,
          dialogImg, img, txtBblog, txtSblog);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
