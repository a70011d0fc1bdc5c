/*
 * Wraps one inflated dialog_sim_selection view tree, giving typed access to its ConstraintLayout
 * root, two buttons, a card and an image. Both inflate overloads end in bind, which looks up each
 * required child and builds the holder only when all four exist. The fields are final and set once
 * in the private constructor, so a binding never moves to another tree.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class DialogSimSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSim1;

  @NonNull
  public final Button btnSim2;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final ImageView dialogImg;

  private DialogSimSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSim1,
      @NonNull Button btnSim2, @NonNull CardView cardLayout, @NonNull ImageView dialogImg) {
    this.rootView = rootView;
    this.btnSim1 = btnSim1;
    this.btnSim2 = btnSim2;
    this.cardLayout = cardLayout;
    this.dialogImg = dialogImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent, if any, only supplies layout parameters,
    // then adds the view itself when asked; passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_sim_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block while id still holds the missing view's id; e.g.
    // if both buttons are found but cardLayout is not, id is R.id.cardLayout and the error below
    // names that view.
    missingId: {
      id = R.id.btnSim1;
      Button btnSim1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSim1 == null) {
        break missingId;
      }

      id = R.id.btnSim2;
      Button btnSim2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSim2 == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here after all four lookups have passed.
      return new DialogSimSelectionBinding((ConstraintLayout) rootView, btnSim1, btnSim2,
          cardLayout, dialogImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
