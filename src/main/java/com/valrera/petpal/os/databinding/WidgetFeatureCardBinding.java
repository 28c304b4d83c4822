/*
 * Binds the widget_feature_card layout: a ConstraintLayout root with an icon and four text views,
 * for a title, a subtitle, and a description label and value. inflate builds the tree and passes
 * the root to bind. bind resolves the five children in a fixed order and returns a binding only
 * when all of them exist. A missing child stops the lookups and is reported by its resource name
 * through EmptyIteratorThrower.fail.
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

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetFeatureCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Label and value are separate views, so each needs its own text set.
     */
    @NonNull
    public final TextView descriptionLabelText;

    @NonNull
    public final TextView descriptionValueText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private WidgetFeatureCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descriptionLabelText, @NonNull TextView descriptionValueText,
            @NonNull ImageView iconView, @NonNull TextView subtitleText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.descriptionLabelText = descriptionLabelText;
        this.descriptionValueText = descriptionValueText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetFeatureCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetFeatureCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params even when the root is not attached; attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.widget_feature_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetFeatureCardBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the missing view.
        int id;
        missingId: {
            // Lookups follow field order: with description_label_text and title_text both absent,
            // description_label_text is the one reported.
            id = R.id.description_label_text;
            TextView descriptionLabelText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (descriptionLabelText == null) {
                break missingId;
            }

            id = R.id.description_value_text;
            TextView descriptionValueText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (descriptionValueText == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (titleText == null) {
                break missingId;
            }

            // The root cast runs only after all five lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new WidgetFeatureCardBinding((ConstraintLayout) rootView,
                    descriptionLabelText, descriptionValueText, iconView, subtitleText, titleText);
        }
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
