/*
 * Binds item_message_quote_user_card, a LinearLayout root holding a quote card and a text view, to
 * typed fields. inflate creates the layout and passes its root to bind. bind resolves
 * card_quote_content, then tv_quote_user_card_text, and builds the binding only if both exist;
 * otherwise it reports the first missing id by its resource name.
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

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageQuoteUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardQuoteContent;

  @NonNull
  public final TextView tvQuoteUserCardText;

  /**
   * Private; bind is the only caller and has already rejected null views.
   */
  private ItemMessageQuoteUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardQuoteContent, @NonNull TextView tvQuoteUserCardText) {
    this.rootView = rootView;
    this.cardQuoteContent = cardQuoteContent;
    this.tvQuoteUserCardText = tvQuoteUserCardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageQuoteUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ItemMessageQuoteUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so its return is the layout root; parent is used only for
    // the root's layout params.
    View root = inflater.inflate(R.layout.item_message_quote_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageQuoteUserCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error path with its id.
    int id;
    // Since id is set just before each lookup, a break leaves it naming the missing view. If
    // neither view exists, card_quote_content is reported because it is tried first.
    missingId: {
      id = R.id.card_quote_content;
      MaterialCardView cardQuoteContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardQuoteContent == null) {
        break missingId;
      }

      id = R.id.tv_quote_user_card_text;
      TextView tvQuoteUserCardText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvQuoteUserCardText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout.
      return new ItemMessageQuoteUserCardBinding((LinearLayout) rootView, cardQuoteContent,
          tvQuoteUserCardText);
    }
    // Resolves the id to package:id/entry text for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
