/*
 * Wraps the fragment_vocalization_base layout: a ConstraintLayout root with a back button, a title
 * row, three text tabs for audio, translate and video, a ViewPager2, a Space and a top view.
 * inflate builds the tree from the layout resource and delegates to bind, which resolves the nine
 * views by ID in order and returns a holder only if all of them are present. The first lookup that
 * returns null ends the search, and that ID's resource name is passed to EmptyIteratorThrower.fail
 * instead of building the binding.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentVocalizationBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting bind's argument, so bind must be given this
   * layout's ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTabAudio;

  @NonNull
  public final TextView tvTabTranslate;

  @NonNull
  public final TextView tvTabVideo;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View vocalizationBaseTop;

  /**
   * Private, so the nine public fields can only be filled by bind after each of them has been
   * checked non-null.
   */
  private FragmentVocalizationBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomView, @NonNull ImageView ivBack, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTabAudio, @NonNull TextView tvTabTranslate,
      @NonNull TextView tvTabVideo, @NonNull ViewPager2 viewPager,
      @NonNull View vocalizationBaseTop) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.tvTabAudio = tvTabAudio;
    this.tvTabTranslate = tvTabTranslate;
    this.tvTabVideo = tvTabVideo;
    this.viewPager = viewPager;
    this.vocalizationBaseTop = vocalizationBaseTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalizationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalizationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout
    // root itself; parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_vocalization_base, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, which requires a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalizationBaseBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block skips the constructor call. Because id is overwritten
    // before each lookup, it names the first absent view in this order; if iv_back and view_pager
    // were both missing, only iv_back would be reported.
    missingId: {
      id = R.id.bottom_view;
      Space bottomView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_tab_audio;
      TextView tvTabAudio = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTabAudio == null) {
        break missingId;
      }

      id = R.id.tv_tab_translate;
      TextView tvTabTranslate = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTabTranslate == null) {
        break missingId;
      }

      id = R.id.tv_tab_video;
      TextView tvTabVideo = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTabVideo == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class the layout uses for this ID fits.
      id = R.id.vocalization_base_top;
      View vocalizationBaseTop = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (vocalizationBaseTop == null) {
        break missingId;
      }

      // All nine lookups succeeded, but the root must still be a ConstraintLayout; otherwise this
      // cast throws ClassCastException.
      return new FragmentVocalizationBaseBinding((ConstraintLayout) rootView, bottomView, ivBack,
          llMain, llTitle, tvTabAudio, tvTabTranslate, tvTabVideo, viewPager, vocalizationBaseTop);
    }
    // Reached only by a break; id holds the failed lookup's ID, and getResourceName expands it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
