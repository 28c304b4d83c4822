/*
 * Holds typed references to the seven child views of the widget_mr_preview_card layout and to its
 * LinearLayout root. Both inflate overloads inflate the layout and pass its root to bind, which
 * can also be called directly on an already inflated view. bind looks each child up by ID in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it hands
 * EmptyIteratorThrower.fail a message naming the first missing ID.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMrPreviewCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFileCover;

    @NonNull
    public final FrameLayout llFilePreview;

    @NonNull
    public final TextView tvDetectionDate;

    @NonNull
    public final TextView tvDiagnosis;

    @NonNull
    public final TextView tvFileLabel;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvUploadDate;

    /**
     * Private, so each instance comes from bind with every view already found.
     */
    private WidgetMrPreviewCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileCover, @NonNull FrameLayout llFilePreview, @NonNull TextView tvDetectionDate, @NonNull TextView tvDiagnosis, @NonNull TextView tvFileLabel, @NonNull TextView tvHospital, @NonNull TextView tvUploadDate) {
        this.rootView = rootView;
        this.ivFileCover = ivFileCover;
        this.llFilePreview = llFilePreview;
        this.tvDetectionDate = tvDetectionDate;
        this.tvDiagnosis = tvDiagnosis;
        this.tvFileLabel = tvFileLabel;
        this.tvHospital = tvHospital;
        this.tvUploadDate = tvUploadDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMrPreviewCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is returned detached, and its layout_ attributes produce no
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetMrPreviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the return value is the layout root. The parent, if any,
        // only supplies layout params, and attaching happens below.
        View root = inflater.inflate(R.layout.widget_mr_preview_card, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetMrPreviewCardBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it holding the missing ID. For example,
        // if tv_diagnosis is absent, the first three views resolve, id becomes R.id.tv_diagnosis,
        // and that name is reported. When several views are missing, only the first in this order
        // is named.
        missingId: {
            id = R.id.iv_file_cover;
            ImageView ivFileCover = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivFileCover == null) {
                break missingId;
            }

            id = R.id.ll_file_preview;
            FrameLayout llFilePreview = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llFilePreview == null) {
                break missingId;
            }

            id = R.id.tv_detection_date;
            TextView tvDetectionDate = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvDetectionDate == null) {
                break missingId;
            }

            id = R.id.tv_diagnosis;
            TextView tvDiagnosis = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvDiagnosis == null) {
                break missingId;
            }

            id = R.id.tv_file_label;
            TextView tvFileLabel = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvFileLabel == null) {
                break missingId;
            }

            id = R.id.tv_hospital;
            TextView tvHospital = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvHospital == null) {
                break missingId;
            }

            id = R.id.tv_upload_date;
            TextView tvUploadDate = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvUploadDate == null) {
                break missingId;
            }

            // The view passed to bind must be a LinearLayout, or this cast throws
            // ClassCastException.
            return new WidgetMrPreviewCardBinding((LinearLayout) rootView, ivFileCover, llFilePreview,
                    tvDetectionDate, tvDiagnosis, tvFileLabel, tvHospital, tvUploadDate);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        // Reached only if fail returns, in which case the caller gets null.
        return null;
    }
}
