/*
 * Binds the video screen, whose root is a ConstraintLayout, to nine child views. These are camera,
 * gallery and info images, an analyze layout and an empty-state layout, a RecyclerView of videos
 * and three stage texts. The inflate overloads produce the root from fragment_vocalization_video
 * and pass it to bind. bind checks every child in a fixed order before calling the private
 * constructor. The empty-state and list views are both required at bind time, so the layout must
 * contain both even if only one is shown at a time.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentVocalizationVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideoAnalyzeCamera;

  @NonNull
  public final ImageView ivVideoAnalyzeGallery;

  @NonNull
  public final ImageView ivVideoAnalyzeInfo;

  /**
   * Required like every other child. Its visibility and contents are not set by the binding, so
   * showing or hiding it is left to the caller.
   */
  @NonNull
  public final LinearLayout llVocalizationVideoAnalyze;

  @NonNull
  public final LinearLayout llVocalizationVideoEmpty;

  @NonNull
  public final RecyclerView rvVocalizationVideo;

  /**
   * The three stage texts are separate fields with separate ids, tv_video_analyze_stage_1 to _3.
   * Adding a fourth stage means adding a field, a constructor parameter and a lookup in bind.
   */
  @NonNull
  public final TextView tvVideoAnalyzeStage1;

  @NonNull
  public final TextView tvVideoAnalyzeStage2;

  @NonNull
  public final TextView tvVideoAnalyzeStage3;

  /**
   * Private, so instances come only from bind. That guarantees each of the nine children was found
   * before construction.
   */
  private FragmentVocalizationVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVideoAnalyzeCamera, @NonNull ImageView ivVideoAnalyzeGallery,
      @NonNull ImageView ivVideoAnalyzeInfo, @NonNull LinearLayout llVocalizationVideoAnalyze,
      @NonNull LinearLayout llVocalizationVideoEmpty, @NonNull RecyclerView rvVocalizationVideo,
      @NonNull TextView tvVideoAnalyzeStage1, @NonNull TextView tvVideoAnalyzeStage2,
      @NonNull TextView tvVideoAnalyzeStage3) {
    this.rootView = rootView;
    this.ivVideoAnalyzeCamera = ivVideoAnalyzeCamera;
    this.ivVideoAnalyzeGallery = ivVideoAnalyzeGallery;
    this.ivVideoAnalyzeInfo = ivVideoAnalyzeInfo;
    this.llVocalizationVideoAnalyze = llVocalizationVideoAnalyze;
    this.llVocalizationVideoEmpty = llVocalizationVideoEmpty;
    this.rvVocalizationVideo = rvVocalizationVideo;
    this.tvVideoAnalyzeStage1 = tvVideoAnalyzeStage1;
    this.tvVideoAnalyzeStage2 = tvVideoAnalyzeStage2;
    this.tvVideoAnalyzeStage3 = tvVideoAnalyzeStage3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its argument. It is the view a fragment
    // would hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentVocalizationVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalizationVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent only for layout params. When attachToParent is true, the
    // root is added right after, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_vocalization_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalizationVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups, each setting id first. A break at any of them leaves id naming that view. If
    // iv_video_analyze_info were missing, the two earlier lookups would succeed and the message
    // would name iv_video_analyze_info.
    missingId: {
      id = R.id.iv_video_analyze_camera;
      ImageView ivVideoAnalyzeCamera = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVideoAnalyzeCamera == null) {
        break missingId;
      }

      id = R.id.iv_video_analyze_gallery;
      ImageView ivVideoAnalyzeGallery = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVideoAnalyzeGallery == null) {
        break missingId;
      }

      id = R.id.iv_video_analyze_info;
      ImageView ivVideoAnalyzeInfo = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVideoAnalyzeInfo == null) {
        break missingId;
      }

      id = R.id.ll_vocalization_video_analyze;
      LinearLayout llVocalizationVideoAnalyze = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVocalizationVideoAnalyze == null) {
        break missingId;
      }

      id = R.id.ll_vocalization_video_empty;
      LinearLayout llVocalizationVideoEmpty = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVocalizationVideoEmpty == null) {
        break missingId;
      }

      id = R.id.rv_vocalization_video;
      // Only stored here. The list's adapter, layout manager and any switching between it and the
      // empty-state layout are handled by code that uses the binding.
      RecyclerView rvVocalizationVideo = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvVocalizationVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_analyze_stage_1;
      TextView tvVideoAnalyzeStage1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvVideoAnalyzeStage1 == null) {
        break missingId;
      }

      id = R.id.tv_video_analyze_stage_2;
      TextView tvVideoAnalyzeStage2 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvVideoAnalyzeStage2 == null) {
        break missingId;
      }

      id = R.id.tv_video_analyze_stage_3;
      TextView tvVideoAnalyzeStage3 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvVideoAnalyzeStage3 == null) {
        break missingId;
      }

      // The constructor arguments must follow its parameter order. There are three ImageViews, two
      // LinearLayouts and three TextViews, so swaps among same-typed arguments would still
      // compile. The cast assumes the layout's root is a ConstraintLayout.
      return new FragmentVocalizationVideoBinding((ConstraintLayout) rootView, ivVideoAnalyzeCamera,
          ivVideoAnalyzeGallery, ivVideoAnalyzeInfo, llVocalizationVideoAnalyze, llVocalizationVideoEmpty,
          rvVocalizationVideo, tvVideoAnalyzeStage1, tvVideoAnalyzeStage2, tvVideoAnalyzeStage3);
    }
    // Builds the message from the resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
