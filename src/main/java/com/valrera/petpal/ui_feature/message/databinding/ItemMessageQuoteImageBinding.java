/*
 * Binds item_message_quote_image, whose root is a FrameLayout, to a quote card, a
 * ShapeableImageView and a TextView. Callers reach the views through final fields after inflate or
 * bind. bind finds card_quote_content, iv_quote_image and tv_quote_user_name in that order and
 * reports the first one missing by resource name rather than building a partial binding.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageQuoteImageBinding implements ViewBinding {
  /**
   * The root type here is FrameLayout, so getRoot returns a FrameLayout and bind casts rootView to
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView cardQuoteContent;

  @NonNull
  public final ShapeableImageView ivQuoteImage;

  @NonNull
  public final TextView tvQuoteUserName;

  private ItemMessageQuoteImageBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView cardQuoteContent, @NonNull ShapeableImageView ivQuoteImage,
      @NonNull TextView tvQuoteUserName) {
    this.rootView = rootView;
    this.cardQuoteContent = cardQuoteContent;
    this.ivQuoteImage = ivQuoteImage;
    this.tvQuoteUserName = tvQuoteUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQuoteImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQuoteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the new root rather than parent; parent, when given, only
    // lends layout params.
    View root = inflater.inflate(R.layout.item_message_quote_image, parent, false);
    // Attaching by hand lets the binding be built from the layout's own root; parent must be
    // non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQuoteImageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // A failed lookup exits the block with id still set to that view's id, so views found earlier
    // do not hide which one is absent.
    missingId: {
      id = R.id.card_quote_content;
      MaterialCardView cardQuoteContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardQuoteContent == null) {
        break missingId;
      }

      id = R.id.iv_quote_image;
      ShapeableImageView ivQuoteImage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivQuoteImage == null) {
        break missingId;
      }

      id = R.id.tv_quote_user_name;
      TextView tvQuoteUserName = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvQuoteUserName == null) {
        break missingId;
      }

      // Reached only after all three lookups are non-null; the FrameLayout cast fails if bind is
      // given a root of another type.
      return new ItemMessageQuoteImageBinding((FrameLayout) rootView, cardQuoteContent, ivQuoteImage,
          tvQuoteUserName);
    }
    // The resource name, not the raw int, goes into the error message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
