/*
 * Gives typed access to the fragment_breed_shooting_guide layout under a ConstraintLayout root.
 * inflate builds the tree and passes its root to bind. bind fetches seven children in a fixed
 * order and constructs the binding only if each lookup returns non-null. On the first null it
 * stops, converts that view's ID to a resource name and passes the message to
 * EmptyIteratorThrower.throwWithMessage.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.pet_identification.R$id;
import com.valrera.petpal.ui_feature.pet_identification.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBreedShootingGuideBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final MaterialButton btnShootingTrack26;

  @NotNull
  public final ImageView ivGuidePhoto;

  @NotNull
  public final LinearLayout llMain;

  @NotNull
  public final FrameLayout photoContainer;

  /**
   * An android.widget.Space under the ID top; bind rejects a view of another class at the cast.
   */
  @NotNull
  public final Space top;

  @NotNull
  public final MaterialToolbar topbar;

  @NotNull
  public final TextView tvGuideDesc;

  /**
   * Private; bind is the only caller, and it calls this only once all seven views are found.
   */
  private FragmentBreedShootingGuideBinding(@NotNull ConstraintLayout rootView,
      @NotNull MaterialButton btnShootingTrack26, @NotNull ImageView ivGuidePhoto,
      @NotNull LinearLayout llMain, @NotNull FrameLayout photoContainer, @NotNull Space top,
      @NotNull MaterialToolbar topbar, @NotNull TextView tvGuideDesc) {
    this.rootView = rootView;
    this.btnShootingTrack26 = btnShootingTrack26;
    this.ivGuidePhoto = ivGuidePhoto;
    this.llMain = llMain;
    this.photoContainer = photoContainer;
    this.top = top;
    this.topbar = topbar;
    this.tvGuideDesc = tvGuideDesc;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so placing getRoot() in a hierarchy is left to the caller.
   */
  @NotNull
  public static FragmentBreedShootingGuideBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NotNull
  public static FragmentBreedShootingGuideBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attaching is requested. With true, LayoutInflater would return
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R$layout.fragment_breed_shooting_guide, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentBreedShootingGuideBinding bind(@NotNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failing ID. For example, a
    // missing tv_guide_desc is reported only after the six earlier views were found.
    missingId: {
      id = R$id.btn_shooting_track26;
      MaterialButton btnShootingTrack26 = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnShootingTrack26 == null) {
        break missingId;
      }

      id = R$id.iv_guide_photo;
      ImageView ivGuidePhoto = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivGuidePhoto == null) {
        break missingId;
      }

      // ll_main is also looked up by other bindings in this package; here it must resolve to a
      // LinearLayout.
      id = R$id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R$id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R$id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R$id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R$id.tv_guide_desc;
      TextView tvGuideDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGuideDesc == null) {
        break missingId;
      }

      return new FragmentBreedShootingGuideBinding((ConstraintLayout) rootView,
          btnShootingTrack26, ivGuidePhoto, llMain, photoContainer, top, topbar, tvGuideDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
