/*
 * Turns the medical-record detail layout into typed references to its toolbar, preview card,
 * unscramble card area and view, and a bottom bar with edit and unscramble buttons, all under a
 * ConstraintLayout root. inflate builds the view tree from the layout resource and passes the root
 * to bind, which resolves seven views by ID one after another. The private constructor is called
 * only when every lookup succeeded. Otherwise the first missing ID is reported and nothing is
 * constructed.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordPreviewCard;
import com.valrera.petpal.ui_feature.business_widget.widget.MedicalRecordUnscrambleView;
import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMedicalRecordDetailBinding implements ViewBinding {
    public final LinearLayout bottomActions;
    public final MaterialButton btnEdit;
    public final MaterialButton btnUnscramble;
    public final MedicalRecordPreviewCard previewCard;
    private final ConstraintLayout rootView;
    public final MaterialToolbar topbar;
    public final CardView unscrambleArea;
    public final MedicalRecordUnscrambleView unscrambleView;

    /**
     * Receives only non-null views from bind. Because the fields are final, these references never
     * change for the life of this binding.
     */
    private FragmentMedicalRecordDetailBinding(ConstraintLayout rootView, LinearLayout bottomActions, MaterialButton btnEdit, MaterialButton btnUnscramble, MedicalRecordPreviewCard previewCard, MaterialToolbar topbar, CardView unscrambleArea, MedicalRecordUnscrambleView unscrambleView) {
        this.rootView = rootView;
        this.bottomActions = bottomActions;
        this.btnEdit = btnEdit;
        this.btnUnscramble = btnUnscramble;
        this.previewCard = previewCard;
        this.topbar = topbar;
        this.unscrambleArea = unscrambleArea;
        this.unscrambleView = unscrambleView;
    }

    /**
     * The same object that was passed to bind as the root, typed as ConstraintLayout so callers
     * can use it without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent and false, so the new tree stays detached and its root element gets no
     * layout params from a parent.
     */
    public static FragmentMedicalRecordDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false lets a non-null parent supply layout params before the
     * manual addView. attachToParent true together with a null parent throws NullPointerException.
     */
    public static FragmentMedicalRecordDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_medical_record_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMedicalRecordDetailBinding bind(View rootView) {
        // Seven nested checks run in alphabetical ID order: bottom_actions, btn_edit,
        // btn_unscramble, preview_card, topbar, unscramble_area, unscramble_view. id is reassigned
        // before each lookup, so a layout missing only unscramble_view still resolves the first
        // six views and then reports unscramble_view.
        int id = R.id.bottom_actions;
        LinearLayout bottomActions = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (bottomActions != null) {
            id = R.id.btn_edit;
            MaterialButton btnEdit = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (btnEdit != null) {
                id = R.id.btn_unscramble;
                MaterialButton btnUnscramble = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (btnUnscramble != null) {
                    id = R.id.preview_card;
                    MedicalRecordPreviewCard previewCard = (MedicalRecordPreviewCard) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (previewCard != null) {
                        id = R.id.topbar;
                        MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (topbar != null) {
                            id = R.id.unscramble_area;
                            // unscrambleArea and unscrambleView are both required. bind only
                            // collects references and sets no visibility on either.
                            CardView unscrambleArea = (CardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                            if (unscrambleArea != null) {
                                id = R.id.unscramble_view;
                                MedicalRecordUnscrambleView unscrambleView = (MedicalRecordUnscrambleView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                                if (unscrambleView != null) {
                                    // If the root is not a ConstraintLayout, this cast throws
                                    // ClassCastException even though all seven views were found.
                                    return new FragmentMedicalRecordDetailBinding((ConstraintLayout) rootView, bottomActions, btnEdit, btnUnscramble, previewCard, topbar, unscrambleArea, unscrambleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the ID that failed. If throwMessage
        // returns, bind returns null.
        EmptyIteratorThrower.throwMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
