/*
 * Binds the views of the dialog_teen_mode_agreement_confirm layout to typed final fields. inflate
 * builds the tree and delegates to bind, which can also take an already inflated root. bind finds
 * six children by id in a fixed order and reports the first missing one by resource name. It
 * constructs the binding only when all six are present. The root must be a CornerRoundLayout and
 * doubles as dialogCard. The field named titleTextView holds a MaterialToolbar, not a TextView.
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
import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class DialogTeenModeAgreementConfirmBinding implements ViewBinding {
    /**
     * Identical to dialogCard, because bind passes the same cast root into both constructor slots.
     */
    @NonNull
    private final CornerRoundLayout rootView;

    @NonNull
    public final LinearLayout buttonContainer;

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
     * Typed as MaterialToolbar despite its name, matching the cast in bind.
     */
    @NonNull
    public final MaterialToolbar titleTextView;

    private DialogTeenModeAgreementConfirmBinding(@NonNull CornerRoundLayout rootView,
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
    public static DialogTeenModeAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTeenModeAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only supplies layout params. The addView below
        // does the attaching, which keeps the root passed to bind the inflated view rather than
        // the parent.
        View root = inflater.inflate(R.layout.dialog_teen_mode_agreement_confirm, parent, false);
        // Precondition: a null parent with attachToParent true makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTeenModeAgreementConfirmBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Every break follows an assignment to id, so after the block id names the first child
        // that findViewInChildren could not find. For example, if only secondary_button is absent,
        // the message names R.id.secondary_button.
        missingId: {
            id = R.id.button_container;
            LinearLayout buttonContainer = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (buttonContainer == null) {
                break missingId;
            }

            // Taken from the root rather than searched for. A root of another class fails here
            // with a ClassCastException instead of through the missing-view report.
            CornerRoundLayout dialogCard = (CornerRoundLayout) rootView;

            id = R.id.linear_layout;
            LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.primary_button;
            MaterialButton primaryButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            MaterialButton secondaryButton = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.subtitle_text_view;
            TextView subtitleTextView = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (subtitleTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            // The view under title_text_view must be a MaterialToolbar, or this cast throws before
            // the null check.
            MaterialToolbar titleTextView = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (titleTextView == null) {
                break missingId;
            }

            return new DialogTeenModeAgreementConfirmBinding((CornerRoundLayout) rootView,
                    buttonContainer, dialogCard, linearLayout, primaryButton, secondaryButton,
                    subtitleTextView, titleTextView);
        }
        // Runs only after a break. The message carries the resource name from
        // getResources().getResourceName, not the raw integer id.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
