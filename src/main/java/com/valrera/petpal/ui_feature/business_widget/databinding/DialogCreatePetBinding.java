/*
 * Gives typed access to the views of the dialog_create_pet layout: a title, a subtitle, two
 * buttons and their containers. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by id in a fixed order, casts it to the expected widget
 * class and hands them all to the private constructor. The root itself serves as the dialog card,
 * so it must be a CornerRoundLayout. If any required child is missing, bind stops at the first one
 * and builds an error message from that view's resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Android ViewBinding for the layout file {@code dialog_create_pet}.
 *
 * <p>Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} to obtain an instance.
 */
public final class DialogCreatePetBinding implements ViewBinding {
    /**
     * The inflated layout root, returned by getRoot; dialogCard holds the same object.
     */
    @NonNull
    private final CornerRoundLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Not found by id: bind casts the root view itself, so this field and getRoot always refer to
     * one instance.
     */
    @NonNull
    public final CornerRoundLayout dialogCard;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * bind requires the view with id title_text_view to be a MaterialToolbar; any other widget
     * class there fails the cast with a ClassCastException.
     */
    @NonNull
    public final MaterialToolbar titleTextView;

    /**
     * Private, so the only way to get an instance is through bind, after every required view has
     * been found; all references are final.
     */
    private DialogCreatePetBinding(@NonNull CornerRoundLayout rootView,
            @NonNull LinearLayout buttonContainer, @NonNull CornerRoundLayout dialogCard,
            @NonNull LinearLayout linearLayout, @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton, @NonNull TextView subtitleTextView,
            @NonNull MaterialToolbar titleTextView) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.dialogCard = dialogCard;
        this.linearLayout = linearLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public CornerRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreatePetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout parameters from the XML are not resolved against
        // a container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreatePetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, because inflating with attach true would
        // return the parent rather than the layout root that bind needs; parent here only supplies
        // the root's layout parameters.
        View root = inflater.inflate(R$layout.dialog_create_pet, parent, false);
        // parent must be non-null when attachToParent is true, otherwise this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreatePetBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names the view that was missing.
        int id;
        // A null lookup breaks out of this labeled block to the error path below; reaching the
        // return inside means all six lookups succeeded.
        missingId: {
            id = R$id.button_container;
            LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            // The root is cast, not searched for; a layout whose root is not a CornerRoundLayout
            // throws a ClassCastException here.
            CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

            id = R$id.linear_layout;
            LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (linearLayout == null) {
                break missingId;
            }

            id = R$id.primary_button;
            MaterialButton primaryButton = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (primaryButton == null) {
                break missingId;
            }

            id = R$id.secondary_button;
            MaterialButton secondaryButton = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R$id.subtitle_text_view;
            TextView subtitleTextView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R$id.title_text_view;
            MaterialToolbar titleTextView = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (titleTextView == null) {
                break missingId;
            }

            return new DialogCreatePetBinding((CornerRoundLayout) rootView, buttonContainer, dialogCard,
                    linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView);
        }
        // Turns the failing id into its resource name. For example, if primary_button is absent,
        // id still holds R$id.primary_button from the third lookup, so the message names that view
        // and not a later one.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
