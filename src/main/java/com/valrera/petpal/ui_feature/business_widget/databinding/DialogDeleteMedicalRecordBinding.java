/*
 * Gives typed access to the views of the dialog_delete_medical_record layout. inflate builds the
 * view tree and delegates to bind. bind finds six children by id in a fixed order, casts each to
 * its widget class and passes them with the root to the private constructor. Here the title is a
 * plain TextView, not the toolbar that the other dialogs use. The root view is reused as the
 * dialog card, so it has to be a CornerRoundLayout. The first missing child aborts binding, and
 * its resource name goes into the error message.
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
import com.google.android.material.button.MaterialButton;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Android ViewBinding for the layout file {@code dialog_delete_medical_record}.
 *
 * <p>Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} to obtain an instance.
 */
public final class DialogDeleteMedicalRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as dialogCard.
     */
    @NonNull
    private final CornerRoundLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Filled by casting the root view, so no separate dialog_card child is looked up.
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
     * A plain TextView here; bind casts the title_text_view view only to TextView, so any TextView
     * subclass in the layout fits.
     */
    @NonNull
    public final TextView titleTextView;

    /**
     * Private: instances exist only after bind has found every required view.
     */
    private DialogDeleteMedicalRecordBinding(@NonNull CornerRoundLayout rootView,
            @NonNull LinearLayout buttonContainer, @NonNull CornerRoundLayout dialogCard,
            @NonNull LinearLayout linearLayout, @NonNull MaterialButton primaryButton,
            @NonNull MaterialButton secondaryButton, @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView) {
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
    public static DialogDeleteMedicalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned unattached and its root layout parameters
        // are not built for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteMedicalRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned value as the layout root; if the inflater
        // attached it, the parent would come back and the cast in bind would apply to the wrong
        // view.
        View root = inflater.inflate(R$layout.dialog_delete_medical_record, parent, false);
        // When this is true, parent must not be null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteMedicalRecordBinding bind(@NonNull View rootView) {
        // Updated before each lookup; after a break it still holds the id that came back null.
        int id;
        // Breaking out of this block skips the constructor and leads to the error path.
        missingId: {
            id = R$id.button_container;
            LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            // A root of any other class than CornerRoundLayout fails this cast.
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
            TextView titleTextView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (titleTextView == null) {
                break missingId;
            }

            return new DialogDeleteMedicalRecordBinding((CornerRoundLayout) rootView, buttonContainer,
                    dialogCard, linearLayout, primaryButton, secondaryButton, subtitleTextView,
                    titleTextView);
        }
        // Builds the message from the name of the failed id. For example, if linear_layout is
        // missing, button_container resolves first, id is left at R$id.linear_layout, and binding
        // reports that view.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
