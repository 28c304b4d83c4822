/*
 * Wraps the widget_photo_editor layout in a typed holder for its ConstraintLayout root and six
 * children: a card, four ShapeableImageViews (add, clear, edit and the photo slot itself) and a
 * label. Callers inflate through either overload, both of which finish in bind, or hand bind a
 * view inflated elsewhere. Each public field is final and set once by the private constructor,
 * which only bind calls, after every lookup has returned a non-null view.
 */
package com.valrera.petpal.os.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.MediaAuditUtilsKt;

public final class WidgetPhotoEditorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addButton;

  @NonNull
  public final MaterialCardView cardPhotoSlot;

  @NonNull
  public final ShapeableImageView ivClearBtn;

  @NonNull
  public final ShapeableImageView ivEditBtn;

  @NonNull
  public final ShapeableImageView ivPhotoSlot;

  @NonNull
  public final TextView tvPhotoLabel;

  private WidgetPhotoEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addButton, @NonNull MaterialCardView cardPhotoSlot,
      @NonNull ShapeableImageView ivClearBtn, @NonNull ShapeableImageView ivEditBtn,
      @NonNull ShapeableImageView ivPhotoSlot, @NonNull TextView tvPhotoLabel) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardPhotoSlot = cardPhotoSlot;
    this.ivClearBtn = ivClearBtn;
    this.ivEditBtn = ivEditBtn;
    this.ivPhotoSlot = ivPhotoSlot;
    this.tvPhotoLabel = tvPhotoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflation with no parent and no attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean noOpSearchUserItemFlag) {
    View view = inflater.inflate(R.layout.widget_photo_editor, parent, false);
    // Only true attaches the view, and the inflated view itself is still what gets bound; unlike
    // LayoutInflater's own attach option, which returns the parent, this path always binds the new
    // root.
    if (noOpSearchUserItemFlag) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static WidgetPhotoEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_button;
      // Lookups run in field order; a view that exists but has another type fails this cast with
      // ClassCastException rather than the missing-view error.
      ShapeableImageView addButton = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.card_photo_slot;
      MaterialCardView cardPhotoSlot = (MaterialCardView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (cardPhotoSlot == null) {
        break missingId;
      }

      id = R.id.iv_clear_btn;
      ShapeableImageView ivClearBtn = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivClearBtn == null) {
        break missingId;
      }

      id = R.id.iv_edit_btn;
      ShapeableImageView ivEditBtn = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivEditBtn == null) {
        break missingId;
      }

      id = R.id.iv_photo_slot;
      ShapeableImageView ivPhotoSlot = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPhotoSlot == null) {
        break missingId;
      }

      id = R.id.tv_photo_label;
      TextView tvPhotoLabel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPhotoLabel == null) {
        break missingId;
      }

      return new WidgetPhotoEditorBinding((ConstraintLayout) rootView, addButton, cardPhotoSlot,
          ivClearBtn, ivEditBtn, ivPhotoSlot, tvPhotoLabel);
    }
    // getResourceName gives the full package:type/entry form, so a missing iv_edit_btn is reported
    // with its package and id type, not as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
