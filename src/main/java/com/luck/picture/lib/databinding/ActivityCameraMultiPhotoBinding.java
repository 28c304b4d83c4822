/*
 * Holds typed references to the fifteen child views of the activity_camera_multi_photo layout and
 * its ConstraintLayout root, so callers reach each view through a field instead of looking it up
 * by id. The inflate overloads turn the layout resource into a view tree and pass it to bind. bind
 * looks up every required child in a fixed order and stops at the first one it cannot find. All
 * fields are final and set once in the private constructor, which only bind calls, so an instance
 * never changes after it is built.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
 * Implements ViewBinding so code that accepts any binding can still reach the root through
 * getRoot.
 */
public final class ActivityCameraMultiPhotoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind sets it by casting the view it was given.
   */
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

  @NonNull
  public final FrameLayout btnShutter;

  @NonNull
  public final ImageButton btnSwitch;

  @NonNull
  public final ImageView ivLatestPreview;

  @NonNull
  public final FrameLayout latestPreviewContainer;

  /**
   * Typed as PetFaceOverlayView, so bind throws ClassCastException if the view carrying
   * overlay_face has any other class.
   */
  @NonNull
  public final PetFaceOverlayView overlayFace;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvCaptureDone;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final View viewAuditMask;

  /**
   * Parameters arrive in the same order bind looks the views up, and each is stored unchanged;
   * bind passes only non-null views.
   */
  private ActivityCameraMultiPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout albumContainer, @NonNull View bottomBar, @NonNull ImageButton btnAlbum,
      @NonNull ImageButton btnClose, @NonNull FrameLayout btnShutter,
      @NonNull ImageButton btnSwitch, @NonNull ImageView ivLatestPreview,
      @NonNull FrameLayout latestPreviewContainer, @NonNull PetFaceOverlayView overlayFace,
      @NonNull PreviewView previewView, @NonNull View topBar, @NonNull TextView tvCaptureDone,
      @NonNull TextView tvHint, @NonNull TextView tvPhotoCount, @NonNull View viewAuditMask) {
    this.rootView = rootView;
    this.albumContainer = albumContainer;
    this.bottomBar = bottomBar;
    this.btnAlbum = btnAlbum;
    this.btnClose = btnClose;
    this.btnShutter = btnShutter;
    this.btnSwitch = btnSwitch;
    this.ivLatestPreview = ivLatestPreview;
    this.latestPreviewContainer = latestPreviewContainer;
    this.overlayFace = overlayFace;
    this.previewView = previewView;
    this.topBar = topBar;
    this.tvCaptureDone = tvCaptureDone;
    this.tvHint = tvHint;
    this.tvPhotoCount = tvPhotoCount;
    this.viewAuditMask = viewAuditMask;
  }

  /**
   * Returns the same ConstraintLayout on every call, the view bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityCameraMultiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraMultiPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent without
    // attaching; attaching happens just below. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_camera_multi_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the failure comes when the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child by id under rootView and casts it to its declared type; rootView
   * itself must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCameraMultiPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all lookups one exit: a null result breaks out with id still holding
    // the id just searched, so the code after the block can name the missing view. Lookups run in
    // the fixed order below, so if btn_album and tv_hint are both absent, only btn_album is
    // reported.
    missingId: {
      id = R.id.album_container;
      FrameLayout albumContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (albumContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      // bottomBar, topBar and viewAuditMask are kept as plain View, so a view of any class with
      // these ids passes.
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

      id = R.id.iv_latest_preview;
      ImageView ivLatestPreview = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivLatestPreview == null) {
        break missingId;
      }

      id = R.id.latest_preview_container;
      FrameLayout latestPreviewContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (latestPreviewContainer == null) {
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

      id = R.id.tv_capture_done;
      TextView tvCaptureDone = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCaptureDone == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.view_audit_mask;
      View viewAuditMask = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewAuditMask == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityCameraMultiPhotoBinding((ConstraintLayout) rootView, albumContainer,
          bottomBar, btnAlbum, btnClose, btnShutter, btnSwitch, ivLatestPreview,
          latestPreviewContainer, overlayFace, previewView, topBar, tvCaptureDone, tvHint,
          tvPhotoCount, viewAuditMask);
    }
    // getResourceName turns the numeric id into the package:type/entry form; if bottom_bar was
    // absent, the name ends in id/bottom_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is "Missing required view with ID: " followed by that name and is reported
    // through throwError; the return null below runs only if that call returns normally.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
