/*
 * Holds direct references to the views of the contact_layout layout so callers can reach them
 * without repeated lookups, and supplies static factories that inflate that layout or bind an
 * existing view to it. Every public field is assigned once, in the protected constructor, which a
 * subclass calls after resolving the views. The inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind, called with R.layout.contact_layout. The shorter
 * overloads fill in DataBindingUtil's default component, and the overloads that take an explicit
 * component are marked deprecated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.futuremind.recyclerviewfastscroll.FastScroller;
import com.google.android.material.textfield.TextInputEditText;
import com.lanlato.phonecallerid.R;
import com.lanlato.phonecallerid.checkBoxUtilites.CheckBox;

/**
 * Abstract, so callers obtain instances only through the static factories below, which return
 * whatever ViewDataBinding.inflateInternal or bind produce for R.layout.contact_layout, cast to
 * this type.
 */
public abstract class ContactLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addNewContact;

  @NonNull
  public final View backupUnderLine;

  @NonNull
  public final LinearLayout bracketLayout;

  @NonNull
  public final TextView btnBackup;

  @NonNull
  public final TextView btnRestore;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextInputEditText edSearch;

  /**
   * Not a plain view: the included permission layout is wrapped in its own binding, so its
   * children are reached through this field's fields rather than directly.
   */
  @NonNull
  public final PermissionContactsLayoutBinding emptyCallLogs;

  @NonNull
  public final FastScroller fastscroll;

  @NonNull
  public final ConstraintLayout headerTabLayout;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout llCancelBottom;

  @NonNull
  public final LinearLayout llDeleteButton;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final ConstraintLayout llTopView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recContactRecycler;

  @NonNull
  public final RelativeLayout relSelectAll;

  @NonNull
  public final View restoreUnderLine;

  @NonNull
  public final TextView rlSelectAll;

  @NonNull
  public final RelativeLayout rrBottom;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final CheckBox selectCheckBox;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtSelectItemCount;

  @NonNull
  public final TextView txtTotalItemCount;

  @NonNull
  public final TextView txtpipe;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observed fields. The
   * remaining arguments are the resolved views, in the same order as the fields. Many of them
   * share a type (for example ten TextView parameters), so reordering them would still compile but
   * would assign views to the wrong fields.
   */
  protected ContactLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addNewContact, View backupUnderLine, LinearLayout bracketLayout, TextView btnBackup,
      TextView btnRestore, View dividerLine, TextInputEditText edSearch,
      PermissionContactsLayoutBinding emptyCallLogs, FastScroller fastscroll,
      ConstraintLayout headerTabLayout, ConstraintLayout layoutMain, LinearLayout llCancelBottom,
      LinearLayout llDeleteButton, LinearLayout llTitleView, ConstraintLayout llTopView,
      TextView name, RecyclerView recContactRecycler, RelativeLayout relSelectAll,
      View restoreUnderLine, TextView rlSelectAll, RelativeLayout rrBottom, LinearLayout searchView,
      CheckBox selectCheckBox, ShimmerFrameLayout shimmerLayout, TextView title,
      TextView txtContact, TextView txtEmpty, TextView txtSelectItemCount,
      TextView txtTotalItemCount, TextView txtpipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewContact = addNewContact;
    this.backupUnderLine = backupUnderLine;
    this.bracketLayout = bracketLayout;
    this.btnBackup = btnBackup;
    this.btnRestore = btnRestore;
    this.dividerLine = dividerLine;
    this.edSearch = edSearch;
    this.emptyCallLogs = emptyCallLogs;
    this.fastscroll = fastscroll;
    this.headerTabLayout = headerTabLayout;
    this.layoutMain = layoutMain;
    this.llCancelBottom = llCancelBottom;
    this.llDeleteButton = llDeleteButton;
    this.llTitleView = llTitleView;
    this.llTopView = llTopView;
    this.name = name;
    this.recContactRecycler = recContactRecycler;
    this.relSelectAll = relSelectAll;
    this.restoreUnderLine = restoreUnderLine;
    this.rlSelectAll = rlSelectAll;
    this.rrBottom = rrBottom;
    this.searchView = searchView;
    this.selectCheckBox = selectCheckBox;
    this.shimmerLayout = shimmerLayout;
    this.title = title;
    this.txtContact = txtContact;
    this.txtEmpty = txtEmpty;
    this.txtSelectItemCount = txtSelectItemCount;
    this.txtTotalItemCount = txtTotalItemCount;
    this.txtpipe = txtpipe;
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the inflated layout
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation and view lookup to ViewDataBinding.inflateInternal for
    // R.layout.contact_layout; the type argument fixes the returned binding type.
    return ViewDataBinding.<ContactLayoutBinding>inflateInternal(inflater, R.layout.contact_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: it passes on to the overload below, which inflates with no root and
    // attachToRoot false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactLayoutBinding>inflateInternal(inflater, R.layout.contact_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from contact_layout instead of inflating a new one, using the
   * default component.
   */
  public static ContactLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind receives the layout id so it can produce the binding for that layout;
    // the result is cast down to this abstract type.
    return (ContactLayoutBinding)bind(component, view, R.layout.contact_layout);
  }
}
