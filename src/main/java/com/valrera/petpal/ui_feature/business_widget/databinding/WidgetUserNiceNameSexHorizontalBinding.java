/*
 * Binds a layout holding a single name text to a typed tvName field. inflate adds the layout's
 * views directly into the given parent and then binds that parent, so the parent view is the root.
 * bind fails when no child with id tv_name is found beneath it.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserNiceNameSexHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvName;

  private WidgetUserNiceNameSexHorizontalBinding(@NonNull View rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserNiceNameSexHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      EmptyIteratorThrower.throwNullPointerException("parent");
      return null;
    }
    // With a non-null parent the inflater attaches the views to parent, so looking up tv_name
    // under parent finds the freshly added child.
    inflater.inflate(R.layout.widget_user_nice_name_sex_horizontal, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUserNiceNameSexHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new WidgetUserNiceNameSexHorizontalBinding(rootView, tvName);
    }
    // There is only one lookup, so on this path id is R.id.tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
