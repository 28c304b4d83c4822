/*
 * Binds the widget_circle_view layout: a LinearLayout root with a single ShapeableImageView
 * exposed as iconView. inflate builds the layout and passes the root to bind. bind looks up
 * icon_view and either returns the binding or throws naming that id.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.MediaAuditUtilsKt;

public final class WidgetCircleViewBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView iconView;

    @NonNull
    private final LinearLayout rootView;

    private WidgetCircleViewBinding(@NonNull LinearLayout rootView,
            @NonNull ShapeableImageView iconView) {
        this.rootView = rootView;
        this.iconView = iconView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCircleViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below so bind gets the
        // inflated root, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_circle_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCircleViewBinding bind(@NonNull View rootView) {
        // The lookup keeps its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.icon_view;
            // The cast needs a ShapeableImageView or a subclass at icon_view; a plain ImageView
            // there throws ClassCastException.
            ShapeableImageView iconView = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (iconView == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws.
            return new WidgetCircleViewBinding((LinearLayout) rootView, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
