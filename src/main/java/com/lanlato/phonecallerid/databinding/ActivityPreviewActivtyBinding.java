/*
 * Gives typed access to the four child views of the activity_preview_activty layout plus its
 * ConstraintLayout root. The inflate overloads create the view tree and delegate to bind. bind
 * finds each child by ID and throws a NullPointerException naming the first missing one, or else
 * builds the holder through the private constructor.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class ActivityPreviewActivtyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final ImageView previewBg;

  private ActivityPreviewActivtyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnSave,
      @NonNull LinearLayout layoutButton, @NonNull ImageView previewBg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.layoutButton = layoutButton;
    this.previewBg = previewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no container LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the layout root, not the parent, is returned; attaching, when
    // requested, happens through addView.
    View root = inflater.inflate(R.layout.activity_preview_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewActivtyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks here to the throw below with id still set to the ID that failed, so
    // later views are not searched.
    missingId: {
      id = R.id.btn_cancel;
      LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.preview_bg;
      ImageView previewBg = ViewBindings.findChildViewById(rootView, id);
      if (previewBg == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout, or this
      // throws ClassCastException.
      return new ActivityPreviewActivtyBinding((ConstraintLayout) rootView, btnCancel, btnSave,
          layoutButton, previewBg);
    }
    // Reports the full resource name, so a missing preview_bg yields a message ending in
    // id/preview_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
