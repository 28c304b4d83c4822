/*
 * Binds widget_user_avatar_nickname to a UserAvatarImage and a nickname TextView inside a
 * ConstraintLayout root. The inflate overloads feed bind, which looks up imageAvatar and
 * textNickname. It also exposes the root a second time, as the public root field.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserAvatarNicknameBinding implements ViewBinding {
    public final UserAvatarImage imageAvatar;
    /**
     * The same object as rootView: bind passes the cast root view for both, so no ID lookup backs
     * this field.
     */
    public final ConstraintLayout root;
    private final ConstraintLayout rootView;
    public final TextView textNickname;

    private WidgetUserAvatarNicknameBinding(ConstraintLayout constraintLayout, UserAvatarImage userAvatarImage, ConstraintLayout constraintLayout2, TextView textView) {
        this.rootView = constraintLayout;
        this.imageAvatar = userAvatarImage;
        this.root = constraintLayout2;
        this.textNickname = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static WidgetUserAvatarNicknameBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetUserAvatarNicknameBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.widget_user_avatar_nickname, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetUserAvatarNicknameBinding bind(View view) {
        int i = R.id.imageAvatar;
        UserAvatarImage userAvatarImage = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(i, view);
        if (userAvatarImage != null) {
            // The cast happens only after the avatar lookup succeeds. A layout missing imageAvatar
            // therefore reports that ID before a wrong root type could cause a ClassCastException.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.textNickname;
            TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
            if (textView != null) {
                return new WidgetUserAvatarNicknameBinding(constraintLayout, userAvatarImage, constraintLayout, textView);
            }
        }
        // i is imageAvatar or textNickname, whichever lookup returned null first.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
