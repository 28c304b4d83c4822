/*
 * Wraps a layout whose root is itself the add-PDF image, so bind performs no child lookup. It
 * casts the root once and stores it both as the root and as ivAddPdf.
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

public final class ItemPdfUploadAddBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same object as the root, since bind passes one ImageView for both constructor
   * arguments.
   */
  @NonNull
  public final ImageView ivAddPdf;

  private ItemPdfUploadAddBinding(@NonNull ImageView rootView, @NonNull ImageView ivAddPdf) {
    this.rootView = rootView;
    this.ivAddPdf = ivAddPdf;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfUploadAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the image itself. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemPdfUploadAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf_upload_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfUploadAddBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is caught here and passed to
    // throwNullPointerException with the parameter name as its message, so it never reaches the
    // cast.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointerException("rootView");
      return null;
    }

    // The layout's root must be an ImageView, or this cast fails.
    ImageView imageView = (ImageView) rootView;

    return new ItemPdfUploadAddBinding(imageView, imageView);
  }
}
