/*
 * Binds the widget_close_chip layout: a ConstraintLayout root that also serves as the background
 * container, plus a close ImageView and a TextView. inflate builds the layout and passes it to
 * bind. bind looks up the two children and, if either is absent, throws naming the first missing
 * id.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;

import unnamed.MediaAuditUtilsKt;

public final class WidgetCloseChipBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout backgroundContainer;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView textView;

    @NonNull
    private final ConstraintLayout rootView;

    private WidgetCloseChipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout backgroundContainer, @NonNull ImageView closeButton,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.backgroundContainer = backgroundContainer;
        this.closeButton = closeButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetCloseChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetCloseChipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the add below attaches by hand so bind always gets
        // the inflated root.
        View root = inflater.inflate(R.layout.widget_close_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetCloseChipBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be reported by name.
        int id;
        // The root cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before id is ever assigned.
        missingId: {
            // The root layout doubles as the background container
            ConstraintLayout backgroundContainer = (ConstraintLayout) rootView;

            // The background container needs no lookup, so this is the first id that can be
            // reported; a missing closeButton is named even when textView is missing too.
            id = R.id.closeButton;
            ImageView closeButton = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (textView == null) {
                break missingId;
            }

            // rootView and backgroundContainer are the same object, so getRoot and
            // backgroundContainer return one view, and a change made through either affects both.
            return new WidgetCloseChipBinding((ConstraintLayout) rootView, backgroundContainer,
                    closeButton, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
