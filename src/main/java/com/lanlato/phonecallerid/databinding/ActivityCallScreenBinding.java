/*
 * Holds typed references to the views of the activity_call_screen layout, so callers read fields
 * instead of calling findViewById. Either inflate method builds the layout and hands its root to
 * bind. bind looks up every required child by its R.id and stops at the first one that is absent;
 * otherwise it passes all of them to the private constructor. The root is kept as a RelativeLayout
 * and returned by getRoot. An instance is built only after every lookup succeeds, so each public
 * field of a returned binding refers to a view inside that one inflated tree.
 */
package com.lanlato.phonecallerid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.lanlato.phonecallerid.R;

/**
 * Final and without setters, so no reference can be reassigned after construction and a binding
 * stays tied to the single tree it was built from.
 */
public final class ActivityCallScreenBinding implements ViewBinding {
    /**
     * Top view of the bound tree, kept private and exposed through getRoot. bind casts the view it
     * receives to RelativeLayout, so the layout's root element must be a RelativeLayout or a
     * subclass.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field below is assigned once, from a lookup result that bind has already
     * checked for null, so callers may use these fields without null checks on any binding that
     * bind returned.
     */
    @NonNull
    public final Button addCallBtn;

    @NonNull
    public final LinearLayout anim1;

    @NonNull
    public final ImageView buttonHangup;

    @NonNull
    public final ConstraintLayout coReceiveCall;

    @NonNull
    public final LinearLayout commonview;

    @NonNull
    public final TextView drContactFirstLetter;

    /**
     * CircularImageView comes from an external library. The lookup in bind expects the view under
     * this id to be of that class, so changing the widget in the layout requires changing this
     * type too.
     */
    @NonNull
    public final CircularImageView drContactPic;

    @NonNull
    public final ImageButton drKeyBack;

    @NonNull
    public final LinearLayout drKeyEight;

    @NonNull
    public final LinearLayout drKeyFive;

    @NonNull
    public final LinearLayout drKeyFour;

    @NonNull
    public final LinearLayout drKeyGrid1;

    @NonNull
    public final LinearLayout drKeyNine;

    @NonNull
    public final LinearLayout drKeyOne;

    /**
     * The keypad entries are not all one type: pound and star are TextViews, the back key is an
     * ImageButton and the digit keys are LinearLayouts. Code that attaches listeners or reads text
     * must use the type declared here.
     */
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
     * Declared as EditText, so callers can read and change its text directly. The view with this
     * id in the layout must be an EditText or a subclass.
     */
    @NonNull
    public final EditText drPhoneNumber;

    @NonNull
    public final LinearLayout hide;

    @NonNull
    public final Button holdBtn;

    @NonNull
    public final ImageView imageBackground;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final ImageView img6;

    @NonNull
    public final ImageView img7;

    @NonNull
    public final ImageView img8;

    @NonNull
    public final ImageView img9;

    @NonNull
    public final ImageView imgFacebook;

    @NonNull
    public final ImageView imgGoogle;

    @NonNull
    public final ImageView imgLinkedIn;

    @NonNull
    public final Button keyPadBtn;

    @NonNull
    public final LinearLayout llAnim1;

    @NonNull
    public final LinearLayout llAnim2;

    @NonNull
    public final LinearLayout llCallMearge;

    @NonNull
    public final LinearLayout llView1;

    @NonNull
    public final LinearLayout llView2;

    @NonNull
    public final Button mergeCallBtn;

    @NonNull
    public final Button muteBtn;

    @NonNull
    public final Button recordBtn;

    /**
     * These containers are typed RelativeLayout, so the layout must use that class, or a subclass
     * of it, for each of these ids.
     */
    @NonNull
    public final RelativeLayout rlSourceOne;

    @NonNull
    public final RelativeLayout rlSourceThree;

    @NonNull
    public final RelativeLayout rlSourceTwo;

    @NonNull
    public final RelativeLayout rrIncomingLayout;

    @NonNull
    public final Button speakerBtn;

    @NonNull
    public final TextView textDisplayName;

    @NonNull
    public final TextView textDuration;

    @NonNull
    public final TextView textMobileNumber;

    @NonNull
    public final TextView textStatus;

