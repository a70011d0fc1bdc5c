/*
 * Gives typed access to the bloking_view_layout layout, whose root is a LinearLayout. The two
 * inflate overloads create the tree and delegate to bind. bind resolves five children and fails
 * fast when one is absent: the CircleImageView, an ImageView, a RelativeLayout and two TextViews.
 * Code that fills the layout reads these public fields rather than searching the tree again.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BlokingViewLayoutBinding implements ViewBinding {
    /**
     * Unlike most of the layouts here, the root is a LinearLayout, so getRoot returns that type
     * and bind casts to it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A CircleImageView from de.hdodenhof; the ID in the layout must be on a view of this class,
     * or the typed lookup in bind fails.
     */
    @NonNull
    public final CircleImageView imageViewProfile;

    @NonNull
    public final ImageView imgunBlokb;

    @NonNull
    public final RelativeLayout rrMainLayout;

    @NonNull
    public final TextView spamNumberName;

    @NonNull
    public final TextView spamNumberTv;

    private BlokingViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView imageViewProfile,
            @NonNull ImageView imgunBlokb, @NonNull RelativeLayout rrMainLayout, @NonNull TextView spamNumberName,
            @NonNull TextView spamNumberTv) {
        this.rootView = rootView;
        this.imageViewProfile = imageViewProfile;
        this.imgunBlokb = imgunBlokb;
        this.rrMainLayout = rrMainLayout;
        this.spamNumberName = spamNumberName;
        this.spamNumberTv = spamNumberTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlokingViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlokingViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take LayoutParams from
        // parent while still returning the root. Adding it by hand only when asked means a true
        // flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.bloking_view_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlokingViewLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and is reported by its ID.
        int id;
        // id tracks the lookup in progress, so a break leaves the failing ID in it. The order
        // fixes which one is reported when several are missing: imageViewProfile before
        // imgunBlokb, and so on down.
        missingId: {
            id = R.id.imageViewProfile;
            CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageViewProfile == null) {
                break missingId;
            }

            id = R.id.imgunBlokb;
            ImageView imgunBlokb = ViewBindings.findChildViewById(rootView, id);
            if (imgunBlokb == null) {
                break missingId;
            }

            id = R.id.rrMainLayout;
            RelativeLayout rrMainLayout = ViewBindings.findChildViewById(rootView, id);
            if (rrMainLayout == null) {
                break missingId;
            }

            id = R.id.spam_number_name;
            TextView spamNumberName = ViewBindings.findChildViewById(rootView, id);
            if (spamNumberName == null) {
                break missingId;
            }

            id = R.id.spam_number_tv;
            TextView spamNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (spamNumberTv == null) {
                break missingId;
            }

            // Every lookup above succeeded by this point. A root that is not a LinearLayout fails
            // with ClassCastException instead of the missing-view exception.
            return new BlokingViewLayoutBinding((LinearLayout) rootView, imageViewProfile, imgunBlokb, rrMainLayout,
                    spamNumberName, spamNumberTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
