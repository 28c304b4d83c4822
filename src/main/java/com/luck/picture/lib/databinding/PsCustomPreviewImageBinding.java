/*
 * Wraps the ps_custom_preview_image layout, whose FrameLayout root holds a single PhotoView found
 * by ID. inflate produces the tree, optionally attaching it to a parent, and passes it to bind.
 * bind either returns the binding or reports preview_image as missing.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

@SuppressWarnings("all")
public final class PsCustomPreviewImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Must be a PhotoView. The cast in bind throws ClassCastException for any other view carrying
   * this ID.
   */
  @NonNull
  public final PhotoView previewImage;

  private PsCustomPreviewImageBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, and addView below attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.ps_custom_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_image;
      PhotoView previewImage = (PhotoView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (previewImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new PsCustomPreviewImageBinding((FrameLayout) rootView, previewImage);
    }
    // The only way here is a null preview_image lookup, so the message always names that ID.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
