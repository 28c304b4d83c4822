/*
 * Turns the upload-method bottom sheet layout into typed references to its close icon, title,
 * options container, and the camera, file and photo upload rows, with a LinearLayout as the root.
 * inflate builds the view tree, and bind resolves the six views by ID in turn. Only when none of
 * them is null does bind call the private constructor. The first missing ID is reported and stops
 * the lookups.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMedicalRecordUploadWayBottomSheetBinding implements ViewBinding {
    public final ImageView ivClose;
    public final LinearLayout llCameraUpload;
    public final LinearLayout llFileUpload;
    public final LinearLayout llOptions;
    public final LinearLayout llPhotoUpload;
    /**
     * The root is a LinearLayout, the same type as the option rows, but it is kept private and
     * exposed only through getRoot.
     */
    private final LinearLayout rootView;
    public final TextView tvTitle;

    private FragmentMedicalRecordUploadWayBottomSheetBinding(LinearLayout rootView, ImageView ivClose, LinearLayout llCameraUpload, LinearLayout llFileUpload, LinearLayout llOptions, LinearLayout llPhotoUpload, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llCameraUpload = llCameraUpload;
        this.llFileUpload = llFileUpload;
        this.llOptions = llOptions;
        this.llPhotoUpload = llPhotoUpload;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for a detached inflation with no parent to supply layout params.
     */
    public static FragmentMedicalRecordUploadWayBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false during inflation, and attaching is done afterwards with
     * addView. attachToParent true needs a non-null parent, or addView throws
     * NullPointerException.
     */
    public static FragmentMedicalRecordUploadWayBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_medical_record_upload_way_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMedicalRecordUploadWayBottomSheetBinding bind(View rootView) {
        // Order is iv_close, ll_camera_upload, ll_file_upload, ll_options, ll_photo_upload,
        // tv_title. A layout lacking ll_options has the first three views found, then reports
        // ll_options, and ll_photo_upload and tv_title are never looked up.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivClose != null) {
            id = R.id.ll_camera_upload;
            LinearLayout llCameraUpload = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (llCameraUpload != null) {
                id = R.id.ll_file_upload;
                LinearLayout llFileUpload = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                if (llFileUpload != null) {
                    id = R.id.ll_options;
                    LinearLayout llOptions = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                    if (llOptions != null) {
                        id = R.id.ll_photo_upload;
                        LinearLayout llPhotoUpload = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                        if (llPhotoUpload != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
                            if (tvTitle != null) {
                                // The root cast to LinearLayout happens only after all six views
                                // were found, so a root of another type fails here with
                                // ClassCastException.
                                return new FragmentMedicalRecordUploadWayBottomSheetBinding((LinearLayout) rootView, ivClose, llCameraUpload, llFileUpload, llOptions, llPhotoUpload, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first ID whose lookup returned null. If
        // throwMessage returns, bind returns null.
        EmptyIteratorThrower.throwMessage("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
