/*
 * Binds the widget_circle_view layout, a LinearLayout root holding one ShapeableImageView. inflate
 * builds the tree, and bind checks that icon_view is present before wrapping both views.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetCircleViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Material ShapeableImageView found under icon_view; it is the only child that bind requires.
   */
  public final ShapeableImageView iconView;

  private WidgetCircleViewBinding(LinearLayout rootView,
      ShapeableImageView iconView) {
    this.rootView = rootView;
    this.iconView = iconView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetCircleViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetCircleViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and attached below only on request, so bind always receives the
    // layout root; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetCircleViewBinding bind(View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure always reports icon_view.
      id = R.id.icon_view;
      ShapeableImageView iconView =
          (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (iconView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WidgetCircleViewBinding((LinearLayout) rootView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if throwException returns normally, giving the caller null.
    return null;
  }
}
