/*
 * Binds the widget_new_friend_agree_text_button layout: a FrameLayout root around a single
 * TextView. Both inflate overloads inflate the layout and hand its root to bind. bind finds
 * tv_text and builds the binding, or passes fail a message naming the ID when it is absent.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetNewFriendAgreeTextButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvText;

    private WidgetNewFriendAgreeTextButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetNewFriendAgreeTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root is returned detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetNewFriendAgreeTextButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself, so the returned view is the layout root.
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.widget_new_friend_agree_text_button, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetNewFriendAgreeTextButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_text;
            TextView tvText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvText == null) {
                break missingId;
            }

            // Requires the root view to be a FrameLayout for the cast to succeed.
            return new WidgetNewFriendAgreeTextButtonBinding((FrameLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
