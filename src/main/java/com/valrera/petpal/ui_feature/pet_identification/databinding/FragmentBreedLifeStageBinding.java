/*
 * Gives typed access to the fragment_breed_life_stage layout, whose ConstraintLayout root contains
 * a LinearLayout, a NumberPicker and two text views. inflate builds the tree and passes its root
 * to bind. bind looks the four children up in order and builds the binding only when all are
 * present; otherwise it reports the resource name of the first missing one.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.pet_identification.R$id;
import com.valrera.petpal.ui_feature.pet_identification.R$layout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBreedLifeStageBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final LinearLayout llMain;

  /**
   * Plain android.widget.NumberPicker; bind requires the view with ID number_picker to be of that
   * class or a subclass.
   */
  @NotNull
  public final NumberPicker numberPicker;

  @NotNull
  public final TextView tvCancel;

  @NotNull
  public final TextView tvSubmit;

  /**
   * Private; reached only from bind after all four lookups succeed.
   */
  private FragmentBreedLifeStageBinding(@NotNull ConstraintLayout rootView,
      @NotNull LinearLayout llMain, @NotNull NumberPicker numberPicker,
      @NotNull TextView tvCancel, @NotNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.numberPicker = numberPicker;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static FragmentBreedLifeStageBinding inflate(@NotNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only shapes the root's layout params, because attach is passed as false.
   * attachToParent true then adds the root with addView and so needs a non-null parent.
   */
  @NotNull
  public static FragmentBreedLifeStageBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R$layout.fragment_breed_life_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static FragmentBreedLifeStageBinding bind(@NotNull View rootView) {
    int id;
    // Lookup order is ll_main, number_picker, tv_cancel, tv_submit. If two views are missing, the
    // message names only the earlier one, for example number_picker rather than tv_submit.
    missingId: {
      id = R$id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R$id.number_picker;
      NumberPicker numberPicker = (NumberPicker) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (numberPicker == null) {
        break missingId;
      }

      id = R$id.tv_cancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R$id.tv_submit;
      TextView tvSubmit = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentBreedLifeStageBinding((ConstraintLayout) rootView, llMain, numberPicker,
          tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
