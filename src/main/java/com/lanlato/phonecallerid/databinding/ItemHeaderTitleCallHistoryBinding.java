/*
 * Gives typed access to eight views of the call-history header row and creates instances through
 * the data binding library. Each inflate overload without a component fetches DataBindingUtil's
 * default component and forwards to a deprecated overload that calls inflateInternal with
 * item_header_title_call_history. bind follows the same pattern through ViewDataBinding.bind. The
 * class is abstract, so a concrete subclass supplies the views to the protected constructor.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlato.phonecallerid.R;

public abstract class ItemHeaderTitleCallHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTitleTextview;

  @NonNull
  public final ImageView imageViewProfile;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final ConstraintLayout rrMainLayout;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView txtCallDateTime;

  @NonNull
  public final TextView txtCallDuration;

  /**
   * Stores each view exactly as passed. _localFieldCount is the number of observable fields the
   * subclass tracks and goes straight to ViewDataBinding.
   */
  protected ItemHeaderTitleCallHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerTitleTextview, ImageView imageViewProfile,
      LinearLayout layoutContent, FrameLayout rootLayout, ConstraintLayout rrMainLayout,
      TextView textViewName, TextView txtCallDateTime, TextView txtCallDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitleTextview = headerTitleTextview;
    this.imageViewProfile = imageViewProfile;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.rrMainLayout = rrMainLayout;
    this.textViewName = textViewName;
    this.txtCallDateTime = txtCallDateTime;
    this.txtCallDuration = txtCallDuration;
  }

  @NonNull
  public static ItemHeaderTitleCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. root, when non-null, supplies
    // layout parameters and receives the row if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTitleCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, so changing the layout means
    // changing it here and in the parentless overload below.
    return ViewDataBinding.<ItemHeaderTitleCallHistoryBinding>inflateInternal(inflater, R.layout.item_header_title_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTitleCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTitleCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's XML layout parameters are not resolved, and attaching the
    // row is left to the caller.
    return ViewDataBinding.<ItemHeaderTitleCallHistoryBinding>inflateInternal(inflater, R.layout.item_header_title_call_history, null, false, component);
  }

  public static ItemHeaderTitleCallHistoryBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTitleCallHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from item_header_title_call_history, since
    // ViewDataBinding.bind picks the binding by that layout id.
    return (ItemHeaderTitleCallHistoryBinding)bind(component, view, R.layout.item_header_title_call_history);
  }
}
