/*
 * Holds typed references to the nine child views of the item_chat_text_start layout and to its
 * ConstraintLayout root. Callers either use inflate, which inflates the layout and passes its root
 * to bind, or call bind directly on a view that is already inflated. bind looks up each id in a
 * fixed order and stops at the first lookup that comes back null. It then builds an error message
 * from that id's resource name. An instance is constructed only when all nine lookups succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatTextStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llStage;

  @NonNull
  public final TextView tvContent;

  /**
   * The three stage TextViews are separate fields, each found by its own id rather than through a
   * shared container lookup.
   */
  @NonNull
  public final TextView tvStage1;

  @NonNull
  public final TextView tvStage2;

  @NonNull
  public final TextView tvStage3;

  @NonNull
  public final TextView tvTitle;

  private ItemChatTextStartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBlurBg,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llCard, @NonNull LinearLayout llStage,
      @NonNull TextView tvContent, @NonNull TextView tvStage1, @NonNull TextView tvStage2,
      @NonNull TextView tvStage3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBlurBg = ivBlurBg;
    this.ivLogo = ivLogo;
    this.llCard = llCard;
    this.llStage = llStage;
    this.tvContent = tvContent;
    this.tvStage1 = tvStage1;
    this.tvStage2 = tvStage2;
    this.tvStage3 = tvStage3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than parent, and bind needs that root. A non-null parent still supplies layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_chat_text_start, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextStartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If iv_logo and tv_title are both
      // absent, the block breaks at iv_logo and tv_title is never checked.
      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_stage;
      LinearLayout llStage = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llStage == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_stage1;
      TextView tvStage1 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvStage1 == null) {
        break missingId;
      }

      id = R.id.tv_stage2;
      TextView tvStage2 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvStage2 == null) {
        break missingId;
      }

      id = R.id.tv_stage3;
      TextView tvStage3 = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvStage3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with a ClassCastException, even
      // if all nine children were found.
      return new ItemChatTextStartBinding((ConstraintLayout) rootView, ivBlurBg, ivLogo, llCard,
          llStage, tvContent, tvStage1, tvStage2, tvStage3, tvTitle);
    }
    // This line is reached only through a break, so id still holds the id whose lookup returned
    // null. getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
