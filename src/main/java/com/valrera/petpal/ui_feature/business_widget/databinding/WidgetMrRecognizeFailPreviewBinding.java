/*
 * Binds the single ImageView of the widget_mr_recognize_fail_preview layout, whose views are
 * inflated straight into a caller-supplied parent rather than under a root of their own. inflate
 * adds the layout's content to that parent and then binds against the parent, so getRoot returns
 * the parent itself.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMrRecognizeFailPreviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivPreview;

    private WidgetMrRecognizeFailPreviewBinding(@NonNull View rootView, @NonNull ImageView ivPreview) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetMrRecognizeFailPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parameter is marked @NonNull but is still checked, because the layout's views have
        // nowhere to go without it. fail receives the parameter name.
        if (parent == null) {
          EmptyIteratorThrower.fail("parent");
          return null;
        }
        // The two-argument inflate attaches the inflated content to parent, which is why bind is
        // given parent rather than the return value.
        inflater.inflate(R.layout.widget_mr_recognize_fail_preview, parent);
        return bind(parent);
    }

    @NonNull
    public static WidgetMrRecognizeFailPreviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_preview;
            ImageView ivPreview = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (ivPreview == null) {
                break missingId;
            }

            // No cast is applied, so any View holding iv_preview among its children is accepted as
            // the root.
            return new WidgetMrRecognizeFailPreviewBinding(rootView, ivPreview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
