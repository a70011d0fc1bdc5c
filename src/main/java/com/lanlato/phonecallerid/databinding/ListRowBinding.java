/*
 * Exposes twenty views of the list_row layout as final fields and creates bindings through the
 * data binding library. Overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated component overloads. Those call inflateInternal or
 * ViewDataBinding.bind with R.layout.list_row. The class is abstract, so a subclass maps the
 * inflated views and passes them to the protected constructor in its declared parameter order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlato.phonecallerid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentLayout1;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imgBlock1;

  @NonNull
  public final RelativeLayout imgCall;

  @NonNull
  public final ImageView imgCallType;

  @NonNull
  public final ImageView imgCopyNumber;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgUnBlock1;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final ConstraintLayout mainBlockLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rrMainExpanded;

  @NonNull
  public final ConstraintLayout rrMainLayout;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView txtCallDuration;

  @NonNull
  public final TextView txtCallNumber;

  @NonNull
  public final TextView txtCallType;

  /**
   * The twenty views arrive by position. Swapping two arguments of the same type, such as two
   * ImageView parameters, still compiles but wires the wrong view to a field, so the subclass must
   * match this order exactly.
   */
  protected ListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ConstraintLayout contentLayout1,
      CircleImageView imageViewProfile, ImageView imgBlock1, RelativeLayout imgCall,
      ImageView imgCallType, ImageView imgCopyNumber, ImageView imgDelete, ImageView imgDot,
      ImageView imgHistory, ImageView imgUnBlock1, LinearLayout layoutStats,
      ConstraintLayout mainBlockLayout, LinearLayout mainLayout, RelativeLayout rrMainExpanded,
      ConstraintLayout rrMainLayout, TextView textViewName, TextView txtCallDuration,
      TextView txtCallNumber, TextView txtCallType) {
    // Hands the component, root and observable-field count to the base, which owns rebind
    // scheduling.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentLayout1 = contentLayout1;
    this.imageViewProfile = imageViewProfile;
    this.imgBlock1 = imgBlock1;
    this.imgCall = imgCall;
    this.imgCallType = imgCallType;
    this.imgCopyNumber = imgCopyNumber;
    this.imgDelete = imgDelete;
    this.imgDot = imgDot;
    this.imgHistory = imgHistory;
    this.imgUnBlock1 = imgUnBlock1;
    this.layoutStats = layoutStats;
    this.mainBlockLayout = mainBlockLayout;
    this.mainLayout = mainLayout;
    this.rrMainExpanded = rrMainExpanded;
    this.rrMainLayout = rrMainLayout;
    this.textViewName = textViewName;
    this.txtCallDuration = txtCallDuration;
    this.txtCallNumber = txtCallNumber;
    this.txtCallType = txtCallType;
  }

  @NonNull
  @Deprecated
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parentless component overload below, both with
    // R.layout.list_row.
    return ViewDataBinding.<ListRowBinding>inflateInternal(inflater, R.layout.list_row, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root, when non-null, supplies layout parameters and receives the row if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns the row unattached, with its root layout parameters
    // unresolved.
    return ViewDataBinding.<ListRowBinding>inflateInternal(inflater, R.layout.list_row, null, false, component);
  }

  public static ListRowBinding bind(@NonNull View view) {
    // Delegates with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated list_row, since the library chooses the
    // binding by that layout id.
    return (ListRowBinding)bind(component, view, R.layout.list_row);
  }
}
