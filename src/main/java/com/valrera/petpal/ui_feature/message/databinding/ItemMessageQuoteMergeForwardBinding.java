/*
 * Binds item_message_quote_merge_forward, whose root is itself the MaterialCardView exposed as
 * cardQuoteContent, to typed fields. inflate builds the layout and passes its root to bind. bind
 * looks up only tv_quote_merge_forward_text: if that view is absent it reports the id by resource
 * name, otherwise it returns the binding.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageQuoteMergeForwardBinding implements ViewBinding {
  /**
   * Holds the same object as cardQuoteContent, since bind passes the root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardQuoteContent;

  @NonNull
  public final TextView tvQuoteMergeForwardText;

  private ItemMessageQuoteMergeForwardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardQuoteContent, @NonNull TextView tvQuoteMergeForwardText) {
    this.rootView = rootView;
    this.cardQuoteContent = cardQuoteContent;
    this.tvQuoteMergeForwardText = tvQuoteMergeForwardText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQuoteMergeForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageQuoteMergeForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the card root itself; parent only supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.item_message_quote_merge_forward, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQuoteMergeForwardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    missingId: {
      // No lookup is needed for the card because the root is the card; the cast throws
      // ClassCastException if the root is not a MaterialCardView.
      MaterialCardView cardQuoteContent = (MaterialCardView) rootView;

      // This is the only id assigned in the block, so it is the only one the error path can
      // report.
      id = R.id.tv_quote_merge_forward_text;
      TextView tvQuoteMergeForwardText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvQuoteMergeForwardText == null) {
        break missingId;
      }

      return new ItemMessageQuoteMergeForwardBinding((MaterialCardView) rootView, cardQuoteContent,
          tvQuoteMergeForwardText);
    }
    // Builds the package:id/entry name of tv_quote_merge_forward_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
