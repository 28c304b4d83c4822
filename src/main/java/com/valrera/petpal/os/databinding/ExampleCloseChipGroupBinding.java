/*
 * Holds typed references to the views of the example_close_chip_group layout: a ConstraintLayout
 * root with a CloseChipGroup and four buttons. The inflate overloads create the layout and pass it
 * to bind. bind looks up each required child in turn and either builds the binding or throws,
 * naming the first id it could not find. All fields are final and set once, so callers read views
 * straight from the binding instead of repeating lookups.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.valrera.petpal.os.widget.chip.CloseChipGroup;

import unnamed.MediaAuditUtilsKt;

public final class ExampleCloseChipGroupBinding implements ViewBinding {
    @NonNull
    public final Button addChipButton;

    @NonNull
    public final Button clearAllButton;

    @NonNull
    public final CloseChipGroup closeChipGroup;

    @NonNull
    public final Button setChipsButton;

    @NonNull
    public final Button toggleEditButton;

    @NonNull
    private final ConstraintLayout rootView;

    private ExampleCloseChipGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button addChipButton,
            @NonNull Button clearAllButton,
            @NonNull CloseChipGroup closeChipGroup,
            @NonNull Button setChipsButton,
            @NonNull Button toggleEditButton) {
        this.rootView = rootView;
        this.addChipButton = addChipButton;
        this.clearAllButton = clearAllButton;
        this.closeChipGroup = closeChipGroup;
        this.setChipsButton = setChipsButton;
        this.toggleEditButton = toggleEditButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExampleCloseChipGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExampleCloseChipGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false even when the caller asked to attach. Passing the
        // parent still lets the inflater build layout params, and the add below attaches the view,
        // so bind always receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.example_close_chip_group, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExampleCloseChipGroupBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id still set, so a missing clearAllButton leaves id at
        // R.id.clearAllButton and the later lookups never run.
        missingId: {
            id = R.id.addChipButton;
            Button addChipButton = (Button) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (addChipButton == null) {
                break missingId;
            }

            id = R.id.clearAllButton;
            Button clearAllButton = (Button) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (clearAllButton == null) {
                break missingId;
            }

            id = R.id.closeChipGroup;
            CloseChipGroup closeChipGroup = (CloseChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (closeChipGroup == null) {
                break missingId;
            }

            id = R.id.setChipsButton;
            Button setChipsButton = (Button) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (setChipsButton == null) {
                break missingId;
            }

            id = R.id.toggleEditButton;
            Button toggleEditButton = (Button) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (toggleEditButton == null) {
                break missingId;
            }

            // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
            // ClassCastException.
            return new ExampleCloseChipGroupBinding((ConstraintLayout) rootView, addChipButton,
                    clearAllButton, closeChipGroup, setChipsButton, toggleEditButton);
        }
        // Only reached through a break, so id is the first view in lookup order that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
