/*
 * Binds the item_medical_record_month_header layout, a LinearLayout root with one TextView whose
 * id is tv_month_title. inflate creates the tree and calls bind. bind looks the TextView up and
 * builds the instance, or goes to its error path when the child is missing.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R$id;
import com.valrera.petpal.ui_feature.edit_pet.R$layout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemMedicalRecordMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMonthTitle;

  private ItemMedicalRecordMonthHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMonthTitle) {
    this.rootView = rootView;
    this.tvMonthTitle = tvMonthTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMedicalRecordMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMedicalRecordMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here, because attaching happens separately
    // below. So attachToParent true requires a non-null parent.
    View root = inflater.inflate(R$layout.item_medical_record_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMedicalRecordMonthHeaderBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing one is reported.
    int id;
    // A single lookup means any break reports tv_month_title.
    missingId: {
      id = R$id.tv_month_title;
      TextView tvMonthTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMonthTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemMedicalRecordMonthHeaderBinding((LinearLayout) rootView, tvMonthTitle);
    }
    // Turns the id into its package:id/tv_month_title form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
