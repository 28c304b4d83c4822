/*
 * Binds widget_user_avatar_with_add to a ShapeableImageView and a UserAvatarImage, both found
 * under a FrameLayout root. The inflate overloads hand the view to bind, which requires ivAddIcon
 * before ivUserAvatar. It builds the binding only when both exist.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserAvatarWithAddBinding implements ViewBinding {
    /**
     * Typed as ShapeableImageView, so callers can change its shape appearance without casting.
     */
    public final ShapeableImageView ivAddIcon;
    public final UserAvatarImage ivUserAvatar;
    private final FrameLayout rootView;

    private WidgetUserAvatarWithAddBinding(FrameLayout frameLayout, ShapeableImageView shapeableImageView, UserAvatarImage userAvatarImage) {
        this.rootView = frameLayout;
        this.ivAddIcon = shapeableImageView;
        this.ivUserAvatar = userAvatarImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static WidgetUserAvatarWithAddBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment, so the root's layout attributes are not
        // applied against a container.
        return inflate(layoutInflater, null, false);
    }

    public static WidgetUserAvatarWithAddBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_user_avatar_with_add, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetUserAvatarWithAddBinding bind(View view) {
        // Order matters only for error reporting: when both views are absent, ivAddIcon is the one
        // named.
        int i = R.id.ivAddIcon;
        ShapeableImageView shapeableImageView = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(i, view);
        if (shapeableImageView != null) {
            i = R.id.ivUserAvatar;
            UserAvatarImage userAvatarImage = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(i, view);
            if (userAvatarImage != null) {
                // The root must be a FrameLayout; a different root type throws ClassCastException.
                return new WidgetUserAvatarWithAddBinding((FrameLayout) view, shapeableImageView, userAvatarImage);
            }
        }
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
