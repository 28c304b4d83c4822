/*
 * Builds and binds item_message, a LinearLayout row that holds a swipe layout, an icon avatar, a
 * content container, six TextViews and a MessageDisturbUnreadWidget. inflate creates the tree and
 * hands it to bind, which looks up ten children by id in a fixed order and stores them as final
 * public fields for the list code to fill. The first lookup that returns null ends binding: no
 * object is built and that view's resource name is passed to throwNullPointer. Callers therefore
 * either get a binding with every child present or no binding at all.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.message.MessageDisturbUnreadWidget;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserAvatarImage ivMessageIcon;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvMessageDelete;

  @NonNull
  public final TextView tvMessageDesc;

  @NonNull
  public final TextView tvMessageDescJoinGroup;

  @NonNull
  public final TextView tvMessagePined;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final MessageDisturbUnreadWidget widgetDisturbUnread;

  /**
   * Called only from bind, once all ten lookups succeeded, so none of the fields can be null.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull UserAvatarImage ivMessageIcon, @NonNull LinearLayout llContentRoot,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvMessageDelete,
      @NonNull TextView tvMessageDesc, @NonNull TextView tvMessageDescJoinGroup,
      @NonNull TextView tvMessagePined, @NonNull TextView tvMessageTime,
      @NonNull TextView tvMessageTitle,
      @NonNull MessageDisturbUnreadWidget widgetDisturbUnread) {
    this.rootView = rootView;
    this.ivMessageIcon = ivMessageIcon;
    this.llContentRoot = llContentRoot;
    this.swipeLayout = swipeLayout;
    this.tvMessageDelete = tvMessageDelete;
    this.tvMessageDesc = tvMessageDesc;
    this.tvMessageDescJoinGroup = tvMessageDescJoinGroup;
    this.tvMessagePined = tvMessagePined;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
    this.widgetDisturbUnread = widgetDisturbUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can size the row for it; attaching is a separate
    // step, and addView fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // Each step writes id before searching, so after a break id names the first missing view and
    // the remaining lookups are skipped. For example, if tv_message_time is missing, the first
    // seven views were found, and tv_message_title and widget_disturb_unread are never searched.
    missingId: {
      id = R.id.iv_message_icon;
      UserAvatarImage ivMessageIcon = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.ll_content_root;
      LinearLayout llContentRoot = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llContentRoot == null) {
        break missingId;
      }

      // The id name swipe_layout is also used in item_group_announcement; this lookup searches
      // only below this row's root.
      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_delete;
      TextView tvMessageDelete = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMessageDelete == null) {
        break missingId;
      }

      id = R.id.tv_message_desc;
      TextView tvMessageDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMessageDesc == null) {
        break missingId;
      }

      // tv_message_desc_join_group is a separate TextView from tv_message_desc, and each is
      // required in its own right.
      id = R.id.tv_message_desc_join_group;
      TextView tvMessageDescJoinGroup = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMessageDescJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_message_pined;
      TextView tvMessagePined = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMessagePined == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      TextView tvMessageTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // The unread widget is looked up last, so it is reported only when all nine earlier views
      // were present.
      id = R.id.widget_disturb_unread;
      MessageDisturbUnreadWidget widgetDisturbUnread =
          (MessageDisturbUnreadWidget) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (widgetDisturbUnread == null) {
        break missingId;
      }

      // The LinearLayout root cast runs only after every child lookup, so a wrong root type throws
      // ClassCastException at this point.
      return new ItemMessageBinding((LinearLayout) rootView, ivMessageIcon, llContentRoot,
          swipeLayout, tvMessageDelete, tvMessageDesc, tvMessageDescJoinGroup, tvMessagePined,
          tvMessageTime, tvMessageTitle, widgetDisturbUnread);
    }
    // Converts the failed id to its package:id/name form, e.g. ending in id/widget_disturb_unread,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
