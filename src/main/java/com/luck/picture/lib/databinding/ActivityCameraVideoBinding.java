/*
 * Binds the activity_camera_video layout to eighteen typed child-view fields plus its
 * ConstraintLayout root. Callers create an instance with inflate, which inflates the layout and
 * calls bind, or with bind on a view tree that already exists. bind searches for each required id
 * in a fixed order, casts each view to its field type, and reports the first id it cannot find.
 * Besides a PreviewView, the layout must hold a TextureView and several plain Views, each checked
 * the same way.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petcamera.PetFaceOverlayView;
import com.luck.picture.lib.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Implements ViewBinding, so getRoot gives generic code the top ConstraintLayout.
 */
public final class ActivityCameraVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout albumContainer;

  @NonNull
  public final View bottomBar;

  @NonNull
  public final ImageButton btnAlbum;

  @NonNull
  public final ImageButton btnClose;

  /**
   * A second ImageButton besides album, close and switch; bind fails unless btn_preview_play_pause
   * is an ImageButton.
   */
  @NonNull
  public final ImageButton btnPreviewPlayPause;

  @NonNull
  public final FrameLayout btnShutter;

  @NonNull
  public final ImageButton btnSwitch;

  @NonNull
  public final PetFaceOverlayView overlayFace;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRecordTimer;

  @NonNull
  public final TextView tvRetake;

  /**
   * Typed as TextureView, separate from previewView; bind casts the view under
   * video_recorded_preview to TextureView and throws ClassCastException for any other class.
   */
  @NonNull
  public final TextureView videoRecordedPreview;

  @NonNull
  public final View viewAuditMask;

  /**
   * viewRecordDot and viewStopSquare are plain Views, so any view class with these ids satisfies
   * bind.
   */
  @NonNull
  public final View viewRecordDot;

  @NonNull
  public final View viewStopSquare;

  /**
   * The eighteen child parameters follow the lookup order in bind, and each is stored without
   * change; the constructor is private, so only a complete set of views reaches it.
   */
  private ActivityCameraVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout albumContainer, @NonNull View bottomBar, @NonNull ImageButton btnAlbum,
      @NonNull ImageButton btnClose, @NonNull ImageButton btnPreviewPlayPause,
      @NonNull FrameLayout btnShutter, @NonNull ImageButton btnSwitch,
      @NonNull PetFaceOverlayView overlayFace, @NonNull PreviewView previewView,
      @NonNull View topBar, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvRecordTimer, @NonNull TextView tvRetake,
      @NonNull TextureView videoRecordedPreview, @NonNull View viewAuditMask,
      @NonNull View viewRecordDot, @NonNull View viewStopSquare) {
    this.rootView = rootView;
    this.albumContainer = albumContainer;
    this.bottomBar = bottomBar;
    this.btnAlbum = btnAlbum;
    this.btnClose = btnClose;
    this.btnPreviewPlayPause = btnPreviewPlayPause;
    this.btnShutter = btnShutter;
    this.btnSwitch = btnSwitch;
    this.overlayFace = overlayFace;
    this.previewView = previewView;
    this.topBar = topBar;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvRecordTimer = tvRecordTimer;
    this.tvRetake = tvRetake;
    this.videoRecordedPreview = videoRecordedPreview;
    this.viewAuditMask = viewAuditMask;
    this.viewRecordDot = viewRecordDot;
    this.viewStopSquare = viewStopSquare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with no parent and no attach, so the root is returned detached.
   */
  @NonNull
  public static ActivityCameraVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; because false is passed here, the root is
    // attached by the explicit addView below, and only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the root whether or not it was attached.
    return bind(root);
  }

  /**
   * Finds each child under rootView, which must be a ConstraintLayout for the constructor call to
   * succeed. A lookup that returns null takes the missing-view path; a view of the wrong class
   * throws ClassCastException at its cast instead.
   */
  @NonNull
  public static ActivityCameraVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the view that was not found. With
    // eighteen lookups in the order below, only the earliest gap is reported: if both
    // tv_record_timer and view_stop_square are missing, the message names tv_record_timer.
    missingId: {
      id = R.id.album_container;
      FrameLayout albumContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (albumContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btn_album;
      ImageButton btnAlbum = (ImageButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = (ImageButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_preview_play_pause;
      ImageButton btnPreviewPlayPause = (ImageButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnPreviewPlayPause == null) {
        break missingId;
      }

      id = R.id.btn_shutter;
      FrameLayout btnShutter = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ImageButton btnSwitch = (ImageButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.overlay_face;
      PetFaceOverlayView overlayFace = (PetFaceOverlayView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (overlayFace == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = (PreviewView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.top_bar;
      View topBar = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_record_timer;
      TextView tvRecordTimer = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvRecordTimer == null) {
        break missingId;
      }

      id = R.id.tv_retake;
      TextView tvRetake = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvRetake == null) {
        break missingId;
      }

      id = R.id.video_recorded_preview;
      TextureView videoRecordedPreview = (TextureView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (videoRecordedPreview == null) {
        break missingId;
      }

      id = R.id.view_audit_mask;
      View viewAuditMask = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewAuditMask == null) {
        break missingId;
      }

      id = R.id.view_record_dot;
      View viewRecordDot = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewRecordDot == null) {
        break missingId;
      }

      id = R.id.view_stop_square;
      View viewStopSquare = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewStopSquare == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null views.
      return new ActivityCameraVideoBinding((ConstraintLayout) rootView, albumContainer, bottomBar,
          btnAlbum, btnClose, btnPreviewPlayPause, btnShutter, btnSwitch, overlayFace, previewView,
          topBar, tvConfirm, tvHint, tvRecordTimer, tvRetake, videoRecordedPreview, viewAuditMask,
          viewRecordDot, viewStopSquare);
    }
    // Turns the id into its resource name, for example one ending in id/tv_record_timer when that
    // view was the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports "Missing required view with ID: " plus the name through throwError; the following
    // return null runs only if throwError returns normally.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
