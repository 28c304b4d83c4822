/*
 * Binds the item_message_left layout to typed fields so callers reach the twelve views under its
 * root without repeated lookups. Callers either inflate, which builds the layout and hands its
 * root to bind, or call bind on a root they already hold. bind resolves each id in a fixed order
 * and builds the object only once all of them are found. At the first id it cannot resolve, it
 * reports that id by resource name and stops. The fields are final, so one instance always points
 * at the same views for the life of the root.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.message.MessageContentMaxWidthWidget;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageLeftBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and handed out only through getRoot, which
   * narrows the return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardLeftBubble;

  @NonNull
  public final ConstraintLayout clLeftAvatarContainer;

  @NonNull
  public final MessageContentMaxWidthWidget flLeftContentContainer;

  @NonNull
  public final FrameLayout flLeftQuoteContainer;

  @NonNull
  public final ShapeableImageView ivLeftAvatar;

  @NonNull
  public final ImageView ivLeftAvatarFrame;

  @NonNull
  public final ImageView ivMessageSelect;

  @NonNull
  public final LinearLayout layoutLeftSender;

  @NonNull
  public final TextView tvLeftGroupOwnerTag;

  @NonNull
  public final TextView tvLeftSenderName;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final View vMultiSelectMask;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemMessageLeftBinding(@NonNull FrameLayout rootView, @NonNull CardView cardLeftBubble,
      @NonNull ConstraintLayout clLeftAvatarContainer,
      @NonNull MessageContentMaxWidthWidget flLeftContentContainer,
      @NonNull FrameLayout flLeftQuoteContainer, @NonNull ShapeableImageView ivLeftAvatar,
      @NonNull ImageView ivLeftAvatarFrame, @NonNull ImageView ivMessageSelect,
      @NonNull LinearLayout layoutLeftSender, @NonNull TextView tvLeftGroupOwnerTag,
      @NonNull TextView tvLeftSenderName, @NonNull TextView tvLeftTime,
      @NonNull View vMultiSelectMask) {
    this.rootView = rootView;
    this.cardLeftBubble = cardLeftBubble;
    this.clLeftAvatarContainer = clLeftAvatarContainer;
    this.flLeftContentContainer = flLeftContentContainer;
    this.flLeftQuoteContainer = flLeftQuoteContainer;
    this.ivLeftAvatar = ivLeftAvatar;
    this.ivLeftAvatarFrame = ivLeftAvatarFrame;
    this.ivMessageSelect = ivMessageSelect;
    this.layoutLeftSender = layoutLeftSender;
    this.tvLeftGroupOwnerTag = tvLeftGroupOwnerTag;
    this.tvLeftSenderName = tvLeftSenderName;
    this.tvLeftTime = tvLeftTime;
    this.vMultiSelectMask = vMultiSelectMask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates item_message_left and binds it. When attachToParent is true, parent must be non-null
   * because the root is added to it with addView.
   */
  @NonNull
  public static ItemMessageLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to build layout params
    // for the root. Attaching is done separately below so the return value stays the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.item_message_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported even though the root may already
    // sit inside parent.
    return bind(root);
  }

  /**
   * Wraps an existing item_message_left root; rootView must be a FrameLayout because it is cast
   * when the binding is built.
   */
  @NonNull
  public static ItemMessageLeftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call. id always holds
    // the id last tried, so the error path reports the first view not found: if card_left_bubble
    // exists but cl_left_avatar_container does not, id is R.id.cl_left_avatar_container when the
    // block exits.
    missingId: {
      id = R.id.card_left_bubble;
      CardView cardLeftBubble = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardLeftBubble == null) {
        break missingId;
      }

      id = R.id.cl_left_avatar_container;
      ConstraintLayout clLeftAvatarContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clLeftAvatarContainer == null) {
        break missingId;
      }

      id = R.id.fl_left_content_container;
      MessageContentMaxWidthWidget flLeftContentContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flLeftContentContainer == null) {
        break missingId;
      }

      id = R.id.fl_left_quote_container;
      FrameLayout flLeftQuoteContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flLeftQuoteContainer == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar;
      ShapeableImageView ivLeftAvatar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivLeftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left_avatar_frame;
      ImageView ivLeftAvatarFrame = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivLeftAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_message_select;
      ImageView ivMessageSelect = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivMessageSelect == null) {
        break missingId;
      }

      id = R.id.layout_left_sender;
      LinearLayout layoutLeftSender = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutLeftSender == null) {
        break missingId;
      }

      id = R.id.tv_left_group_owner_tag;
      TextView tvLeftGroupOwnerTag = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLeftGroupOwnerTag == null) {
        break missingId;
      }

      id = R.id.tv_left_sender_name;
      TextView tvLeftSenderName = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLeftSenderName == null) {
        break missingId;
      }

      id = R.id.tv_left_time;
      TextView tvLeftTime = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.v_multi_select_mask;
      View vMultiSelectMask = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (vMultiSelectMask == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null, which is what lets every field be
      // marked NonNull.
      return new ItemMessageLeftBinding((FrameLayout) rootView, cardLeftBubble,
          clLeftAvatarContainer, flLeftContentContainer, flLeftQuoteContainer, ivLeftAvatar,
          ivLeftAvatarFrame, ivMessageSelect, layoutLeftSender, tvLeftGroupOwnerTag, tvLeftSenderName,
          tvLeftTime, vMultiSelectMask);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message shows a name such as id/tv_left_time rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised through the imported helper with the assembled message rather than by
    // a throw written here.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
