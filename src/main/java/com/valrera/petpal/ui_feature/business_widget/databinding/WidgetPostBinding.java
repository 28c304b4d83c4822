/*
 * Binds the widget_post layout, a ConstraintLayout root holding the user's avatar, name and level
 * tags, the post text, time and address, a content frame, and like, comment and more-options
 * controls, to twenty-one typed final fields. inflate creates the tree and hands it to bind. bind
 * finds each child by id in a fixed order and constructs the binding only when all are present.
 * When a view is missing, bind reports the first absent id by its resource name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.ClickLikeTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.CommentTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.ErrorTextChip;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.OutlineTextChip;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetPostBinding implements ViewBinding {
    /**
     * Typed ConstraintLayout so getRoot needs no cast; set from the view bind receives.
     */
    private final ConstraintLayout rootView;

    public final TextView address;

    public final ConstraintLayout clUserAvatar;

    public final LinearLayout contentContainer;

    public final ErrorTextChip errorText1;

    public final FrameLayout frameLayoutContent;

    /**
     * Unlike most iv-prefixed fields here, a ShapeableImageView rather than a plain ImageView.
     */
    public final ShapeableImageView ivAddIcon;

    /**
     * Typed CommentTextCountButton despite its iv prefix, so the layout must declare that class
     * under this id.
     */
    public final CommentTextCountButton ivComment;

    /**
     * A MaterialCardView, not an image view; the image is the separate ivMoreOptionsIcon field.
     */
    public final MaterialCardView ivMoreOptions;

    public final ImageView ivMoreOptionsIcon;

    public final UserAvatarImage ivUserAvatar;

    public final ImageView ivUserAvatarFrame;

    public final ImageView ivVipLevelTag;

    public final LinearLayout layoutActions;

    public final LinearLayout llLevelTag;

    public final LinearLayout llUserNameContainer;

    /**
     * tagText1 and errorText1 are the project's own chip types, so layout changes to these ids
     * must keep those classes.
     */
    public final OutlineTextChip tagText1;

    public final ClickLikeTextCountButton toggleLike;

    public final TextView tvLevelTag;

    public final TextView tvPostContent;

    public final TextView tvPostTime;

    public final TextView tvUserName;

    /**
     * Private; bind calls it only after every one of the twenty-one lookups has returned non-null.
     */
    private WidgetPostBinding(ConstraintLayout rootView, TextView address,
            ConstraintLayout clUserAvatar, LinearLayout contentContainer,
            ErrorTextChip errorText1, FrameLayout frameLayoutContent,
            ShapeableImageView ivAddIcon, CommentTextCountButton ivComment,
            MaterialCardView ivMoreOptions, ImageView ivMoreOptionsIcon,
            UserAvatarImage ivUserAvatar, ImageView ivUserAvatarFrame,
            ImageView ivVipLevelTag, LinearLayout layoutActions,
            LinearLayout llLevelTag, LinearLayout llUserNameContainer,
            OutlineTextChip tagText1, ClickLikeTextCountButton toggleLike,
            TextView tvLevelTag, TextView tvPostContent,
            TextView tvPostTime, TextView tvUserName) {
        this.rootView = rootView;
        this.address = address;
        this.clUserAvatar = clUserAvatar;
        this.contentContainer = contentContainer;
        this.errorText1 = errorText1;
        this.frameLayoutContent = frameLayoutContent;
        this.ivAddIcon = ivAddIcon;
        this.ivComment = ivComment;
        this.ivMoreOptions = ivMoreOptions;
        this.ivMoreOptionsIcon = ivMoreOptionsIcon;
        this.ivUserAvatar = ivUserAvatar;
        this.ivUserAvatarFrame = ivUserAvatarFrame;
        this.ivVipLevelTag = ivVipLevelTag;
        this.layoutActions = layoutActions;
        this.llLevelTag = llLevelTag;
        this.llUserNameContainer = llUserNameContainer;
        this.tagText1 = tagText1;
        this.toggleLike = toggleLike;
        this.tvLevelTag = tvLevelTag;
        this.tvPostContent = tvPostContent;
        this.tvPostTime = tvPostTime;
        this.tvUserName = tvUserName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Yields a tree that is attached nowhere and has no container layout params; the caller has to
     * add getRoot() somewhere.
     */
    public static WidgetPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WidgetPostBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is given only so layout params can be derived; attaching is done by addView
        // below, and only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WidgetPostBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each id is stored before its lookup, so a break leaves id naming the first missing view;
        // e.g. with ivComment absent, the first six lookups succeed, id is R.id.ivComment, and the
        // remaining fourteen are skipped.
        missingId: {
            id = R.id.address;
            TextView address = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (address == null) {
                break missingId;
            }

            // clUserAvatar is itself a ConstraintLayout inside the root; the search still starts
            // from rootView, the same as every other lookup here.
            id = R.id.clUserAvatar;
            ConstraintLayout clUserAvatar = (ConstraintLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (clUserAvatar == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.errorText1;
            // The lookup does not check types, so a view with this id of another class throws
            // ClassCastException here instead of reaching the missing-view report.
            ErrorTextChip errorText1 = (ErrorTextChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (errorText1 == null) {
                break missingId;
            }

            id = R.id.frameLayoutContent;
            FrameLayout frameLayoutContent = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (frameLayoutContent == null) {
                break missingId;
            }

            id = R.id.ivAddIcon;
            ShapeableImageView ivAddIcon = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivAddIcon == null) {
                break missingId;
            }

            id = R.id.ivComment;
            // The lookup result is cast straight to the project's button class; the same rule
            // holds for toggleLike below.
            CommentTextCountButton ivComment = (CommentTextCountButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivComment == null) {
                break missingId;
            }

            id = R.id.ivMoreOptions;
            MaterialCardView ivMoreOptions = (MaterialCardView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivMoreOptions == null) {
                break missingId;
            }

            id = R.id.ivMoreOptionsIcon;
            ImageView ivMoreOptionsIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivMoreOptionsIcon == null) {
                break missingId;
            }

            id = R.id.ivUserAvatar;
            UserAvatarImage ivUserAvatar = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.ivUserAvatarFrame;
            ImageView ivUserAvatarFrame = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivUserAvatarFrame == null) {
                break missingId;
            }

            id = R.id.ivVipLevelTag;
            ImageView ivVipLevelTag = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (ivVipLevelTag == null) {
                break missingId;
            }

            id = R.id.layoutActions;
            LinearLayout layoutActions = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (layoutActions == null) {
                break missingId;
            }

            id = R.id.llLevelTag;
            LinearLayout llLevelTag = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llLevelTag == null) {
                break missingId;
            }

            id = R.id.llUserNameContainer;
            LinearLayout llUserNameContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (llUserNameContainer == null) {
                break missingId;
            }

            id = R.id.tagText1;
            OutlineTextChip tagText1 = (OutlineTextChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tagText1 == null) {
                break missingId;
            }

            id = R.id.toggleLike;
            ClickLikeTextCountButton toggleLike = (ClickLikeTextCountButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (toggleLike == null) {
                break missingId;
            }

            id = R.id.tvLevelTag;
            TextView tvLevelTag = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvLevelTag == null) {
                break missingId;
            }

            id = R.id.tvPostContent;
            TextView tvPostContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvPostContent == null) {
                break missingId;
            }

            id = R.id.tvPostTime;
            TextView tvPostTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvPostTime == null) {
                break missingId;
            }

            // Last lookup; only once it succeeds is the constructor reached.
            id = R.id.tvUserName;
            TextView tvUserName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (tvUserName == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order; many parameters
            // share TextView, LinearLayout or ImageView types, so a swap would still compile.
            return new WidgetPostBinding((ConstraintLayout) rootView, address, clUserAvatar,
                    contentContainer, errorText1, frameLayoutContent, ivAddIcon, ivComment,
                    ivMoreOptions, ivMoreOptionsIcon, ivUserAvatar, ivUserAvatarFrame, ivVipLevelTag,
                    layoutActions, llLevelTag, llUserNameContainer, tagText1, toggleLike, tvLevelTag,
                    tvPostContent, tvPostTime, tvUserName);
        }
        // getResourceName returns the package:type/entry form, e.g. <package>:id/ivComment, and
        // the message is built from it.
        String missingId = rootView.getResources().getResourceName(id);
        EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
        // Only reached if throwException returns without throwing.
        return null;
    }
}
