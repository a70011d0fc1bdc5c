/*
 * Gives typed access to the call_recording layout, which has eighteen child views: eight
 * ImageViews and ten TextViews under a ConstraintLayout root. inflate creates the tree from
 * R.layout.call_recording and hands its root to bind. bind looks up each child in a fixed order
 * and either returns a fully populated instance or throws naming the first ID it could not find.
 * An instance is therefore never partly filled. Callers read the public fields to set text and
 * listeners, and put getRoot() on screen.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlato.phonecallerid.R;

public final class CallRecordingBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, whose ConstraintLayout return type saves callers a cast from
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The eight ImageView fields come first, then the ten TextView fields. Each is final and
     * non-null once bind returns, so callers can use it without null checks.
     */
    @NonNull
    public final ImageView imageButton4;

    @NonNull
    public final ImageView ivAddcall;

    @NonNull
    public final ImageView ivChangeSIM;

    @NonNull
    public final ImageView ivContact;

    @NonNull
    public final ImageView ivEndcall;

    @NonNull
    public final ImageView ivKeypad;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final ImageView ivRecord;

    /**
     * From here on the fields are TextViews, each matched by bind to its own layout ID, such as
     * tv_Alphabet for tvAlphabet.
     */
    @NonNull
    public final TextView tvAddcall;

    @NonNull
    public final TextView tvAlphabet;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvChangeSIM;

    @NonNull
    public final TextView tvKeypad;

    @NonNull
    public final TextView tvMute;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvRecord;

    @NonNull
    public final TextView tvSpeaker;

    /**
     * Private, so instances come only from bind. The parameter order must match the argument order
     * of the new call in bind, because many arguments share a type and a swap would still compile.
     */
    private CallRecordingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageButton4,
            @NonNull ImageView ivAddcall, @NonNull ImageView ivChangeSIM, @NonNull ImageView ivContact,
            @NonNull ImageView ivEndcall, @NonNull ImageView ivKeypad, @NonNull ImageView ivMute,
            @NonNull ImageView ivRecord, @NonNull TextView tvAddcall, @NonNull TextView tvAlphabet,
            @NonNull TextView tvCall, @NonNull TextView tvChangeSIM, @NonNull TextView tvKeypad,
            @NonNull TextView tvMute, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvRecord, @NonNull TextView tvSpeaker) {
        this.rootView = rootView;
        this.imageButton4 = imageButton4;
        this.ivAddcall = ivAddcall;
        this.ivChangeSIM = ivChangeSIM;
        this.ivContact = ivContact;
        this.ivEndcall = ivEndcall;
        this.ivKeypad = ivKeypad;
        this.ivMute = ivMute;
        this.ivRecord = ivRecord;
        this.tvAddcall = tvAddcall;
        this.tvAlphabet = tvAlphabet;
        this.tvCall = tvCall;
        this.tvChangeSIM = tvChangeSIM;
        this.tvKeypad = tvKeypad;
        this.tvMute = tvMute;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvRecord = tvRecord;
        this.tvSpeaker = tvSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallRecordingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. Passing parent lets the root's layout_ attributes become
        // proper LayoutParams, and returning the root instead of parent keeps bind's input the
        // inflated tree.
        View root = inflater.inflate(R.layout.call_recording, parent, false);
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallRecordingBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one breaks out and is reported by its ID.
        int id;
        // id is set before every lookup, so a break carries out the ID that failed. With eighteen
        // checks in order, the first absent one wins: if iv_mute and tv_speaker were both missing,
        // the message would name iv_mute.
        missingId: {
            id = R.id.imageButton4;
            ImageView imageButton4 = ViewBindings.findChildViewById(rootView, id);
            if (imageButton4 == null) {
                break missingId;
            }

            id = R.id.iv_addcall;
            ImageView ivAddcall = ViewBindings.findChildViewById(rootView, id);
            if (ivAddcall == null) {
                break missingId;
            }

            id = R.id.iv_changeSIM;
            ImageView ivChangeSIM = ViewBindings.findChildViewById(rootView, id);
            if (ivChangeSIM == null) {
                break missingId;
            }

            id = R.id.iv_contact;
            ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
            if (ivContact == null) {
                break missingId;
            }

            id = R.id.iv_endcall;
            ImageView ivEndcall = ViewBindings.findChildViewById(rootView, id);
            if (ivEndcall == null) {
                break missingId;
            }

            id = R.id.iv_keypad;
            ImageView ivKeypad = ViewBindings.findChildViewById(rootView, id);
            if (ivKeypad == null) {
                break missingId;
            }

            id = R.id.iv_mute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.tv_addcall;
            TextView tvAddcall = ViewBindings.findChildViewById(rootView, id);
            if (tvAddcall == null) {
                break missingId;
            }

            id = R.id.tv_Alphabet;
            TextView tvAlphabet = ViewBindings.findChildViewById(rootView, id);
            if (tvAlphabet == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_changeSIM;
            TextView tvChangeSIM = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeSIM == null) {
                break missingId;
            }

            id = R.id.tv_keypad;
            TextView tvKeypad = ViewBindings.findChildViewById(rootView, id);
            if (tvKeypad == null) {
                break missingId;
            }

            id = R.id.tv_mute;
            TextView tvMute = ViewBindings.findChildViewById(rootView, id);
            if (tvMute == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_record;
            TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tv_speaker;
            TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeaker == null) {
                break missingId;
            }

            // This is reached only after all eighteen lookups returned views. The root element
            // must be a ConstraintLayout, or the cast throws ClassCastException.
            return new CallRecordingBinding((ConstraintLayout) rootView, imageButton4, ivAddcall, ivChangeSIM,
                    ivContact, ivEndcall, ivKeypad, ivMute, ivRecord, tvAddcall, tvAlphabet, tvCall, tvChangeSIM,
                    tvKeypad, tvMute, tvName, tvNumber, tvRecord, tvSpeaker);
        }
        // The integer ID is turned into its package:type/name resource name, so the error says
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
