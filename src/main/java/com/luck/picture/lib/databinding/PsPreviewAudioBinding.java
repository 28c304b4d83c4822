/*
 * Binds the ps_preview_audio layout: a RelativeLayout root holding a PhotoView image and a
 * TextView name label. inflate creates the tree, optionally attaches it, and hands it to bind.
 * bind looks up both children by id in order and wraps them with the root, or reports the first id
 * that could not be found.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class PsPreviewAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final TextView tvAudioName;

  private PsPreviewAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView previewImage, @NonNull TextView tvAudioName) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.tvAudioName = tvAudioName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsPreviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only informs layout params during inflation. Attaching is a separate addView call
   * that needs a non-null parent.
   */
  @NonNull
  public static PsPreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_preview_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsPreviewAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // preview_image is searched first, so if both children are missing the message names
      // R.id.preview_image.
      id = R.id.preview_image;
      PhotoView previewImage = (PhotoView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_audio_name;
      TextView tvAudioName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAudioName == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeeded. A non-RelativeLayout root throws
      // ClassCastException here.
      return new PsPreviewAudioBinding((RelativeLayout) rootView, previewImage, tvAudioName);
    }
    // Reached only by a break. id still holds the id whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
