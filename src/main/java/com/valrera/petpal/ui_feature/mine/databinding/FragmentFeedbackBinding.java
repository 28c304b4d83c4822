/*
 * Gives a feedback screen typed, final references to its submit button, type chips, description
 * field, image picker, photo editor, toolbar and spacer, all taken from one inflated layout. Both
 * inflate overloads inflate the layout and pass its root to bind. Bind looks up each child by id
 * and is the only caller of the private constructor. It stops at the first child it cannot find
 * and reports that child's resource name, so a binding object exists only when all seven children
 * were found.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentFeedbackBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, the ViewBinding accessor that a host uses to
     * install the whole layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final ChipGroup chipGroupTypes;

    @NonNull
    public final TextInputEditText etDescription;

    @NonNull
    public final FrameLayout imagePicker;

    @NonNull
    public final PhotoEditorView photoEditor;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final Space top;

    private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
            @NonNull ChipGroup chipGroupTypes, @NonNull TextInputEditText etDescription,
            @NonNull FrameLayout imagePicker, @NonNull PhotoEditorView photoEditor,
            @NonNull MaterialToolbar toolbar, @NonNull Space top) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.chipGroupTypes = chipGroupTypes;
        this.etDescription = etDescription;
        this.imagePicker = imagePicker;
        this.photoEditor = photoEditor;
        this.toolbar = toolbar;
        this.top = top;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent and no attachment, so the inflated root gets no layout
     * params from a parent.
     */
    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards means the parent can still supply
        // layout params while bind always receives the inflated root. With true, LayoutInflater
        // would return the parent instead of the root.
        View root = inflater.inflate(R$layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        // Labeled block: each failed lookup breaks out with id still set to the child that was
        // missing, and only full success returns from inside it.
        missingId: {
            id = R$id.btn_submit;
            // A null result is treated as a missing child. A view with this id but of another type
            // fails the cast with ClassCastException instead of being reported as missing.
            Button btnSubmit = (Button) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R$id.chip_group_types;
            ChipGroup chipGroupTypes = (ChipGroup) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (chipGroupTypes == null) {
                break missingId;
            }

            id = R$id.et_description;
            TextInputEditText etDescription = (TextInputEditText) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (etDescription == null) {
                break missingId;
            }

            id = R$id.image_picker;
            FrameLayout imagePicker = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (imagePicker == null) {
                break missingId;
            }

            id = R$id.photo_editor;
            PhotoEditorView photoEditor = (PhotoEditorView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (photoEditor == null) {
                break missingId;
            }

            id = R$id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }

            id = R$id.top;
            Space top = (Space) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (top == null) {
                break missingId;
            }

            // Requires the layout's root to be a ConstraintLayout, otherwise the cast throws.
            return new FragmentFeedbackBinding((ConstraintLayout) rootView, btnSubmit, chipGroupTypes, etDescription, imagePicker, photoEditor, toolbar, top);
        }
        // id holds the last value assigned before the break. For example, if the toolbar lookup
        // returns null, id equals R$id.toolbar and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
