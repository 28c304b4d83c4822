/*
 * Wraps the fragment_vocalization_audio layout, whose root is a ConstraintLayout, and exposes its
 * cat and dog sound tabs, their two RecyclerViews and the LinearLayout that holds the sounds. Both
 * inflate overloads lead into bind, which looks up the five views in a fixed order and constructs
 * the holder only when every lookup is non-null. Otherwise it sends the resource name of the first
 * missing ID to EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.vocalization.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.vocalization.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentVocalizationAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSoundsTabCat;

  @NonNull
  public final ImageView ivSoundsTabDog;

  @NonNull
  public final LinearLayout llVocalizationSounds;

  @NonNull
  public final RecyclerView rvVocalizationSoundsCat;

  @NonNull
  public final RecyclerView rvVocalizationSoundsDog;

  /**
   * Only bind calls this, so every view stored here has already passed its null check.
   */
  private FragmentVocalizationAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSoundsTabCat, @NonNull ImageView ivSoundsTabDog,
      @NonNull LinearLayout llVocalizationSounds, @NonNull RecyclerView rvVocalizationSoundsCat,
      @NonNull RecyclerView rvVocalizationSoundsDog) {
    this.rootView = rootView;
    this.ivSoundsTabCat = ivSoundsTabCat;
    this.ivSoundsTabDog = ivSoundsTabDog;
    this.llVocalizationSounds = llVocalizationSounds;
    this.rvVocalizationSoundsCat = rvVocalizationSoundsCat;
    this.rvVocalizationSoundsDog = rvVocalizationSoundsDog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocalizationAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocalizationAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned rather than the parent. The
    // parent only shapes the layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_vocalization_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocalizationAudioBinding bind(@NonNull View rootView) {
    int id;
    // A null at any step breaks out with id still set to that step's ID. For example, if both
    // RecyclerViews are missing, the break happens at rv_vocalization_sounds_cat and only that
    // name is reported.
    missingId: {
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

      id = R.id.ll_vocalization_sounds;
      LinearLayout llVocalizationSounds = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVocalizationSounds == null) {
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

      // The cast fixes the root class to ConstraintLayout to match getRoot's return type; a root
      // of another class fails here even though every child was found.
      return new FragmentVocalizationAudioBinding((ConstraintLayout) rootView, ivSoundsTabCat,
          ivSoundsTabDog, llVocalizationSounds, rvVocalizationSoundsCat, rvVocalizationSoundsDog);
    }
    // Runs only after a break; id identifies the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
