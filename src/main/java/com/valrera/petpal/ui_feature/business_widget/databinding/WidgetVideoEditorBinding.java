/*
 * Binds the video editor layout, a ConstraintLayout root, to five typed views: an add button, the
 * card around the video slot, a clear button, a play button and the slot image. inflate creates
 * the tree detached, adds it to a parent only when asked, and hands the root to bind. bind
 * resolves the views in a fixed order and stops at the first missing one, returning a binding only
 * when all five are found. Callers reach the views through the public fields and the root through
 * getRoot.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetVideoEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addButton;

  @NonNull
  public final MaterialCardView cardVideoSlot;

  @NonNull
  public final ShapeableImageView ivClearBtn;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ShapeableImageView ivVideoSlot;

  private WidgetVideoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addButton, @NonNull MaterialCardView cardVideoSlot,
      @NonNull ShapeableImageView ivClearBtn, @NonNull ImageView ivPlayButton,
      @NonNull ShapeableImageView ivVideoSlot) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardVideoSlot = cardVideoSlot;
    this.ivClearBtn = ivClearBtn;
    this.ivPlayButton = ivPlayButton;
    this.ivVideoSlot = ivVideoSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the editor without a parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params, because attachment is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.widget_video_editor, parent, false);
    // When this is true, parent must not be null; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run add_button, card_video_slot, iv_clear_btn, iv_play_button, then iv_video_slot.
    // If both the clear and play buttons were missing, only iv_clear_btn would be reported,
    // because the block is left at the first failure.
    missingId: {
      id = R.id.add_button;
      ShapeableImageView addButton = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.card_video_slot;
      MaterialCardView cardVideoSlot = (MaterialCardView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (cardVideoSlot == null) {
        break missingId;
      }

      id = R.id.iv_clear_btn;
      ShapeableImageView ivClearBtn = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivClearBtn == null) {
        break missingId;
      }

      id = R.id.iv_play_button;
      ImageView ivPlayButton = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_video_slot;
      ShapeableImageView ivVideoSlot = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivVideoSlot == null) {
        break missingId;
      }

      // The found views are stored as they are. The root cast to ConstraintLayout comes last and
      // fails with ClassCastException for any other root type.
      return new WidgetVideoEditorBinding((ConstraintLayout) rootView, addButton, cardVideoSlot,
          ivClearBtn, ivPlayButton, ivVideoSlot);
    }
    // id still holds the failed lookup, so the error names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
