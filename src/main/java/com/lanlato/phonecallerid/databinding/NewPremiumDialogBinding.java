/*
 * Gives typed access to the premium dialog's views: a Lottie animation, four text views and an
 * image. inflate creates the layout unattached, optionally adds it to a parent, and passes the
 * root to bind. bind looks up six children by ID in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanlato.phonecallerid.R;

public final class NewPremiumDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView comes from the com.airbnb.lottie library. The binding only holds the view
   * and starts no animation.
   */
  @NonNull
  public final LottieAnimationView animationSearchView;

  /**
   * Declared as TextView, so the layout may use a TextView or any subclass, such as a Button, for
   * this ID.
   */
  @NonNull
  public final TextView btnContinueWithAds;

  @NonNull
  public final TextView btnGoPremium;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView textTop;

  private NewPremiumDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationSearchView, @NonNull TextView btnContinueWithAds,
      @NonNull TextView btnGoPremium, @NonNull ImageView dialogImage, @NonNull TextView hintText,
      @NonNull TextView textTop) {
    this.rootView = rootView;
    this.animationSearchView = animationSearchView;
    this.btnContinueWithAds = btnContinueWithAds;
    this.btnGoPremium = btnGoPremium;
    this.dialogImage = dialogImage;
    this.hintText = hintText;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPremiumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the dialog root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.new_premium_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.animation_search_view;
      LottieAnimationView animationSearchView = ViewBindings.findChildViewById(rootView, id);
      if (animationSearchView == null) {
        break missingId;
      }

      id = R.id.btnContinueWithAds;
      TextView btnContinueWithAds = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithAds == null) {
        break missingId;
      }

      id = R.id.btnGoPremium;
      TextView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new NewPremiumDialogBinding((ConstraintLayout) rootView, animationSearchView,
          btnContinueWithAds, btnGoPremium, dialogImage, hintText, textTop);
    }
    // For example, a missing hint_text view gives a message ending in id/hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
