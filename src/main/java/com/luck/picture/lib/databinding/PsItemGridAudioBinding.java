/*
 * Binds the ps_item_grid_audio layout, whose square root holds a check target, a picture, a check
 * label and a duration label. inflate creates the tree, optionally attaches it to the parent, and
 * passes it to bind. bind looks up the four children in declaration order and returns a holder
 * only when all were found. Otherwise it reports the first id that yielded null.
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

public final class PsItemGridAudioBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * Kept as a plain View with no cast in bind, so any view type with the btnCheck id is accepted.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final MediumBoldTextView tvCheck;

  @NonNull
  public final MediumBoldTextView tvDuration;

  private PsItemGridAudioBinding(@NonNull SquareRelativeLayout rootView, @NonNull View btnCheck,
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
  public static PsItemGridAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the detached view is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static PsItemGridAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_item_grid_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsItemGridAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each search first stores its id, so a break leaves the missing one in id. If tvCheck is
      // absent, the message names R.id.tvCheck and tv_duration is never searched.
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

      // The root is cast to SquareRelativeLayout only once all four children exist. A different
      // root type throws ClassCastException here.
      return new PsItemGridAudioBinding((SquareRelativeLayout) rootView, btnCheck, ivPicture,
          tvCheck, tvDuration);
    }
    // Reached only by a break. getResourceName converts the remembered id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
