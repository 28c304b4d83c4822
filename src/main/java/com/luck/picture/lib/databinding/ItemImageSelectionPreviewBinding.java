/*
 * Binds item_image_selection_preview, a layout whose root is a single ImageView that is exposed
 * both through getRoot and as psImageSelectionPreview. bind does no child lookup, because both
 * references point to the same object.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

import unnamed.EmptyIteratorThrower;

public final class ItemImageSelectionPreviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView psImageSelectionPreview;

  private ItemImageSelectionPreviewBinding(@NonNull ImageView rootView,
      @NonNull ImageView psImageSelectionPreview) {
    this.rootView = rootView;
    this.psImageSelectionPreview = psImageSelectionPreview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSelectionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageSelectionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_selection_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView is reported through throwError and returns null if that call returns normally.
   * A non-ImageView throws ClassCastException at the cast, and getRoot and psImageSelectionPreview
   * then refer to the same view.
   */
  @NonNull
  public static ItemImageSelectionPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
        EmptyIteratorThrower.throwError("rootView");
        return null;
    }
      ImageView view = (ImageView) rootView;
    return new ItemImageSelectionPreviewBinding((ImageView) rootView, view);
  }
}
