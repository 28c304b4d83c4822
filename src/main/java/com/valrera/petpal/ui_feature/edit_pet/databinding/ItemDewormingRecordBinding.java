/*
 * Binds the item_deworming_record layout, a MaterialCardView root with two ShapeableImageViews and
 * four TextViews, to public fields. inflate builds the tree and forwards it to bind. bind looks up
 * the six children in a fixed order and stops at the first one not found. The fields are final and
 * set once by the private constructor.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R$id;
import com.valrera.petpal.ui_feature.edit_pet.R$layout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemDewormingRecordBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  private ItemDewormingRecordBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView icon, @NonNull ShapeableImageView ivImage,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDewormingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDewormingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. If attachToParent is
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R$layout.item_deworming_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDewormingRecordBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported.
    int id;
    // The lookup order is icon, iv_image, tv_content, tv_time, tv_title, tv_type_name. If icon and
    // iv_image are found but tv_content is not, id still equals R$id.tv_content at the break, so
    // that name is reported and the three later views are never searched.
    missingId: {
      id = R$id.icon;
      ShapeableImageView icon = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R$id.iv_image;
      ShapeableImageView ivImage = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = R$id.tv_content;
      TextView tvContent = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R$id.tv_time;
      TextView tvTime = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R$id.tv_type_name;
      TextView tvTypeName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTypeName == null) {
        break missingId;
      }

      // All six children are non-null here. The root must be a MaterialCardView or this cast
      // throws a ClassCastException.
      return new ItemDewormingRecordBinding((MaterialCardView) rootView, icon, ivImage, tvContent,
          tvTime, tvTitle, tvTypeName);
    }
    // Reached only after a break. The message names the first child the layout lacked, in the
    // resource name form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
