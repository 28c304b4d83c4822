/*
 * Binds fragment_doctor_all_inquiry_records, a ConstraintLayout screen with a toolbar, a tab bar
 * of three labels with an indicator view each, a divider and a ViewPager2. The inflate overloads
 * inflate the layout detached, optionally add it to the given parent, then call bind. bind
 * resolves the ten children in a fixed order and only then constructs the binding. A null from any
 * lookup ends the search at that view, and its resource name goes to
 * EmptyIteratorThrower.throwError; views after it are not looked up.
 */
package com.valrera.petpal.ui_feature.doctorconsultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.doctorconsultation.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentDoctorAllInquiryRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View indicatorAll;

  @NonNull
  public final View indicatorFinished;

  @NonNull
  public final View indicatorInProgress;

  /**
   * tabBar is a ConstraintLayout found under the root; the root itself is reached through getRoot,
   * not through this field.
   */
  @NonNull
  public final ConstraintLayout tabBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDoctorAllInquiryRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View indicatorAll, @NonNull View indicatorFinished,
      @NonNull View indicatorInProgress, @NonNull ConstraintLayout tabBar,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvAll, @NonNull TextView tvFinished,
      @NonNull TextView tvInProgress, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.indicatorAll = indicatorAll;
    this.indicatorFinished = indicatorFinished;
    this.indicatorInProgress = indicatorInProgress;
    this.tabBar = tabBar;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvFinished = tvFinished;
    this.tvInProgress = tvInProgress;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorAllInquiryRecordsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root without layout params from a parent; use the three-argument form when a
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorAllInquiryRecordsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, so bind
    // receives the layout itself.
    View root = inflater.inflate(R.layout.fragment_doctor_all_inquiry_records, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorAllInquiryRecordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      // divider and the three indicators are kept as plain View without a cast, so the layout may
      // use any view type for them without breaking bind.
      View divider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator_all;
      View indicatorAll = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (indicatorAll == null) {
        break missingId;
      }

      id = R.id.indicator_finished;
      View indicatorFinished = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (indicatorFinished == null) {
        break missingId;
      }

      id = R.id.indicator_in_progress;
      View indicatorInProgress = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (indicatorInProgress == null) {
        break missingId;
      }

      id = R.id.tab_bar;
      ConstraintLayout tabBar = (ConstraintLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tabBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      TextView tvInProgress = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvInProgress == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // All ten lookups have succeeded at this point; casting rootView requires the layout root to
      // be a ConstraintLayout.
      return new FragmentDoctorAllInquiryRecordsBinding((ConstraintLayout) rootView, divider,
          indicatorAll, indicatorFinished, indicatorInProgress, tabBar, toolbar, tvAll, tvFinished,
          tvInProgress, viewPager);
    }
    // Example: if tv_finished is absent, the lookups from divider to tv_all succeed and id is left
    // at R.id.tv_finished. The message then ends with that id's full resource name, and view_pager
    // is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
