/*
 * Binds the item_home_big_card layout, keeping its ConstraintLayout root together with a card view
 * and a background image found inside it. inflate builds the view tree and delegates to bind. bind
 * checks cardRoot first and ivBg second, and only when both exist does it cast the root and create
 * the binding. Otherwise the missing ID's resource name goes into the error message.
 */
package com.valrera.petpal.ui_feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.home.R;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemHomeBigCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final ImageView ivBg;

  private ItemHomeBigCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardRoot, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added to parent here instead. This
    // keeps bind working on the item root rather than on parent.
    View root = inflater.inflate(R.layout.item_home_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBigCardBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.cardRoot;
      MaterialCardView cardRoot = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBg == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a wrong root type
      // surfaces as ClassCastException here.
      return new ItemHomeBigCardBinding((ConstraintLayout) rootView, cardRoot, ivBg);
    }
    // Reached only through break. If both IDs are missing, only cardRoot is reported because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
}}
