/*
 * Binds the empty state layout, a FrameLayout root with an image and a text view, so callers can
 * set the picture and message directly. inflate builds the layout detached and attaches it only if
 * asked, then bind checks that both children exist. bind fails on the image view first when
 * neither is present.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetEmptyStateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivEmptyState;

    @NonNull
    public final TextView tvEmptyState;

    private WidgetEmptyStateBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivEmptyState,
            @NonNull TextView tvEmptyState) {
        this.rootView = rootView;
        this.ivEmptyState = ivEmptyState;
        this.tvEmptyState = tvEmptyState;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout attributes are not turned into params until the
        // view is placed in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, root is the layout's FrameLayout, which bind expects as its
        // argument.
        View root = inflater.inflate(R.layout.widget_empty_state, parent, false);
        if (attachToParent) {
            // Adding here rather than through the inflater keeps root the same view in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetEmptyStateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id first, so a break leaves the id of the view that was not
        // found.
        missingId: {
            id = R.id.iv_empty_state;
            ImageView ivEmptyState = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivEmptyState == null) {
                break missingId;
            }
            id = R.id.tv_empty_state;
            TextView tvEmptyState = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvEmptyState == null) {
                break missingId;
            }
            // The FrameLayout cast comes only after both children are found, so a wrong root type
            // gives a cast error, not the missing-view message.
            return new WidgetEmptyStateBinding((FrameLayout) rootView, ivEmptyState, tvEmptyState);
        }
        // For a missing text view, id holds R.id.tv_empty_state and its resource name ends the
        // message.
        EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
