/*
 * Wraps a layout whose root is a SinglePdfUploadView. bind performs no id lookups: it checks for a
 * null root, casts the root once and stores that one object as both the root and pdfUploadItem.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.widget.pdf_upload.SinglePdfUploadView;

import unnamed.EmptyIteratorThrower;

public final class ItemPdfUploadBinding implements ViewBinding {
  @NonNull
  private final SinglePdfUploadView rootView;

  /**
   * This is the same instance as the root, so changes made through either reference act on one
   * view.
   */
  @NonNull
  public final SinglePdfUploadView pdfUploadItem;

  private ItemPdfUploadBinding(@NonNull SinglePdfUploadView rootView,
      @NonNull SinglePdfUploadView pdfUploadItem) {
    this.rootView = rootView;
    this.pdfUploadItem = pdfUploadItem;
  }

  @Override
  @NonNull
  public SinglePdfUploadView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind sees the custom view. When attachToParent is true, parent must
   * be non-null.
   */
  @NonNull
  public static ItemPdfUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pdf_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfUploadBinding bind(@NonNull View rootView) {
    // A null argument is handed to throwNullPointerException with the message rootView before any
    // cast runs.
    if (rootView == null) {
      EmptyIteratorThrower.throwNullPointerException("rootView");
      return null;
    }

    // The cast fails unless the layout's root is a SinglePdfUploadView.
    SinglePdfUploadView pdfUploadItem = (SinglePdfUploadView) rootView;

    return new ItemPdfUploadBinding(pdfUploadItem, pdfUploadItem);
  }
}
