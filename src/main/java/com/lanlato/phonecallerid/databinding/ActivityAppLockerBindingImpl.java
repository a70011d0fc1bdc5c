/*
 * Concrete binding for the app-locker layout that maps every view with an id into an array slot
 * and hands those slots to the abstract parent. The layout has no variables or observed fields, so
 * the dirty flag only records that a pass is pending, and executeBindings just clears it.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlato.phonecallerid.R;

public class ActivityAppLockerBindingImpl extends ActivityAppLockerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is the root, read
     * into mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout nests no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_check_red, 1);
        sViewsWithIds.put(R.id.lockIconLayout, 2);
        sViewsWithIds.put(R.id.lockIcon, 3);
        sViewsWithIds.put(R.id.tvPass, 4);
        sViewsWithIds.put(R.id.tv_enter_passcode, 5);
        sViewsWithIds.put(R.id.iv_pass_one, 6);
        sViewsWithIds.put(R.id.iv_pass_two, 7);
        sViewsWithIds.put(R.id.iv_pass_three, 8);
        sViewsWithIds.put(R.id.iv_pass_four, 9);
        sViewsWithIds.put(R.id.numeric_layout_main, 10);
        sViewsWithIds.put(R.id.numeric_layout, 11);
        sViewsWithIds.put(R.id.btn_One, 12);
        sViewsWithIds.put(R.id.btn_Two, 13);
        sViewsWithIds.put(R.id.btn_Three, 14);
        sViewsWithIds.put(R.id.btn_Four, 15);
        sViewsWithIds.put(R.id.btn_Five, 16);
        sViewsWithIds.put(R.id.btn_Six, 17);
        sViewsWithIds.put(R.id.btn_Seven, 18);
        sViewsWithIds.put(R.id.btn_Eight, 19);
        sViewsWithIds.put(R.id.btn_Nine, 20);
        sViewsWithIds.put(R.id.btnAterisk, 21);
        sViewsWithIds.put(R.id.btn_Zero, 22);
        sViewsWithIds.put(R.id.btn_Clear, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAppLockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root in slot 0 plus the 23 ids mapped above, the largest at
        // slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAppLockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not slot order; for example, btnAterisk
        // comes first and reads slot 21 because R.id.btnAterisk was put at 21. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag on the root view, then setRootTag tags the root with this binding, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit used; setting it under the lock keeps hasPendingBindings and
        // executeBindings consistent with it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so a change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
