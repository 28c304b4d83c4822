/*
 * Binds widget_title_subtitle_top_toast, whose views are inflated straight into a caller-supplied
 * parent rather than into a root of their own. inflate requires a non-null parent, inflates into
 * it with attachment, and then binds against that parent, so getRoot returns the parent itself.
 * bind finds the MaterialCardView, the GroupAvatarImage and the two TextViews by ID within that
 * view. It builds the binding only when all four are present.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.GroupAvatarImage;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetTitleSubtitleTopToastBinding implements ViewBinding {
    public final MaterialCardView cardView;
    /**
     * Typed as plain View because it is whatever view bind received; after inflate this is the
     * caller's parent, not a layout-defined root.
     */
    private final View rootView;
    public final GroupAvatarImage ivAvatar;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    private WidgetTitleSubtitleTopToastBinding(View view, MaterialCardView materialCardView, GroupAvatarImage groupAvatarImage, TextView textView, TextView textView2) {
        this.rootView = view;
        this.cardView = materialCardView;
        this.ivAvatar = groupAvatarImage;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetTitleSubtitleTopToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated content to viewGroup immediately, so
            // calling this twice on the same parent adds the views twice.
            layoutInflater.inflate(R.layout.widget_title_subtitle_top_toast, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is reported with the message parent. The null return matters only if fail
        // returns.
        EmptyIteratorThrower.fail("parent");
        return null;
    }

    public static WidgetTitleSubtitleTopToastBinding bind(View view) {
        int i = R.id.cardView;
        MaterialCardView materialCardView = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(i, view);
        if (materialCardView != null) {
            i = R.id.ivAvatar;
            GroupAvatarImage groupAvatarImage = (GroupAvatarImage) MediaAuditUtilsKt.findViewInChildren(i, view);
            if (groupAvatarImage != null) {
                i = R.id.tvSubtitle;
                TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                if (textView != null) {
                    i = R.id.tvTitle;
                    TextView textView2 = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                    if (textView2 != null) {
                        // view is stored as the root as given, with no cast, so any View type is
                        // accepted here.
                        return new WidgetTitleSubtitleTopToastBinding(view, materialCardView, groupAvatarImage, textView, textView2);
                    }
                }
            }
        }
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
