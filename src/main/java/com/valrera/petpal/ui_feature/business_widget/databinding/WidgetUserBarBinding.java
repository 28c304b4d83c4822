/*
 * Binds widget_user_bar, whose views are inflated directly into a caller-supplied parent, so the
 * parent doubles as the binding root. The single inflate entry point rejects a null parent,
 * inflates with attachment, then binds against the parent. bind walks seven IDs in a fixed order:
 * btnFollow, choose_layout, ivAvatar, iv_choose, llTexts, tvSubtitle and tvTitle. It constructs
 * the binding only once every one is found, and the stored references are final.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowUserButton;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserBarBinding implements ViewBinding {
    public final FollowUserButton btnFollow;
    public final ConstraintLayout chooseLayout;
    public final UserAvatarImage ivAvatar;
    public final ToggleIconView ivChoose;
    public final LinearLayout llTexts;
    /**
     * A plain View because it is the parent passed into inflate, or the view passed into bind,
     * rather than an inflated layout root.
     */
    private final View rootView;
    public final TextView tvSubtitle;
    public final TextView tvTitle;

    private WidgetUserBarBinding(View view, FollowUserButton followUserButton, ConstraintLayout constraintLayout, UserAvatarImage userAvatarImage, ToggleIconView toggleIconView, LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = view;
        this.btnFollow = followUserButton;
        this.chooseLayout = constraintLayout;
        this.ivAvatar = userAvatarImage;
        this.ivChoose = toggleIconView;
        this.llTexts = linearLayout;
        this.tvSubtitle = textView;
        this.tvTitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static WidgetUserBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // Attaches the inflated views to viewGroup right away, so calling inflate again on the
            // same parent adds a second set of views.
            layoutInflater.inflate(R.layout.widget_user_bar, viewGroup);
            // When attaching, LayoutInflater.inflate returns viewGroup itself, so binding
            // viewGroup is the same as binding the inflate result.
            return bind(viewGroup);
        }
        // A null parent is reported under the name parent. The null return that follows is reached
        // only if fail returns normally.
        EmptyIteratorThrower.fail("parent");
        return null;
    }

    public static WidgetUserBarBinding bind(View view) {
        // IDs mix camel case and snake case (choose_layout, iv_choose), and each must match the
        // layout exactly. i tracks the ID in progress for the failure message.
        int i = R.id.btnFollow;
        FollowUserButton followUserButton = (FollowUserButton) MediaAuditUtilsKt.findViewInChildren(i, view);
        if (followUserButton != null) {
            i = R.id.choose_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(i, view);
            if (constraintLayout != null) {
                i = R.id.ivAvatar;
                UserAvatarImage userAvatarImage = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(i, view);
                if (userAvatarImage != null) {
                    i = R.id.iv_choose;
                    ToggleIconView toggleIconView = (ToggleIconView) MediaAuditUtilsKt.findViewInChildren(i, view);
                    if (toggleIconView != null) {
                        i = R.id.llTexts;
                        LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(i, view);
                        if (linearLayout != null) {
                            i = R.id.tvSubtitle;
                            TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                            if (textView != null) {
                                i = R.id.tvTitle;
                                TextView textView2 = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                                if (textView2 != null) {
                                    // view is stored uncast as the root, so any parent type is
                                    // accepted.
                                    return new WidgetUserBarBinding(view, followUserButton, constraintLayout, userAvatarImage, toggleIconView, linearLayout, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five lookups succeed and tvSubtitle is missing, i is tvSubtitle
        // here, and that resource name ends the message.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
