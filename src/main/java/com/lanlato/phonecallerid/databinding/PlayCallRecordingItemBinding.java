/*
 * Binds the play_call_recording_item layout's LinearLayout, ImageView and TextView to typed
 * fields. Both inflate overloads produce a root view and pass it to bind, which resolves the three
 * children by id in a fixed order. A missing child ends binding with an exception naming it, so a
 * binding returned from bind never holds a null view.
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

public final class PlayCallRecordingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field name keeps the capital L from the layout id Linear_1.
   */
  @NonNull
  public final LinearLayout Linear1;

  @NonNull
  public final ImageView recordingImageView;

  @NonNull
  public final TextView recordingTimeTv;

  private PlayCallRecordingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout Linear1, @NonNull ImageView recordingImageView,
      @NonNull TextView recordingTimeTv) {
    this.rootView = rootView;
    this.Linear1 = Linear1;
    this.recordingImageView = recordingImageView;
    this.recordingTimeTv = recordingTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayCallRecordingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayCallRecordingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, then adds the root by hand
    // only if asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.play_call_recording_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayCallRecordingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order Linear_1, recordingImage_View, recording_time_tv. For example, if
    // only recording_time_tv is absent, the first two succeed and the break leaves id at
    // R.id.recording_time_tv for the message.
    missingId: {
      id = R.id.Linear_1;
      LinearLayout Linear1 = ViewBindings.findChildViewById(rootView, id);
      if (Linear1 == null) {
        break missingId;
      }

      id = R.id.recordingImage_View;
      ImageView recordingImageView = ViewBindings.findChildViewById(rootView, id);
      if (recordingImageView == null) {
        break missingId;
      }

      id = R.id.recording_time_tv;
      TextView recordingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordingTimeTv == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout.
      return new PlayCallRecordingItemBinding((ConstraintLayout) rootView, Linear1,
          recordingImageView, recordingTimeTv);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
