/*
 * Binds widget_teen_mode_state_content to an ImageView and two TextViews held under a LinearLayout
 * root. The inflate overloads inflate the layout, optionally attach it, and hand it to bind. bind
 * resolves iv_icon, tv_desc and tv_title in that order and builds the binding only when all three
 * resolve.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetTeenModeStateContentBinding implements ViewBinding {
    public final ImageView ivIcon;
    private final LinearLayout rootView;
    public final TextView tvDesc;
    public final TextView tvTitle;

    private WidgetTeenModeStateContentBinding(LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.ivIcon = imageView;
        this.tvDesc = textView;
        this.tvTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WidgetTeenModeStateContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetTeenModeStateContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so that the parent, if any, supplies layout params, and the
        // view is not added twice when z is true.
        View inflate = layoutInflater.inflate(R.layout.widget_teen_mode_state_content, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetTeenModeStateContentBinding bind(View view) {
        // Lookup order decides which ID is reported: if both tv_desc and tv_title are absent, only
        // tv_desc appears in the message because the chain stops at the first null.
        int i = R.id.iv_icon;
        ImageView imageView = (ImageView) MediaAuditUtilsKt.findViewInChildren(i, view);
        if (imageView != null) {
            i = R.id.tv_desc;
            TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
            if (textView != null) {
                i = R.id.tv_title;
                TextView textView2 = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                if (textView2 != null) {
                    // Constructor order is root, icon, desc, title, so textView goes to tvDesc and
                    // textView2 to tvTitle. Swapping the arguments would silently cross the two
                    // fields.
                    return new WidgetTeenModeStateContentBinding((LinearLayout) view, imageView, textView, textView2);
                }
            }
        }
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
