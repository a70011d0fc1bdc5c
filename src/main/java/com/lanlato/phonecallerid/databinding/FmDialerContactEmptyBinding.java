/*
 * Wraps the fm_dialer_contact_empty tree, whose LinearLayout root holds three TextViews exposed as
 * final fields. Inflate and bind follow one path: inflate creates the tree detached, optionally
 * adds it to the parent, then bind resolves the three children in declaration order and builds the
 * holder only if none is missing.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class FmDialerContactEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView drAddContact;

  @NonNull
  public final TextView drNewContact;

  @NonNull
  public final TextView drSendMessage;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FmDialerContactEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView drAddContact, @NonNull TextView drNewContact,
      @NonNull TextView drSendMessage) {
    this.rootView = rootView;
    this.drAddContact = drAddContact;
    this.drNewContact = drNewContact;
    this.drSendMessage = drSendMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDialerContactEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDialerContactEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters while attachToParent is forced false; attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.fm_dialer_contact_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDialerContactEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that, when a break leaves the block, it identifies
    // the child that failed; with drNewContact missing, drSendMessage is never looked up and the
    // message names drNewContact.
    missingId: {
      id = R.id.drAddContact;
      TextView drAddContact = ViewBindings.findChildViewById(rootView, id);
      if (drAddContact == null) {
        break missingId;
      }

      id = R.id.drNewContact;
      TextView drNewContact = ViewBindings.findChildViewById(rootView, id);
      if (drNewContact == null) {
        break missingId;
      }

      id = R.id.drSendMessage;
      TextView drSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (drSendMessage == null) {
        break missingId;
      }

      return new FmDialerContactEmptyBinding((LinearLayout) rootView, drAddContact, drNewContact,
          drSendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
