/*
 * Binds the home screen's view tree to the fields of ActivityHomeBinding. A static table assigns
 * view IDs to slots, mapBindings fills an 18-slot array from the root, and the private constructor
 * casts each slot to its field. No variables or observed fields exist, so the single dirty flag
 * only records that a rebind was requested.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlato.phonecallerid.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inContactMain, 2);
        sViewsWithIds.put(R.id.nv_dashboard, 3);
        sViewsWithIds.put(R.id.navigation_layout, 4);
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.llTitle, 6);
        sViewsWithIds.put(R.id.llDes, 7);
        sViewsWithIds.put(R.id.privacy_policy, 8);
        sViewsWithIds.put(R.id.img_profile, 9);
        sViewsWithIds.put(R.id.share, 10);
        sViewsWithIds.put(R.id.img_notification, 11);
        sViewsWithIds.put(R.id.feedback, 12);
        sViewsWithIds.put(R.id.img_connectin_people, 13);
        sViewsWithIds.put(R.id.rate_us, 14);
        sViewsWithIds.put(R.id.imgPrivacyPolicy, 15);
        sViewsWithIds.put(R.id.logout, 16);
        sViewsWithIds.put(R.id.imgDeleteAccount, 17);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is an included layout, wrapped with ContentMainBinding.bind when found and null
        // otherwise; the other slots are cast directly, so a view of the wrong type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , bindings[2] != null ? ContentMainBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // setRootTag links this binding to the root, and invalidateAll queues the first binding
        // pass.
        this.drawerLayout.setTag(null);
        this.mainActivityContentId.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 is in use, so this replaces the all-ones start value.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set; clearing the flag is what makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
