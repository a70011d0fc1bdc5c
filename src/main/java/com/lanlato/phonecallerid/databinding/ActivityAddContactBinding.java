/*
 * Wraps the inflated activity_add_contact layout so callers get typed references to its views
 * instead of looking each one up. Either inflate overload creates the view tree and hands it to
 * bind. bind finds every required child by id, stops at the first one absent and throws, and
 * otherwise builds the holder through the private constructor. The root must be a
 * ConstraintLayout, and each public field is set once and never reassigned.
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
 * ViewBinding implementation holding view references only, with no observable data or rebinding,
 * so any value shown in these views has to be set by the caller.
 */
public final class ActivityAddContactBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; private so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSaveProfile;

  @NonNull
  public final ImageView captureImgIcon;

  @NonNull
  public final ImageView editBackBtn;

  @NonNull
  public final LinearLayout etProfileCancel;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserNumber;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhoneNumber;

  @NonNull
  public final CircleImageView profileImg;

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
   * Private so every instance comes from bind, which has already checked each argument for null
   * before it gets here.
   */
  private ActivityAddContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnSaveProfile, @NonNull ImageView captureImgIcon,
      @NonNull ImageView editBackBtn, @NonNull LinearLayout etProfileCancel,
      @NonNull EditText etUserEmail, @NonNull EditText etUserName, @NonNull EditText etUserNumber,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout llEmail, @NonNull LinearLayout llPhoneNumber,
      @NonNull CircleImageView profileImg, @NonNull ConstraintLayout profileLayout,
      @NonNull TextView tvTitle, @NonNull TextView tvUserEmail, @NonNull TextView tvUserName,
      @NonNull TextView tvUserNumber, @NonNull ConstraintLayout viewProfileToolbar) {
    this.rootView = rootView;
    this.btnSaveProfile = btnSaveProfile;
    this.captureImgIcon = captureImgIcon;
    this.editBackBtn = editBackBtn;
    this.etProfileCancel = etProfileCancel;
    this.etUserEmail = etUserEmail;
    this.etUserName = etUserName;
    this.etUserNumber = etUserNumber;
    this.layoutButton = layoutButton;
    this.layoutName = layoutName;
    this.llEmail = llEmail;
    this.llPhoneNumber = llPhoneNumber;
    this.profileImg = profileImg;
    this.profileLayout = profileLayout;
    this.tvTitle = tvTitle;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserNumber = tvUserNumber;
    this.viewProfileToolbar = viewProfileToolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree with no parent and no attachment, so the caller must add
   * getRoot() to a hierarchy, for example via setContentView.
   */
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityAddContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned root is the layout's own top view
    // rather than the parent, while parent can still supply its layout params; attachment, if
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_add_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing view rather than returning a partial
   * binding; rootView must be a ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityAddContactBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every lookup sits inside this labeled block, and a null result breaks out with id still
    // holding that view's id, skipping the constructor. The checks run in field order, so if both
    // etUserName and tvTitle were absent the error would name etUserName.
    missingId: {
      id = R.id.btn_save_profile;
      LinearLayout btnSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveProfile == null) {
        break missingId;
      }

      id = R.id.captureImgIcon;
      ImageView captureImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (captureImgIcon == null) {
        break missingId;
      }

      id = R.id.editBackBtn;
      ImageView editBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBackBtn == null) {
        break missingId;
      }

      id = R.id.etProfileCancel;
      LinearLayout etProfileCancel = ViewBindings.findChildViewById(rootView, id);
      if (etProfileCancel == null) {
        break missingId;
      }

      id = R.id.etUser_email;
      EditText etUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserNumber;
      EditText etUserNumber = ViewBindings.findChildViewById(rootView, id);
      if (etUserNumber == null) {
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

      // Reached only when all eighteen lookups succeeded; the cast assumes the layout's top
      // element is a ConstraintLayout.
      return new ActivityAddContactBinding((ConstraintLayout) rootView, btnSaveProfile,
          captureImgIcon, editBackBtn, etProfileCancel, etUserEmail, etUserName, etUserNumber,
          layoutButton, layoutName, llEmail, llPhoneNumber, profileImg, profileLayout, tvTitle,
          tvUserEmail, tvUserName, tvUserNumber, viewProfileToolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing etUserName is reported as
    // com.lanlato.phonecallerid:id/etUserName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
