/*
 * Binds the fragment_pet_body_result layout: a ConstraintLayout root holding a confirm button, a
 * divider, a toolbar and two text views. inflate builds the view tree and passes it to bind, which
 * resolves the five children by ID in declaration order. The binding is constructed only when each
 * lookup is non-null. A null lookup ends the search, and that view's resource name goes into the
 * failure message.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPetBodyResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Typed as plain View, so any view class may carry the divider ID and still bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBcsLabel;

  @NonNull
  public final TextView tvBcsScore;

  private FragmentPetBodyResultBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton btnConfirm, @NonNull final View divider,
      @NonNull final MaterialToolbar toolbar, @NonNull final TextView tvBcsLabel,
      @NonNull final TextView tvBcsScore) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.toolbar = toolbar;
    this.tvBcsLabel = tvBcsLabel;
    this.tvBcsScore = tvBcsScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetBodyResultBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetBodyResultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with false lets the parent's layout params apply without attaching. Attaching
    // happens only when asked, through addView, which then requires a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_pet_body_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetBodyResultBinding bind(@NonNull final View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // id always holds the ID of the lookup in progress. If btn_confirm and divider resolve but
    // toolbar is null, the break leaves id at R.id.toolbar, and the two text views are never
    // searched.
    missingId: {
      id = R.id.btn_confirm;
      final MaterialButton btnConfirm = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.divider;
      final View divider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bcs_label;
      final TextView tvBcsLabel = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBcsLabel == null) {
        break missingId;
      }

      id = R.id.tv_bcs_score;
      final TextView tvBcsScore = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBcsScore == null) {
        break missingId;
      }

      // Only this line calls the private constructor, so every public field is set from a lookup
      // already checked for null.
      return new FragmentPetBodyResultBinding((ConstraintLayout) rootView, btnConfirm, divider,
          toolbar, tvBcsLabel, tvBcsScore);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message shows the
    // layout entry, such as tv_bcs_score, rather than a raw integer.
    final String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
