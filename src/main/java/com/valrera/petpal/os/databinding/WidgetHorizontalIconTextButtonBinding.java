/*
 * Binds the widget_horizontal_icon_text_button layout: a LinearLayout root with a
 * ShapeableImageView icon and a TextView label. inflate builds the tree and passes the root to
 * bind. bind requires the iconImageView and textTextView IDs in that order and reports the first
 * one missing through EmptyIteratorThrower.fail. Its fields and ID names match
 * WidgetIconTextButtonBinding, but it inflates a different layout resource.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetHorizontalIconTextButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeableImageView iconImageView;

    @NonNull
    public final TextView textTextView;

    private WidgetHorizontalIconTextButtonBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView iconImageView, @NonNull TextView textTextView) {
        this.rootView = rootView;
        this.iconImageView = iconImageView;
        this.textTextView = textTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetHorizontalIconTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetHorizontalIconTextButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.widget_horizontal_icon_text_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetHorizontalIconTextButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If both IDs are absent, the break here means only iconImageView is reported.
            id = R.id.iconImageView;
            ShapeableImageView iconImageView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (iconImageView == null) {
                break missingId;
            }

            id = R.id.textTextView;
            TextView textTextView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (textTextView == null) {
                break missingId;
            }

            // The root cast comes last; a root that is not a LinearLayout throws
            // ClassCastException.
            return new WidgetHorizontalIconTextButtonBinding((LinearLayout) rootView,
                    iconImageView, textTextView);
        }
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
