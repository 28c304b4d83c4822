/*
 * Binds R.layout.fragment_life_stage, whose top view is a ConstraintLayout, to four public final
 * fields: a LinearLayout, a NumberPicker and two text views. inflate passes the inflated top view
 * to bind. bind checks the four ids in alphabetical order and either constructs the binding with
 * all of them or throws a NullPointerException naming the first missing id.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.pet_identification.R;

import unnamed.MediaAuditUtilsKt;

public final class FragmentLifeStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private FragmentLifeStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMain, @NonNull NumberPicker numberPicker,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.numberPicker = numberPicker;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLifeStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLifeStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ConstraintLayout itself, not parent;
    // attachToParent triggers a separate addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_life_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLifeStageBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was not found, e.g.
    // R.id.tv_submit if only that one is absent.
    int id;
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.number_picker;
      // This is the framework android.widget.NumberPicker; a view with this id of any other type
      // fails the cast.
      NumberPicker numberPicker = (NumberPicker) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every child is non-null at this point; the root cast requires the passed view to be a
      // ConstraintLayout.
      return new FragmentLifeStageBinding((ConstraintLayout) rootView, llMain, numberPicker,
          tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
