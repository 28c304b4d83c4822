/*
 * Gives typed access to the views of the fragment_nose_print_recognition layout in the same way as
 * the analyze binding. inflate builds the tree, and bind looks up ten required children by id in a
 * fixed order. Only when all ten are found does it build the instance. The first absent id ends
 * the search and is reported by resource name through EmptyIteratorThrower.throwMissingView.
 */
package com.valrera.petpal.app_noseprint_v1.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.app_noseprint_v1.R$id;
import com.valrera.petpal.app_noseprint_v1.R$layout;
import com.valrera.petpal.app_noseprint_v1.widget.NosePrintOverlayView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentNosePrintRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout llFocusHint;

  @NonNull
  public final LinearLayout llScanHint;

  @NonNull
  public final LinearLayout llShootingGuide;

  /**
   * Typed as the module's own NosePrintOverlayView; a different view class under this id makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final NosePrintOverlayView overlayNosePrint;

  /**
   * Kept as the concrete TextureView so callers can use TextureView methods without casting.
   */
  @NonNull
  public final TextureView texturePreview;

  @NonNull
  public final TextView tvFaceGuideText;

  @NonNull
  public final TextView tvFocusHint;

  @NonNull
  public final TextView tvScanProgress;

  @NonNull
  public final TextView tvScanSubtitle;

  private FragmentNosePrintRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull LinearLayout llFocusHint,
      @NonNull LinearLayout llScanHint, @NonNull LinearLayout llShootingGuide,
      @NonNull NosePrintOverlayView overlayNosePrint, @NonNull TextureView texturePreview,
      @NonNull TextView tvFaceGuideText, @NonNull TextView tvFocusHint,
      @NonNull TextView tvScanProgress, @NonNull TextView tvScanSubtitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llFocusHint = llFocusHint;
    this.llScanHint = llScanHint;
    this.llShootingGuide = llShootingGuide;
    this.overlayNosePrint = overlayNosePrint;
    this.texturePreview = texturePreview;
    this.tvFaceGuideText = tvFaceGuideText;
    this.tvFocusHint = tvFocusHint;
    this.tvScanProgress = tvScanProgress;
    this.tvScanSubtitle = tvScanSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already typed as ConstraintLayout, which narrows the View return type
    // declared by ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentNosePrintRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root element's layout_ attributes yield no LayoutParams, so the
    // container that receives the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNosePrintRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by hand below so that bind always
    // receives the layout root and not the parent.
    View root = inflater.inflate(R$layout.fragment_nose_print_recognition, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNosePrintRecognitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id holding the
    // lookup that failed.
    missingId: {
      id = R$id.btn_close;
      ImageButton btnClose = (ImageButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnClose == null) {
        // Example: if btn_close is absent, nothing else is looked up and the message names
        // btn_close.
        break missingId;
      }

      id = R$id.ll_focus_hint;
      LinearLayout llFocusHint = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFocusHint == null) {
        break missingId;
      }

      id = R$id.ll_scan_hint;
      LinearLayout llScanHint = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llScanHint == null) {
        break missingId;
      }

      id = R$id.ll_shooting_guide;
      LinearLayout llShootingGuide = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llShootingGuide == null) {
        break missingId;
      }

      id = R$id.overlay_nose_print;
      NosePrintOverlayView overlayNosePrint = (NosePrintOverlayView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (overlayNosePrint == null) {
        break missingId;
      }

      id = R$id.texture_preview;
      TextureView texturePreview = (TextureView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (texturePreview == null) {
        break missingId;
      }

      id = R$id.tv_face_guide_text;
      TextView tvFaceGuideText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFaceGuideText == null) {
        break missingId;
      }

      id = R$id.tv_focus_hint;
      TextView tvFocusHint = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFocusHint == null) {
        break missingId;
      }

      id = R$id.tv_scan_progress;
      TextView tvScanProgress = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvScanProgress == null) {
        break missingId;
      }

      id = R$id.tv_scan_subtitle;
      TextView tvScanSubtitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvScanSubtitle == null) {
        break missingId;
      }

      // Casting rootView requires the inflated layout's root element to be a ConstraintLayout.
      return new FragmentNosePrintRecognitionBinding((ConstraintLayout) rootView, btnClose,
          llFocusHint, llScanHint, llShootingGuide, overlayNosePrint, texturePreview,
          tvFaceGuideText, tvFocusHint, tvScanProgress, tvScanSubtitle);
    }
    // Converts the failed numeric id into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
