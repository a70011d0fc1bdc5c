/*
 * Concrete binding for the recent-call row. A static table gives the count text and profile image
 * slots 1 and 2, and mapBindings fills a 3-slot array from the root view. The constructor passes
 * the root RelativeLayout from slot 0 and the two views to the parent. No variables are bound, so
 * a rebind only clears the dirty flag.
 */
package com.lanlato.phonecallerid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlato.phonecallerid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListRowRecentCallBindingImpl extends ListRowRecentCallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtCount, 1);
        sViewsWithIds.put(R.id.imageViewProfile, 2);
    }

    public ListRowRecentCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the largest slot in sViewsWithIds plus one for the root, so adding a view ID
        // needs both the table and this count changed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private ListRowRecentCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
                );
        // Clears rootLayout's tag before setRootTag records this binding on root. invalidateAll
        // then requests the first rebind.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
