/*
 * Binds the post-diagnosis tracker detail layout in the same way. inflate builds the tree from
 * R.layout.fragment_post_diagnosis_tracker_detail, and bind looks up seven required children by id
 * in a fixed order, stopping at the first null and reporting that id. When all are found, they are
 * passed with the root, narrowed to LinearLayout, to the private constructor.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Sets no adapter, listener or text. It only holds references to views that were found.
 */
public final class FragmentPostDiagnosisTrackerDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from llBottom, although both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddRecord;

  @NonNull
  public final MaterialButton btnViewPlan;

  @NonNull
  public final MaterialCardView cardViewDays;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Found under R.id.recyclerView, a camelCase id unlike the snake_case ids next to it, so a
   * rename in the layout has to match it exactly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDays;

  private FragmentPostDiagnosisTrackerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddRecord, @NonNull MaterialButton btnViewPlan,
      @NonNull MaterialCardView cardViewDays, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvDays) {
    this.rootView = rootView;
    this.btnAddRecord = btnAddRecord;
    this.btnViewPlan = btnViewPlan;
    this.cardViewDays = cardViewDays;
    this.llBottom = llBottom;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDiagnosisTrackerDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches afterwards through addView, so a true
   * attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentPostDiagnosisTrackerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_diagnosis_tracker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDiagnosisTrackerDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id that failed is still known after the break.
    int id;
    missingId: {
      id = R.id.btn_add_record;
      MaterialButton btnAddRecord = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnAddRecord == null) {
        break missingId;
      }

      id = R.id.btn_view_plan;
      MaterialButton btnViewPlan = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnViewPlan == null) {
        break missingId;
      }

      id = R.id.card_view_days;
      MaterialCardView cardViewDays = (MaterialCardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardViewDays == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A null result skips the remaining lookups for toolbar and tv_days.
      RecyclerView recyclerView = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDays == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups succeed. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new FragmentPostDiagnosisTrackerDetailBinding((LinearLayout) rootView, btnAddRecord,
          btnViewPlan, cardViewDays, llBottom, recyclerView, toolbar, tvDays);
    }
    // Builds the message from the full resource name of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Required because the call above is not a throw statement.
    return null;
  }
}
