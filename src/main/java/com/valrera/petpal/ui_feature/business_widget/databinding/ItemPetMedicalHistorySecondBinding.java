/*
 * Gives typed access to one row of the second medical-history list style: a LinearLayout with a
 * check icon and a name text. inflate creates the row and passes its root to bind. bind uses the
 * root as itemRoot, then looks up ivCheck and tvName in that order. It builds the holder only if
 * both are found.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPetMedicalHistorySecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  /**
   * ivCheck is an icon looked up by id. This row has it, while the first-style row holds only
   * tvName.
   */
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  private ItemPetMedicalHistorySecondBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull ImageView ivCheck, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetMedicalHistorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind receives the row root. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemPetMedicalHistorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_medical_history_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetMedicalHistorySecondBinding bind(@NonNull View rootView) {
    // Because ivCheck is looked up first, id still names ivCheck when it is absent. If both views
    // are missing, only ivCheck is reported.
    int id;
    missingId: {
      // This fails the cast if the root is not a LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPetMedicalHistorySecondBinding((LinearLayout) rootView, itemRoot, ivCheck,
          tvName);
    }
    // This line is reached only through a break, and it appends the resource name of the id that
    // was not found.
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
