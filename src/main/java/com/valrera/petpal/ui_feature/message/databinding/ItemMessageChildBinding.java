/*
 * Builds and binds item_message_child, a LinearLayout row that holds a CardView bubble, an icon
 * avatar and content and time TextViews. inflate creates the tree and passes it to bind, which
 * looks up the four children by id in a fixed order and returns them with the root in an immutable
 * holder. If any lookup returns null, bind builds no binding and passes that view's resource name
 * to throwNullPointer. The ids iv_message_icon and tv_message_time also appear in item_message,
 * but each binding searches only under its own root.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemMessageChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardMessageBubble;

  @NonNull
  public final UserAvatarImage ivMessageIcon;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  /**
   * Only bind calls this, after all four lookups succeeded, so every field is non-null.
   */
  private ItemMessageChildBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardMessageBubble, @NonNull UserAvatarImage ivMessageIcon,
      @NonNull TextView tvMessageContent, @NonNull TextView tvMessageTime) {
    this.rootView = rootView;
    this.cardMessageBubble = cardMessageBubble;
    this.ivMessageIcon = ivMessageIcon;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // A break from this block skips construction and leaves id on the view that was not found.
    missingId: {
      // The bubble is searched first; if it and tv_message_content are both missing, only
      // card_message_bubble is reported and the later lookups never run.
      id = R.id.card_message_bubble;
      CardView cardMessageBubble = (CardView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (cardMessageBubble == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      UserAvatarImage ivMessageIcon = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivMessageIcon == null) {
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

      // The root cast assumes a LinearLayout; any other root type throws ClassCastException here,
      // after all four children were found.
      return new ItemMessageChildBinding((LinearLayout) rootView, cardMessageBubble, ivMessageIcon,
          tvMessageContent, tvMessageTime);
    }
    // Resolves the failed id to its package:id/name form for the message passed to
    // throwNullPointer.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
