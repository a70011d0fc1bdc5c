/*
 * Binds the inflated header-title row to typed view references. A static table gives each of
 * twenty view ids a slot from 1 to 20. The library's mapBindings fills a 21-entry array by walking
 * the view tree, with the outer LinearLayout in slot 0, and the private constructor casts those
 * slots into the superclass's fields. A single dirty-flag long is shared by invalidateAll,
 * hasPendingBindings and executeBindings under the instance lock. The layout declares no
 * variables, so a rebind only clears that flag.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHeaderTitleBindingImpl extends ItemHeaderTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number is an index into the array the constructor reads: headerTitleTextview
        // at slot 1 arrives as bindings[1]. A new view needs a unique slot and, if it goes past
        // 20, a larger size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.headerTitleTextview, 1);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.main_layout, 2);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.rrMainLayout, 3);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.content_layout1, 4);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imageViewProfile, 5);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.content_layout, 6);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.textViewName, 7);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.txtCallNumber, 8);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.layout_stats, 9);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgCallType, 10);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.txtCallType, 11);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.txtCallDuration, 12);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgCall, 13);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.rrMainExpanded, 14);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgDelete, 15);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgCopyNumber, 16);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.mainBlockLayout1, 17);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgBlock, 18);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgUnBlock, 19);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgHistory, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHeaderTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 for the outer view plus the twenty mapped ids. A smaller
        // count would leave the highest slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemHeaderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order, so
        // bindings[6] comes first and bindings[1] third. The 0 tells the base that no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the outer LinearLayout; it is kept privately here because the superclass has
        // no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the mapping step read from the outer view. setRootTag then records this
        // binding on the root so later lookups from that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the scheduled first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings never tests individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers hold, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the value is dropped whatever the id, and true is
        // returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
