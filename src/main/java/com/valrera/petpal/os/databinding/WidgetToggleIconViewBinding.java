/*
 * Binds the toggle icon layout, a FrameLayout root with a single ShapeableImageView. inflate
 * builds the layout and passes its own root to bind. bind looks up the image by ID and wraps both
 * views in the binding, or sends the missing ID's resource name to throwNullPointer when the
 * lookup returns null.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetToggleIconViewBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ShapeableImageView iconImageView;

    private WidgetToggleIconViewBinding(
            @NonNull FrameLayout rootView,
            @NonNull ShapeableImageView iconImageView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetToggleIconViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetToggleIconViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the returned view as the FrameLayout root
        // rather than the parent. Attachment, when requested, is done afterwards with addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_toggle_icon_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetToggleIconViewBinding bind(@NonNull View rootView) {
        int id = R.id.iconImageView;
        ShapeableImageView iconImageView = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (iconImageView != null) {
            return new WidgetToggleIconViewBinding((FrameLayout) rootView, iconImageView);
        }
        // There is only one lookup, so id here is always R.id.iconImageView.
        EmptyIteratorThrower.throwNullPointer(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
