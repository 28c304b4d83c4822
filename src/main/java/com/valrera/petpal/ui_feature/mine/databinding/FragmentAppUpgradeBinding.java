/*
 * Inflates the app-upgrade layout, whose root is a MaterialCardView, and holds its two text
 * labels, two action controls and progress bar as final fields. Both inflate overloads end in
 * bind. bind looks up the five views by id in a fixed order and builds the object only when all
 * are found. Otherwise the resource name of the first missing id goes into the error message.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentAppUpgradeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The cast in bind requires the btn_ignore view to be a TextView or subclass. A view of another
   * type causes a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final TextView btnIgnore;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  private FragmentAppUpgradeBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView btnIgnore, @NonNull MaterialButton btnUpgrade,
      @NonNull ProgressBar progressBar, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnUpgrade = btnUpgrade;
    this.progressBar = progressBar;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the card is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always gets the card itself. The optional attach is
    // done by addView afterwards.
    View root = inflater.inflate(R$layout.fragment_app_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpgradeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R$id.btn_ignore;
      TextView btnIgnore = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R$id.btn_upgrade;
      MaterialButton btnUpgrade = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R$id.progress_bar;
      ProgressBar progressBar = (ProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R$id.sub_title;
      TextView subTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (subTitle == null) {
        break missingId;
      }

      id = R$id.title;
      TextView title = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (title == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only here, after all five lookups succeed. A root of
      // another type therefore fails at this point, not before the child checks.
      return new FragmentAppUpgradeBinding((MaterialCardView) rootView, btnIgnore, btnUpgrade,
          progressBar, subTitle, title);
    }
    // id holds the value of the lookup that returned null, since each break comes right after its
    // own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
