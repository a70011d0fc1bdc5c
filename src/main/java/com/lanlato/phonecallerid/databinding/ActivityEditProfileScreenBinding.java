/*
 * Holds typed references to the root and 19 child views of the activity_edit_profile_screen
 * layout. The inflate overloads inflate that layout and pass its root to bind. bind resolves each
 * child by ID in a fixed order and builds the binding only when every lookup succeeds. A missing
 * view ends the search and is reported by its resource name in a NullPointerException.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Works like the other bindings in this package: the same inflate, bind and getRoot contract, only
 * a different layout and set of fields.
 */
public final class ActivityEditProfileScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnProfileCancel;

  @NonNull
  public final LinearLayout btnProfileSave;

  @NonNull
  public final ImageView editBackBtn;

  @NonNull
  public final ImageView editProfile;

  /**
   * The three EditText fields are the editable ones here; their text is read through getText,
   * while the TextView fields only display.
   */
  @NonNull
  public final EditText etEmailAddress;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final ImageView profile;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that class
   * for this ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView profileImg;

  /**
   * A nested ConstraintLayout found by its own ID, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNumber;

  @NonNull
  public final ConstraintLayout viewProfileToolbar;

  /**
   * Reached only from bind after all 19 lookups succeed, so no public field is ever null.
   */
  private ActivityEditProfileScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnProfileCancel, @NonNull LinearLayout btnProfileSave,
      @NonNull ImageView editBackBtn, @NonNull ImageView editProfile, @NonNull EditText etEmailAddress,
      @NonNull EditText etPhoneNumber, @NonNull EditText etUserName,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhoneNumber,
      @NonNull ImageView profile, @NonNull CircleImageView profileImg,
      @NonNull ConstraintLayout profileLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName, @NonNull TextView tvUserNumber,
      @NonNull ConstraintLayout viewProfileToolbar) {
    this.rootView = rootView;
    this.btnProfileCancel = btnProfileCancel;
    this.btnProfileSave = btnProfileSave;
    this.editBackBtn = editBackBtn;
    this.editProfile = editProfile;
    this.etEmailAddress = etEmailAddress;
    this.etPhoneNumber = etPhoneNumber;
    this.etUserName = etUserName;
    this.layoutButton = layoutButton;
    this.layoutName = layoutName;
    this.llEmail = llEmail;
    this.llPhoneNumber = llPhoneNumber;
    this.profile = profile;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.tvTitle = tvTitle;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.viewProfileToolbar = viewProfileToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; whether the view is attached is decided by the
    // attachToParent branch below.
    View root = inflater.inflate(R.layout.activity_edit_profile_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookup order is fixed, so if several views are absent, the first reached here is the one
      // reported.
      id = R.id.btnProfileCancel;
      LinearLayout btnProfileCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileCancel == null) {
        break missingId;
      }

      id = R.id.btnProfileSave;
      LinearLayout btnProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileSave == null) {
        break missingId;
      }

      id = R.id.editBackBtn;
      ImageView editBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBackBtn == null) {
        break missingId;
      }

      // The ID edit_profile maps to the field editProfile, since underscores are dropped and the
      // following letter is upper-cased.
      id = R.id.edit_profile;
      ImageView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.etEmailAddress;
      EditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPhoneNumber;
      LinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.profile;
      ImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profileImg;
      CircleImageView profileImg = ViewBindings.findChildViewById(rootView, id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Mixed naming follows the same rule: tvUser_email becomes tvUserEmail, and changing the ID
      // in the layout changes this field's name.
      id = R.id.tvUser_email;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserNumber;
      TextView tvUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNumber == null) {
        break missingId;
      }

      id = R.id.viewProfile_toolbar;
      ConstraintLayout viewProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewProfileToolbar == null) {
        break missingId;
      }

      // The root cast comes after every child check, so a root of another type throws
      // ClassCastException, not the missing-view error.
      return new ActivityEditProfileScreenBinding((ConstraintLayout) rootView, btnProfileCancel,
          btnProfileSave, editBackBtn, editProfile, etEmailAddress, etPhoneNumber, etUserName,
          layoutButton, layoutName, llEmail, llPhoneNumber, profile, profileImg, profileLayout,
          tvTitle, tvUserEmail, tvUserName, tvUserNumber, viewProfileToolbar);
    }
    // Converts the int ID of the first absent view into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
