/*
 * Wraps the item_vocalization_video_analyze_video layout, whose ConstraintLayout root must contain
 * one ShapeableImageView with the id siv_video_photo. Both inflate overloads end in bind, which
 * performs that single lookup and either returns a binding or reports the missing id through
 * ErrorUtils.fail.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R$id;
import com.valrera.petpal.ui_feature.vocalization.R$layout;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ErrorUtils;
import unnamed.MediaAuditUtilsKt;

public final class ItemVocalizationVideoAnalyzeVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ShapeableImageView sivVideoPhoto;

    /**
     * Narrows the return type to ConstraintLayout, matching the cast that bind applies to the
     * root.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ItemVocalizationVideoAnalyzeVideoBinding(ConstraintLayout rootView, ShapeableImageView sivVideoPhoto) {
        this.rootView = rootView;
        this.sivVideoPhoto = sivVideoPhoto;
    }

    public static ItemVocalizationVideoAnalyzeVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; attachToParent true with a null
     * parent throws NullPointerException at addView.
     */
    public static ItemVocalizationVideoAnalyzeVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.item_vocalization_video_analyze_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVocalizationVideoAnalyzeVideoBinding bind(View rootView) {
        // With only one required view, id never changes, so any failure message names
        // siv_video_photo.
        int id = R$id.siv_video_photo;
        ShapeableImageView sivVideoPhoto = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (sivVideoPhoto != null) {
            // The ConstraintLayout cast throws ClassCastException if the passed root is not one.
            return new ItemVocalizationVideoAnalyzeVideoBinding((ConstraintLayout) rootView, sivVideoPhoto);
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        ErrorUtils.fail(message);
        // Null is returned only if ErrorUtils.fail returns normally.
        return null;
    }
}
