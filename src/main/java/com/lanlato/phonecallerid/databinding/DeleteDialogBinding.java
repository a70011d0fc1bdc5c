/*
 * Binds the delete_dialog layout: a ConstraintLayout root with a CardView, two ImageViews and four
 * TextViews, two of which carry btn names. bind looks up all seven children in a fixed order and
 * builds the binding only if none is missing; otherwise it throws with the missing view's resource
 * name. The inflate overloads build the tree, optionally add it to a parent, and delegate to bind.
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

public final class DeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both btn fields are TextViews, not Buttons; any View can still take a click listener.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  /**
   * The CardView is looked up by id like any other child, so it must lie below the root, not be
   * the root.
   */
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

  /**
   * Private; bind is the only caller and supplies references that have all been checked for null.
   */
  private DeleteDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDelete, @NonNull CardView cardLayout, @NonNull ImageView dialogImg,
      @NonNull ImageView img, @NonNull TextView txtBblog, @NonNull TextView txtSblog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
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
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the returned binding always wraps the layout's own root. A
   * true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static DeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout for the final cast; the lookups themselves do not depend
   * on the root's type.
   */
  @NonNull
  public static DeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // When cardLayout is missing, the error names it even if later ids such as img are also
      // absent, because the block is left at the first failure.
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

      // Reached only after all seven lookups return non-null, so every field of the new binding is
      // set.
      return new DeleteDialogBinding((ConstraintLayout) rootView, btnCancel, btnDelete, cardLayout,
          dialogImg, img, txtBblog, txtSblog);
    }
    // The failing int id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
