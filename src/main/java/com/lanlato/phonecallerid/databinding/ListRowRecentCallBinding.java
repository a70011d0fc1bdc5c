/*
 * Declares the binding type for the recent-call row layout, holding its profile image, root and
 * count views as final fields. Each static inflate or bind overload without a component argument
 * forwards to one that passes DataBindingUtil's default component. The overloads that take a
 * component resolve the layout through ViewDataBinding and cast the result to this type.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanlato.phonecallerid.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListRowRecentCallBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imageViewProfile;

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView txtCount;

    /**
     * The views arrive already found and cast by the concrete subclass, and the local field count
     * is passed through to ViewDataBinding unchanged.
     */
    protected ListRowRecentCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CircleImageView imageViewProfile, RelativeLayout rootLayout, TextView txtCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewProfile = imageViewProfile;
        this.rootLayout = rootLayout;
        this.txtCount = txtCount;
    }

    @NonNull
    public static ListRowRecentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListRowRecentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding built for it.
        // With attachToRoot false, the row is left for the caller to attach.
        return (ListRowRecentCallBinding)ViewDataBinding.<ListRowRecentCallBinding>inflateInternal(inflater, R.layout.list_row_recent_call, root, attachToRoot, component);
    }
    @NonNull
    public static ListRowRecentCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListRowRecentCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, no layout parameters from a parent are applied and the view is not
        // attached to anything.
        return (ListRowRecentCallBinding)ViewDataBinding.<ListRowRecentCallBinding>inflateInternal(inflater, R.layout.list_row_recent_call, null, false, component);
    }
    public static ListRowRecentCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListRowRecentCallBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from this layout, using the layout ID
        // to pick the binding class.
        return (ListRowRecentCallBinding)bind(component, view, R.layout.list_row_recent_call);
    }
}
