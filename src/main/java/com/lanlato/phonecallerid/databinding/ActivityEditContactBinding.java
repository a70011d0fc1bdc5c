/*
 * Holds typed references to the root and 24 child views of the activity_edit_contact layout, so
 * callers can use them without their own lookups. Both inflate overloads inflate that layout and
 * pass the resulting root to bind. bind looks up each child by resource ID and builds the binding
 * only when every one is found. The first absent view ends the search and is reported as a
 * NullPointerException naming that ID. The references stored in an instance are final and never
 * change after construction.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root view
 * through getRoot.
 */
public final class ActivityEditContactBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backEditContact;

  @NonNull
  public final TextView blockedTv;

  @NonNull
  public final LinearLayout editContactBtn;

  @NonNull
  public final ImageView imgBlock;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgProfile1;

  @NonNull
  public final LinearLayout llBlockedEmail;

  @NonNull
  public final LinearLayout llBlockedNumber;

  @NonNull
  public final LinearLayout llBottomItem;

  @NonNull
  public final LinearLayout llCallHistoryCall;

  @NonNull
  public final LinearLayout llCallHistoryDelete;

  @NonNull
  public final LinearLayout llCallHistoryMessage;

  @NonNull
  public final LinearLayout llCallHistoryShare;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llViewBoader;

  @NonNull
  public final TextView noRecording;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rrImageProfile;

  @NonNull
  public final TextView txtContactName;

  @NonNull
  public final TextView txtContactNumber;

  @NonNull
  public final TextView txtEmail;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded; each
   * public field is therefore non-null for the life of the binding.
   */
  private ActivityEditContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backEditContact, @NonNull TextView blockedTv,
      @NonNull LinearLayout editContactBtn, @NonNull ImageView imgBlock, @NonNull ImageView imgCall,
      @NonNull ImageView imgMessage, @NonNull ImageView imgProfile, @NonNull ImageView imgProfile1,
      @NonNull LinearLayout llBlockedEmail, @NonNull LinearLayout llBlockedNumber,
      @NonNull LinearLayout llBottomItem, @NonNull LinearLayout llCallHistoryCall,
      @NonNull LinearLayout llCallHistoryDelete, @NonNull LinearLayout llCallHistoryMessage,
      @NonNull LinearLayout llCallHistoryShare, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llNumber, @NonNull LinearLayout llViewBoader, @NonNull TextView noRecording,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rrImageProfile,
      @NonNull TextView txtContactName, @NonNull TextView txtContactNumber,
      @NonNull TextView txtEmail) {
    this.rootView = rootView;
    this.backEditContact = backEditContact;
    this.blockedTv = blockedTv;
    this.editContactBtn = editContactBtn;
    this.imgBlock = imgBlock;
    this.imgCall = imgCall;
    this.imgMessage = imgMessage;
    this.imgProfile = imgProfile;
    this.imgProfile1 = imgProfile1;
    this.llBlockedEmail = llBlockedEmail;
    this.llBlockedNumber = llBlockedNumber;
    this.llBottomItem = llBottomItem;
    this.llCallHistoryCall = llCallHistoryCall;
    this.llCallHistoryDelete = llCallHistoryDelete;
    this.llCallHistoryMessage = llCallHistoryMessage;
    this.llCallHistoryShare = llCallHistoryShare;
    this.llEmail = llEmail;
    this.llNumber = llNumber;
    this.llViewBoader = llViewBoader;
    this.noRecording = noRecording;
    this.recyclerView = recyclerView;
    this.rrImageProfile = rrImageProfile;
    this.txtContactName = txtContactName;
    this.txtContactNumber = txtContactNumber;
    this.txtEmail = txtEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, not a copy or a lookup, so repeated calls give the
    // identical view.
    return rootView;
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is attached nowhere,
    // so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use parent to build layout params without
    // adding the view, so the add is done separately below.
    View root = inflater.inflate(R.layout.activity_edit_contact, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable annotation; a
      // null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    // The root is added to parent before bind checks the children, so a layout missing a required
    // view throws here after the add has already happened.
    return bind(root);
  }

  @NonNull
  public static ActivityEditContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Every lookup shares one failure path: a full pass returns from inside the block, so the code
    // after it runs only after a break.
    missingId: {
      id = R.id.backEditContact;
      // findChildViewById searches the descendants of rootView for this ID and returns null when
      // nothing matches, which is what each null check tests.
      ImageView backEditContact = ViewBindings.findChildViewById(rootView, id);
      if (backEditContact == null) {
        break missingId;
      }

      id = R.id.blockedTv;
      TextView blockedTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedTv == null) {
        break missingId;
      }

      id = R.id.editContactBtn;
      LinearLayout editContactBtn = ViewBindings.findChildViewById(rootView, id);
      if (editContactBtn == null) {
        break missingId;
      }

      // The resource ID img_block becomes the field imgBlock: underscores are dropped and the next
      // letter is upper-cased, so renaming the ID in the layout also renames the field.
      id = R.id.img_block;
      ImageView imgBlock = ViewBindings.findChildViewById(rootView, id);
      if (imgBlock == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgMessage;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgProfile1;
      ImageView imgProfile1 = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile1 == null) {
        break missingId;
      }

      id = R.id.llBlockedEmail;
      LinearLayout llBlockedEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBlockedEmail == null) {
        break missingId;
      }

      id = R.id.llBlockedNumber;
      LinearLayout llBlockedNumber = ViewBindings.findChildViewById(rootView, id);
      if (llBlockedNumber == null) {
        break missingId;
      }

      id = R.id.llBottomItem;
      LinearLayout llBottomItem = ViewBindings.findChildViewById(rootView, id);
      if (llBottomItem == null) {
        break missingId;
      }

      id = R.id.llCallHistoryCall;
      LinearLayout llCallHistoryCall = ViewBindings.findChildViewById(rootView, id);
      if (llCallHistoryCall == null) {
        break missingId;
      }

      id = R.id.llCallHistoryDelete;
      LinearLayout llCallHistoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCallHistoryDelete == null) {
        break missingId;
      }

      id = R.id.llCallHistoryMessage;
      LinearLayout llCallHistoryMessage = ViewBindings.findChildViewById(rootView, id);
      if (llCallHistoryMessage == null) {
        break missingId;
      }

      id = R.id.llCallHistoryShare;
      LinearLayout llCallHistoryShare = ViewBindings.findChildViewById(rootView, id);
      if (llCallHistoryShare == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llNumber;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.llViewBoader;
      LinearLayout llViewBoader = ViewBindings.findChildViewById(rootView, id);
      if (llViewBoader == null) {
        break missingId;
      }

      id = R.id.noRecording;
      TextView noRecording = ViewBindings.findChildViewById(rootView, id);
      if (noRecording == null) {
        break missingId;
      }

      // The declared type matters: if the view with this ID is not a RecyclerView, the assignment
      // fails with ClassCastException instead of the missing-view error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rrImageProfile;
      RelativeLayout rrImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (rrImageProfile == null) {
        break missingId;
      }

      id = R.id.txtContactName;
      TextView txtContactName = ViewBindings.findChildViewById(rootView, id);
      if (txtContactName == null) {
        break missingId;
      }

      id = R.id.txtContactNumber;
      TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivityEditContactBinding((ConstraintLayout) rootView, backEditContact, blockedTv,
          editContactBtn, imgBlock, imgCall, imgMessage, imgProfile, imgProfile1, llBlockedEmail,
          llBlockedNumber, llBottomItem, llCallHistoryCall, llCallHistoryDelete,
          llCallHistoryMessage, llCallHistoryShare, llEmail, llNumber, llViewBoader, noRecording,
          recyclerView, rrImageProfile, txtContactName, txtContactNumber, txtEmail);
    }
    // getResourceName turns the int ID into its full package:type/entry name; for a missing
    // txtEmail the message ends in id/txtEmail.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding; when
    // several views are absent only the first one in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
