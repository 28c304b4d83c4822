/*
 * Binds the camera type picker in the ps_dialog_camera_selected layout: photo, video and cancel
 * labels plus the divider views between them. inflate builds the tree under a RelativeLayout root
 * and passes it to bind. bind looks up six children by ID in a fixed order and builds the binding
 * only when all are present. The first missing ID is named in the error.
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

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * 选择类型的布局
 */
@SuppressWarnings("all")
public final class PsDialogCameraSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the view with this ID must be a TextView here, whereas
   * PsCommonDialogBinding accepts any View for bottom_line.
   */
  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView psTvCancel;

  @NonNull
  public final TextView psTvPhoto;

  @NonNull
  public final TextView psTvVideo;

  /**
   * The only divider held as a plain View. bind applies no cast to it, so any view type passes.
   */
  @NonNull
  public final View topLine;

  /**
   * Unlike topLine, this divider is cast to TextView in bind, so the layout's view with this ID
   * must be one.
   */
  @NonNull
  public final TextView videoLine;

  private PsDialogCameraSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bottomLine, @NonNull TextView psTvCancel, @NonNull TextView psTvPhoto,
      @NonNull TextView psTvVideo, @NonNull View topLine, @NonNull TextView videoLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.psTvCancel = psTvCancel;
    this.psTvPhoto = psTvPhoto;
    this.psTvVideo = psTvVideo;
    this.topLine = topLine;
    this.videoLine = videoLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_dialog_camera_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsDialogCameraSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from bottom_line to video_line. Each sets id first, and the first
    // null result breaks out with id still pointing at that view.
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.ps_tv_cancel;
      TextView psTvCancel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psTvCancel == null) {
        break missingId;
      }

      id = R.id.ps_tv_photo;
      TextView psTvPhoto = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psTvPhoto == null) {
        break missingId;
      }

      id = R.id.ps_tv_video;
      TextView psTvVideo = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (psTvVideo == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      TextView videoLine = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (videoLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException, after all
      // six lookups have already succeeded.
      return new PsDialogCameraSelectedBinding((RelativeLayout) rootView, bottomLine, psTvCancel,
          psTvPhoto, psTvVideo, topLine, videoLine);
    }
    // For example, if only top_line is missing, the first four lookups pass, id equals
    // R.id.top_line, and its full resource name is appended.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
