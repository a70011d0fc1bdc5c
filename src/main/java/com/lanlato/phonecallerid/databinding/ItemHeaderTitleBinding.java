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

import de.hdodenhof.circleimageview.CircleImageView;

import com.lanlato.phonecallerid.R;

/**
 * Typed views for item_header_title: the day header of the call log above a call row with its expandable actions.
 */
public abstract class ItemHeaderTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ConstraintLayout contentLayout1;

  @NonNull
  public final TextView headerTitleTextview;

  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imgBlock;

  @NonNull
  public final RelativeLayout imgCall;

  @NonNull
  public final ImageView imgCallType;

  @NonNull
  public final ImageView imgCopyNumber;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgUnBlock;

  @NonNull
  public final LinearLayout layoutStats;

  @NonNull
  public final ConstraintLayout mainBlockLayout1;

  @NonNull
  public final ConstraintLayout mainLayout;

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

  protected ItemHeaderTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, ConstraintLayout contentLayout1, TextView headerTitleTextview, CircleImageView imageViewProfile, ImageView imgBlock, RelativeLayout imgCall, ImageView imgCallType, ImageView imgCopyNumber, ImageView imgDelete, ImageView imgHistory, ImageView imgUnBlock, LinearLayout layoutStats, ConstraintLayout mainBlockLayout1, ConstraintLayout mainLayout, RelativeLayout rrMainExpanded, ConstraintLayout rrMainLayout, TextView textViewName, TextView txtCallDuration, TextView txtCallNumber, TextView txtCallType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.contentLayout1 = contentLayout1;
    this.headerTitleTextview = headerTitleTextview;
    this.imageViewProfile = imageViewProfile;
    this.imgBlock = imgBlock;
    this.imgCall = imgCall;
    this.imgCallType = imgCallType;
    this.imgCopyNumber = imgCopyNumber;
    this.imgDelete = imgDelete;
    this.imgHistory = imgHistory;
    this.imgUnBlock = imgUnBlock;
    this.layoutStats = layoutStats;
    this.mainBlockLayout1 = mainBlockLayout1;
    this.mainLayout = mainLayout;
    this.rrMainExpanded = rrMainExpanded;
    this.rrMainLayout = rrMainLayout;
    this.textViewName = textViewName;
    this.txtCallDuration = txtCallDuration;
    this.txtCallNumber = txtCallNumber;
    this.txtCallType = txtCallType;
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTitleBinding>inflateInternal(inflater, R.layout.item_header_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTitleBinding>inflateInternal(inflater, R.layout.item_header_title, null, false, component);
  }

  public static ItemHeaderTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHeaderTitleBinding)bind(component, view, R.layout.item_header_title);
  }
}
