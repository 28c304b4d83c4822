/*
 * Wraps the inflated item_user_pet_tag layout and exposes its check-status image, title and
 * description views as final fields. The inflate overloads inflate the layout unattached, add it
 * to the parent only when asked, and then pass the root to bind. bind looks up each child by id
 * and builds the binding only when every lookup succeeds; otherwise it reports the first missing
 * view by resource name.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.user.R$id;
import com.valrera.petpal.ui_feature.user.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemUserPetTagBinding implements ViewBinding {
    @NonNull
    public final ImageView ivCheckStatus;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after every required view has been found.
     */
    private ItemUserPetTagBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckStatus, @NonNull RelativeLayout rlMain, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCheckStatus = ivCheckStatus;
        this.rlMain = rlMain;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemUserPetTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPetTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here and the view is added by hand, so inflate returns
        // the layout's own root rather than the parent; when attachToParent is true, parent must
        // be non-null or addView fails.
        View root = inflater.inflate(R$layout.item_user_pet_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPetTagBinding bind(@NonNull View rootView) {
        String missingId;
        // id always holds the id of the latest lookup, so after a null result it names the missing
        // view. Example: if iv_check_status and tv_desc resolve but tv_title does not, id becomes
        // id3 and the message names tv_title.
        int id = R$id.iv_check_status;
        ImageView ivCheckStatus = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (ivCheckStatus != null) {
            // rlMain is not looked up: it is the root itself cast to RelativeLayout, so rlMain and
            // getRoot() return the same object, and a root of any other type fails this cast.
            RelativeLayout rlMain = (RelativeLayout) rootView;
            int id2 = R$id.tv_desc;
            TextView tvDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id2, rootView);
            if (tvDesc != null) {
                int id3 = R$id.tv_title;
                TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id3, rootView);
                if (tvTitle != null) {
                    return new ItemUserPetTagBinding((RelativeLayout) rootView, ivCheckStatus, rlMain, tvDesc, tvTitle);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