    /**
     * Typed as ImageView; bind stores here the view found under R.id.txtDestination, so that view
     * must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView txtDestination;

    /**
     * Private, so within this class only bind creates an instance, and only after all lookups
     * succeed. The parameter order must match the argument order in bind's call exactly. Many
     * parameters share a type, so swapping two of them would still compile but would bind the
     * wrong view.
     */
    private ActivityCallScreenBinding(@NonNull RelativeLayout rootView, @NonNull Button addCallBtn,
            @NonNull LinearLayout anim1, @NonNull ImageView buttonHangup,
            @NonNull ConstraintLayout coReceiveCall, @NonNull LinearLayout commonview,
            @NonNull TextView drContactFirstLetter, @NonNull CircularImageView drContactPic,
            @NonNull ImageButton drKeyBack, @NonNull LinearLayout drKeyEight,
            @NonNull LinearLayout drKeyFive, @NonNull LinearLayout drKeyFour,
            @NonNull LinearLayout drKeyGrid1, @NonNull LinearLayout drKeyNine,
            @NonNull LinearLayout drKeyOne, @NonNull TextView drKeyPound,
            @NonNull LinearLayout drKeySeven, @NonNull LinearLayout drKeySix,
            @NonNull TextView drKeyStar, @NonNull LinearLayout drKeyThree,
            @NonNull LinearLayout drKeyTwo, @NonNull LinearLayout drKeyZero,
            @NonNull EditText drPhoneNumber, @NonNull LinearLayout hide, @NonNull Button holdBtn,
            @NonNull ImageView imageBackground, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
            @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
            @NonNull ImageView img9, @NonNull ImageView imgFacebook, @NonNull ImageView imgGoogle,
            @NonNull ImageView imgLinkedIn, @NonNull Button keyPadBtn,
            @NonNull LinearLayout llAnim1, @NonNull LinearLayout llAnim2,
            @NonNull LinearLayout llCallMearge, @NonNull LinearLayout llView1,
            @NonNull LinearLayout llView2, @NonNull Button mergeCallBtn, @NonNull Button muteBtn,
            @NonNull Button recordBtn, @NonNull RelativeLayout rlSourceOne,
            @NonNull RelativeLayout rlSourceThree, @NonNull RelativeLayout rlSourceTwo,
            @NonNull RelativeLayout rrIncomingLayout, @NonNull Button speakerBtn,
            @NonNull TextView textDisplayName, @NonNull TextView textDuration,
            @NonNull TextView textMobileNumber, @NonNull TextView textStatus,
            @NonNull ImageView txtDestination) {
        // Plain field assignment: no view is changed here, and the views remain owned by the
        // inflated tree.
        this.rootView = rootView;
        this.addCallBtn = addCallBtn;
        this.anim1 = anim1;
        this.buttonHangup = buttonHangup;
        this.coReceiveCall = coReceiveCall;
        this.commonview = commonview;
        this.drContactFirstLetter = drContactFirstLetter;
        this.drContactPic = drContactPic;
        this.drKeyBack = drKeyBack;
        this.drKeyEight = drKeyEight;
        this.drKeyFive = drKeyFive;
        this.drKeyFour = drKeyFour;
        this.drKeyGrid1 = drKeyGrid1;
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
        this.hide = hide;
        this.holdBtn = holdBtn;
        this.imageBackground = imageBackground;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.img7 = img7;
        this.img8 = img8;
        this.img9 = img9;
        this.imgFacebook = imgFacebook;
        this.imgGoogle = imgGoogle;
        this.imgLinkedIn = imgLinkedIn;
        this.keyPadBtn = keyPadBtn;
        this.llAnim1 = llAnim1;
        this.llAnim2 = llAnim2;
        this.llCallMearge = llCallMearge;
        this.llView1 = llView1;
        this.llView2 = llView2;
        this.mergeCallBtn = mergeCallBtn;
        this.muteBtn = muteBtn;
        this.recordBtn = recordBtn;
        this.rlSourceOne = rlSourceOne;
        this.rlSourceThree = rlSourceThree;
        this.rlSourceTwo = rlSourceTwo;
        this.rrIncomingLayout = rrIncomingLayout;
        this.speakerBtn = speakerBtn;
        this.textDisplayName = textDisplayName;
        this.textDuration = textDuration;
        this.textMobileNumber = textMobileNumber;
        this.textStatus = textStatus;
        this.txtDestination = txtDestination;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
     * methods without a cast. It returns the same object that was passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for when there is no parent. The root gets no layout params from a parent and is
     * not attached anywhere, so the caller must place it.
     */
    @NonNull
    public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. Passing attachToParent as true requires a
     * non-null parent, because the root is then added to it with addView.
     */
    @NonNull
    public static ActivityCallScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false while still passing parent lets LayoutInflater build
        // layout params for the new root from parent without adding it. Asked to attach, inflate
        // would return parent instead. Attaching separately below means root is always the
        // layout's own root, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_call_screen, parent, false);
        // The addView call uses the layout params created during inflation. This branch must not
        // run when parent is null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs its lookups on the newly inflated tree. If a view is missing it throws and
        // returns nothing, although the root has already been added to parent when attachToParent
        // was true.
        return bind(root);
    }

