/*
 * Binds the call log screen: a ConstraintLayout root with a RecyclerView, a ShimmerFrameLayout, a
 * dialer image, an empty-state text and an included empty-state layout exposed as its own nested
 * binding. bind resolves each id in order and jumps to one shared throw on the first miss. The
 * included layout is also bound through EmptyCalllogsLayoutBinding, so its own children are
 * checked within the same call.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanlato.phonecallerid.R;

public final class FragmentCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callEmptyTxt;

  /**
   * A nested binding rather than a view. Its root is the included layout found under the
   * emptyCallLogs id.
   */
  @NonNull
  public final EmptyCalllogsLayoutBinding emptyCallLogs;

  @NonNull
  public final ImageView imgDialer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callEmptyTxt,
      @NonNull EmptyCalllogsLayoutBinding emptyCallLogs, @NonNull ImageView imgDialer,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.callEmptyTxt = callEmptyTxt;
    this.emptyCallLogs = emptyCallLogs;
    this.imgDialer = imgDialer;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings here, the parent only supplies layout params, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.call_empty_txt;
      TextView callEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (callEmptyTxt == null) {
        break missingId;
      }

      id = R.id.emptyCallLogs;
      // Looked up as a plain View because only its presence is checked here. Typed access to its
      // children comes from the nested binding.
      View emptyCallLogs = ViewBindings.findChildViewById(rootView, id);
      if (emptyCallLogs == null) {
        break missingId;
      }
      // Runs before imgDialer, recyclerView and shimmerLayout are checked, so a failure inside the
      // included layout surfaces first and comes from that class, not from this block.
      EmptyCalllogsLayoutBinding binding_emptyCallLogs = EmptyCalllogsLayoutBinding.bind(emptyCallLogs);

      id = R.id.imgDialer;
      ImageView imgDialer = ViewBindings.findChildViewById(rootView, id);
      if (imgDialer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCallBinding((ConstraintLayout) rootView, callEmptyTxt,
          binding_emptyCallLogs, imgDialer, recyclerView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
