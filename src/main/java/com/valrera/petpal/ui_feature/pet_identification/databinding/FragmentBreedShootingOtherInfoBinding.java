/*
 * Gives typed access to the fragment_breed_shooting_other_info layout under a LinearLayout root,
 * including an EditText and a MaterialButton among seven children. inflate builds the tree and
 * hands its root to bind. bind looks the children up one by one and builds the binding only when
 * all are found. When one is missing, bind stops at it, turns its ID into a resource name and
 * passes the message to EmptyIteratorThrower.throwWithMessage.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.pet_identification.R$id;
import com.valrera.petpal.ui_feature.pet_identification.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBreedShootingOtherInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it is given to LinearLayout, so a root of another
   * class throws ClassCastException.
   */
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final MaterialButton btnStartAnalyze;

  /**
   * Bound as a plain EditText; bind requires the view with ID edit_medical_history to be of that
   * class.
   */
  @NotNull
  public final EditText editMedicalHistory;

  @NotNull
  public final ImageView ivUploadPhoto;

  @NotNull
  public final LinearLayout llLifeStage;

  @NotNull
  public final LinearLayout llMain;

  @NotNull
  public final MaterialToolbar topbar;

  @NotNull
  public final TextView tvLifeStage;

  private FragmentBreedShootingOtherInfoBinding(@NotNull LinearLayout rootView,
      @NotNull MaterialButton btnStartAnalyze, @NotNull EditText editMedicalHistory,
      @NotNull ImageView ivUploadPhoto, @NotNull LinearLayout llLifeStage,
      @NotNull LinearLayout llMain, @NotNull MaterialToolbar topbar,
      @NotNull TextView tvLifeStage) {
    this.rootView = rootView;
    this.btnStartAnalyze = btnStartAnalyze;
    this.editMedicalHistory = editMedicalHistory;
    this.ivUploadPhoto = ivUploadPhoto;
    this.llLifeStage = llLifeStage;
    this.llMain = llMain;
    this.topbar = topbar;
    this.tvLifeStage = tvLifeStage;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentBreedShootingOtherInfoBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach false, so the root gets layout params from it
   * while inflate still returns the layout root; attachment then happens through addView.
   */
  @NotNull
  public static FragmentBreedShootingOtherInfoBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_breed_shooting_other_info, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentBreedShootingOtherInfoBinding bind(@NotNull View rootView) {
    int id;
    // Order is btn_start_analyze, edit_medical_history, iv_upload_photo, ll_life_stage, ll_main,
    // topbar, tv_life_stage. id always holds the ID last looked up, so a break reports the first
    // missing view.
    missingId: {
      id = R$id.btn_start_analyze;
      MaterialButton btnStartAnalyze = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnStartAnalyze == null) {
        break missingId;
      }

      id = R$id.edit_medical_history;
      EditText editMedicalHistory = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (editMedicalHistory == null) {
        break missingId;
      }

      id = R$id.iv_upload_photo;
      ImageView ivUploadPhoto = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivUploadPhoto == null) {
        break missingId;
      }

      id = R$id.ll_life_stage;
      LinearLayout llLifeStage = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llLifeStage == null) {
        break missingId;
      }

      id = R$id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R$id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R$id.tv_life_stage;
      TextView tvLifeStage = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLifeStage == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FragmentBreedShootingOtherInfoBinding((LinearLayout) rootView, btnStartAnalyze,
          editMedicalHistory, ivUploadPhoto, llLifeStage, llMain, topbar, tvLifeStage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
