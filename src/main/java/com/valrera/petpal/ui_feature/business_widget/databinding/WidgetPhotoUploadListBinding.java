/*
 * Wraps the widget_photo_upload_list layout, whose root view is itself the RecyclerView, so bind
 * does no child lookups: it checks for null, casts, and stores the same view twice.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;

public final class WidgetPhotoUploadListBinding implements ViewBinding {
    private final RecyclerView rootView;

    /**
     * The same object as rootView, so getRoot() and this field can be used interchangeably.
     */
    public final RecyclerView rvPhotoUpload;

    private WidgetPhotoUploadListBinding(RecyclerView rootView,
            RecyclerView rvPhotoUpload) {
        this.rootView = rootView;
        this.rvPhotoUpload = rvPhotoUpload;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static WidgetPhotoUploadListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetPhotoUploadListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_photo_upload_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetPhotoUploadListBinding bind(View rootView) {
        // A null root is reported under the name rootView instead of failing on the cast; null
        // comes back only if throwException returns.
        if (rootView == null) {
            EmptyIteratorThrower.throwException("rootView");
            return null;
        }

        // The root must be a RecyclerView, or this cast throws ClassCastException.
        RecyclerView rvPhotoUpload = (RecyclerView) rootView;

        return new WidgetPhotoUploadListBinding((RecyclerView) rootView, rvPhotoUpload);
    }
}
