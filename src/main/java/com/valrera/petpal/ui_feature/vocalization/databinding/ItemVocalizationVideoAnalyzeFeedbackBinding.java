/*
 * Binds the item_vocalization_video_analyze_feedback layout: a LinearLayout root holding a
 * FlexboxLayout and a title TextView. The inflate overloads create the root and pass it to bind.
 * bind looks up flexboxLayout first and tv_title second, and builds the binding only when both are
 * found; otherwise it reports the first missing id through ErrorUtils.fail.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R$id;
import com.valrera.petpal.ui_feature.vocalization.R$layout;
import com.google.android.flexbox.FlexboxLayout;

import unnamed.ErrorUtils;
import unnamed.MediaAuditUtilsKt;

public final class ItemVocalizationVideoAnalyzeFeedbackBinding implements ViewBinding {
    /**
     * No children are added to this FlexboxLayout here; whatever it shows comes from the layout
     * file or from callers.
     */
    public final FlexboxLayout flexboxLayout;
    private final LinearLayout rootView;
    public final TextView tvTitle;

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ItemVocalizationVideoAnalyzeFeedbackBinding(LinearLayout rootView, FlexboxLayout flexboxLayout, TextView tvTitle) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.tvTitle = tvTitle;
    }

    public static ItemVocalizationVideoAnalyzeFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation; a true attachToParent with a null
     * parent throws NullPointerException at addView.
     */
    public static ItemVocalizationVideoAnalyzeFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R$layout.item_vocalization_video_analyze_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVocalizationVideoAnalyzeFeedbackBinding bind(View rootView) {
        // If flexboxLayout is missing, tv_title is never looked up, and id still holds the flexbox
        // id for the message.
        int id = R$id.flexboxLayout;
        FlexboxLayout flexboxLayout = (FlexboxLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (flexboxLayout != null) {
            id = R$id.tv_title;
            TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
            if (tvTitle != null) {
                // The root cast to LinearLayout throws ClassCastException if the layout's root is
                // another type.
                return new ItemVocalizationVideoAnalyzeFeedbackBinding((LinearLayout) rootView, flexboxLayout, tvTitle);
            }
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        ErrorUtils.fail(message);
        // Null is returned only if ErrorUtils.fail returns normally.
        return null;
    }
}
