/*
 * Binds the call-history row layout to typed view fields without any data variables. A static
 * table gives each child view ID a slot in the array that mapBindings fills. The constructor hands
 * those slots to the parent class, tags the root with this binding and marks it dirty. A rebind
 * only clears the single dirty flag, because there are no expressions to evaluate.
 */
package com.lanlato.phonecallerid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlato.phonecallerid.R;

public class ListRowCallHistoryBindingImpl extends ListRowCallHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root view, so the six entries plus the
        // root give the array size of 7 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rrMainLayout, 1);
        sViewsWithIds.put(R.id.imageViewProfile, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.textViewName, 4);
        sViewsWithIds.put(R.id.txtCallDateTime, 5);
        sViewsWithIds.put(R.id.txtCallDuration, 6);
    }

    public ListRowCallHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private ListRowCallHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the view from the slot that sViewsWithIds gave its ID, with the root
        // FrameLayout in slot 0. A layout whose view types differ fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (FrameLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to bit 0, and
     * executeBindings clears it to 0 so that hasPendingBindings returns false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
