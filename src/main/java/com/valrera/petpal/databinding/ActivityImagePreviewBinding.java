/*
 * Typed view holder for activity_image_preview: a ConstraintLayout root with a download TextView,
 * a PhotoView, a ProgressBar, the LinearLayout around it and a MaterialToolbar. inflate creates
 * the view tree, optionally adds it to a parent, and hands the root to bind. bind looks up the
 * five children in declaration order and stops at the first missing one. The error carries that
 * view's full resource name, so a layout that drops or renames an id fails at bind time.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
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
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * getRoot returns the ConstraintLayout type rather than plain View, so callers can use it without
 * casting.
 */
public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDownloadOriginal;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final MaterialToolbar topbar;

  private ActivityImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDownloadOriginal, @NonNull PhotoView photoView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarContainer,
      @NonNull MaterialToolbar topbar) {
    this.rootView = rootView;
    this.btnDownloadOriginal = btnDownloadOriginal;
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's own root rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order: btn_download_original, photo_view, progress_bar,
    // progress_bar_container, topbar. Only the first missing id is ever reported.
    missingId: {
      id = R.id.btn_download_original;
      TextView btnDownloadOriginal = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnDownloadOriginal == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      LinearLayout progressBarContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityImagePreviewBinding((ConstraintLayout) rootView, btnDownloadOriginal,
          photoView, progressBar, progressBarContainer, topbar);
    }
    // For example, if only topbar is absent, the four earlier lookups succeed and id ends as
    // R.id.topbar, whose full resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally.
    return null;
  }
}
