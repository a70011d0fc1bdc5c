/*
 * Binds the blocking screen layout: a RelativeLayout root with a RecyclerView for stored entries
 * and an empty-state TextView. inflate builds the view tree, then bind resolves both children in
 * order and throws on the first one missing, so both fields are non-null in every instance.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class FragmentBlokingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView storedRegexRecyclerView;

  @NonNull
  public final TextView txtEmpty;

  private FragmentBlokingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView storedRegexRecyclerView, @NonNull TextView txtEmpty) {
    this.rootView = rootView;
    this.storedRegexRecyclerView = storedRegexRecyclerView;
    this.txtEmpty = txtEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlokingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlokingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_blokings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlokingsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both ids were absent the message would name
      // stored_regex_recycler_view.
      id = R.id.stored_regex_recycler_view;
      RecyclerView storedRegexRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storedRegexRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentBlokingsBinding((RelativeLayout) rootView, storedRegexRecyclerView,
          txtEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
