/*
 * Connects the fragment_shooting_other_info layout to typed view fields. The inflate methods
 * inflate the layout and pass its root to bind, which finds seven child views by id and hands them
 * with the root to the private constructor. All fields are final and fixed at construction, so a
 * binding holds one view tree for its whole life. Callers read the button, text input, image,
 * life-stage row and label, main container and toolbar through the public fields, and getRoot
 * returns the LinearLayout root. A layout missing any required id makes bind throw a
 * NullPointerException naming the first one missing.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.pet_identification.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.MediaAuditUtilsKt;

public final class FragmentShootingOtherInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnStartAnalyze;

  @NonNull
  public final EditText editMedicalHistory;

  @NonNull
  public final ImageView ivUploadPhoto;

  @NonNull
  public final LinearLayout llLifeStage;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvLifeStage;

  private FragmentShootingOtherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnStartAnalyze, @NonNull EditText editMedicalHistory,
      @NonNull ImageView ivUploadPhoto, @NonNull LinearLayout llLifeStage,
      @NonNull LinearLayout llMain, @NonNull MaterialToolbar topbar,
      @NonNull TextView tvLifeStage) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootingOtherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived LayoutParams and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootingOtherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; attaching is done by hand below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shooting_other_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootingOtherInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id still set.
    int id;
    missingId: {
      // Views are looked up in a fixed order and the first null result ends the search, so the
      // error names only the earliest missing id, for example edit_medical_history before
      // tv_life_stage.
      id = R.id.btn_start_analyze;
      MaterialButton btnStartAnalyze = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnStartAnalyze == null) {
        break missingId;
      }

      id = R.id.edit_medical_history;
      EditText editMedicalHistory = (EditText) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (editMedicalHistory == null) {
        break missingId;
      }

      id = R.id.iv_upload_photo;
      ImageView ivUploadPhoto = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivUploadPhoto == null) {
        break missingId;
      }

      id = R.id.ll_life_stage;
      LinearLayout llLifeStage = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llLifeStage == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_life_stage;
      TextView tvLifeStage = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvLifeStage == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; a different root type throws ClassCastException
      // here after every child lookup has passed.
      return new FragmentShootingOtherInfoBinding((LinearLayout) rootView, btnStartAnalyze,
          editMedicalHistory, ivUploadPhoto, llLifeStage, llMain, topbar, tvLifeStage);
    }
    // id keeps the value from the failed lookup, which getResourceName turns into a
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
