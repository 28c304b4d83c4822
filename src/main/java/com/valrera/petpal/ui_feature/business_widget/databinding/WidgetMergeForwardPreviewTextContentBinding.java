/*
 * Binds the single text view of widget_merge_forward_preview_text_content. Unlike the
 * attach-optional bindings, inflation here always adds the layout's contents into the given parent
 * and then binds against that parent. The returned binding's root is therefore the parent itself,
 * not a view created by this layout.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMergeForwardPreviewTextContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvText;

  private WidgetMergeForwardPreviewTextContentBinding(@NonNull View rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMergeForwardPreviewTextContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // A parent is mandatory because the layout is inflated straight into it; a null parent is
    // reported by name and no inflation happens.
    if (parent == null) {
      EmptyIteratorThrower.throwNullPointer("parent");
      return null;
    }
    // The two-argument inflate attaches the inflated views to parent, so the parent's children
    // change as a side effect of this call.
    inflater.inflate(R.layout.widget_merge_forward_preview_text_content, parent);
    // bind is given the parent, so tv_text is searched under the parent; any existing child of
    // parent with the same id could be found instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static WidgetMergeForwardPreviewTextContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any container type works as the root here.
      return new WidgetMergeForwardPreviewTextContentBinding(rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
