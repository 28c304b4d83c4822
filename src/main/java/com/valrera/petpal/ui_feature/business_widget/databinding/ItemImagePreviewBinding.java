/*
 * Gives typed access to the single preview image inside a FrameLayout item layout. inflate creates
 * the layout and passes its root to bind. bind looks up the image by id and builds the holder only
 * if the image is found.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivImagePreview;

  private ItemImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivImagePreview) {
    this.rootView = rootView;
    this.ivImagePreview = ivImagePreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the item gets no container-derived layout params.
   */
  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind sees the item root. If attachToParent is true, parent must be
   * non-null, and the root is added afterwards.
   */
  @NonNull
  public static ItemImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePreviewBinding bind(@NonNull View rootView) {
    // With only one lookup, a failure always reports iv_image_preview.
    int id;
    missingId: {
      id = R.id.iv_image_preview;
      ShapeableImageView ivImagePreview = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivImagePreview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ItemImagePreviewBinding((FrameLayout) rootView, ivImagePreview);
    }
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
