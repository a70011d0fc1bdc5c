/*
 * Gives typed access to the views of the activity_contact_backup layout, so callers avoid repeated
 * id lookups. Each inflate overload builds the view tree and passes its root to bind. bind finds
 * every required child by id and only then calls the private constructor, so every public field is
 * non-null once an instance exists. The layout's root must be a ConstraintLayout, and getRoot
 * hands back that same object.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

/**
 * Instances come only from bind, because the constructor is private; all fields are final and are
 * set once in the constructor.
 */
public final class ActivityContactBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backContacts;

  @NonNull
  public final AppCompatButton backupBtn;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutToolBar;

  @NonNull
  public final LinearLayout llAppLock;

  @NonNull
  public final LinearLayout restoreLayout;

  @NonNull
  public final SwitchCompat swApplock;

  @NonNull
  public final TextView tvAppLock;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTitleSpecific;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ActivityContactBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backContacts, @NonNull AppCompatButton backupBtn,
      @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutToolBar,
      @NonNull LinearLayout llAppLock, @NonNull LinearLayout restoreLayout,
      @NonNull SwitchCompat swApplock, @NonNull TextView tvAppLock, @NonNull TextView tvRestore,
      @NonNull TextView tvTitleSpecific, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.backContacts = backContacts;
    this.backupBtn = backupBtn;
    this.layoutContent = layoutContent;
    this.layoutToolBar = layoutToolBar;
    this.llAppLock = llAppLock;
    this.restoreLayout = restoreLayout;
    this.swApplock = swApplock;
    this.tvAppLock = tvAppLock;
    this.tvRestore = tvRestore;
    this.tvTitleSpecific = tvTitleSpecific;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so there is no container whose layout params the root could take, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityContactBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and parent only contributes layout params. Attaching is done explicitly below,
    // so calling with attachToParent true and a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_contact_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required child is missing the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks twelve children in field order, from back_contacts through view2, searching beneath
   * rootView by id, and fails on the first one that is absent.
   */
  @NonNull
  public static ActivityContactBackupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in 'id'.
    int id;
    missingId: {
      id = R.id.back_contacts;
      ImageView backContacts = ViewBindings.findChildViewById(rootView, id);
      if (backContacts == null) {
        break missingId;
      }

      id = R.id.backupBtn;
      AppCompatButton backupBtn = ViewBindings.findChildViewById(rootView, id);
      if (backupBtn == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_toolBar;
      ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.llAppLock;
      LinearLayout llAppLock = ViewBindings.findChildViewById(rootView, id);
      if (llAppLock == null) {
        break missingId;
      }

      id = R.id.restore_layout;
      LinearLayout restoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (restoreLayout == null) {
        break missingId;
      }

      id = R.id.sw_applock;
      SwitchCompat swApplock = ViewBindings.findChildViewById(rootView, id);
      if (swApplock == null) {
        break missingId;
      }

      id = R.id.tvAppLock;
      TextView tvAppLock = ViewBindings.findChildViewById(rootView, id);
      if (tvAppLock == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_title_specific;
      TextView tvTitleSpecific = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpecific == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; binding any other view type
      // throws ClassCastException here, after all twelve children were already found.
      return new ActivityContactBackupBinding((ConstraintLayout) rootView, backContacts, backupBtn,
          layoutContent, layoutToolBar, llAppLock, restoreLayout, swApplock, tvAppLock, tvRestore,
          tvTitleSpecific, view1, view2);
    }
    // getResourceName returns the qualified package:type/entry form, so if only backupBtn were
    // absent the message would end in ":id/backupBtn" after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning a partly filled object keeps every field non-null for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
