/*
 * Binds the widget_quote_preview layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which resolves the content frame and close icon by ID and wraps them with the
 * root card. Callers may also call bind directly on a tree they already have.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetQuotePreviewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final FrameLayout flQuoteContent;

  @NonNull
  public final ImageView ivQuoteClose;

  private WidgetQuotePreviewBinding(@NonNull MaterialCardView rootView,
      @NonNull FrameLayout flQuoteContent, @NonNull ImageView ivQuoteClose) {
    this.rootView = rootView;
    this.flQuoteContent = flQuoteContent;
    this.ivQuoteClose = ivQuoteClose;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuotePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuotePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater from attaching the root, but the parent still supplies
    // LayoutParams for it; attaching is done by hand below so both paths end in the same bind
    // call.
    View root = inflater.inflate(R.layout.widget_quote_preview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuotePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after the block reports exactly the first missing view.
    missingId: {
      id = R.id.fl_quote_content;
      FrameLayout flQuoteContent = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flQuoteContent == null) {
        break missingId;
      }

      id = R.id.iv_quote_close;
      ImageView ivQuoteClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivQuoteClose == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type makes this cast throw
      // ClassCastException.
      return new WidgetQuotePreviewBinding((MaterialCardView) rootView, flQuoteContent, ivQuoteClose);
    }
    // Example: if the content frame resolves but the close icon does not, id is
    // R.id.iv_quote_close and the message gets a name of the form package:id/iv_quote_close.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
