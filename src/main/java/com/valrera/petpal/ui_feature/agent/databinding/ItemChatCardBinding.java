/*
 * Binds the item_chat_card layout, whose LinearLayout root holds a button image, an icon image, a
 * description text and a title text. The inflate overloads create the tree and call bind, which
 * can also be called on an existing root. Four views are found by id in a fixed order, while
 * llCardAgentTrack43 is not looked up at all but taken from the root, so it can never cause the
 * missing-view error that the other four can raise through EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatCardBinding implements ViewBinding {
  @NonNull
  public final ImageView ivCardButton;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout llCardAgentTrack43;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so only bind constructs instances; rootView and llCardAgentTrack43 arrive as the same
   * object.
   */
  private ItemChatCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardButton,
      @NonNull ImageView ivCardIcon, @NonNull LinearLayout llCardAgentTrack43,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardTitle) {
    this.rootView = rootView;
    this.ivCardButton = ivCardButton;
    this.ivCardIcon = ivCardIcon;
    this.llCardAgentTrack43 = llCardAgentTrack43;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the card's own root view, which bind casts and reuses; with
    // attachToParent true the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below with its id.
    int id;
    // If both iv_card_icon and tv_card_title are missing, the message names iv_card_icon, because
    // id is reassigned only as each lookup succeeds and moves on.
    missingId: {
      id = R.id.iv_card_button;
      ImageView ivCardButton = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCardButton == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCardIcon == null) {
        break missingId;
      }

      // The root view itself is the card layout.
      LinearLayout llCardAgentTrack43 = (LinearLayout) rootView;

      id = R.id.tv_card_desc;
      TextView tvCardDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCardTitle == null) {
        break missingId;
      }

      // getRoot() and llCardAgentTrack43 return the same view, so changes made through either one
      // affect the same layout.
      return new ItemChatCardBinding((LinearLayout) rootView, ivCardButton, ivCardIcon,
          llCardAgentTrack43, tvCardDesc, tvCardTitle);
    }
    // getResourceName gives the failed id's package:type/entry name; the llCardAgentTrack43 step
    // never changes id, so it cannot appear here.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
