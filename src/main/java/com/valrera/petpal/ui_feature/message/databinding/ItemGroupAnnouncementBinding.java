/*
 * Builds and binds the item_group_announcement layout, whose MaterialCardView root holds a swipe
 * layout, an avatar, a content block and four TextViews. inflate creates the tree and passes it to
 * bind, which looks up seven children by id in a fixed order and stores them as final public
 * fields for callers to fill and wire up. If any lookup returns null, no binding is made; the
 * missing id's resource name goes into the message passed to throwNullPointer instead.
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
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemGroupAnnouncementBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final UserAvatarImage ivAvatar;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvAnnouncementContent;

  @NonNull
  public final TextView tvAnnouncementMeta;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTop;

  /**
   * Called only from bind, and only after all seven lookups found their view, so every field is
   * non-null from construction on.
   */
  private ItemGroupAnnouncementBinding(@NonNull MaterialCardView rootView,
      @NonNull UserAvatarImage ivAvatar, @NonNull LinearLayout layoutContent,
      @NonNull SwipeRevealLayout swipeLayout, @NonNull TextView tvAnnouncementContent,
      @NonNull TextView tvAnnouncementMeta, @NonNull TextView tvDelete, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutContent = layoutContent;
    this.swipeLayout = swipeLayout;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvAnnouncementMeta = tvAnnouncementMeta;
    this.tvDelete = tvDelete;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so passing true with a null parent fails
    // on addView.
    View root = inflater.inflate(R.layout.item_group_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupAnnouncementBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a failed lookup can be reported by name.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view and
    // later views are never searched. For example, if tv_announcement_meta and tv_delete are both
    // absent, only tv_announcement_meta is reported.
    missingId: {
      id = R.id.iv_avatar;
      UserAvatarImage ivAvatar = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_announcement_content;
      TextView tvAnnouncementContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAnnouncementContent == null) {
        break missingId;
      }

      id = R.id.tv_announcement_meta;
      TextView tvAnnouncementMeta = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAnnouncementMeta == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTop == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a MaterialCardView; another root type
      // throws ClassCastException here, after every child was already found.
      return new ItemGroupAnnouncementBinding((MaterialCardView) rootView, ivAvatar, layoutContent,
          swipeLayout, tvAnnouncementContent, tvAnnouncementMeta, tvDelete, tvTop);
    }
    // getResourceName gives the id in package:id/name form, e.g. ending in id/tv_top when that
    // view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
