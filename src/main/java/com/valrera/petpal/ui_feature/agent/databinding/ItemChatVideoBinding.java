/*
 * Binds the item_chat_video layout: a LinearLayout root holding a ShapeableImageView cover and a
 * FrameLayout container. inflate creates the view tree and delegates to bind. bind checks
 * siv_cover and then video_container, and constructs the binding only when both are present.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView sivCover;

  @NonNull
  public final FrameLayout videoContainer;

  private ItemChatVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView sivCover, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.sivCover = sivCover;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind needs. A
    // non-null parent is still used for layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_chat_video, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // siv_cover is checked before video_container. If both are missing, the error names
      // siv_cover.
      id = R.id.siv_cover;
      ShapeableImageView sivCover =
          (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (sivCover == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (videoContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws a ClassCastException after
      // both lookups have succeeded.
      return new ItemChatVideoBinding((LinearLayout) rootView, sivCover, videoContainer);
    }
    // Reached only by a break, so id is the first id whose lookup returned null. Its resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
