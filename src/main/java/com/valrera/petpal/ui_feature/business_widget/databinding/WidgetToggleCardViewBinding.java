/*
 * Binds widget_toggle_card_view to a badge TextView, an ImageView and a label TextView under a
 * ConstraintLayout root. Inflation flows through the inflate overloads into bind. bind resolves
 * badge_view, icon_view and text_view in order and builds the binding only when all three exist.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetToggleCardViewBinding implements ViewBinding {
    public final TextView badgeView;
    public final ImageView iconView;
    private final ConstraintLayout rootView;
    /**
     * This field holds the text_view label; the badge, although also a TextView, is kept apart in
     * badgeView.
     */
    public final TextView textView;

    /**
     * Parameter textView feeds badgeView and textView2 feeds the textView field, matching the
     * order in which bind passes them.
     */
    private WidgetToggleCardViewBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        this.rootView = constraintLayout;
        this.badgeView = textView;
        this.iconView = imageView;
        this.textView = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WidgetToggleCardViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetToggleCardViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_toggle_card_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetToggleCardViewBinding bind(View view) {
        int i = R.id.badge_view;
        TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
        if (textView != null) {
            i = R.id.icon_view;
            ImageView imageView = (ImageView) MediaAuditUtilsKt.findViewInChildren(i, view);
            if (imageView != null) {
                i = R.id.text_view;
                TextView textView2 = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                if (textView2 != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new WidgetToggleCardViewBinding((ConstraintLayout) view, textView, imageView, textView2);
                }
            }
        }
        // i names the first missing of the three IDs, for example icon_view when the badge was
        // found but the icon was not.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
