/*
 * Gives typed access to the views of the dialog_delete_pet layout: title, subtitle, primary and
 * secondary buttons, and the layouts that hold them. Both inflate overloads produce the layout
 * root and give it to bind. bind checks six child ids one after another, casts each result and
 * builds the binding through the private constructor. The root view is also the dialog card and
 * must be a CornerRoundLayout. If a child cannot be found, bind stops there and reports that id's
 * resource name.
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
 * Android ViewBinding for the layout file {@code dialog_delete_pet}.
 *
 * <p>Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} to obtain an instance.
 */
public final class DialogDeletePetBinding implements ViewBinding {
    /**
     * Layout root; dialogCard points at the same instance.
     */
    @NonNull
    private final CornerRoundLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Taken from the root by a cast in bind, not by an id lookup.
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
     * The layout's title_text_view must be a MaterialToolbar or bind fails on the cast.
     */
    @NonNull
    public final MaterialToolbar titleTextView;

    /**
     * Reached only from bind, after all six lookups have produced non-null views.
     */
    private DialogDeletePetBinding(@NonNull CornerRoundLayout rootView,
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
    public static DialogDeletePetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and its root layout parameters are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeletePetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that the returned view is the layout root that bind expects; any
        // attaching happens through the explicit addView.
        View root = inflater.inflate(R$layout.dialog_delete_pet, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeletePetBinding bind(@NonNull View rootView) {
        // Keeps the id of the most recent lookup for use in the error message.
        int id;
        // Each failed lookup jumps past the constructor to the code after this block.
        missingId: {
            id = R$id.button_container;
            LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            // The layout's root must be a CornerRoundLayout, or this line throws a
            // ClassCastException.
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

            return new DialogDeletePetBinding((CornerRoundLayout) rootView, buttonContainer, dialogCard,
                    linearLayout, primaryButton, secondaryButton, subtitleTextView, titleTextView);
        }
        // Names the view whose lookup failed. For example, if title_text_view is missing, the
        // first five lookups pass, id remains R$id.title_text_view, and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
