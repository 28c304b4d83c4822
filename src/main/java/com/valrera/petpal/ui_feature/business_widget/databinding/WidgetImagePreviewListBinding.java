/*
 * Binds the widget_image_preview_list layout, whose ShadowLayout root holds a single RecyclerView.
 * The inflate overloads inflate the layout unattached, optionally add it to a parent, and call
 * bind. bind looks up the RecyclerView by id and either wraps it with the root or reports its id
 * as missing.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.widget.ShadowLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetImagePreviewListBinding implements ViewBinding {
  /**
   * Declared as ShadowLayout, so bind requires the layout root to be of that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView rvImagePreview;

  private WidgetImagePreviewListBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView rvImagePreview) {
    this.rootView = rootView;
    this.rvImagePreview = rvImagePreview;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetImagePreviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetImagePreviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by the code, not the inflater. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R$layout.widget_image_preview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetImagePreviewListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break here always means rv_image_preview was not found.
    missingId: {
      id = R$id.rv_image_preview;
      RecyclerView rvImagePreview = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvImagePreview == null) {
        break missingId;
      }

      return new WidgetImagePreviewListBinding((ShadowLayout) rootView, rvImagePreview);
    }
    // Appends the resource name of rv_image_preview. If fail returns normally, null is returned.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
