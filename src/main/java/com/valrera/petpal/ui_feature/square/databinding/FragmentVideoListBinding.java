/*
 * Binds the video-list screen: a FrameLayout root with seven required children, including
 * pull-refresh and pull-load gesture views, a ViewPager2, an upload-progress group and an
 * empty-state image. Callers use inflate, which inflates R.layout.fragment_video_list and
 * delegates to bind, or they call bind on an existing root. bind looks up the seven ids in a fixed
 * order and stops at the first absent one, reporting its resource name. Only when all seven
 * resolve does it call the private constructor, so every field of a returned binding is set.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.widget.CircularProgressBar;
import com.valrera.petpal.ui_feature.business_widget.widget.PullLoadGestureGateView;
import com.valrera.petpal.ui_feature.business_widget.widget.PullRefreshGestureGateView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clVideoUploadProgress;

  @NonNull
  public final PullRefreshGestureGateView container;

  @NonNull
  public final ImageView ivUploadVideo;

  @NonNull
  public final PullLoadGestureGateView loadMoreContainer;

  @NonNull
  public final ShapeableImageView tvEmptyHint;

  @NonNull
  public final CircularProgressBar videoUploadProgress;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentVideoListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clVideoUploadProgress,
      @NonNull PullRefreshGestureGateView container, @NonNull ImageView ivUploadVideo,
      @NonNull PullLoadGestureGateView loadMoreContainer, @NonNull ShapeableImageView tvEmptyHint,
      @NonNull CircularProgressBar videoUploadProgress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clVideoUploadProgress = clVideoUploadProgress;
    this.container = container;
    this.ivUploadVideo = ivUploadVideo;
    this.loadMoreContainer = loadMoreContainer;
    this.tvEmptyHint = tvEmptyHint;
    this.videoUploadProgress = videoUploadProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is detached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches; when attachToParent is true the
    // root is added once below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_video_upload_progress;
      // Each found view is cast to its declared field type, so an id on a mismatched widget throws
      // ClassCastException instead of taking the break path.
      ConstraintLayout clVideoUploadProgress = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clVideoUploadProgress == null) {
        break missingId;
      }

      id = R.id.container;
      // container and loadMoreContainer must both be present, and a missing container ends the
      // checks before loadMoreContainer is even looked up.
      PullRefreshGestureGateView container = (PullRefreshGestureGateView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_upload_video;
      ImageView ivUploadVideo = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivUploadVideo == null) {
        break missingId;
      }

      id = R.id.loadMoreContainer;
      PullLoadGestureGateView loadMoreContainer = (PullLoadGestureGateView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (loadMoreContainer == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      ShapeableImageView tvEmptyHint = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.video_upload_progress;
      CircularProgressBar videoUploadProgress = (CircularProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (videoUploadProgress == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor takes the views in the same order as the lookups, all checked non-null,
      // plus the root cast to FrameLayout.
      return new FragmentVideoListBinding((FrameLayout) rootView, clVideoUploadProgress, container,
          ivUploadVideo, loadMoreContainer, tvEmptyHint, videoUploadProgress, viewPager);
    }
    // Example: if only viewPager is missing, the six earlier lookups succeed and id equals
    // R.id.viewPager here, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
