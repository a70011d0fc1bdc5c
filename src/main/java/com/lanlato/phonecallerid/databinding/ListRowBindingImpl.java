/*
 * Maps the inflated list_row view tree into the fields of its abstract binding. A static table
 * gives each of nineteen child ids a slot, mapBindings fills a twenty-entry array from the tree,
 * and the constructor casts each slot into the superclass argument list. Unlike the header-title
 * implementation, the root LinearLayout in slot 0 is exposed as the mainLayout field rather than
 * kept privately. The only state is the dirty-flag long, guarded by the instance lock. With no
 * variables or observed fields, invalidateAll, hasPendingBindings and executeBindings just set,
 * test and clear it.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowBindingImpl extends ListRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left out of this table; the constructor treats it as the outer LinearLayout.
        // Numbering here therefore starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.rrMainLayout, 1);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.content_layout1, 2);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imageViewProfile, 3);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.content_layout, 4);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.textViewName, 5);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.txtCallNumber, 6);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.layout_stats, 7);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgCallType, 8);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.txtCallType, 9);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgDot, 10);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.txtCallDuration, 11);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgCall, 12);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.rrMainExpanded, 13);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgDelete, 14);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgCopyNumber, 15);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.mainBlockLayout, 16);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgBlock1, 17);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgUnBlock1, 18);
        sViewsWithIds.put(com.lanlato.phonecallerid.R.id.imgHistory, 19);
    }

    public ListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slot 0 plus slots 1 to 19. Raising any slot above 19 in the table requires
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, bindings[17] (imgBlock1)
        // is fourth, and bindings[0] becomes mainLayout as the fourteenth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // mainLayout is the root here, so this clears the tag the mapping step read from it.
        // setRootTag then records this binding on root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled first rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because executeBindings tests no individual bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock the writers hold, so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is discarded for any id, and true is
        // returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so nothing here schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind. Clearing the flags makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
