/*
 * Concrete binding for settings_layout: it locates the layout's views once, at construction, and
 * hands them to SettingsLayoutBinding's fields. The public constructor runs mapBindings over the
 * root to fill a 34-slot array, with slot 0 for the root and slots 1 to 33 assigned through
 * sViewsWithIds. The private constructor then casts each slot into the parent's parameter order.
 * The layout has no variables or observed fields, so the rebind cycle only sets and clears
 * mDirtyFlags and writes nothing to the views.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlato.phonecallerid.R;

public class SettingsLayoutBindingImpl extends SettingsLayoutBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot numbers must be unique and
        // below the 34 passed to mapBindings, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.premiumCard, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.parant_layout, 4);
        sViewsWithIds.put(R.id.image_profile, 5);
        sViewsWithIds.put(R.id.placeholder, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.main, 8);
        sViewsWithIds.put(R.id.backup_layout, 9);
        sViewsWithIds.put(R.id.ic_backup, 10);
        sViewsWithIds.put(R.id.tvBackupContact, 11);
        sViewsWithIds.put(R.id.applock_layout, 12);
        sViewsWithIds.put(R.id.ic_applock, 13);
        sViewsWithIds.put(R.id.tvAppLock, 14);
        sViewsWithIds.put(R.id.pp_layout, 15);
        sViewsWithIds.put(R.id.ic_pp, 16);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 17);
        sViewsWithIds.put(R.id.rateus_layout, 18);
        sViewsWithIds.put(R.id.ic_rateus, 19);
        sViewsWithIds.put(R.id.tvRateUs, 20);
        sViewsWithIds.put(R.id.lang_layout, 21);
        sViewsWithIds.put(R.id.ic_language, 22);
        sViewsWithIds.put(R.id.tvSelectLanguage, 23);
        sViewsWithIds.put(R.id.theme_layout, 24);
        sViewsWithIds.put(R.id.ic_theme, 25);
        sViewsWithIds.put(R.id.tvTheme, 26);
        sViewsWithIds.put(R.id.restore_layout, 27);
        sViewsWithIds.put(R.id.ic_restore, 28);
        sViewsWithIds.put(R.id.tvRestore, 29);
        sViewsWithIds.put(R.id.btnRestore, 30);
        sViewsWithIds.put(R.id.share_layout, 31);
        sViewsWithIds.put(R.id.ic_share, 32);
        sViewsWithIds.put(R.id.tvShare, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one slot for the root plus the 33 ids in sViewsWithIds. Adding a slot numbered 34
        // or more to the map would require raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SettingsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot whose id matches the parent parameter. For example,
        // applockLayout takes bindings[12], which mapBindings filled from R.id.applock_layout, and
        // btnRestore takes bindings[30], filled from R.id.btnRestore. The leading 0 is the count
        // of observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[3]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            );
        // Slot 0 holds the root view. The cast fails if the layout's top element is not a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has finished reading the layout's tags.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Runs after mDirtyFlags' initializer, so its starting value of all bits set is replaced
        // by 0x1 and a first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this object's lock by invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                // 0x1 is the only flag bit this class sets. requestRebind then schedules
                // executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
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
        // No observable fields are registered, so no change notification is acted on.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, executing only clears the flags, which makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
