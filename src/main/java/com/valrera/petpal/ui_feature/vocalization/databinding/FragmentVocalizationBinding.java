/*
 * Wraps the fragment_vocalization layout and exposes twenty-two child views plus its
 * ConstraintLayout root. The views cover the title bar, the cat and dog sound tabs and lists with
 * view-all controls, a video list with an empty state, and a video-analysis panel with camera,
 * gallery, info, expand-toggle and three stage texts. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves the views one by one through
 * MediaAuditUtilsKt.findViewInChildren and constructs the holder only when none is null. The first
 * missing ID stops the search, and its resource name goes to EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentVocalizationBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind obtains it by casting its argument, so it is always the very
   * view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSoundsBackViewAll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSoundsTabCat;

  @NonNull
  public final ImageView ivSoundsTabDog;

  @NonNull
  public final ImageView ivSoundsViewAll;

  @NonNull
  public final ImageView ivVideoAnalyzeCamera;

  @NonNull
  public final ImageView ivVideoAnalyzeExpandToggle;

  @NonNull
  public final ImageView ivVideoAnalyzeGallery;

  @NonNull
  public final ImageView ivVideoAnalyzeInfo;

  /**
   * ll_main is a FrameLayout in this layout, while FragmentVocalizationBaseBinding declares a
   * LinearLayout under the same ID name; each binding's field type follows its own layout, so the
   * two are not interchangeable.
   */
  @NonNull
  public final FrameLayout llMain;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Also a FrameLayout here, unlike the LinearLayout that FragmentVocalizationAudioBinding
   * declares for ll_vocalization_sounds.
   */
  @NonNull
  public final FrameLayout llVocalizationSounds;

  @NonNull
  public final FrameLayout llVocalizationVideoAnalyze;

  @NonNull
  public final LinearLayout llVocalizationVideoEmpty;

  @NonNull
  public final RecyclerView rvVocalizationSoundsCat;

  @NonNull
  public final RecyclerView rvVocalizationSoundsDog;

  @NonNull
  public final RecyclerView rvVocalizationVideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of the three stage texts is looked up and null-checked on its own, so a layout that drops
   * any one of them makes bind fail.
   */
  @NonNull
  public final TextView tvVideoAnalyzeStage1;

  @NonNull
  public final TextView tvVideoAnalyzeStage2;

  @NonNull
  public final TextView tvVideoAnalyzeStage3;

  /**
   * Typed as plain View, so the layout may use any widget class for vocalization_top.
   */
  @NonNull
  public final View vocalizationTop;

  private FragmentVocalizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSoundsBackViewAll, @NonNull ImageView ivBack,
      @NonNull ImageView ivSoundsTabCat, @NonNull ImageView ivSoundsTabDog,
      @NonNull ImageView ivSoundsViewAll, @NonNull ImageView ivVideoAnalyzeCamera,
      @NonNull ImageView ivVideoAnalyzeExpandToggle, @NonNull ImageView ivVideoAnalyzeGallery,
      @NonNull ImageView ivVideoAnalyzeInfo, @NonNull FrameLayout llMain,
      @NonNull LinearLayout llTitle, @NonNull FrameLayout llVocalizationSounds,
      @NonNull FrameLayout llVocalizationVideoAnalyze,
      @NonNull LinearLayout llVocalizationVideoEmpty,
      @NonNull RecyclerView rvVocalizationSoundsCat,
      @NonNull RecyclerView rvVocalizationSoundsDog, @NonNull RecyclerView rvVocalizationVideo,
      @NonNull TextView tvTitle, @NonNull TextView tvVideoAnalyzeStage1,
      @NonNull TextView tvVideoAnalyzeStage2, @NonNull TextView tvVideoAnalyzeStage3,
      @NonNull View vocalizationTop) {
    this.rootView = rootView;
    this.btnSoundsBackViewAll = btnSoundsBackViewAll;
    this.ivBack = ivBack;
    this.ivSoundsTabCat = ivSoundsTabCat;
    this.ivSoundsTabDog = ivSoundsTabDog;
    this.ivSoundsViewAll = ivSoundsViewAll;
    this.ivVideoAnalyzeCamera = ivVideoAnalyzeCamera;
    this.ivVideoAnalyzeExpandToggle = ivVideoAnalyzeExpandToggle;
    this.ivVideoAnalyzeGallery = ivVideoAnalyzeGallery;
    this.ivVideoAnalyzeInfo = ivVideoAnalyzeInfo;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.llVocalizationSounds = llVocalizationSounds;
    this.llVocalizationVideoAnalyze = llVocalizationVideoAnalyze;
    this.llVocalizationVideoEmpty = llVocalizationVideoEmpty;
    this.rvVocalizationSoundsCat = rvVocalizationSoundsCat;
    this.rvVocalizationSoundsDog = rvVocalizationSoundsDog;
    this.rvVocalizationVideo = rvVocalizationVideo;
    this.tvTitle = tvTitle;
    this.tvVideoAnalyzeStage1 = tvVideoAnalyzeStage1;
    this.tvVideoAnalyzeStage2 = tvVideoAnalyzeStage2;
    this.tvVideoAnalyzeStage3 = tvVideoAnalyzeStage3;
    this.vocalizationTop = vocalizationTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; parent, when
    // non-null, only supplies layout params, and attaching is handled just below.
    View root = inflater.inflate(R.layout.fragment_vocalization, parent, false);
    if (attachToParent) {
      // Attaching by hand requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalizationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor. id is set
    // before every lookup, so afterwards it names the first absent view.
    missingId: {
      // Lookups run in alphabetical order of ID name, from btn_sounds_back_view_all to
      // vocalization_top. For example, if only tv_video_analyze_stage_2 were missing, nineteen
      // checks would pass and the twentieth would break with id set to that ID; if it and ll_main
      // were both missing, the break would come earlier, at ll_main, and only ll_main would be
      // named.
      id = R.id.btn_sounds_back_view_all;
      Button btnSoundsBackViewAll = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSoundsBackViewAll == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_sounds_tab_cat;
      ImageView ivSoundsTabCat = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSoundsTabCat == null) {
        break missingId;
      }

      id = R.id.iv_sounds_tab_dog;
      ImageView ivSoundsTabDog = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSoundsTabDog == null) {
        break missingId;
      }

      id = R.id.iv_sounds_view_all;
      ImageView ivSoundsViewAll = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivSoundsViewAll == null) {
        break missingId;
      }

      id = R.id.iv_video_analyze_camera;
      ImageView ivVideoAnalyzeCamera = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVideoAnalyzeCamera == null) {
        break missingId;
      }

      id = R.id.iv_video_analyze_expand_toggle;
      ImageView ivVideoAnalyzeExpandToggle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVideoAnalyzeExpandToggle == null) {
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

      id = R.id.ll_main;
      // The FrameLayout type requires this layout's ll_main, not the LinearLayout one from the
      // base layout.
      FrameLayout llMain = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_vocalization_sounds;
      FrameLayout llVocalizationSounds = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVocalizationSounds == null) {
        break missingId;
      }

      id = R.id.ll_vocalization_video_analyze;
      FrameLayout llVocalizationVideoAnalyze = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVocalizationVideoAnalyze == null) {
        break missingId;
      }

      id = R.id.ll_vocalization_video_empty;
      LinearLayout llVocalizationVideoEmpty = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVocalizationVideoEmpty == null) {
        break missingId;
      }

      id = R.id.rv_vocalization_sounds_cat;
      RecyclerView rvVocalizationSoundsCat = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvVocalizationSoundsCat == null) {
        break missingId;
      }

      id = R.id.rv_vocalization_sounds_dog;
      RecyclerView rvVocalizationSoundsDog = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvVocalizationSoundsDog == null) {
        break missingId;
      }

      id = R.id.rv_vocalization_video;
      RecyclerView rvVocalizationVideo = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvVocalizationVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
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

      // The last lookup; once it passes, every one of the twenty-two views is present.
      id = R.id.vocalization_top;
      View vocalizationTop = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (vocalizationTop == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, since many neighbouring
      // parameters share a type and a swap would still compile. The cast also requires a
      // ConstraintLayout root, or ClassCastException is raised here.
      return new FragmentVocalizationBinding((ConstraintLayout) rootView, btnSoundsBackViewAll,
          ivBack, ivSoundsTabCat, ivSoundsTabDog, ivSoundsViewAll, ivVideoAnalyzeCamera,
          ivVideoAnalyzeExpandToggle, ivVideoAnalyzeGallery, ivVideoAnalyzeInfo, llMain, llTitle,
          llVocalizationSounds, llVocalizationVideoAnalyze, llVocalizationVideoEmpty,
          rvVocalizationSoundsCat, rvVocalizationSoundsDog, rvVocalizationVideo, tvTitle,
          tvVideoAnalyzeStage1, tvVideoAnalyzeStage2, tvVideoAnalyzeStage3, vocalizationTop);
    }
    // Reached only via a break, so id is the ID of the null lookup; getResourceName expands it
    // into the name shown in the message passed to EmptyIteratorThrower.fail.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
