/*
 * Gives typed access to the views of the dialog_delete_contact_confirm layout. The inflate
 * overloads inflate the layout and forward its root to bind. bind resolves five children by id in
 * order (button_container, primary_button, secondary_button, subtitle_text_view, title_text_view),
 * casts each one and passes them to the private constructor. Unlike the other dialogs that sit
 * beside it, this layout has no linear_layout child. The root doubles as the dialog card and must
 * be a CornerRoundLayout. A missing child ends binding with a message naming its id.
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
 * Android ViewBinding for the layout file {@code dialog_delete_contact_confirm}.
 *
 * <p>Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
 * {@link #bind(View)} to obtain an instance.
 */
public final class DialogDeleteContactConfirmBinding implements ViewBinding {
    /**
     * Layout root exposed through getRoot; the same reference is stored in dialogCard.
     */
    @NonNull
    private final CornerRoundLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * Set from the cast root view rather than a child lookup, so it is identical to rootView.
     */
    @NonNull
    public final CornerRoundLayout dialogCard;

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final MaterialButton secondaryButton;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Must be a MaterialToolbar in the layout, because bind casts the title_text_view view to that
     * class.
     */
    @NonNull
    public final MaterialToolbar titleTextView;

    /**
     * Only bind calls this, once each lookup has returned a non-null view.
     */
    private DialogDeleteContactConfirmBinding(@NonNull CornerRoundLayout rootView,
            @NonNull LinearLayout buttonContainer, @NonNull CornerRoundLayout dialogCard,
            @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
            @NonNull TextView subtitleTextView, @NonNull MaterialToolbar titleTextView) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.dialogCard = dialogCard;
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
    public static DialogDeleteContactConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without container-specific layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteContactConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflater returns the layout root itself; attaching,
        // when requested, is done separately by addView.
        View root = inflater.inflate(R$layout.dialog_delete_contact_confirm, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeleteContactConfirmBinding bind(@NonNull View rootView) {
        // Tracks the id currently being looked up so the error path can report it.
        int id;
        // Any null lookup leaves this block early; falling through to the return means all five
        // views exist.
        missingId: {
            id = R$id.button_container;
            LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            // Throws a ClassCastException if the layout root is not a CornerRoundLayout.
            CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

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

            return new DialogDeleteContactConfirmBinding((CornerRoundLayout) rootView,
                    buttonContainer, dialogCard, primaryButton, secondaryButton, subtitleTextView,
                    titleTextView);
        }
        // Resolves the last attempted id to its name. For example, with subtitle_text_view absent,
        // the first three lookups succeed, id is left at R$id.subtitle_text_view, and that name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        ExceptionThrower.throwException("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
