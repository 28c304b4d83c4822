/*
 * Binds a layout whose only view is a ShapeableImageView. Both inflate overloads end in bind,
 * which casts the root and exposes that one view both through getRoot and as ivImage.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;

public final class MergeForwardPreviewItemContentImageBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView ivImage;

  private MergeForwardPreviewItemContentImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeForwardPreviewItemContentImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeForwardPreviewItemContentImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the image itself; when attachToParent is true,
    // it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.merge_forward_preview_item_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeForwardPreviewItemContentImageBinding bind(@NonNull View rootView) {
    // A null root is reported through EmptyIteratorThrower.fail with the parameter name; null is
    // returned only if that call returns.
    if (rootView == null) {
      EmptyIteratorThrower.fail("rootView");
      return null;
    }
    // The layout's root must be a ShapeableImageView; any other view type throws
    // ClassCastException here.
    ShapeableImageView rootView_ = (ShapeableImageView) rootView;

    return new MergeForwardPreviewItemContentImageBinding(rootView_, rootView_);
  }
}
