/*
 * Binds the item_post_diagnosis_record layout, whose root is a MaterialCardView, to an image and
 * three text views. inflate builds the tree and delegates to bind. bind resolves iv_image,
 * tv_time, tv_title and tv_type_name in that order and stops at the first one it cannot find.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPostDiagnosisRecordBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  private ItemPostDiagnosisRecordBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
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
  public static ItemPostDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the card has no parent-supplied layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostDiagnosisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so inflate returns the card rather than
    // parent. An explicit addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_diagnosis_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostDiagnosisRecordBinding bind(@NonNull View rootView) {
    int id;
    // Failure at any step exits with id set to that step's resource; for example, a missing
    // tv_title leaves id equal to R.id.tv_title even though iv_image and tv_time were found.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivImage == null) {
        break missingId;
      }
      id = R.id.tv_time;
      TextView tvTime = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTime == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTypeName == null) {
        break missingId;
      }
      // Requires the root to be a MaterialCardView; any other root type makes this cast throw.
      return new ItemPostDiagnosisRecordBinding((MaterialCardView) rootView, ivImage, tvTime,
          tvTitle, tvTypeName);
    }
    // The resource name lookup makes the message name the child by its entry rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
