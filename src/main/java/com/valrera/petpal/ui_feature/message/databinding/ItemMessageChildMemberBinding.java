/*
 * Wraps the item_message_child_member layout so callers reach its views as typed fields: a
 * CardView, a UserAvatarImage, an ImageView and three TextViews under a LinearLayout root. Either
 * inflate overload builds the view tree and passes it to bind. bind can also be called directly on
 * a root that is already inflated. bind looks up each child by id and creates an instance only
 * when all six are found. Instances keep no other state, and getRoot returns the view that a
 * caller adds to its parent or list row.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageChildMemberBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMessageBubble;

  @NonNull
  public final UserAvatarImage ivMessageIcon;

  @NonNull
  public final ImageView ivMessagePhoto;

  @NonNull
  public final TextView tvClickText;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Private, so in this class only bind creates instances, and it passes each view only after
   * checking it is non-null.
   */
  private ItemMessageChildMemberBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardMessageBubble, @NonNull UserAvatarImage ivMessageIcon,
      @NonNull ImageView ivMessagePhoto, @NonNull TextView tvClickText,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cardMessageBubble = cardMessageBubble;
    this.ivMessageIcon = ivMessageIcon;
    this.ivMessagePhoto = ivMessagePhoto;
    this.tvClickText = tvClickText;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChildMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the parent only supplies the
    // root's layout params and addView below does the attaching. A true attachToParent with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.item_message_child_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChildMemberBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    // id is set before each lookup so that a break leaves it holding the id that failed. For
    // example, if card_message_bubble and iv_message_icon are found but iv_message_photo is not,
    // the third check breaks and the error names iv_message_photo. Lookups after the first missing
    // view are skipped.
    missingId: {
      id = R.id.card_message_bubble;
      // A null result marks the view as missing. A view with this id that is not a CardView throws
      // ClassCastException here instead.
      CardView cardMessageBubble = (CardView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (cardMessageBubble == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      UserAvatarImage ivMessageIcon = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_message_photo;
      ImageView ivMessagePhoto = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivMessagePhoto == null) {
        break missingId;
      }

      id = R.id.tv_click_text;
      TextView tvClickText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvClickText == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMessageTime == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast requires the bound root
      // itself to be a LinearLayout.
      return new ItemMessageChildMemberBinding((LinearLayout) rootView, cardMessageBubble,
          ivMessageIcon, ivMessagePhoto, tvClickText, tvMessageContent, tvMessageTime);
    }
    // getResourceName turns the failing id into its full package:type/entry name, which is
    // appended to the message passed to fail.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
