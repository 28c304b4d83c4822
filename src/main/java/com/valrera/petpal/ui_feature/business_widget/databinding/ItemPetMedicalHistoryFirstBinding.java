/*
 * Gives typed access to one row of the first medical-history list style, which is a LinearLayout
 * holding a name text view. inflate creates the row and passes its root to bind. bind uses the
 * root as itemRoot and looks up tvName by id. The holder is built only when that lookup succeeds.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemPetMedicalHistoryFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tvName;

  private ItemPetMedicalHistoryFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the row's layout params are not taken from a container.
   */
  @NonNull
  public static ItemPetMedicalHistoryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that bind gets the row root. If attachToParent is true, parent must be
   * non-null, and the row is added before binding.
   */
  @NonNull
  public static ItemPetMedicalHistoryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_medical_history_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetMedicalHistoryFirstBinding bind(@NonNull View rootView) {
    // Only tvName is looked up, so a failure always reports tvName.
    int id;
    missingId: {
      // This cast happens before any lookup and fails if the root is not a LinearLayout.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.tvName;
      // A null result breaks to the error path. A view found under this id but not a TextView
      // fails the cast instead.
      TextView tvName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPetMedicalHistoryFirstBinding((LinearLayout) rootView, itemRoot, tvName);
    }
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
