/*
 * Binds the widget_photo_editor layout, whose root is a ConstraintLayout, to six typed final
 * fields for the add, clear and edit buttons, the photo slot, its card and a label. inflate
 * creates the tree and passes it to bind. bind resolves the children by id one after another and
 * builds the binding only when none is missing; otherwise it reports the first absent id by its
 * resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPhotoEditorBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as ConstraintLayout; bind casts the incoming view to this type, so
     * the layout root must be one.
     */
    private final ConstraintLayout rootView;

    public final ShapeableImageView addButton;

    public final MaterialCardView cardPhotoSlot;

    public final ShapeableImageView ivClearBtn;

    public final ShapeableImageView ivEditBtn;

    public final ShapeableImageView ivPhotoSlot;

    public final TextView tvPhotoLabel;

    /**
     * Private; instances come only from bind, after all six views have been found.
     */
    private WidgetPhotoEditorBinding(ConstraintLayout rootView,
            ShapeableImageView addButton, MaterialCardView cardPhotoSlot,
            ShapeableImageView ivClearBtn, ShapeableImageView ivEditBtn,
            ShapeableImageView ivPhotoSlot, TextView tvPhotoLabel) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.cardPhotoSlot = cardPhotoSlot;
        this.ivClearBtn = ivClearBtn;
        this.ivEditBtn = ivEditBtn;
        this.ivPhotoSlot = ivPhotoSlot;
        this.tvPhotoLabel = tvPhotoLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree with no layout params from a container; whoever adds it to a parent
     * decides its placement.
     */
    public static WidgetPhotoEditorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetPhotoEditorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, while parent still supplies layout params; the
        // explicit addView below attaches only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_photo_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetPhotoEditorBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is updated before every lookup, so on a break it holds the first missing id in this
        // order; e.g. if only tv_photo_label is absent, all five earlier lookups succeed and id
        // ends as R.id.tv_photo_label.
        missingId: {
            id = R.id.add_button;
            // Four of the six fields share the ShapeableImageView type; a view with this id of
            // another type throws ClassCastException here rather than being reported as missing.
            ShapeableImageView addButton = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (addButton == null) {
                break missingId;
            }

            id = R.id.card_photo_slot;
            MaterialCardView cardPhotoSlot = (MaterialCardView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (cardPhotoSlot == null) {
                break missingId;
            }

            id = R.id.iv_clear_btn;
            ShapeableImageView ivClearBtn = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivClearBtn == null) {
                break missingId;
            }

            id = R.id.iv_edit_btn;
            ShapeableImageView ivEditBtn = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivEditBtn == null) {
                break missingId;
            }

            id = R.id.iv_photo_slot;
            ShapeableImageView ivPhotoSlot = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivPhotoSlot == null) {
                break missingId;
            }

            id = R.id.tv_photo_label;
            TextView tvPhotoLabel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvPhotoLabel == null) {
                break missingId;
            }

            // Runs only when every lookup found its view.
            return new WidgetPhotoEditorBinding((ConstraintLayout) rootView, addButton,
                    cardPhotoSlot, ivClearBtn, ivEditBtn, ivPhotoSlot, tvPhotoLabel);
        }
        // The full resource name, such as <package>:id/add_button, goes into the message so the
        // absent view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
        // Only reached if throwException returns normally.
        return null;
    }
}
