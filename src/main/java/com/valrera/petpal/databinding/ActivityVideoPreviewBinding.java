/*
 * Binds the video preview layout's views to typed fields so callers can reach them without
 * repeated lookups. Both inflate methods end in bind, which looks up the five required children in
 * a fixed order. It builds the binding only when every child is found. Otherwise the first child
 * that cannot be found stops the lookup, and its resource name goes into a "Missing required view"
 * message.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so a root of any
   * other type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final MaterialToolbar topbar;

  private ActivityVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout loadingContainer, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextureView textureView,
      @NonNull MaterialToolbar topbar) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.textureView = textureView;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters while the adding is
    // done separately below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before checking the result, so a break leaves id holding the
    // first missing view in this order; if loading_text is absent, the message names loading_text
    // even when later views are absent too.
    missingId: {
      id = R.id.loading_container;
      LinearLayout loadingContainer = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.texture_view;
      TextureView textureView = (TextureView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityVideoPreviewBinding((ConstraintLayout) rootView, loadingContainer,
          loadingProgress, loadingText, textureView, topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
