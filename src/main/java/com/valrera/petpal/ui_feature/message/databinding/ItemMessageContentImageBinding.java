/*
 * Gives typed access to an image-message layout whose root is a ConstraintLayout: a
 * ShapeableImageView and a CircularProgressBar. Both inflate overloads end in bind. Callers that
 * already hold an inflated root can call bind directly. Each path yields one holder whose fields
 * are set once in the private constructor and never change afterwards.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMessageContentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivContentImage;

  @NonNull
  public final CircularProgressBar pbSendProgress;

  private ItemMessageContentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivContentImage,
      @NonNull CircularProgressBar pbSendProgress) {
    this.rootView = rootView;
    this.ivContentImage = ivContentImage;
    this.pbSendProgress = pbSendProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageContentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, and the layout params
    // declared on the layout root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageContentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. Attaching is done by hand below, which keeps the root as the value bind
    // receives.
    View root = inflater.inflate(R.layout.item_message_content_image, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageContentImageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. For
    // example, if iv_content_image is found but pb_send_progress is not, id equals
    // R.id.pb_send_progress when control reaches the message line below.
    missingId: {
      id = R.id.iv_content_image;
      // The cast assumes the view with this id is a ShapeableImageView. A view of another type
      // throws ClassCastException here instead of being reported as missing.
      ShapeableImageView ivContentImage = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.pb_send_progress;
      CircularProgressBar pbSendProgress = (CircularProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pbSendProgress == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout, the type getRoot returns, or this cast throws.
      return new ItemMessageContentImageBinding(((ConstraintLayout) rootView), ivContentImage,
          pbSendProgress);
    }
    // getResourceName turns the numeric id that failed into its package:type/entry form, so the
    // message names the missing view readably.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
