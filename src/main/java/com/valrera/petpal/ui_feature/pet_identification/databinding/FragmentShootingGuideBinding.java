/*
 * Connects the fragment_shooting_guide layout to typed view fields. Both inflate methods inflate
 * the layout and hand its root to bind, which looks up six child views by id and passes them with
 * the root to the private constructor. Every field is final and set once, so a binding stays tied
 * to the one view tree it was built from. Callers read child views through the public fields and
 * use getRoot as the fragment's content view. A layout lacking any required id fails in bind with
 * a NullPointerException naming the first missing id.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.pet_identification.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.MediaAuditUtilsKt;

public final class FragmentShootingGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnShooting;

  @NonNull
  public final ImageView ivGuidePhoto;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvGuideDesc;

  private FragmentShootingGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnShooting, @NonNull ImageView ivGuidePhoto,
      @NonNull LinearLayout llMain, @NonNull FrameLayout photoContainer,
      @NonNull MaterialToolbar topbar, @NonNull TextView tvGuideDesc) {
    this.rootView = rootView;
    this.btnShooting = btnShooting;
    this.ivGuidePhoto = ivGuidePhoto;
    this.llMain = llMain;
    this.photoContainer = photoContainer;
    this.topbar = topbar;
    this.tvGuideDesc = tvGuideDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view gets no parent-derived LayoutParams, and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies LayoutParams and attaching
    // happens below; passing true for attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_shooting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootingGuideBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.btn_shooting;
      // Lookups run in a fixed order and stop at the first null result, so if both btn_shooting
      // and topbar were absent, the message would name btn_shooting only.
      MaterialButton btnShooting = (MaterialButton) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnShooting == null) {
        break missingId;
      }

      id = R.id.iv_guide_photo;
      ImageView ivGuidePhoto = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivGuidePhoto == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_guide_desc;
      TextView tvGuideDesc = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGuideDesc == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // when all six children were found.
      return new FragmentShootingGuideBinding((RelativeLayout) rootView, btnShooting, ivGuidePhoto,
          llMain, photoContainer, topbar, tvGuideDesc);
    }
    // id still holds the value of the lookup that failed, and getResourceName renders it in
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
