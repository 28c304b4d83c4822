/*
 * Binds the widget_info_card layout: a LinearLayout root with a title and a content text view.
 * inflate builds the tree and passes the root to bind. bind requires content_text and then
 * title_text, and builds the binding only when both are found; otherwise it reports the missing
 * one through EmptyIteratorThrower.fail.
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

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetInfoCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    private WidgetInfoCardBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetInfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.widget_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetInfoCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // content_text is checked first, so a layout lacking both texts reports content_text.
            id = R.id.content_text;
            TextView contentText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new WidgetInfoCardBinding((LinearLayout) rootView, contentText, titleText);
        }
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
