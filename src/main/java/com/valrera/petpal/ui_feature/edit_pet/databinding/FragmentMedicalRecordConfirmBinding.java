/*
 * Turns the medical-record confirm layout into typed references to its toolbar, file preview card,
 * form card, and a bottom action bar with delete and save buttons, all under a ConstraintLayout
 * root. The inflate overloads build the view tree and hand its root to bind. bind resolves all six
 * views by ID and only then calls the private constructor. A missing view stops the chain at the
 * first failed lookup, and that ID is reported.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordFilePreviewCard;
import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordFormCard;
import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMedicalRecordConfirmBinding implements ViewBinding {
    public final LinearLayout bottomActions;
    public final MaterialButton btnDelete;
    public final MaterialButton btnSave;
    public final MedicalRecordFilePreviewCard filePreviewCard;
    public final MedicalRecordFormCard formCard;
    private final ConstraintLayout rootView;
    public final MaterialToolbar topbar;

    /**
     * Reachable only from bind after all six lookups succeeded, so every field is non-null. Adding
     * a view means adding a parameter here and a lookup step in bind.
     */
    private FragmentMedicalRecordConfirmBinding(ConstraintLayout rootView, LinearLayout bottomActions, MaterialButton btnDelete, MaterialButton btnSave, MedicalRecordFilePreviewCard filePreviewCard, MedicalRecordFormCard formCard, MaterialToolbar topbar) {
        this.rootView = rootView;
        this.bottomActions = bottomActions;
        this.btnDelete = btnDelete;
        this.btnSave = btnSave;
        this.filePreviewCard = filePreviewCard;
        this.formCard = formCard;
        this.topbar = topbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached. With a null root the inflater also has no
     * parent from which to build layout params for the root element.
     */
    public static FragmentMedicalRecordConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment happens after inflation through addView, so attachToParent true needs a non-null
     * parent, or addView throws NullPointerException.
     */
    public static FragmentMedicalRecordConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_medical_record_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMedicalRecordConfirmBinding bind(View rootView) {
        // Lookup order is bottom_actions, btn_delete, btn_save, file_preview_card, form_card,
        // topbar. id keeps the last ID tried, so if btn_save is absent the report names btn_save,
        // and the card and toolbar lookups are skipped.
        int id = R.id.bottom_actions;
        LinearLayout bottomActions = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (bottomActions != null) {
            id = R.id.btn_delete;
            MaterialButton btnDelete = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (btnDelete != null) {
                id = R.id.btn_save;
                MaterialButton btnSave = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (btnSave != null) {
                    id = R.id.file_preview_card;
                    MedicalRecordFilePreviewCard filePreviewCard = (MedicalRecordFilePreviewCard) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (filePreviewCard != null) {
                        id = R.id.form_card;
                        MedicalRecordFormCard formCard = (MedicalRecordFormCard) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (formCard != null) {
                            id = R.id.topbar;
                            MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                            if (topbar != null) {
                                // rootView is cast to ConstraintLayout only on this success path,
                                // so a wrong root type shows up as ClassCastException, not as a
                                // missing-view report.
                                return new FragmentMedicalRecordConfirmBinding((ConstraintLayout) rootView, bottomActions, btnDelete, btnSave, filePreviewCard, formCard, topbar);
                            }
                        }
                    }
                }
            }
        }
        // The message names the failed view through getResourceName. Should throwMessage return,
        // bind returns null, and the inflate overloads pass that null on to their callers.
        EmptyIteratorThrower.throwMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
