/*
 * Binds the lookup-result dialog layout to typed fields for its 27 child views plus the root
 * ConstraintLayout. bind finds each child by ID beneath the root, one after another, and builds
 * the binding only when every lookup succeeds. The first view not found stops the sequence and
 * throws a NullPointerException carrying that ID's resource name. The inflate overloads inflate
 * the layout detached, optionally add it to a parent and then delegate to bind, so both entry
 * points apply the same checks.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanlato.phonecallerid.R;

public final class LookupResultDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addBtn;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final CardView countryCard;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView email;

  @NonNull
  public final ConstraintLayout emailDetailLayout;

  @NonNull
  public final ConstraintLayout imgLayout;

  @NonNull
  public final ImageView imgNot;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPlaceCall;

  @NonNull
  public final ImageView ivPlaceMessage;

  /**
   * Typed with the CircularImageView class from the com.mikhaellopez library, so the layout's view
   * with this ID must be that class or a subclass.
   */
  @NonNull
  public final CircularImageView lookupContactImg;

  @NonNull
  public final TextView lookupCountry;

  @NonNull
  public final TextView lookupEmail;

  @NonNull
  public final TextView lookupName;

  @NonNull
  public final TextView lookupNumber;

  /**
   * The main_layout ID is shared with the login dialog, where it is a CardView. Each binding's
   * field type follows its own layout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final ConstraintLayout mobileDetailLayout;

  @NonNull
  public final ImageView notFound;

  @NonNull
  public final ConstraintLayout personDetail;

  /**
   * Declared as plain View, so any view type with this ID passes the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout viewsLayout;

  @NonNull
  public final ConstraintLayout viewsMainLayout;

  /**
   * Parameters come in the same order as the lookups in bind, which is alphabetical by field name.
   * The constructor is private, so instances come only from bind.
   */
  private LookupResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addBtn, @NonNull LinearLayout btnLayout,
      @NonNull AppCompatButton cancelBtn, @NonNull CardView countryCard,
      @NonNull ImageView countryFlag, @NonNull TextView dialogTitle, @NonNull TextView email,
      @NonNull ConstraintLayout emailDetailLayout, @NonNull ConstraintLayout imgLayout,
      @NonNull ImageView imgNot, @NonNull ImageView ivLoading, @NonNull ImageView ivPlaceCall,
      @NonNull ImageView ivPlaceMessage, @NonNull CircularImageView lookupContactImg,
      @NonNull TextView lookupCountry, @NonNull TextView lookupEmail, @NonNull TextView lookupName,
      @NonNull TextView lookupNumber, @NonNull ConstraintLayout mainLayout, @NonNull TextView mobile,
      @NonNull ConstraintLayout mobileDetailLayout, @NonNull ImageView notFound,
      @NonNull ConstraintLayout personDetail, @NonNull View view1, @NonNull View view2,
      @NonNull ConstraintLayout viewsLayout, @NonNull ConstraintLayout viewsMainLayout) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.countryCard = countryCard;
    this.countryFlag = countryFlag;
    this.dialogTitle = dialogTitle;
    this.email = email;
    this.emailDetailLayout = emailDetailLayout;
    this.imgLayout = imgLayout;
    this.imgNot = imgNot;
    this.ivLoading = ivLoading;
    this.ivPlaceCall = ivPlaceCall;
    this.ivPlaceMessage = ivPlaceMessage;
    this.lookupContactImg = lookupContactImg;
    this.lookupCountry = lookupCountry;
    this.lookupEmail = lookupEmail;
    this.lookupName = lookupName;
    this.lookupNumber = lookupNumber;
    this.mainLayout = mainLayout;
    this.mobile = mobile;
    this.mobileDetailLayout = mobileDetailLayout;
    this.notFound = notFound;
    this.personDetail = personDetail;
    this.view1 = view1;
    this.view2 = view2;
    this.viewsLayout = viewsLayout;
    this.viewsMainLayout = viewsMainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookupResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookupResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the dialog's own root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.lookup_result_dialog, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps the return value as the dialog root. A null parent with
      // attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookupResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this labeled block jumps to the code after it, with id holding the ID just
    // tried.
    missingId: {
      id = R.id.addBtn;
      // findChildViewById searches the descendants of rootView, not rootView itself. If the found
      // view's class does not match the variable type, the assignment throws ClassCastException
      // rather than breaking out.
      AppCompatButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // Resource names mix snake_case and camelCase, as country_card does here, while the field
      // names are camelCase. The lookup uses the resource name as written.
      id = R.id.country_card;
      CardView countryCard = ViewBindings.findChildViewById(rootView, id);
      if (countryCard == null) {
        break missingId;
      }

      id = R.id.countryFlag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailDetailLayout;
      ConstraintLayout emailDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailDetailLayout == null) {
        break missingId;
      }

      id = R.id.img_layout;
      ConstraintLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_not;
      ImageView imgNot = ViewBindings.findChildViewById(rootView, id);
      if (imgNot == null) {
        break missingId;
      }

      // This binding sets no image or visibility on ivLoading or any other view; it only finds
      // them.
      id = R.id.ivLoading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivPlaceCall;
      ImageView ivPlaceCall = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceCall == null) {
        break missingId;
      }

      id = R.id.ivPlaceMessage;
      ImageView ivPlaceMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceMessage == null) {
        break missingId;
      }

      // Lookups continue in alphabetical field order, so when several views are missing, only the
      // first in that order is reported.
      id = R.id.lookupContactImg;
      CircularImageView lookupContactImg = ViewBindings.findChildViewById(rootView, id);
      if (lookupContactImg == null) {
        break missingId;
      }

      id = R.id.lookupCountry;
      TextView lookupCountry = ViewBindings.findChildViewById(rootView, id);
      if (lookupCountry == null) {
        break missingId;
      }

      id = R.id.lookupEmail;
      TextView lookupEmail = ViewBindings.findChildViewById(rootView, id);
      if (lookupEmail == null) {
        break missingId;
      }

      id = R.id.lookupName;
      TextView lookupName = ViewBindings.findChildViewById(rootView, id);
      if (lookupName == null) {
        break missingId;
      }

      id = R.id.lookupNumber;
      TextView lookupNumber = ViewBindings.findChildViewById(rootView, id);
      if (lookupNumber == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      // mobile and mobileDetailLayout are separate IDs, and the TextView and the ConstraintLayout
      // are each required.
      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.mobileDetailLayout;
      ConstraintLayout mobileDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileDetailLayout == null) {
        break missingId;
      }

      id = R.id.not_found;
      ImageView notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.personDetail;
      ConstraintLayout personDetail = ViewBindings.findChildViewById(rootView, id);
      if (personDetail == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewsLayout;
      ConstraintLayout viewsLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsLayout == null) {
        break missingId;
      }

      // This is the last lookup. viewsMainLayout and viewsLayout are separate IDs, and both must
      // be present for the binding to be built.
      id = R.id.viewsMainLayout;
      ConstraintLayout viewsMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewsMainLayout == null) {
        break missingId;
      }

      // Reached only after all 27 lookups found a view, so every field of the new binding is
      // non-null, matching the @NonNull annotations.
      return new LookupResultDialogBinding((ConstraintLayout) rootView, addBtn, btnLayout,
          cancelBtn, countryCard, countryFlag, dialogTitle, email, emailDetailLayout, imgLayout,
          imgNot, ivLoading, ivPlaceCall, ivPlaceMessage, lookupContactImg, lookupCountry,
          lookupEmail, lookupName, lookupNumber, mainLayout, mobile, mobileDetailLayout, notFound,
          personDetail, view1, view2, viewsLayout, viewsMainLayout);
    }
    // id still holds the last ID tried, which is the one that failed. getResourceName turns it
    // into a package:id/name string, so a missing view2 yields a message ending in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
