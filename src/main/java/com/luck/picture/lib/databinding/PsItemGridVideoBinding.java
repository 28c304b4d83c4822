/*
 * Binds the ps_item_grid_video layout, whose square root holds a check target, a picture, a check
 * label and a duration label. Its fields and lookups are identical to the audio cell binder, and
 * only the inflated layout differs. inflate builds and optionally attaches the tree before calling
 * bind. bind returns a holder only when all four children are found and otherwise reports the
 * first missing id.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class PsItemGridVideoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * Plain View with no cast in bind, so any view type with the btnCheck id is accepted.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final MediumBoldTextView tvCheck;

  @NonNull
  public final MediumBoldTextView tvDuration;

  private PsItemGridVideoBinding(@NonNull SquareRelativeLayout rootView, @NonNull View btnCheck,
      @NonNull ImageView ivPicture, @NonNull MediumBoldTextView tvCheck,
      @NonNull MediumBoldTextView tvDuration) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivPicture = ivPicture;
    this.tvCheck = tvCheck;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Using attachToParent true with a null parent throws at addView, because attaching is done by
   * hand after a detached inflate.
   */
  @NonNull
  public static PsItemGridVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_item_grid_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsItemGridVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each search records its id before running, so a break carries the missing id out of the
      // block. With tv_duration absent, the message names R.id.tv_duration after the first three
      // lookups succeed.
      id = R.id.btnCheck;
      View btnCheck = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      MediumBoldTextView tvCheck =
          (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      MediumBoldTextView tvDuration =
          (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDuration == null) {
        break missingId;
      }

      // The root cast happens only at construction. A root that is not a SquareRelativeLayout
      // throws ClassCastException here.
      return new PsItemGridVideoBinding((SquareRelativeLayout) rootView, btnCheck, ivPicture,
          tvCheck, tvDuration);
    }
    // Only reached by a break. getResourceName converts the remembered id into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
