package com.lanlato.phonecallerid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlato.phonecallerid.R;

/**
 * Binds the login screen; the layout has no expressions.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arrow_imv, 1);
        sViewsWithIds.put(R.id.base_cardview, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.countryLl, 4);
        sViewsWithIds.put(R.id.countryRv, 5);
        sViewsWithIds.put(R.id.etPhoneNumber, 6);
        sViewsWithIds.put(R.id.flag_holder_lly, 7);
        sViewsWithIds.put(R.id.flag_imv, 8);
        sViewsWithIds.put(R.id.hidden_view, 9);
        sViewsWithIds.put(R.id.imgCallTag, 10);
        sViewsWithIds.put(R.id.imgGmail, 11);
        sViewsWithIds.put(R.id.imgMeta, 12);
        sViewsWithIds.put(R.id.imgOr, 13);
        sViewsWithIds.put(R.id.imgSmsTag, 14);
        sViewsWithIds.put(R.id.imgStatusTag, 15);
        sViewsWithIds.put(R.id.imgUserTag, 16);
        sViewsWithIds.put(R.id.llEnterNumber, 17);
        sViewsWithIds.put(R.id.pp, 18);
        sViewsWithIds.put(R.id.rrLetsStart, 19);
        sViewsWithIds.put(R.id.selected_country_tv, 20);
        sViewsWithIds.put(R.id.txtEnterNo, 21);
        sViewsWithIds.put(R.id.txtOtpText, 22);
        sViewsWithIds.put(R.id.txtPrivacypolicy, 23);
        sViewsWithIds.put(R.id.txtSendMsg, 24);
        sViewsWithIds.put(R.id.txtTermCondition, 25);
        sViewsWithIds.put(R.id.view_otp, 26);
    }

    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            );
        this.rrMainStartLayout.setTag(null);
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
