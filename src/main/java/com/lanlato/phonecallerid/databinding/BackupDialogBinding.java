/*
 * Wraps the backup_dialog layout so dialog code can reach its views without repeated lookups.
 * Either inflate method produces the root and delegates to bind. bind collects the six child
 * views, a CardView and five TextViews, and returns them in one object or throws naming the first
 * absent one. The instance holds only references to views that live in the tree returned by
 * getRoot.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class BackupDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDialogBackup;

    @NonNull
    public final TextView btnDialogCancel;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final TextView maintext;

    @NonNull
    public final TextView txtPrivacypolicynew;

    @NonNull
    public final TextView txtSblog;

    private BackupDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDialogBackup,
            @NonNull TextView btnDialogCancel, @NonNull CardView cardLayout, @NonNull TextView maintext,
            @NonNull TextView txtPrivacypolicynew, @NonNull TextView txtSblog) {
        this.rootView = rootView;
        this.btnDialogBackup = btnDialogBackup;
        this.btnDialogCancel = btnDialogCancel;
        this.cardLayout = cardLayout;
        this.maintext = maintext;
        this.txtPrivacypolicynew = txtPrivacypolicynew;
        this.txtSblog = txtSblog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackupDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is passed as false even when attachToParent is true, so the call returns the
        // inflated root rather than parent, and bind receives the tree it expects.
        View root = inflater.inflate(R.layout.backup_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BackupDialogBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and is reported by its ID.
        int id;
        // After any break, id holds the ID whose lookup returned null. Checks run top to bottom,
        // so with cardLayout and txtSblog both missing, the error names cardLayout.
        missingId: {
            id = R.id.btn_dialog_backup;
            TextView btnDialogBackup = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogBackup == null) {
                break missingId;
            }

            id = R.id.btn_dialog_cancel;
            TextView btnDialogCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCancel == null) {
                break missingId;
            }

            id = R.id.cardLayout;
            CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.maintext;
            TextView maintext = ViewBindings.findChildViewById(rootView, id);
            if (maintext == null) {
                break missingId;
            }

            id = R.id.txtPrivacypolicynew;
            TextView txtPrivacypolicynew = ViewBindings.findChildViewById(rootView, id);
            if (txtPrivacypolicynew == null) {
                break missingId;
            }

            id = R.id.txtSblog;
            TextView txtSblog = ViewBindings.findChildViewById(rootView, id);
            if (txtSblog == null) {
                break missingId;
            }

            // This is reached only when all six lookups succeeded; the cast requires the layout's
            // root element to be a ConstraintLayout.
            return new BackupDialogBinding((ConstraintLayout) rootView, btnDialogBackup, btnDialogCancel, cardLayout,
                    maintext, txtPrivacypolicynew, txtSblog);
        }
        // getResourceName converts the integer into its package:type/name form, so the exception
        // message names the missing view instead of showing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
