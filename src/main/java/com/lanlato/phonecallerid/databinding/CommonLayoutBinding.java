/*
 * Wraps the common_layout layout, which exposes no child views, so the object only carries its
 * ConstraintLayout root. inflate and bind follow the same path as the other bindings, but there
 * are no ID lookups.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlato.phonecallerid.R;

public final class CommonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private CommonLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so a null argument is caught here with a named
        // message rather than failing later. A non-ConstraintLayout root still fails at the cast
        // below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new CommonLayoutBinding((ConstraintLayout) rootView);
    }
}
