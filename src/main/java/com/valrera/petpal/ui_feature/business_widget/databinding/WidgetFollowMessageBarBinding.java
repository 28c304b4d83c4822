/*
 * Binds the follow message bar layout, giving typed access to its tag chip, follow button, avatar
 * and four text views for deleted content, message, time and username, under a LinearLayout root.
 * A binding comes from inflate, which builds the layout detached and optionally attaches it, or
 * from bind on a view inflated elsewhere. bind checks all seven children in a fixed order and
 * stops at the first missing one. No binding exists unless every view is present.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowUserButton;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.OutlineTextChip;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetFollowMessageBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds an OutlineTextChip, a custom type, so the layout must declare that exact class for
     * fmb_chip_tag or the cast in bind fails.
     */
    @NonNull
    public final OutlineTextChip fmbChipTag;

    @NonNull
    public final FollowUserButton fmbFollowButton;

    @NonNull
    public final UserAvatarImage fmbIvAvatar;

    /**
     * Holds a text view for deleted content that sits alongside the message view. Both are
     * required, so both must exist in the layout even if only one is shown at a time.
     */
    @NonNull
    public final TextView fmbTvDeletedContent;

    @NonNull
    public final TextView fmbTvMessage;

    @NonNull
    public final TextView fmbTvTime;

    @NonNull
    public final TextView fmbTvUsername;

    private WidgetFollowMessageBarBinding(@NonNull LinearLayout rootView,
            @NonNull OutlineTextChip fmbChipTag, @NonNull FollowUserButton fmbFollowButton,
            @NonNull UserAvatarImage fmbIvAvatar, @NonNull TextView fmbTvDeletedContent,
            @NonNull TextView fmbTvMessage, @NonNull TextView fmbTvTime,
            @NonNull TextView fmbTvUsername) {
        this.rootView = rootView;
        this.fmbChipTag = fmbChipTag;
        this.fmbFollowButton = fmbFollowButton;
        this.fmbIvAvatar = fmbIvAvatar;
        this.fmbTvDeletedContent = fmbTvDeletedContent;
        this.fmbTvMessage = fmbTvMessage;
        this.fmbTvTime = fmbTvTime;
        this.fmbTvUsername = fmbTvUsername;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetFollowMessageBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the returned root has no layout params from a
        // container yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetFollowMessageBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the layout's LinearLayout, and the parent, if any,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.widget_follow_message_bar, parent, false);
        if (attachToParent) {
            // Attaching is done by hand before bind, so the view is added to the parent even if
            // bind then fails.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetFollowMessageBarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run chip, follow button, avatar, deleted content, message, time, username, and
        // each reassigns id first. For example, if only fmb_tv_time is absent, the first five
        // succeed, id is left at R.id.fmb_tv_time and the error names that entry.
        missingId: {
            id = R.id.fmb_chip_tag;
            // Each result is cast to its declared type as soon as it is found, so a view of the
            // wrong class fails with a cast error at that step rather than with the missing-view
            // message.
            OutlineTextChip fmbChipTag = (OutlineTextChip) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (fmbChipTag == null) {
                break missingId;
            }
            id = R.id.fmb_follow_button;
            FollowUserButton fmbFollowButton = (FollowUserButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (fmbFollowButton == null) {
                break missingId;
            }
            id = R.id.fmb_iv_avatar;
            UserAvatarImage fmbIvAvatar = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (fmbIvAvatar == null) {
                break missingId;
            }
            id = R.id.fmb_tv_deleted_content;
            TextView fmbTvDeletedContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (fmbTvDeletedContent == null) {
                break missingId;
            }
            id = R.id.fmb_tv_message;
            TextView fmbTvMessage = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (fmbTvMessage == null) {
                break missingId;
            }
            id = R.id.fmb_tv_time;
            TextView fmbTvTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (fmbTvTime == null) {
                break missingId;
            }
            id = R.id.fmb_tv_username;
            TextView fmbTvUsername = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
            if (fmbTvUsername == null) {
                break missingId;
            }
            // The root is cast to LinearLayout only after all seven children are found, and the
            // arguments follow the constructor's parameter order.
            return new WidgetFollowMessageBarBinding((LinearLayout) rootView, fmbChipTag,
                    fmbFollowButton, fmbIvAvatar, fmbTvDeletedContent, fmbTvMessage, fmbTvTime,
                    fmbTvUsername);
        }
        // getResourceName expands the failed id into its full resource name, so the message
        // identifies the one view that stopped the binding.
        EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
