/*
 * Gives typed access to the views of the dialog_delete_pet_daily_record layout. inflate builds the
 * layout and passes its root to bind. bind resolves button_container, linear_layout,
 * primary_button, secondary_button, subtitle_text_view and title_text_view in that order. It casts
 * each one to its expected class and hands them to the private constructor. The root is cast to
 * CornerRoundLayout and stored twice, as the root and as the dialog card. When a required child is
 * absent, binding stops at the first gap and builds a message from that id's name.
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
 * Android ViewBinding for the layout file {@code dialog_delete_pet_daily_record}.
 *
 * <p>Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} to obtain an instance.
 */
public final class DialogDeletePetDailyRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot and shared with dialogCard.
     */
    @NonNull
    private final CornerRoundLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Not a separate child view: bind assigns the cast root here, so it is the same object as
     * rootView.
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
     * bind casts title_text_view to MaterialToolbar, so the layout has to declare that widget
     * class.
     */
    @NonNull
    public final MaterialToolbar titleTextView;

    /**
     * Only bind creates instances, and only once every required view has been resolved.
     */
    private DialogDeletePetDailyRecordBinding(@NonNull CornerRoundLayout rootView,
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
    public static DialogDeletePetDailyRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the view is left detached, and its root layout parameters from the XML
        // are not applied for any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeletePetDailyRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout root; parent still lets the inflater
        // create matching layout parameters for it.
        View root = inflater.inflate(R$layout.dialog_delete_pet_daily_record, parent, false);
        // parent has to be non-null on this branch, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeletePetDailyRecordBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup, so on failure it identifies the missing view.
        int id;
        // A break from any null check lands after this block, and the constructor is skipped.
        missingId: {
            id = R$id.button_container;
            LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            // Fails with a ClassCastException when the inflated root is not a CornerRoundLayout.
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

            return new DialogDeletePetDailyRecordBinding((CornerRoundLayout) rootView, buttonContainer,
                    dialogCard, linearLayout, primaryButton, secondaryButton, subtitleTextView,
                    titleTextView);
        }
        // Reports the first missing child. For example, if both secondary_button and
        // subtitle_text_view are absent, the break happens at the fourth lookup, so id holds
        // R$id.secondary_button and only that name appears.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
