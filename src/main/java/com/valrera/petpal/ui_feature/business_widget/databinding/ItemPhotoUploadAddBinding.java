/*
 * Wraps a layout whose root is itself the add-photo image, so bind performs no child lookup. It
 * checks for a null root, casts the root once and stores it as both the root and ivAddPhoto.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;

public final class ItemPhotoUploadAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same object as the root, since bind passes one ImageView for both constructor
   * arguments.
   */
  @NonNull
  public final ImageView ivAddPhoto;

  private ItemPhotoUploadAddBinding(@NonNull ImageView rootView, @NonNull ImageView ivAddPhoto) {
    this.rootView = rootView;
    this.ivAddPhoto = ivAddPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoUploadAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the image itself. If attachToParent is true, parent must be
   * non-null.
   */
  @NonNull
  public static ItemPhotoUploadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_upload_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoUploadAddBinding bind(@NonNull View rootView) {
    // Despite @NonNull, a null root goes to throwNullPointerException with the parameter name as
    // its message, and never reaches the cast.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointerException("rootView");
      return null;
    }

    // The layout's root must be an ImageView, or this cast fails.
    ImageView imageView = (ImageView) rootView;

    return new ItemPhotoUploadAddBinding(imageView, imageView);
  }
}
