/*
 * Declares the typed view fields for activity_app_locker as a data-binding class, leaving dirty
 * tracking and binding execution to a generated subclass. Each inflate overload resolves to
 * ViewDataBinding.inflateInternal with the layout id, and each bind overload resolves to the
 * inherited bind with that id. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass looks up the views once and passes them to
 * the protected constructor, which stores them.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlato.phonecallerid.R;

/**
 * Abstract, so instances come only from the static inflate and bind methods, which yield a
 * concrete subclass.
 */
public abstract class ActivityAppLockerBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAterisk;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnEight;

  @NonNull
  public final TextView btnFive;

  @NonNull
  public final TextView btnFour;

  @NonNull
  public final TextView btnNine;

  @NonNull
  public final TextView btnOne;

  @NonNull
  public final TextView btnSeven;

  @NonNull
  public final TextView btnSix;

  @NonNull
  public final TextView btnThree;

  @NonNull
  public final TextView btnTwo;

  @NonNull
  public final TextView btnZero;

  @NonNull
  public final ImageView ivCheckRed;

  @NonNull
  public final ImageView ivPassFour;

  @NonNull
  public final ImageView ivPassOne;

  @NonNull
  public final ImageView ivPassThree;

  @NonNull
  public final ImageView ivPassTwo;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final ConstraintLayout lockIconLayout;

  @NonNull
  public final ConstraintLayout numericLayout;

  @NonNull
  public final ConstraintLayout numericLayoutMain;

  @NonNull
  public final TextView tvEnterPasscode;

  @NonNull
  public final TextView tvPass;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes its
   * table of observed fields. The views are stored by position, so callers must pass them in
   * exactly this parameter order.
   */
  protected ActivityAppLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAterisk, TextView btnClear, TextView btnEight, TextView btnFive, TextView btnFour,
      TextView btnNine, TextView btnOne, TextView btnSeven, TextView btnSix, TextView btnThree,
      TextView btnTwo, TextView btnZero, ImageView ivCheckRed, ImageView ivPassFour,
      ImageView ivPassOne, ImageView ivPassThree, ImageView ivPassTwo, ImageView lockIcon,
      ConstraintLayout lockIconLayout, ConstraintLayout numericLayout,
      ConstraintLayout numericLayoutMain, TextView tvEnterPasscode, TextView tvPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAterisk = btnAterisk;
    this.btnClear = btnClear;
    this.btnEight = btnEight;
    this.btnFive = btnFive;
    this.btnFour = btnFour;
    this.btnNine = btnNine;
    this.btnOne = btnOne;
    this.btnSeven = btnSeven;
    this.btnSix = btnSix;
    this.btnThree = btnThree;
    this.btnTwo = btnTwo;
    this.btnZero = btnZero;
    this.ivCheckRed = ivCheckRed;
    this.ivPassFour = ivPassFour;
    this.ivPassOne = ivPassOne;
    this.ivPassThree = ivPassThree;
    this.ivPassTwo = ivPassTwo;
    this.lockIcon = lockIcon;
    this.lockIconLayout = lockIconLayout;
    this.numericLayout = numericLayout;
    this.numericLayoutMain = numericLayoutMain;
    this.tvEnterPasscode = tvEnterPasscode;
    this.tvPass = tvPass;
  }

  /**
   * attachToRoot true adds the inflated tree to root; the default component is whatever
   * DataBindingUtil holds at call time, which may be null.
   */
  @NonNull
  public static ActivityAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type of the generic inflateInternal, which
    // inflates R.layout.activity_app_locker and returns its binding.
    return ViewDataBinding.<ActivityAppLockerBinding>inflateInternal(inflater, R.layout.activity_app_locker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAppLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place getRoot() into a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAppLockerBinding>inflateInternal(inflater, R.layout.activity_app_locker, null, false, component);
  }

  /**
   * Unlike inflate, this binds to a view that already exists, which must come from
   * activity_app_locker for the cast to hold.
   */
  public static ActivityAppLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAppLockerBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with the layout id and casts its result to this type.
    return (ActivityAppLockerBinding)bind(component, view, R.layout.activity_app_locker);
  }
}
