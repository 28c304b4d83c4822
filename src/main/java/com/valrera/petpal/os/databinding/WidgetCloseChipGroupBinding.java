/*
 * Binds the widget_close_chip_group layout: a ConstraintLayout root with a FlexboxLayout
 * chipContainer, a sample CloseChip, a title row with its text and trash icon, done and delete-all
 * text buttons, and a divider. inflate builds the layout and hands the root to bind. bind fetches
 * all eight children in a fixed order and either builds the binding or throws naming the first
 * absent id. Every field is final and set once from bind.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.widget.chip.CloseChip;
import com.google.android.flexbox.FlexboxLayout;

import unnamed.MediaAuditUtilsKt;

public final class WidgetCloseChipGroupBinding implements ViewBinding {
    @NonNull
    public final FlexboxLayout chipContainer;

    @NonNull
    public final TextView deleteAllButton;

    /**
     * Held as a plain View, so any view type at this id is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView doneButton;

    @NonNull
    public final CloseChip sampleChip;

    @NonNull
    public final LinearLayout titleContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView trashIcon;

    @NonNull
    private final ConstraintLayout rootView;

    private WidgetCloseChipGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout chipContainer, @NonNull TextView deleteAllButton,
            @NonNull View divider, @NonNull TextView doneButton, @NonNull CloseChip sampleChip,
            @NonNull LinearLayout titleContainer, @NonNull TextView titleText,
            @NonNull ImageView trashIcon) {
        this.rootView = rootView;
        this.chipContainer = chipContainer;
        this.deleteAllButton = deleteAllButton;
        this.divider = divider;
        this.doneButton = doneButton;
        this.sampleChip = sampleChip;
        this.titleContainer = titleContainer;
        this.titleText = titleText;
        this.trashIcon = trashIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCloseChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCloseChipGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the manual add below keeps bind working on the
        // inflated root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_close_chip_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCloseChipGroupBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // Lookups run in resource-name order, and the first null breaks out with id still naming
        // it. With both doneButton and trashIcon missing, only doneButton is reported.
        missingId: {
            id = R.id.chipContainer;
            FlexboxLayout chipContainer = (FlexboxLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (chipContainer == null) {
                break missingId;
            }

            id = R.id.deleteAllButton;
            TextView deleteAllButton = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (deleteAllButton == null) {
                break missingId;
            }

            id = R.id.divider;
            // No cast here, since divider is kept as a View.
            View divider = MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (divider == null) {
                break missingId;
            }

            id = R.id.doneButton;
            TextView doneButton = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (doneButton == null) {
                break missingId;
            }

            id = R.id.sampleChip;
            // The sampleChip view must be a CloseChip or a subclass, or the cast throws
            // ClassCastException before the null check.
            CloseChip sampleChip = (CloseChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (sampleChip == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            LinearLayout titleContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.trashIcon;
            ImageView trashIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (trashIcon == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. The argument order must match the constructor,
            // where deleteAllButton, doneButton and titleText share the TextView type and could be
            // swapped without a compile error.
            return new WidgetCloseChipGroupBinding((ConstraintLayout) rootView, chipContainer,
                    deleteAllButton, divider, doneButton, sampleChip, titleContainer, titleText,
                    trashIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached through a break, so the message names the first absent view in lookup
        // order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
