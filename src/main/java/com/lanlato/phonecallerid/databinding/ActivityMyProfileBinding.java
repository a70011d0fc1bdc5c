/*
 * Holds typed references to the views of the activity_my_profile layout, so callers can reach them
 * without repeated lookups. Both inflate methods inflate R.layout.activity_my_profile and pass the
 * result to bind, and bind can also be called on a tree that is already inflated. bind looks up 32
 * required child ids in a fixed order and stops at the first one that is absent, turning its
 * resource name into a NullPointerException. Otherwise it passes every found view to the private
 * constructor, which stores them in final fields. The root must be a ConstraintLayout, and the
 * same object is reached through getRoot and through profileContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances can only come from bind, because the constructor is private, and every public field is
 * final and set once, so a binding never changes which views it points to.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; bind also stores the same object in
   * profileContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView alertSync;

  @NonNull
  public final ImageView alertUnsync;

  @NonNull
  public final LinearLayout backupLayout;

  @NonNull
  public final LinearLayout btnBackup;

  @NonNull
  public final LinearLayout btnRestore;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout clSyncContacts;

  @NonNull
  public final LinearLayout clTotalContacts;

  @NonNull
  public final LinearLayout clUnsyncContacts;

  @NonNull
  public final ImageView editBackBtn;

  @NonNull
  public final ImageView editProfile;

  @NonNull
  public final LinearLayout groupViewsConstraintLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView placeholder;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is always the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout profileContainer;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final LinearLayout restoreLayout;

  @NonNull
  public final TextView tvContactsBacked;

  @NonNull
  public final TextView tvContactsTotal;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalContactBackuped;

  @NonNull
  public final TextView tvTotalContactCount;

  @NonNull
  public final TextView tvUnsafe;

  @NonNull
  public final TextView tvbackup;

  @NonNull
  public final TextView txtUserEmail;

  @NonNull
  public final TextView unasafeAmount;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewOne;

  @NonNull
  public final ConstraintLayout viewProfileToolbar;

  @NonNull
  public final View viewTwo;

  /**
   * Only stores its arguments. The null checks all happen in bind before this runs, so every
   * argument is expected to be non-null and none is checked again here.
   */
  private ActivityMyProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView alertSync,
      @NonNull ImageView alertUnsync, @NonNull LinearLayout backupLayout,
      @NonNull LinearLayout btnBackup, @NonNull LinearLayout btnRestore,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout clSyncContacts,
      @NonNull LinearLayout clTotalContacts, @NonNull LinearLayout clUnsyncContacts,
      @NonNull ImageView editBackBtn, @NonNull ImageView editProfile,
      @NonNull LinearLayout groupViewsConstraintLayout, @NonNull TextView name,
      @NonNull ImageView placeholder, @NonNull ConstraintLayout profileContainer,
      @NonNull CircleImageView profileImg, @NonNull ConstraintLayout profileLayout,
      @NonNull LinearLayout restoreLayout, @NonNull TextView tvContactsBacked,
      @NonNull TextView tvContactsTotal, @NonNull TextView tvRestore, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalContactBackuped, @NonNull TextView tvTotalContactCount,
      @NonNull TextView tvUnsafe, @NonNull TextView tvbackup, @NonNull TextView txtUserEmail,
      @NonNull TextView unasafeAmount, @NonNull View view1, @NonNull View view2,
      @NonNull View viewOne, @NonNull ConstraintLayout viewProfileToolbar, @NonNull View viewTwo) {
    this.rootView = rootView;
    this.alertSync = alertSync;
    this.alertUnsync = alertUnsync;
    this.backupLayout = backupLayout;
    this.btnBackup = btnBackup;
    this.btnRestore = btnRestore;
    this.buttonLayout = buttonLayout;
    this.clSyncContacts = clSyncContacts;
    this.clTotalContacts = clTotalContacts;
    this.clUnsyncContacts = clUnsyncContacts;
    this.editBackBtn = editBackBtn;
    this.editProfile = editProfile;
    this.groupViewsConstraintLayout = groupViewsConstraintLayout;
    this.name = name;
    this.placeholder = placeholder;
    this.profileContainer = profileContainer;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.restoreLayout = restoreLayout;
    this.tvContactsBacked = tvContactsBacked;
    this.tvContactsTotal = tvContactsTotal;
    this.tvRestore = tvRestore;
    this.tvTitle = tvTitle;
    this.tvTotalContactBackuped = tvTotalContactBackuped;
    this.tvTotalContactCount = tvTotalContactCount;
    this.tvUnsafe = tvUnsafe;
    this.tvbackup = tvbackup;
    this.txtUserEmail = txtUserEmail;
    this.unasafeAmount = unasafeAmount;
    this.view1 = view1;
    this.view2 = view2;
    this.viewOne = viewOne;
    this.viewProfileToolbar = viewProfileToolbar;
    this.viewTwo = viewTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a parent
   * until the caller adds getRoot to a container itself.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not the parent, which
    // is what bind needs. The parent is still passed so that the root's LayoutParams are built for
    // it.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // Attaching is done by hand after inflation, so when attachToParent is true the parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate or attach anything; it only looks up and checks views below rootView, so it
   * also works on a tree of this layout that was inflated elsewhere.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path after the block;
    // only the return inside the block leaves the method normally.
    missingId: {
      id = R.id.alertSync;
      // The generic result is cast on assignment, so a view that has this id but is not an
      // ImageView throws ClassCastException here and never reaches the missing-id path.
      ImageView alertSync = ViewBindings.findChildViewById(rootView, id);
      if (alertSync == null) {
        break missingId;
      }

      id = R.id.alertUnsync;
      ImageView alertUnsync = ViewBindings.findChildViewById(rootView, id);
      if (alertUnsync == null) {
        break missingId;
      }

      id = R.id.backup_layout;
      LinearLayout backupLayout = ViewBindings.findChildViewById(rootView, id);
      if (backupLayout == null) {
        break missingId;
      }

      id = R.id.btn_backup;
      LinearLayout btnBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnBackup == null) {
        break missingId;
      }

      id = R.id.btn_restore;
      LinearLayout btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cl_sync_contacts;
      LinearLayout clSyncContacts = ViewBindings.findChildViewById(rootView, id);
      if (clSyncContacts == null) {
        break missingId;
      }

      id = R.id.cl_total_contacts;
      LinearLayout clTotalContacts = ViewBindings.findChildViewById(rootView, id);
      if (clTotalContacts == null) {
        break missingId;
      }

      id = R.id.cl_unsync_contacts;
      LinearLayout clUnsyncContacts = ViewBindings.findChildViewById(rootView, id);
      if (clUnsyncContacts == null) {
        break missingId;
      }

      id = R.id.editBackBtn;
      ImageView editBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBackBtn == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      ImageView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.group_views_constraintLayout;
      LinearLayout groupViewsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupViewsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The root is taken as profileContainer without a lookup, so this step cannot break out of
      // the block. If rootView is not a ConstraintLayout, the cast throws ClassCastException here,
      // but only after the 14 lookups above have succeeded, so a missing earlier view is reported
      // first.
      ConstraintLayout profileContainer = (ConstraintLayout) rootView;

      id = R.id.profileImg;
      // The field type comes from the circleimageview library, so a plain ImageView with this id
      // would fail the cast instead of being found.
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.restore_layout;
      LinearLayout restoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (restoreLayout == null) {
        break missingId;
      }

      id = R.id.tvContactsBacked;
      TextView tvContactsBacked = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsBacked == null) {
        break missingId;
      }

      id = R.id.tvContactsTotal;
      TextView tvContactsTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvContactsTotal == null) {
        break missingId;
      }

      id = R.id.tvRestore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_contact_backuped;
      TextView tvTotalContactBackuped = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContactBackuped == null) {
        break missingId;
      }

      id = R.id.tv_total_contact_Count;
      TextView tvTotalContactCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContactCount == null) {
        break missingId;
      }

      id = R.id.tvUnsafe;
      TextView tvUnsafe = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsafe == null) {
        break missingId;
      }

      id = R.id.tvbackup;
      TextView tvbackup = ViewBindings.findChildViewById(rootView, id);
      if (tvbackup == null) {
        break missingId;
      }

      id = R.id.txtUserEmail;
      TextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = R.id.unasafe_amount;
      TextView unasafeAmount = ViewBindings.findChildViewById(rootView, id);
      if (unasafeAmount == null) {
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

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = R.id.viewProfile_toolbar;
      ConstraintLayout viewProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileToolbar == null) {
        break missingId;
      }

      id = R.id.view_two;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      // Reached only when all 32 lookups found a view. rootView appears twice in the arguments, as
      // the root and as profileContainer, and this second cast cannot fail because the same cast
      // already succeeded above.
      return new ActivityMyProfileBinding((ConstraintLayout) rootView, alertSync, alertUnsync,
          backupLayout, btnBackup, btnRestore, buttonLayout, clSyncContacts, clTotalContacts,
          clUnsyncContacts, editBackBtn, editProfile, groupViewsConstraintLayout, name, placeholder,
          profileContainer, profileImg, profileLayout, restoreLayout, tvContactsBacked,
          tvContactsTotal, tvRestore, tvTitle, tvTotalContactBackuped, tvTotalContactCount, tvUnsafe,
          tvbackup, txtUserEmail, unasafeAmount, view1, view2, viewOne, viewProfileToolbar, viewTwo);
    }
    // id still holds the first id whose lookup returned null. For example, if alertSync,
    // alertUnsync and backup_layout are present but btn_backup is absent, the message carries the
    // full resource name for btn_backup and none of the later ids is checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked exception instead of a null return, so callers of
    // bind and inflate never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
