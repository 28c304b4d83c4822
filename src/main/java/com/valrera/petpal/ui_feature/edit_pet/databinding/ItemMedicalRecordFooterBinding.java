/*
 * Wraps the item_medical_record_footer layout, which exposes only its LinearLayout root and no
 * child views. inflate creates the view and passes it to bind, which only checks for null and
 * casts.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R$layout;

import unnamed.EmptyIteratorThrower;

public final class ItemMedicalRecordFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMedicalRecordFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalRecordFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalRecordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. A non-null parent is needed only when
    // attachToParent is true.
    View root = inflater.inflate(R$layout.item_medical_record_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalRecordFooterBinding bind(@NonNull View rootView) {
    // With no children to look up, null is the only case checked. The text rootView goes to
    // EmptyIteratorThrower.throwError, and null is returned if that call returns.
    if (rootView == null) {
      EmptyIteratorThrower.throwError("rootView");
      return null;
    }
    // A root that is not a LinearLayout throws a ClassCastException here.
    return new ItemMedicalRecordFooterBinding((LinearLayout) rootView);
  }
}
