/*
 * Turns the map-locator layout into an object with one typed field per child view. inflate expands
 * activity_map_box_locator and passes the root to bind, which looks up the 29 child views by ID
 * and hands them, with the root cast to ConstraintLayout, to the private constructor. Callers get
 * either a fully populated binding or an exception naming the first ID that was not found.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.maps.MapView;
import com.lanlato.phonecallerid.R;

public final class ActivityMapBoxLocatorBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private; every child view is instead a public final field
   * assigned once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final LinearLayout btnCall;

  @NonNull
  public final LinearLayout btnCopy;

  @NonNull
  public final LinearLayout btnShare;

  /**
   * The nine Guideline fields are bound like any other view, so a layout lacking any of them makes
   * bind fail.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline80;

  @NonNull
  public final Guideline guideline90;

  @NonNull
  public final Guideline guideline97;

  @NonNull
  public final Guideline guidelinehorizontal20;

  @NonNull
  public final Guideline guidelinevertical10;

  @NonNull
  public final Guideline guidelinevertical90;

  @NonNull
  public final ConstraintLayout infoBox;

  @NonNull
  public final ConstraintLayout infoView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linearNetwork;

  @NonNull
  public final LinearLayout lineraCountry;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ConstraintLayout mainView;

  /**
   * A ConstraintLayout container, not the map itself; the Mapbox MapView is myMapView below.
   */
  @NonNull
  public final ConstraintLayout mapView;

  @NonNull
  public final MapView myMapView;

  @NonNull
  public final ImageView personImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtNetwork;

  @NonNull
  public final TextView txtNum;

  /**
   * Private, so instances come only from bind; the arguments are stored unchecked, because bind
   * has already rejected nulls.
   */
  private ActivityMapBoxLocatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appBar, @NonNull LinearLayout btnCall,
      @NonNull LinearLayout btnCopy, @NonNull LinearLayout btnShare,
      @NonNull Guideline guideline19, @NonNull Guideline guideline20,
      @NonNull Guideline guideline31, @NonNull Guideline guideline80,
      @NonNull Guideline guideline90, @NonNull Guideline guideline97,
      @NonNull Guideline guidelinehorizontal20, @NonNull Guideline guidelinevertical10,
      @NonNull Guideline guidelinevertical90, @NonNull ConstraintLayout infoBox,
      @NonNull ConstraintLayout infoView, @NonNull ImageView ivBack, @NonNull View lineHorizontal,
      @NonNull View lineView, @NonNull LinearLayout linearNetwork,
      @NonNull LinearLayout lineraCountry, @NonNull TextView locationTv,
      @NonNull ConstraintLayout mainView, @NonNull ConstraintLayout mapView,
      @NonNull MapView myMapView, @NonNull ImageView personImg, @NonNull ProgressBar progressBar,
      @NonNull TextView textView6, @NonNull TextView txtNetwork, @NonNull TextView txtNum) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnCall = btnCall;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.guideline19 = guideline19;
    this.guideline20 = guideline20;
    this.guideline31 = guideline31;
    this.guideline80 = guideline80;
    this.guideline90 = guideline90;
    this.guideline97 = guideline97;
    this.guidelinehorizontal20 = guidelinehorizontal20;
    this.guidelinevertical10 = guidelinevertical10;
    this.guidelinevertical90 = guidelinevertical90;
    this.infoBox = infoBox;
    this.infoView = infoView;
    this.ivBack = ivBack;
    this.lineHorizontal = lineHorizontal;
    this.lineView = lineView;
    this.linearNetwork = linearNetwork;
    this.lineraCountry = lineraCountry;
    this.locationTv = locationTv;
    this.mainView = mainView;
    this.mapView = mapView;
    this.myMapView = myMapView;
    this.personImg = personImg;
    this.progressBar = progressBar;
    this.textView6 = textView6;
    this.txtNetwork = txtNetwork;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view that inflate produced or the one passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityMapBoxLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBoxLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // view is added by hand below; with attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_map_box_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBoxLocatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below, while success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the ID that was
      // not found.
      id = R.id.appBar;
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnCall;
      LinearLayout btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      LinearLayout btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline80;
      Guideline guideline80 = ViewBindings.findChildViewById(rootView, id);
      if (guideline80 == null) {
        break missingId;
      }

      id = R.id.guideline90;
      Guideline guideline90 = ViewBindings.findChildViewById(rootView, id);
      if (guideline90 == null) {
        break missingId;
      }

      id = R.id.guideline97;
      Guideline guideline97 = ViewBindings.findChildViewById(rootView, id);
      if (guideline97 == null) {
        break missingId;
      }

      id = R.id.guidelinehorizontal20;
      Guideline guidelinehorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinehorizontal20 == null) {
        break missingId;
      }

      id = R.id.guidelinevertical10;
      Guideline guidelinevertical10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinevertical10 == null) {
        break missingId;
      }

      id = R.id.guidelinevertical90;
      Guideline guidelinevertical90 = ViewBindings.findChildViewById(rootView, id);
      if (guidelinevertical90 == null) {
        break missingId;
      }

      id = R.id.infoBox;
      ConstraintLayout infoBox = ViewBindings.findChildViewById(rootView, id);
      if (infoBox == null) {
        break missingId;
      }

      id = R.id.infoView;
      ConstraintLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lineHorizontal;
      View lineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linearNetwork;
      LinearLayout linearNetwork = ViewBindings.findChildViewById(rootView, id);
      if (linearNetwork == null) {
        break missingId;
      }

      id = R.id.lineraCountry;
      LinearLayout lineraCountry = ViewBindings.findChildViewById(rootView, id);
      if (lineraCountry == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.mainView;
      ConstraintLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.mapView;
      ConstraintLayout mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.myMapView;
      // findChildViewById is generic, so the cast to MapView happens at this assignment; another
      // view type under this ID would throw ClassCastException here rather than break out.
      MapView myMapView = ViewBindings.findChildViewById(rootView, id);
      if (myMapView == null) {
        break missingId;
      }

      id = R.id.personImg;
      ImageView personImg = ViewBindings.findChildViewById(rootView, id);
      if (personImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtNetwork;
      TextView txtNetwork = ViewBindings.findChildViewById(rootView, id);
      if (txtNetwork == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all 29 views were found.
      id = R.id.txtNum;
      TextView txtNum = ViewBindings.findChildViewById(rootView, id);
      if (txtNum == null) {
        break missingId;
      }

      // The root itself is cast, so bind throws ClassCastException if given a view that is not a
      // ConstraintLayout.
      return new ActivityMapBoxLocatorBinding((ConstraintLayout) rootView, appBar, btnCall, btnCopy,
          btnShare, guideline19, guideline20, guideline31, guideline80, guideline90, guideline97,
          guidelinehorizontal20, guidelinevertical10, guidelinevertical90, infoBox, infoView, ivBack,
          lineHorizontal, lineView, linearNetwork, lineraCountry, locationTv, mainView, mapView,
          myMapView, personImg, progressBar, textView6, txtNetwork, txtNum);
    }
    // getResourceName gives the full name, such as com.lanlato.phonecallerid:id/txtNum, which is
    // more useful in the message than the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    // As an unchecked exception it needs no try block in callers; a layout edit that drops or
    // renames one of these IDs shows up here at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
