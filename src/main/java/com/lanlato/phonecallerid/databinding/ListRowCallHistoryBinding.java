/*
 * Declares typed view fields for the call-history row and entry points that inflate
 * list_row_call_history or bind to an existing view through the data binding library. Its fields
 * are those of the header variant minus headerTitleTextview. Overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads. A concrete subclass
 * provides the seven views to the protected constructor.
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

public abstract class ListRowCallHistoryBinding extends ViewDataBinding {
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
   * Views are assigned in parameter order. The three TextView parameters could be swapped by a
   * caller without a compile error, so the subclass must keep this order.
   */
  protected ListRowCallHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewProfile, LinearLayout layoutContent, FrameLayout rootLayout,
      ConstraintLayout rrMainLayout, TextView textViewName, TextView txtCallDateTime,
      TextView txtCallDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfile = imageViewProfile;
    this.layoutContent = layoutContent;
    this.rootLayout = rootLayout;
    this.rrMainLayout = rrMainLayout;
    this.textViewName = textViewName;
    this.txtCallDateTime = txtCallDateTime;
    this.txtCallDuration = txtCallDuration;
  }

  @NonNull
  public static ListRowCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when non-null, supplies layout parameters and receives the row if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach inflateInternal with list_row_call_history as the layout.
    return ViewDataBinding.<ListRowCallHistoryBinding>inflateInternal(inflater, R.layout.list_row_call_history, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowCallHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowCallHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root layout parameters are not resolved, and the caller attaches
    // it.
    return ViewDataBinding.<ListRowCallHistoryBinding>inflateInternal(inflater, R.layout.list_row_call_history, null, false, component);
  }

  public static ListRowCallHistoryBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowCallHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view came from list_row_call_history, since the library picks the
    // binding by that layout id.
    return (ListRowCallHistoryBinding)bind(component, view, R.layout.list_row_call_history);
  }
}
