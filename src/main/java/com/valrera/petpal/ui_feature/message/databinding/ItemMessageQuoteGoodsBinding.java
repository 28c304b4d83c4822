/*
 * Binds item_message_quote_goods, a LinearLayout root with a quote card, an image view and a text
 * view. inflate creates the layout and hands its root to bind, which resolves card_quote_content,
 * iv_goods_image and tv_quote_goods_text in that order. The binding is built only when all three
 * resolve, and the first failure is reported by resource name.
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
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageQuoteGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardQuoteContent;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvQuoteGoodsText;

  /**
   * Takes the views bind has already found; private so no caller can pass a null or mismatched
   * view.
   */
  private ItemMessageQuoteGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardQuoteContent, @NonNull ImageView ivGoodsImage,
      @NonNull TextView tvQuoteGoodsText) {
    this.rootView = rootView;
    this.cardQuoteContent = cardQuoteContent;
    this.ivGoodsImage = ivGoodsImage;
    this.tvQuoteGoodsText = tvQuoteGoodsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQuoteGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true it is dereferenced for
   * addView.
   */
  @NonNull
  public static ItemMessageQuoteGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so its return is the layout root; parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.item_message_quote_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQuoteGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // Each lookup overwrites id before checking it, so after a break id is the first missing view.
    // With the image missing, the text lookup never runs and the message names iv_goods_image.
    missingId: {
      id = R.id.card_quote_content;
      MaterialCardView cardQuoteContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardQuoteContent == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_quote_goods_text;
      TextView tvQuoteGoodsText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvQuoteGoodsText == null) {
        break missingId;
      }

      return new ItemMessageQuoteGoodsBinding((LinearLayout) rootView, cardQuoteContent,
          ivGoodsImage, tvQuoteGoodsText);
    }
    // getResourceName gives the full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
