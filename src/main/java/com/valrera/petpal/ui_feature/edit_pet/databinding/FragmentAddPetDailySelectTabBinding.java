/*
 * Binds the fragment_add_pet_daily_select_tab layout, whose LinearLayout root holds three
 * LinearLayout cards (deworming, post diagnosis tracker, vaccine) and a MaterialToolbar. The
 * inflate overloads produce the views and call bind. bind looks each child up by id in a fixed
 * order and returns the binding only when all four exist.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentAddPetDailySelectTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardDeworming;

  @NonNull
  public final LinearLayout cardPostDiagnosisTracker;

  @NonNull
  public final LinearLayout cardVaccine;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentAddPetDailySelectTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardDeworming, @NonNull LinearLayout cardPostDiagnosisTracker,
      @NonNull LinearLayout cardVaccine, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.cardDeworming = cardDeworming;
    this.cardPostDiagnosisTracker = cardPostDiagnosisTracker;
    this.cardVaccine = cardVaccine;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPetDailySelectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPetDailySelectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without adding the view. The view is
    // attached only by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_add_pet_daily_select_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPetDailySelectTabBinding bind(@NonNull View rootView) {
    int id;
    // Cards are resolved first and the toolbar last. A null from any lookup leaves this block with
    // id on that view, so a layout without card_vaccine is reported as card_vaccine even if the
    // toolbar is also absent.
    missingId: {
      id = R.id.card_deworming;
      LinearLayout cardDeworming = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardDeworming == null) {
        break missingId;
      }

      id = R.id.card_post_diagnosis_tracker;
      LinearLayout cardPostDiagnosisTracker = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardPostDiagnosisTracker == null) {
        break missingId;
      }

      id = R.id.card_vaccine;
      LinearLayout cardVaccine = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardVaccine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; otherwise this cast fails.
      return new FragmentAddPetDailySelectTabBinding((LinearLayout) rootView, cardDeworming,
          cardPostDiagnosisTracker, cardVaccine, toolbar);
    }
    // The message carries the full resource name of the missing id so the failing view can be
    // identified by name.
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
