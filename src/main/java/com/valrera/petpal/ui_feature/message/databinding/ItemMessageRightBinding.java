/*
 * Gathers the sixteen child views of the item_message_right layout, plus its FrameLayout root,
 * into one immutable holder. These include the bubble card, the avatar views, the content, quote
 * and sub-content containers, error and time text, a multi-select mask and three receipt views.
 * bind resolves each child by id inside a chain of nested null checks. It creates the holder only
 * when every one is found, and otherwise builds a message naming the first missing id. The inflate
 * overloads inflate the layout, optionally add it to a parent, and then call bind.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.message.MessageAllReadReceiptView;
import com.valrera.petpal.ui_feature.business_widget.message.MessageContentMaxWidthWidget;
import com.valrera.petpal.ui_feature.business_widget.message.MessagePartialReadReceiptView;
import com.valrera.petpal.ui_feature.business_widget.message.MessageUnreadReceiptView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageRightBinding implements ViewBinding {

    @NonNull
    public final CardView cardRightBubble;

    @NonNull
    public final ConstraintLayout clRightAvatarContainer;

    /**
     * Declared with the custom MessageContentMaxWidthWidget type, so the view under
     * fl_right_content_container must be that class or bind's cast fails.
     */
    @NonNull
    public final MessageContentMaxWidthWidget flRightContentContainer;

    @NonNull
    public final FrameLayout flRightQuoteContainer;

    @NonNull
    public final FrameLayout flRightReadReceiptContainer;

    @NonNull
    public final FrameLayout flRightSubContentContainer;

    @NonNull
    public final ImageView ivMessageSelect;

    @NonNull
    public final ShapeableImageView ivRightAvatar;

    @NonNull
    public final ImageView ivRightAvatarFrame;

    @NonNull
    public final ImageView ivRightErrorIcon;

    /**
     * Set from the view passed to bind, cast to FrameLayout, and returned unchanged by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvRightFailedReason;

    @NonNull
    public final TextView tvRightTime;

    /**
     * Typed only as View, so bind stores whatever view carries v_multi_select_mask without a cast.
     */
    @NonNull
    public final View vMultiSelectMask;

    /**
     * bind requires all three receipt views, so every instance holds the all-read, partial-read
     * and unread variants together; this class does not choose among them.
     */
    @NonNull
    public final MessageAllReadReceiptView viewRightReceiptAll;

    @NonNull
    public final MessagePartialReadReceiptView viewRightReceiptPartial;

    @NonNull
    public final MessageUnreadReceiptView viewRightReceiptUnread;

    /**
     * Private, so instances come only from bind. The argument order must match the call in bind.
     * Several parameters share a type, such as three FrameLayouts, three ImageViews and two
     * TextViews, so swapping two of them would still compile but bind the wrong views.
     */
    private ItemMessageRightBinding(@NonNull FrameLayout rootView, @NonNull CardView cardRightBubble,
        @NonNull ConstraintLayout clRightAvatarContainer, @NonNull MessageContentMaxWidthWidget flRightContentContainer,
        @NonNull FrameLayout flRightQuoteContainer, @NonNull FrameLayout flRightReadReceiptContainer, @NonNull FrameLayout flRightSubContentContainer, @NonNull ImageView ivMessageSelect,
        @NonNull ShapeableImageView ivRightAvatar, @NonNull ImageView ivRightAvatarFrame, @NonNull ImageView ivRightErrorIcon,
        @NonNull TextView tvRightFailedReason, @NonNull TextView tvRightTime, @NonNull View vMultiSelectMask,
        @NonNull MessageAllReadReceiptView viewRightReceiptAll, @NonNull MessagePartialReadReceiptView viewRightReceiptPartial,
        @NonNull MessageUnreadReceiptView viewRightReceiptUnread) {
        this.rootView = rootView;
        this.cardRightBubble = cardRightBubble;
        this.clRightAvatarContainer = clRightAvatarContainer;
        this.flRightContentContainer = flRightContentContainer;
        this.flRightQuoteContainer = flRightQuoteContainer;
        this.flRightReadReceiptContainer = flRightReadReceiptContainer;
        this.flRightSubContentContainer = flRightSubContentContainer;
        this.ivMessageSelect = ivMessageSelect;
        this.ivRightAvatar = ivRightAvatar;
        this.ivRightAvatarFrame = ivRightAvatarFrame;
        this.ivRightErrorIcon = ivRightErrorIcon;
        this.tvRightFailedReason = tvRightFailedReason;
        this.tvRightTime = tvRightTime;
        this.vMultiSelectMask = vMultiSelectMask;
        this.viewRightReceiptAll = viewRightReceiptAll;
        this.viewRightReceiptPartial = viewRightReceiptPartial;
        this.viewRightReceiptUnread = viewRightReceiptUnread;
    }

    @NonNull
    public static ItemMessageRightBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a lookup returns null the fall-through
        // below still holds the id that failed. For example, if only iv_right_error_icon is
        // absent, the first nine lookups succeed, id becomes R.id.iv_right_error_icon, imageView2
        // is null, and the message names that resource.
        int id = R.id.card_right_bubble;
        CardView cardView = (CardView) MediaAuditUtilsKt.findViewInChildren(id, view);
        if (cardView != null) {
            id = R.id.cl_right_avatar_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
            if (constraintLayout != null) {
                id = R.id.fl_right_content_container;
                // Each cast assumes the view at that id has the declared class; a plain
                // FrameLayout here, for instance, would throw ClassCastException instead of
                // reaching the missing-view message.
                MessageContentMaxWidthWidget widget = (MessageContentMaxWidthWidget) MediaAuditUtilsKt.findViewInChildren(id, view);
                if (widget != null) {
                    id = R.id.fl_right_quote_container;
                    FrameLayout quoteContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
                    if (quoteContainer != null) {
                        id = R.id.fl_right_read_receipt_container;
                        FrameLayout readReceiptContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
                        if (readReceiptContainer != null) {
                            id = R.id.fl_right_sub_content_container;
                            FrameLayout frameLayout = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, view);
                            if (frameLayout != null) {
                                id = R.id.iv_message_select;
                                ImageView selectImage = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                if (selectImage != null) {
                                    id = R.id.iv_right_avatar;
                                    ShapeableImageView shapeableImageView = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                    if (shapeableImageView != null) {
                                        id = R.id.iv_right_avatar_frame;
                                        // imageView is the avatar frame and imageView2 is the
                                        // error icon; the constructor call relies on this order.
                                        ImageView imageView = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                        if (imageView != null) {
                                            id = R.id.iv_right_error_icon;
                                            ImageView imageView2 = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                            if (imageView2 != null) {
                                                id = R.id.tv_right_failed_reason;
                                                // textView is the failure reason and textView2 is
                                                // the time; both are TextView, so only their
                                                // position in the constructor call keeps them apart.
                                                TextView textView = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                                if (textView != null) {
                                                    id = R.id.tv_right_time;
                                                    TextView textView2 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, view);
                                                    if (textView2 != null) {
                                                        id = R.id.v_multi_select_mask;
                                                        // This is the one lookup without a cast, matching
                                                        // the View-typed field.
                                                        View multiSelectMask = MediaAuditUtilsKt.findViewInChildren(id, view);
                                                        if (multiSelectMask != null) {
                                                            id = R.id.view_right_receipt_all;
                                                            MessageAllReadReceiptView messageAllReadReceiptView = (MessageAllReadReceiptView) MediaAuditUtilsKt.findViewInChildren(
                                                                id, view);
                                                            if (messageAllReadReceiptView != null) {
                                                                id = R.id.view_right_receipt_partial;
                                                                MessagePartialReadReceiptView messagePartialReadReceiptView = (MessagePartialReadReceiptView) MediaAuditUtilsKt.findViewInChildren(
                                                                    id, view);
                                                                if (messagePartialReadReceiptView != null) {
                                                                    id = R.id.view_right_receipt_unread;
                                                                    MessageUnreadReceiptView messageUnreadReceiptView = (MessageUnreadReceiptView) MediaAuditUtilsKt.findViewInChildren(
                                                                        id, view);
                                                                    if (messageUnreadReceiptView != null) {
                                                                        // Reached only when all sixteen lookups are
                                                                        // non-null. The root cast to FrameLayout throws if
                                                                        // the layout's root is another type.
                                                                        return new ItemMessageRightBinding((FrameLayout) view, cardView, constraintLayout,
                                                                            widget, quoteContainer, readReceiptContainer, frameLayout, selectImage, shapeableImageView,
                                                                            imageView, imageView2, textView, textView2, multiSelectMask,
                                                                            messageAllReadReceiptView, messagePartialReadReceiptView,
                                                                            messageUnreadReceiptView);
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
                            }
                        }
                    }
                }
            }
        }

        // Every failed check in the chain falls through to here, so one message path serves all
        // sixteen views.
        EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        // Only reached if throwMissingView returns normally.
        return null;
    }

    @NonNull
    public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies layout params, while attachment happens through addView only when
        // attachToParent is true. bind receives the inflated root in both cases.
        View inflate = inflater.inflate(R.layout.item_message_right, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent is only usable because attachToParent is false, so addView is skipped and
        // the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }
}
