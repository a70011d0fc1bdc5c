/*
 * Gives typed access to the activity_theme layout. inflate builds the view tree and passes its
 * root to bind, which finds nine child views by ID and stores them with the root in one object
 * that never changes afterwards. Callers reach the ImageView, LinearLayouts, inner
 * ConstraintLayouts, RecyclerView and TextViews through the public fields, and show getRoot().
 * bind can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout and
 * every required ID is present.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class ActivityThemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backSettings;

    @NonNull
    public final LinearLayout btnCancel;

    @NonNull
    public final LinearLayout btnPreview;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final ConstraintLayout layoutToolBar;

    @NonNull
    public final RecyclerView themeRecycler;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvTitleSpecific;

    /**
     * Private, so bind is the only way to build an instance, and every argument has passed its
     * null check before the object exists.
     */
    private ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backSettings,
            @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnPreview, @NonNull ConstraintLayout content,
            @NonNull LinearLayout layoutButton, @NonNull ConstraintLayout layoutToolBar,
            @NonNull RecyclerView themeRecycler, @NonNull TextView tvSelect, @NonNull TextView tvTitleSpecific) {
        this.rootView = rootView;
        this.backSettings = backSettings;
        this.btnCancel = btnCancel;
        this.btnPreview = btnPreview;
        this.content = content;
        this.layoutButton = layoutButton;
        this.layoutToolBar = layoutToolBar;
        this.themeRecycler = themeRecycler;
        this.tvSelect = tvSelect;
        this.tvTitleSpecific = tvTitleSpecific;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets the root's layout_ attributes become matching LayoutParams, and
        // attaching by hand afterwards keeps root pointing at the inflated view. An attaching
        // inflate would return the parent instead.
        View root = inflater.inflate(R.layout.activity_theme, parent, false);
        // If the flag is true and parent is null, addView throws NullPointerException, so callers
        // that attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityThemeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and is reported by its ID.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed.
        // Lookups run in this fixed order and stop at the first gap: if btn_cancel and tv_select
        // were both absent, only btn_cancel would be reported.
        missingId: {
            id = R.id.back_settings;
            ImageView backSettings = ViewBindings.findChildViewById(rootView, id);
            if (backSettings == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_preview;
            LinearLayout btnPreview = ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.layout_toolBar;
            ConstraintLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }

            id = R.id.theme_recycler;
            RecyclerView themeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (themeRecycler == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_title_specific;
            TextView tvTitleSpecific = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleSpecific == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; a root of any
            // other type fails here with ClassCastException, not with the missing-view message.
            return new ActivityThemeBinding((ConstraintLayout) rootView, backSettings, btnCancel, btnPreview, content,
                    layoutButton, layoutToolBar, themeRecycler, tvSelect, tvTitleSpecific);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
