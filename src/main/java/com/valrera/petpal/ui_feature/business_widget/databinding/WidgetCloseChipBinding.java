/*
 * Binds the widget_close_chip layout, whose ConstraintLayout root also serves as the background
 * container and holds an ImageView and a TextView. bind casts the root first, then looks up
 * closeButton and textView. It stops at the first missing id and reports that id by its resource
 * name.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetCloseChipBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind assigns the cast root to both, so there is no separate
   * container view to look up.
   */
  public final ConstraintLayout backgroundContainer;

  public final ImageView closeButton;

  public final TextView textView;

  private WidgetCloseChipBinding(ConstraintLayout rootView,
      ConstraintLayout backgroundContainer, ImageView closeButton,
      TextView textView) {
    this.rootView = rootView;
    this.backgroundContainer = backgroundContainer;
    this.closeButton = closeButton;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static WidgetCloseChipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetCloseChipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a null parent with
    // attachToParent true throws NullPointerException two lines below.
    View root = inflater.inflate(R.layout.widget_close_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCloseChipBinding bind(View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before any id
      // is checked; coming from the root, backgroundContainer can never be missing.
      ConstraintLayout backgroundContainer = (ConstraintLayout) rootView;

      id = R.id.closeButton;
      ImageView closeButton = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      // backgroundContainer is passed twice, filling both rootView and the public field.
      return new WidgetCloseChipBinding(backgroundContainer, backgroundContainer,
          closeButton, textView);
    }
    // For example, a missing closeButton leaves id at R.id.closeButton, so the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
