/*
 * Binds the widget_icon_text_button layout: a LinearLayout root holding a ShapeableImageView and a
 * TextView. inflate creates the tree and passes it to bind. bind looks up iconImageView and then
 * textTextView, and builds the binding only if both exist; otherwise EmptyIteratorThrower.fail
 * gets a message with the missing ID's resource name.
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

public final class WidgetIconTextButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The R.id names here are camel case and match the field names exactly, unlike the snake_case
     * IDs of the other layouts.
     */
    @NonNull
    public final ShapeableImageView iconImageView;

    @NonNull
    public final TextView textTextView;

    private WidgetIconTextButtonBinding(@NonNull LinearLayout rootView,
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
    public static WidgetIconTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached, without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetIconTextButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.widget_icon_text_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetIconTextButtonBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure message can name the last ID tried.
        int id;
        missingId: {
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

            return new WidgetIconTextButtonBinding((LinearLayout) rootView, iconImageView,
                    textTextView);
        }
        // Reached only by a break; id then holds the ID whose lookup returned null.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