    /**
     * Builds a binding from a tree that is already inflated. Lookups run in the fixed order below,
     * and the first absent id ends the search, so only that id is reported even if several are
     * missing. A view that is present but of the wrong class raises ClassCastException instead.
     */
    @NonNull
    public static ActivityCallScreenBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the block with its id for the error below.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the error
        // code. The lines after the block can only be reached through one of these breaks, and id
        // then holds the id that failed.
        missingId: {
            // id is reassigned before every lookup so that, on a break, it names exactly the view
            // just searched for.
            id = R.id.addCallBtn;
            // ViewBindings.findChildViewById searches rootView's children and their descendants,
            // not rootView itself. It returns null when rootView is not a ViewGroup or nothing
            // matches. Its generic result is cast on assignment to the local variable's type.
            Button addCallBtn = ViewBindings.findChildViewById(rootView, id);
            // A null result means no view below the root carries this id. The break leaves the
            // block with id still set to R.id.addCallBtn.
            if (addCallBtn == null) {
                break missingId;
            }

            id = R.id.anim1;
            LinearLayout anim1 = ViewBindings.findChildViewById(rootView, id);
            if (anim1 == null) {
                break missingId;
            }

            id = R.id.buttonHangup;
            ImageView buttonHangup = ViewBindings.findChildViewById(rootView, id);
            if (buttonHangup == null) {
                break missingId;
            }

            id = R.id.coReceiveCall;
            ConstraintLayout coReceiveCall = ViewBindings.findChildViewById(rootView, id);
            if (coReceiveCall == null) {
                break missingId;
            }

            id = R.id.commonview;
            LinearLayout commonview = ViewBindings.findChildViewById(rootView, id);
            if (commonview == null) {
                break missingId;
            }

            id = R.id.drContactFirstLetter;
            TextView drContactFirstLetter = ViewBindings.findChildViewById(rootView, id);
            if (drContactFirstLetter == null) {
                break missingId;
            }

            // The assignment casts to CircularImageView. If the layout puts a different view class
            // under this id, the lookup finds it but the assignment throws ClassCastException
            // rather than the missing-view error.
            id = R.id.drContactPic;
            CircularImageView drContactPic = ViewBindings.findChildViewById(rootView, id);
            if (drContactPic == null) {
                break missingId;
            }

            // Only an ImageButton or a subclass passes here. A plain ImageView under the same id
            // would fail with ClassCastException.
            id = R.id.drKeyBack;
            ImageButton drKeyBack = ViewBindings.findChildViewById(rootView, id);
            if (drKeyBack == null) {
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

            id = R.id.drKeyGrid1;
            LinearLayout drKeyGrid1 = ViewBindings.findChildViewById(rootView, id);
            if (drKeyGrid1 == null) {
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

            // Looked up as TextView, unlike the neighbouring digit keys. A Button under this id
            // would still pass, because Button extends TextView.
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

            // Any view that extends EditText also satisfies this lookup.
            id = R.id.drPhoneNumber;
            EditText drPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (drPhoneNumber == null) {
                break missingId;
            }

            id = R.id.hide;
            LinearLayout hide = ViewBindings.findChildViewById(rootView, id);
            if (hide == null) {
                break missingId;
            }

            id = R.id.holdBtn;
            Button holdBtn = ViewBindings.findChildViewById(rootView, id);
            if (holdBtn == null) {
                break missingId;
            }

            id = R.id.imageBackground;
            ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageBackground == null) {
                break missingId;
            }

            // The nine numbered images are checked one by one. If the layout drops, say, img5,
            // bind stops there with id set to R.id.img5, even though img1 to img4 were found.
            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = ViewBindings.findChildViewById(rootView, id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img5;
            ImageView img5 = ViewBindings.findChildViewById(rootView, id);
            if (img5 == null) {
                break missingId;
            }

            id = R.id.img6;
            ImageView img6 = ViewBindings.findChildViewById(rootView, id);
            if (img6 == null) {
                break missingId;
            }

            id = R.id.img7;
            ImageView img7 = ViewBindings.findChildViewById(rootView, id);
            if (img7 == null) {
                break missingId;
            }

            id = R.id.img8;
            ImageView img8 = ViewBindings.findChildViewById(rootView, id);
            if (img8 == null) {
                break missingId;
            }

            id = R.id.img9;
            ImageView img9 = ViewBindings.findChildViewById(rootView, id);
            if (img9 == null) {
                break missingId;
            }

            id = R.id.imgFacebook;
            ImageView imgFacebook = ViewBindings.findChildViewById(rootView, id);
            if (imgFacebook == null) {
                break missingId;
            }

            id = R.id.imgGoogle;
            ImageView imgGoogle = ViewBindings.findChildViewById(rootView, id);
            if (imgGoogle == null) {
                break missingId;
            }

            id = R.id.imgLinkedIn;
            ImageView imgLinkedIn = ViewBindings.findChildViewById(rootView, id);
            if (imgLinkedIn == null) {
                break missingId;
            }

            id = R.id.keyPadBtn;
            Button keyPadBtn = ViewBindings.findChildViewById(rootView, id);
            if (keyPadBtn == null) {
                break missingId;
            }

            id = R.id.llAnim1;
            LinearLayout llAnim1 = ViewBindings.findChildViewById(rootView, id);
            if (llAnim1 == null) {
                break missingId;
            }

            id = R.id.llAnim2;
            LinearLayout llAnim2 = ViewBindings.findChildViewById(rootView, id);
            if (llAnim2 == null) {
                break missingId;
            }

            // The id name must match this spelling exactly. R.id.llCallMearge resolves only if the
            // layout declares the same id.
            id = R.id.llCallMearge;
            LinearLayout llCallMearge = ViewBindings.findChildViewById(rootView, id);
            if (llCallMearge == null) {
                break missingId;
            }

            id = R.id.llView1;
            LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
            if (llView1 == null) {
                break missingId;
            }

            id = R.id.llView2;
            LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
            if (llView2 == null) {
                break missingId;
            }

            id = R.id.mergeCallBtn;
            Button mergeCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (mergeCallBtn == null) {
                break missingId;
            }

            id = R.id.muteBtn;
            Button muteBtn = ViewBindings.findChildViewById(rootView, id);
            if (muteBtn == null) {
                break missingId;
            }

            id = R.id.recordBtn;
            Button recordBtn = ViewBindings.findChildViewById(rootView, id);
            if (recordBtn == null) {
                break missingId;
            }

            id = R.id.rlSourceOne;
            RelativeLayout rlSourceOne = ViewBindings.findChildViewById(rootView, id);
            if (rlSourceOne == null) {
                break missingId;
            }

            id = R.id.rlSourceThree;
            RelativeLayout rlSourceThree = ViewBindings.findChildViewById(rootView, id);
            if (rlSourceThree == null) {
                break missingId;
            }

            id = R.id.rlSourceTwo;
            RelativeLayout rlSourceTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlSourceTwo == null) {
                break missingId;
            }

            id = R.id.rrIncomingLayout;
            RelativeLayout rrIncomingLayout = ViewBindings.findChildViewById(rootView, id);
            if (rrIncomingLayout == null) {
                break missingId;
            }

            id = R.id.speakerBtn;
            Button speakerBtn = ViewBindings.findChildViewById(rootView, id);
            if (speakerBtn == null) {
                break missingId;
            }

            id = R.id.textDisplayName;
            TextView textDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (textDisplayName == null) {
                break missingId;
            }

            id = R.id.textDuration;
            TextView textDuration = ViewBindings.findChildViewById(rootView, id);
            if (textDuration == null) {
                break missingId;
            }

            id = R.id.textMobileNumber;
            TextView textMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (textMobileNumber == null) {
                break missingId;
            }

            id = R.id.textStatus;
            TextView textStatus = ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            // Last lookup. Passing it means every required view exists and has a compatible type.
            id = R.id.txtDestination;
            ImageView txtDestination = ViewBindings.findChildViewById(rootView, id);
            if (txtDestination == null) {
                break missingId;
            }

            // The cast to RelativeLayout runs only after all lookups succeed, so a layout whose
            // root is another class throws ClassCastException here rather than the missing-view
            // error. The arguments follow the constructor's parameter order one for one.
            return new ActivityCallScreenBinding((RelativeLayout) rootView, addCallBtn, anim1,
                    buttonHangup, coReceiveCall, commonview, drContactFirstLetter, drContactPic,
                    drKeyBack, drKeyEight, drKeyFive, drKeyFour, drKeyGrid1, drKeyNine, drKeyOne,
                    drKeyPound, drKeySeven, drKeySix, drKeyStar, drKeyThree, drKeyTwo, drKeyZero,
                    drPhoneNumber, hide, holdBtn, imageBackground, img1, img2, img3, img4, img5,
                    img6, img7, img8, img9, imgFacebook, imgGoogle, imgLinkedIn, keyPadBtn, llAnim1,
                    llAnim2, llCallMearge, llView1, llView2, mergeCallBtn, muteBtn, recordBtn,
                    rlSourceOne, rlSourceThree, rlSourceTwo, rrIncomingLayout, speakerBtn,
                    textDisplayName, textDuration, textMobileNumber, textStatus, txtDestination);
        }
        // getResourceName turns the numeric id into its full name in package:type/entry form, so a
        // missing holdBtn gives a message ending in id/holdBtn. It throws
        // Resources.NotFoundException if these resources don't know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception signals that a required view is absent, and the caller receives no partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
