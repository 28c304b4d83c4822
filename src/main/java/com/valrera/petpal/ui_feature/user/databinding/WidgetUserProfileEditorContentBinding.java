/*
 * Binds the widget_user_profile_editor_content layout, exposing the nickname field, avatar image,
 * camera image, avatar container and gender selector held under a LinearLayout root. inflate
 * inflates the layout unattached, adds it to the parent only on request, and hands the root to
 * bind. bind looks up the five children in a fixed order and constructs the binding only if all
 * are found; otherwise it reports the first missing id by resource name.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.user.R$id;
import com.valrera.petpal.ui_feature.user.R$layout;
import com.valrera.petpal.ui_feature.user.widget.UserProfileGenderSelectorView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserProfileEditorContentBinding implements ViewBinding {
    @NonNull
    public final AppCompatEditText etNickname;
    @NonNull
    public final UserAvatarImage ivAvatar;
    @NonNull
    public final ShapeableImageView ivCamera;
    @NonNull
    public final FrameLayout layoutAvatarContainer;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final UserProfileGenderSelectorView viewGenderSelector;

    /**
     * Private: bind is the only place instances are made, so every field is non-null once
     * constructed.
     */
    private WidgetUserProfileEditorContentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText etNickname, @NonNull UserAvatarImage ivAvatar, @NonNull ShapeableImageView ivCamera, @NonNull FrameLayout layoutAvatarContainer, @NonNull UserProfileGenderSelectorView viewGenderSelector) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.ivAvatar = ivAvatar;
        this.ivCamera = ivCamera;
        this.layoutAvatarContainer = layoutAvatarContainer;
        this.viewGenderSelector = viewGenderSelector;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WidgetUserProfileEditorContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetUserProfileEditorContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout root; the
        // manual addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R$layout.widget_user_profile_editor_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetUserProfileEditorContentBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in the order et_nickname, iv_avatar, iv_camera, layout_avatar_container,
        // view_gender_selector, and id is set to the id of whichever lookup failed. Example: with
        // the first three found and layout_avatar_container absent, the else branch sets id to
        // id4, the error names that view, and view_gender_selector is never looked up.
        int id = R$id.et_nickname;
        AppCompatEditText etNickname = (AppCompatEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
        if (etNickname != null) {
            int id2 = R$id.iv_avatar;
            UserAvatarImage ivAvatar = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id2, rootView);
            if (ivAvatar != null) {
                int id3 = R$id.iv_camera;
                ShapeableImageView ivCamera = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id3, rootView);
                if (ivCamera != null) {
                    int id4 = R$id.layout_avatar_container;
                    FrameLayout layoutAvatarContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id4, rootView);
                    if (layoutAvatarContainer != null) {
                        int id5 = R$id.view_gender_selector;
                        UserProfileGenderSelectorView viewGenderSelector = (UserProfileGenderSelectorView) MediaAuditUtilsKt.findViewInChildren(id5, rootView);
                        if (viewGenderSelector != null) {
                            // The root is cast to LinearLayout only here, after all lookups
                            // succeed, so a root of another type passes the lookups and then fails
                            // this cast.
                            return new WidgetUserProfileEditorContentBinding((LinearLayout) rootView, etNickname, ivAvatar, ivCamera, layoutAvatarContainer, viewGenderSelector);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the failing numeric id into its resource name, so the message
        // names the view rather than a bare number.
        missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
