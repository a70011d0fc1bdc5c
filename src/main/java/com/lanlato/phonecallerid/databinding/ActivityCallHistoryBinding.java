/*
 * Holds typed references for activity_call_history as an abstract data-binding class whose
 * generated subclass supplies the views. inflate resolves to ViewDataBinding.inflateInternal and
 * bind to the inherited bind, both with the layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlato.phonecallerid.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so callers obtain instances only from the static inflate and bind methods.
 */
public abstract class ActivityCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialCall;

  @NonNull
  public final ImageView imaAddContact;

  @NonNull
  public final ImageView imaThreeDote;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imgBack;

  /**
   * A binding object for a nested layout rather than a View, so its own views are reached through
   * its fields.
   */
  @NonNull
  public final EmptyLayoutBinding inEmptyLyaout;

  @NonNull
  public final LinearLayout llBottomItem;

  @NonNull
  public final LinearLayout llCallHistoryDelete;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rrMainLayout;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView txtCallNumber;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores the views
   * by position, so the arguments must match this order exactly.
   */
  protected ActivityCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialCall, ImageView imaAddContact, ImageView imaThreeDote,
      CircleImageView imageViewProfile, ImageView imgBack, EmptyLayoutBinding inEmptyLyaout,
      LinearLayout llBottomItem, LinearLayout llCallHistoryDelete, LinearLayout llToolbar,
      RecyclerView recyclerView, RelativeLayout rrMainLayout, TextView textViewName,
      TextView txtCallNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialCall = dialCall;
    this.imaAddContact = imaAddContact;
    this.imaThreeDote = imaThreeDote;
    this.imageViewProfile = imageViewProfile;
    this.imgBack = imgBack;
    this.inEmptyLyaout = inEmptyLyaout;
    this.llBottomItem = llBottomItem;
    this.llCallHistoryDelete = llCallHistoryDelete;
    this.llToolbar = llToolbar;
    this.recyclerView = recyclerView;
    this.rrMainLayout = rrMainLayout;
    this.textViewName = textViewName;
    this.txtCallNumber = txtCallNumber;
  }

  /**
   * attachToRoot true adds the inflated tree to root; the default component is read at call time.
   */
  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_call_history and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<ActivityCallHistoryBinding>inflateInternal(inflater, R.layout.activity_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<ActivityCallHistoryBinding>inflateInternal(inflater, R.layout.activity_call_history, null, false, component);
  }

  /**
   * For a view already inflated from activity_call_history; the cast in the overload below assumes
   * that layout.
   */
  public static ActivityCallHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the static ViewDataBinding.bind with this layout id and narrows the result to
    // this type.
    return (ActivityCallHistoryBinding)bind(component, view, R.layout.activity_call_history);
  }
}
