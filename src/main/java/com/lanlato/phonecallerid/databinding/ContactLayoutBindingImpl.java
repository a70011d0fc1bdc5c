/*
 * Concrete binding for contact_layout: it resolves the views of the inflated hierarchy into a
 * 38-slot array and hands them to ContactLayoutBinding's constructor. The static sViewsWithIds
 * table decides which slot each view id lands in. Slot 0 (the top ConstraintLayout) and slot 1 (a
 * LinearLayout) are kept here as private fields. Slots 2 to 7 and slot 8 are each wrapped in their
 * own binding when the slot is non-null. There are no binding variables or observed fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set and clear a flag without touching
 * any view.
 */
package com.lanlato.phonecallerid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlato.phonecallerid.R;

public class ContactLayoutBindingImpl extends ContactLayoutBinding {

    /**
     * Set to null in the static block, so mapBindings receives no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. The indices here run from 8 to 37,
        // one per id, and every index must stay below the 38 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyCallLogs, 8);
        sViewsWithIds.put(R.id.llTopView, 9);
        sViewsWithIds.put(R.id.header_tab_layout, 10);
        sViewsWithIds.put(R.id.btn_backup, 11);
        sViewsWithIds.put(R.id.divider_line, 12);
        sViewsWithIds.put(R.id.backup_under_line, 13);
        sViewsWithIds.put(R.id.btn_restore, 14);
        sViewsWithIds.put(R.id.restore_under_line, 15);
        sViewsWithIds.put(R.id.relSelectAll, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.bracket_layout, 18);
        sViewsWithIds.put(R.id.txtSelectItemCount, 19);
        sViewsWithIds.put(R.id.txtpipe, 20);
        sViewsWithIds.put(R.id.txtTotalItemCount, 21);
        sViewsWithIds.put(R.id.rlSelectAll, 22);
        sViewsWithIds.put(R.id.selectCheckBox, 23);
        sViewsWithIds.put(R.id.txtContact, 24);
        sViewsWithIds.put(R.id.ll_title_view, 25);
        sViewsWithIds.put(R.id.name, 26);
        sViewsWithIds.put(R.id.search_view, 27);
        sViewsWithIds.put(R.id.edSearch, 28);
        sViewsWithIds.put(R.id.layoutMain, 29);
        sViewsWithIds.put(R.id.recContactRecycler, 30);
        sViewsWithIds.put(R.id.fastscroll, 31);
        sViewsWithIds.put(R.id.shimmerLayout, 32);
        sViewsWithIds.put(R.id.rrBottom, 33);
        sViewsWithIds.put(R.id.llDeleteButton, 34);
        sViewsWithIds.put(R.id.llCancelBottom, 35);
        sViewsWithIds.put(R.id.txtEmpty, 36);
        // Index 37 is the highest. Adding another id means raising the 38 passed to mapBindings;
        // otherwise the new index would fall outside the array.
        sViewsWithIds.put(R.id.add_new_Contact, 37);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding mboundView11;
    @Nullable
    private final com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding mboundView12;
    @Nullable
    private final com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding mboundView13;
    @Nullable
    private final com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding mboundView14;
    @Nullable
    private final com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding mboundView15;
    @Nullable
    private final com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding mboundView16;

    public ContactLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[38], indexed by sViewsWithIds, before the
        // private constructor runs. That array is the only channel between the lookup and the
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ContactLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Each later
        // argument is a slot cast to its field's type, so the slot numbers must agree with
        // sViewsWithIds. For example, edSearch comes from slot 28, the slot R.id.edSearch is
        // mapped to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[37]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , bindings[8] != null ? com.lanlato.phonecallerid.databinding.PermissionContactsLayoutBinding.bind((android.view.View) bindings[8]) : null
            , (com.futuremind.recyclerviewfastscroll.FastScroller) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (com.lanlato.phonecallerid.checkBoxUtilites.CheckBox) bindings[23]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 is wrapped in a ShimmerLayoutContactsBinding only if that view exists; the next
        // five lines do the same for slots 3 to 7.
        this.mboundView11 = bindings[2] != null ? com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView12 = bindings[3] != null ? com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView13 = bindings[4] != null ? com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView14 = bindings[5] != null ? com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView15 = bindings[6] != null ? com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView16 = bindings[7] != null ? com.lanlato.phonecallerid.databinding.ShimmerLayoutContactsBinding.bind((android.view.View) bindings[7]) : null;
        // Tags the root with this binding so that DataBindingUtil.getBinding on the root view can
        // return this instance.
        setRootTag(root);
        // Runs last, after every field is assigned: it marks the binding dirty and schedules a
        // rebind.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with every bit set. This method narrows it to 0x1, the single flag this
     * binding uses, before requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock because hasPendingBindings and
        // executeBindings read and clear it under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, because invalidateAll
     * leaves 0x1 set.
     */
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
        // This class holds no variable fields, so nothing is stored, yet the method answers true
        // for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: with a local field count of 0 no field is observed, so no change can request a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags: there are no bound values to push into views, so all view setup is
     * left to the code holding the binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
