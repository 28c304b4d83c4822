/*
 * Binds the count-done action layout, a FrameLayout root with one AppCompatTextView for the
 * action. inflate builds the layout detached and optionally attaches it before bind checks that
 * the text view exists. If it is absent, bind reports its resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetCountDoneActionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvAction;

    private WidgetCountDoneActionBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView tvAction) {
        this.rootView = rootView;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCountDoneActionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, leaving the caller to add getRoot to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCountDoneActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's FrameLayout and not the parent.
        View root = inflater.inflate(R.layout.widget_count_done_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCountDoneActionBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only way out of this block without returning is a missing
        // tv_action.
        missingId: {
            id = R.id.tv_action;
            AppCompatTextView tvAction = (AppCompatTextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvAction == null) {
                break missingId;
            }
            // The cast to FrameLayout comes after the lookup, so a wrong root type fails with a
            // cast error rather than the missing-view message.
            return new WidgetCountDoneActionBinding((FrameLayout) rootView, tvAction);
        }
        // The resource name of the failed id is appended to the fixed prefix to form the error
        // message.
        EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
