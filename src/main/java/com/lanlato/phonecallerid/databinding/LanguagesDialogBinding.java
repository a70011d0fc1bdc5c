/*
 * Holds references to the language dialog's views through plain view binding, without data binding
 * variables. inflate always inflates unattached so that bind runs on the layout's own root, then
 * attaches by hand when asked. bind looks up seven child views by id in a fixed order. It either
 * builds the binding or throws, naming the first id it could not find.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class LanguagesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView edtImg;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RecyclerView langRecyclerview;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private LanguagesDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView edtImg,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull RecyclerView langRecyclerview,
      @NonNull ConstraintLayout mainLayout, @NonNull EditText searchEt, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.edtImg = edtImg;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.langRecyclerview = langRecyclerview;
    this.mainLayout = mainLayout;
    this.searchEt = searchEt;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout that bind received; it is distinct from mainLayout, which
    // is looked up as a child.
    return rootView;
  }

  @NonNull
  public static LanguagesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters. Attaching waits for the next step so that
    // inflate returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.languages_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the id that failed.
    missingId: {
      id = R.id.edt_img;
      ImageView edtImg = ViewBindings.findChildViewById(rootView, id);
      if (edtImg == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.lang_recyclerview;
      RecyclerView langRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (langRecyclerview == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LanguagesDialogBinding((ConstraintLayout) rootView, edtImg, iv2, iv3,
          langRecyclerview, mainLayout, searchEt, tv1);
    }
    // Example: if search_et is absent, id holds R.id.search_et here and the message names that
    // resource. The five lookups before it succeeded, and tv1 was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
