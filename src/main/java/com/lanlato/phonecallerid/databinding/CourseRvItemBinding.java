/*
 * Binds the course_rv_item layout, a ConstraintLayout root with one TextView and one RadioButton.
 * Callers set the text and the checked state through the two public fields. bind finds both
 * children in order and throws, naming the first one missing; the inflate overloads create the
 * tree and delegate to bind.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class CourseRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idTVCourseName;

  @NonNull
  public final RadioButton radioButton;

  private CourseRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView idTVCourseName,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.idTVCourseName = idTVCourseName;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout parameters are not resolved and the view
   * stays detached.
   */
  @NonNull
  public static CourseRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it without a
   * check.
   */
  @NonNull
  public static CourseRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseRvItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // If both ids are missing, the error names idTVCourseName, since it is checked first.
    missingId: {
      id = R.id.idTVCourseName;
      TextView idTVCourseName = ViewBindings.findChildViewById(rootView, id);
      if (idTVCourseName == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // Cast of the root; a root that is not a ConstraintLayout throws ClassCastException here.
      return new CourseRvItemBinding((ConstraintLayout) rootView, idTVCourseName, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
