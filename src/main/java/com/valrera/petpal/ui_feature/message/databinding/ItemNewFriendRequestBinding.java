/*
 * Binds the item_new_friend_request layout, whose LinearLayout root contains a SwipeRevealLayout,
 * avatar, name, subtitle and status text, a delete label, and an accept area with a text button
 * and a loading view. bind resolves the ten children in a fixed order and only builds the holder
 * when every one is present. The first missing id is reported by resource name instead. The
 * inflate overloads inflate the layout, optionally attach it, and then pass it to bind.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.loading.CircularSmallLoadingView;
import com.valrera.petpal.ui_feature.business_widget.message.NewFriendAgreeTextButton;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Immutable once built: every field is final and is assigned only in the private constructor.
 */
public final class ItemNewFriendRequestBinding implements ViewBinding {

    @NonNull
    public final NewFriendAgreeTextButton btnAcceptText;

    @NonNull
    public final UserAvatarImage ivAvatar;

    @NonNull
    public final FrameLayout layoutAcceptAction;

    @NonNull
    public final LinearLayout layoutContent;

    /**
     * Its type comes from the com.chauthai.swipereveallayout library, so the view under
     * swipe_layout must be that class or the cast in bind fails.
     */
    @NonNull
    public final SwipeRevealLayout swipeLayout;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final CircularSmallLoadingView viewAcceptLoading;

    /**
     * Declared last but assigned first in the constructor; field order has no effect on behaviour.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Parameters are positional, and several share a type: two LinearLayouts, the root and
     * layoutContent, and four TextViews. The TextViews map in order to tvDelete, tvName, tvStatus
     * and tvSubtitle, so reordering bind's arguments would bind the wrong labels without any
     * compile error.
     */
    private ItemNewFriendRequestBinding(@NonNull LinearLayout linearLayout, @NonNull NewFriendAgreeTextButton newFriendAgreeTextButton, @NonNull UserAvatarImage userAvatarImage, @NonNull FrameLayout frameLayout,
                                        @NonNull LinearLayout linearLayout2, @NonNull SwipeRevealLayout swipeRevealLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
                                        @NonNull CircularSmallLoadingView circularSmallLoadingView) {
        this.rootView = linearLayout;
        this.btnAcceptText = newFriendAgreeTextButton;
        this.ivAvatar = userAvatarImage;
        this.layoutAcceptAction = frameLayout;
        this.layoutContent = linearLayout2;
        this.swipeLayout = swipeRevealLayout;
        this.tvDelete = textView;
        this.tvName = textView2;
        this.tvStatus = textView3;
        this.tvSubtitle = textView4;
        this.viewAcceptLoading = circularSmallLoadingView;
    }

    @NonNull
    public static ItemNewFriendRequestBinding bind(@NonNull View view) {
        // Before every lookup id is set to the id being looked up, so a null result leaves it
        // naming that view. If only tv_status is missing, for example, the first seven lookups
        // succeed and the message names R.id.tv_status.
        int id = R.id.btn_accept_text;
        // Each cast assumes the found view has the declared class; a mismatch throws
        // ClassCastException rather than producing the missing-view message.
        NewFriendAgreeTextButton newFriendAgreeTextButton = (NewFriendAgreeTextButton) MediaAuditUtilsKt.findViewInChildren(id, view);
        if (newFriendAgreeTextButton != null) {
            id = R.id.iv_avatar;
            UserAvatarImage userAvatarImage = (UserAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, view);
            if (userAvatarImage != null) {
                id = R.id.layout_accept_action;
                FrameLayout frameLayout = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
                if (frameLayout != null) {
                    id = R.id.layout_content;
                    LinearLayout linearLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
                    if (linearLayout != null) {
                        id = R.id.swipe_layout;
                        SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
                        if (swipeRevealLayout != null) {
                            id = R.id.tv_delete;
                            // textView through textView4 are delete, name, status and subtitle, in
                            // the same order the constructor assigns them.
                            TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                            if (textView != null) {
                                id = R.id.tv_name;
                                TextView textView2 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                if (textView2 != null) {
                                    id = R.id.tv_status;
                                    TextView textView3 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                    if (textView3 != null) {
                                        id = R.id.tv_subtitle;
                                        TextView textView4 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                        if (textView4 != null) {
                                            id = R.id.view_accept_loading;
                                            CircularSmallLoadingView circularSmallLoadingView = (CircularSmallLoadingView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                            if (circularSmallLoadingView != null) {
                                                // Reached only after all ten lookups succeed. The
                                                // root cast throws if the layout's root is not a
                                                // LinearLayout.
                                                return new ItemNewFriendRequestBinding((LinearLayout) view, newFriendAgreeTextButton, userAvatarImage, frameLayout, linearLayout, swipeRevealLayout, textView, textView2,
                                                        textView3, textView4, circularSmallLoadingView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to this single message path.
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Only reached if throwMissingView returns normally.
        return null;
    }

    @NonNull
    public static ItemNewFriendRequestBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout params during inflation, but attachment happens only through
        // addView, so bind always gets the item root.
        View inflate = inflater.inflate(R.layout.item_new_friend_request, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemNewFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent works here only because attachToParent is false, which skips addView.
        return inflate(inflater, null, false);
    }
}
