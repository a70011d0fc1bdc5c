/*
 * Wraps the fm_dialer_layout tree, a RelativeLayout root with twenty-two named children: a
 * RecyclerView, an EditText, keypad views, a shimmer container and assorted buttons and labels.
 * Callers inflate the layout or bind an existing view; both routes converge on bind, which
 * resolves each child in declaration order and either returns a fully populated holder or throws
 * for the first absent id. The private constructor only copies references, so all lookup and
 * validation cost sits in bind, paid once per tree.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lanlato.phonecallerid.R;

public final class FmDialerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view reference is held; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView drDialerContactList;

  @NonNull
  public final ImageButton drKeyBack;

  @NonNull
  public final TextView drKeyCall;

  /**
   * Keys named after digits are LinearLayouts, while drKeyStar, drKeyPound and drKeyCall are
   * TextViews, so code iterating the keypad cannot treat all keys as one view type.
   */
  @NonNull
  public final LinearLayout drKeyEight;

  @NonNull
  public final LinearLayout drKeyFive;

  @NonNull
  public final LinearLayout drKeyFour;

  @NonNull
  public final LinearLayout drKeyGrid;

  @NonNull
  public final LinearLayout drKeyNine;

  @NonNull
  public final LinearLayout drKeyOne;

  @NonNull
  public final TextView drKeyPound;

  @NonNull
  public final LinearLayout drKeySeven;

  @NonNull
  public final LinearLayout drKeySix;

  @NonNull
  public final TextView drKeyStar;

  @NonNull
  public final LinearLayout drKeyThree;

  @NonNull
  public final LinearLayout drKeyTwo;

  @NonNull
  public final LinearLayout drKeyZero;

  /**
   * drPhoneNumber is the only EditText among the fields, so it is the one view here meant for
   * typed input.
   */
  @NonNull
  public final EditText drPhoneNumber;

  @NonNull
  public final ImageView ivKeypadDialer;

  @NonNull
  public final LinearLayout keyGridMain;

  @NonNull
  public final LinearLayout layoutBackButton;

  /**
   * ShimmerFrameLayout from the Facebook shimmer library; this class does not start or stop its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayoutDialer;

  @NonNull
  public final TextView txtAllcontact;

  /**
   * Twenty-three parameters, root first, in the same order as the fields; swapping two
   * LinearLayout arguments still compiles, so bind's argument order must match this signature
   * exactly.
   */
  private FmDialerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView drDialerContactList, @NonNull ImageButton drKeyBack,
      @NonNull TextView drKeyCall, @NonNull LinearLayout drKeyEight,
      @NonNull LinearLayout drKeyFive, @NonNull LinearLayout drKeyFour,
      @NonNull LinearLayout drKeyGrid, @NonNull LinearLayout drKeyNine,
      @NonNull LinearLayout drKeyOne, @NonNull TextView drKeyPound,
      @NonNull LinearLayout drKeySeven, @NonNull LinearLayout drKeySix,
      @NonNull TextView drKeyStar, @NonNull LinearLayout drKeyThree,
      @NonNull LinearLayout drKeyTwo, @NonNull LinearLayout drKeyZero,
      @NonNull EditText drPhoneNumber, @NonNull ImageView ivKeypadDialer,
      @NonNull LinearLayout keyGridMain, @NonNull LinearLayout layoutBackButton,
      @NonNull ShimmerFrameLayout shimmerLayoutDialer, @NonNull TextView txtAllcontact) {
    this.rootView = rootView;
    this.drDialerContactList = drDialerContactList;
    this.drKeyBack = drKeyBack;
    this.drKeyCall = drKeyCall;
    this.drKeyEight = drKeyEight;
    this.drKeyFive = drKeyFive;
    this.drKeyFour = drKeyFour;
    this.drKeyGrid = drKeyGrid;
    this.drKeyNine = drKeyNine;
    this.drKeyOne = drKeyOne;
    this.drKeyPound = drKeyPound;
    this.drKeySeven = drKeySeven;
    this.drKeySix = drKeySix;
    this.drKeyStar = drKeyStar;
    this.drKeyThree = drKeyThree;
    this.drKeyTwo = drKeyTwo;
    this.drKeyZero = drKeyZero;
    this.drPhoneNumber = drPhoneNumber;
    this.ivKeypadDialer = ivKeypadDialer;
    this.keyGridMain = keyGridMain;
    this.layoutBackButton = layoutBackButton;
    this.shimmerLayoutDialer = shimmerLayoutDialer;
    this.txtAllcontact = txtAllcontact;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing ViewBinding's View return
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDialerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the caller adds the returned root
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDialerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, letting the parent contribute layout
    // parameters; the explicit addView below then attaches only if requested, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fm_dialer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDialerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the failing id; with twenty-two lookups only the first missing child is reported, so a
    // layout lacking both drKeyStar and txtAllcontact yields a message naming drKeyStar.
    missingId: {
      id = R.id.drDialerContactList;
      RecyclerView drDialerContactList = ViewBindings.findChildViewById(rootView, id);
      if (drDialerContactList == null) {
        break missingId;
      }

      id = R.id.drKeyBack;
      ImageButton drKeyBack = ViewBindings.findChildViewById(rootView, id);
      if (drKeyBack == null) {
        break missingId;
      }

      id = R.id.drKeyCall;
      TextView drKeyCall = ViewBindings.findChildViewById(rootView, id);
      if (drKeyCall == null) {
        break missingId;
      }

      id = R.id.drKeyEight;
      LinearLayout drKeyEight = ViewBindings.findChildViewById(rootView, id);
      if (drKeyEight == null) {
        break missingId;
      }

      id = R.id.drKeyFive;
      LinearLayout drKeyFive = ViewBindings.findChildViewById(rootView, id);
      if (drKeyFive == null) {
        break missingId;
      }

      id = R.id.drKeyFour;
      LinearLayout drKeyFour = ViewBindings.findChildViewById(rootView, id);
      if (drKeyFour == null) {
        break missingId;
      }

      // drKeyGrid and keyGridMain are separate LinearLayout lookups; each must exist under the
      // root.
      id = R.id.drKeyGrid;
      LinearLayout drKeyGrid = ViewBindings.findChildViewById(rootView, id);
      if (drKeyGrid == null) {
        break missingId;
      }

      id = R.id.drKeyNine;
      LinearLayout drKeyNine = ViewBindings.findChildViewById(rootView, id);
      if (drKeyNine == null) {
        break missingId;
      }

      id = R.id.drKeyOne;
      LinearLayout drKeyOne = ViewBindings.findChildViewById(rootView, id);
      if (drKeyOne == null) {
        break missingId;
      }

      id = R.id.drKeyPound;
      TextView drKeyPound = ViewBindings.findChildViewById(rootView, id);
      if (drKeyPound == null) {
        break missingId;
      }

      id = R.id.drKeySeven;
      LinearLayout drKeySeven = ViewBindings.findChildViewById(rootView, id);
      if (drKeySeven == null) {
        break missingId;
      }

      id = R.id.drKeySix;
      LinearLayout drKeySix = ViewBindings.findChildViewById(rootView, id);
      if (drKeySix == null) {
        break missingId;
      }

      id = R.id.drKeyStar;
      TextView drKeyStar = ViewBindings.findChildViewById(rootView, id);
      if (drKeyStar == null) {
        break missingId;
      }

      id = R.id.drKeyThree;
      LinearLayout drKeyThree = ViewBindings.findChildViewById(rootView, id);
      if (drKeyThree == null) {
        break missingId;
      }

      id = R.id.drKeyTwo;
      LinearLayout drKeyTwo = ViewBindings.findChildViewById(rootView, id);
      if (drKeyTwo == null) {
        break missingId;
      }

      id = R.id.drKeyZero;
      LinearLayout drKeyZero = ViewBindings.findChildViewById(rootView, id);
      if (drKeyZero == null) {
        break missingId;
      }

      // Reached only after the sixteen lookups above succeed; if any key is missing, drPhoneNumber
      // is never searched.
      id = R.id.drPhoneNumber;
      EditText drPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (drPhoneNumber == null) {
        break missingId;
      }

      // The resource id uses iv_keypad_dialer with underscores while the field is camel case; the
      // missing-view message reports the resource name, not the field name.
      id = R.id.iv_keypad_dialer;
      ImageView ivKeypadDialer = ViewBindings.findChildViewById(rootView, id);
      if (ivKeypadDialer == null) {
        break missingId;
      }

      id = R.id.keyGridMain;
      LinearLayout keyGridMain = ViewBindings.findChildViewById(rootView, id);
      if (keyGridMain == null) {
        break missingId;
      }

      id = R.id.layoutBackButton;
      LinearLayout layoutBackButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBackButton == null) {
        break missingId;
      }

      // The layout must declare ShimmerFrameLayout or a subclass under this id for the typed
      // lookup to succeed without a ClassCastException.
      id = R.id.shimmerLayoutDialer;
      ShimmerFrameLayout shimmerLayoutDialer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutDialer == null) {
        break missingId;
      }

      id = R.id.txtAllcontact;
      TextView txtAllcontact = ViewBindings.findChildViewById(rootView, id);
      if (txtAllcontact == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a layout whose root is another ViewGroup passes all
      // child lookups and then fails here with ClassCastException.
      return new FmDialerLayoutBinding((RelativeLayout) rootView, drDialerContactList, drKeyBack,
          drKeyCall, drKeyEight, drKeyFive, drKeyFour, drKeyGrid, drKeyNine, drKeyOne, drKeyPound,
          drKeySeven, drKeySix, drKeyStar, drKeyThree, drKeyTwo, drKeyZero, drPhoneNumber,
          ivKeypadDialer, keyGridMain, layoutBackButton, shimmerLayoutDialer, txtAllcontact);
    }
    // Resolving the name uses the root's Resources, so the message carries a package:type/entry
    // string, one ending in id/txtAllcontact when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
