/*
 * Holds the close icon and keyword text of one widget_message_filter_keyword_chip, whose root is a
 * ConstraintLayout. Each inflate call yields a new chip tree that bind turns into a binding, so a
 * list of keywords needs one inflate per chip. bind requires tv_close before tv_keyword and
 * reports the first one it cannot find.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMessageFilterKeywordChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvKeyword;

  private WidgetMessageFilterKeywordChipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tvClose, @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMessageFilterKeywordChipBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached chip; the caller adds getRoot() to whatever container lists the chips.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMessageFilterKeywordChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens through addView, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_message_filter_keyword_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMessageFilterKeywordChipBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups in order, tv_close then tv_keyword; if tv_close is missing the error names it
    // even when tv_keyword is also absent.
    missingId: {
      id = R.id.tv_close;
      // The layout must declare tv_close as an ImageView or subclass, or this cast throws
      // ClassCastException.
      ImageView tvClose = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvKeyword == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the tree passed to bind.
      return new WidgetMessageFilterKeywordChipBinding((ConstraintLayout) rootView, tvClose,
          tvKeyword);
    }
    // id still holds the failing lookup's id, and its resource name is joined to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
