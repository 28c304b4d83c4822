/*
 * Wraps the item_message_content_feed layout, whose root is a ConstraintLayout. Its five children
 * are exposed as fields: an ImageView, a UserAvatarImage, two TextViews and a plain View. inflate
 * builds the tree and forwards the root to bind. bind checks the five ids in order and builds an
 * instance only when none is missing; on the first miss it reports that id by name.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentFeedBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type and bind casts the root view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgFeedCover;

  @NonNull
  public final UserAvatarImage imgUserAvatar;

  @NonNull
  public final TextView tvFeedContent;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as a plain View, so bind accepts any view type under view_feed_divider and does no
   * cast for it.
   */
  @NonNull
  public final View viewFeedDivider;

  private ItemMessageContentFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgFeedCover, @NonNull UserAvatarImage imgUserAvatar,
      @NonNull TextView tvFeedContent, @NonNull TextView tvUserName, @NonNull View viewFeedDivider) {
    this.rootView = rootView;
    this.imgFeedCover = imgFeedCover;
    this.imgUserAvatar = imgUserAvatar;
    this.tvFeedContent = tvFeedContent;
    this.tvUserName = tvUserName;
    this.viewFeedDivider = viewFeedDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if any, only shapes the root's layout params,
    // and addView below attaches it. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_message_content_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentFeedBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view; its id is reported below.
    int id;
    // Each id is stored before its lookup so a break carries the missing id out of the block. If
    // img_feed_cover is found but img_user_avatar is not, id ends as R.id.img_user_avatar and the
    // three later ids are never looked up.
    missingId: {
      id = R.id.img_feed_cover;
      ImageView imgFeedCover = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (imgFeedCover == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      UserAvatarImage imgUserAvatar = (UserAvatarImage) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_feed_content;
      TextView tvFeedContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvFeedContent == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_feed_divider;
      // No cast: any non-null view found under this id is accepted.
      View viewFeedDivider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewFeedDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ItemMessageContentFeedBinding((ConstraintLayout) rootView, imgFeedCover,
          imgUserAvatar, tvFeedContent, tvUserName, viewFeedDivider);
    }
    // Converts the id to its full resource name for the message passed to fail.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
