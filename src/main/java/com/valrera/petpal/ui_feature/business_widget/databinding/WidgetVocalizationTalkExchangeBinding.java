/*
 * Binds the talk exchange row, an icon next to a text label, to typed fields. The one-argument
 * inflate forwards a null parent without attaching, the three-argument one inflates and optionally
 * attaches, and both rely on bind to find the two children and refuse to build the binding if
 * either is missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVocalizationTalkExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExchangeIcon;

  @NonNull
  public final TextView tvExchangeText;

  private WidgetVocalizationTalkExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExchangeIcon, @NonNull TextView tvExchangeText) {
    this.rootView = rootView;
    this.ivExchangeIcon = ivExchangeIcon;
    this.tvExchangeText = tvExchangeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVocalizationTalkExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVocalizationTalkExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; attaching here would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R$layout.widget_vocalization_talk_exchange, parent, false);
    // Attaching is done afterwards by hand, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVocalizationTalkExchangeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The icon is checked before the text, so when both are absent the message reports
      // iv_exchange_icon.
      id = R$id.iv_exchange_icon;
      ImageView ivExchangeIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivExchangeIcon == null) {
        break missingId;
      }

      id = R$id.tv_exchange_text;
      TextView tvExchangeText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvExchangeText == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new WidgetVocalizationTalkExchangeBinding((LinearLayout) rootView, ivExchangeIcon,
          tvExchangeText);
    }
    // Turns the failing id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
