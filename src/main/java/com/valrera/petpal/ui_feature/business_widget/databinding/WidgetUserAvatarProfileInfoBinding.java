/*
 * Binds widget_user_avatar_profile_info to a UserAvatarImage, two TextViews and a
 * UserNiceNameSexHorizontalWidget in a LinearLayout root. The inflate overloads produce the view
 * and pass it to bind. bind checks iv_avatar, tv_original_nick_name, tv_yeshi_id and
 * widget_user_name_sex in that order and returns a binding only if all four are found. The class
 * holds references only and configures none of the views.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.user.UserNiceNameSexHorizontalWidget;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserAvatarProfileInfoBinding implements ViewBinding {
    public final UserAvatarImage ivAvatar;
    private final LinearLayout rootView;
    public final TextView tvOriginalNickName;
    public final TextView tvYeshiId;
    public final UserNiceNameSexHorizontalWidget widgetUserNameSex;

    /**
     * Argument order is the avatar, then the tv_original_nick_name text, then the tv_yeshi_id
     * text, then the widget; bind passes them in exactly this order. Reordering the two TextView
     * arguments would cross tvOriginalNickName and tvYeshiId.
     */
    private WidgetUserAvatarProfileInfoBinding(LinearLayout linearLayout, UserAvatarImage userAvatarImage, TextView textView, TextView textView2, UserNiceNameSexHorizontalWidget userNiceNameSexHorizontalWidget) {
        this.rootView = linearLayout;
        this.ivAvatar = userAvatarImage;
        this.tvOriginalNickName = textView;
        this.tvYeshiId = textView2;
        this.widgetUserNameSex = userNiceNameSexHorizontalWidget;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WidgetUserAvatarProfileInfoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WidgetUserAvatarProfileInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When viewGroup is non-null it supplies the root's layout params, even though the view is
        // not attached here.
        View inflate = layoutInflater.inflate(R.layout.widget_user_avatar_profile_info, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WidgetUserAvatarProfileInfoBinding bind(View view) {
        int i = R.id.iv_avatar;
        UserAvatarImage userAvatarImage = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(i, view);
        if (userAvatarImage != null) {
            i = R.id.tv_original_nick_name;
            TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
            if (textView != null) {
                i = R.id.tv_yeshi_id;
                TextView textView2 = (TextView) MediaAuditUtilsKt.findViewInChildren(i, view);
                if (textView2 != null) {
                    i = R.id.widget_user_name_sex;
                    // The cast assumes the view with this ID is a UserNiceNameSexHorizontalWidget;
                    // any other view type there throws ClassCastException.
                    UserNiceNameSexHorizontalWidget userNiceNameSexHorizontalWidget = (UserNiceNameSexHorizontalWidget) MediaAuditUtilsKt.findViewInChildren(i, view);
                    if (userNiceNameSexHorizontalWidget != null) {
                        return new WidgetUserAvatarProfileInfoBinding((LinearLayout) view, userAvatarImage, textView, textView2, userNiceNameSexHorizontalWidget);
                    }
                }
            }
        }
        // Reports the first ID in lookup order whose view is null, for example
        // widget_user_name_sex when the three earlier views exist.
        EmptyIteratorThrower.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
