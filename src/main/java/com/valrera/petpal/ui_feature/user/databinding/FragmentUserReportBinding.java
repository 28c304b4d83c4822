/*
 * Holds typed references to the user-report layout: a toolbar, a PetSwitchWidget, a ViewPager2,
 * four tab-like text views, a photo container and a top spacer view. inflate delegates to bind,
 * which finds ten child views in a fixed order and, on the first miss, passes that view's resource
 * name to EmptyIteratorThrower.fail. The root must be a ConstraintLayout, and each child must have
 * the type it is cast to, or bind throws ClassCastException. All fields are final and set once, so
 * a binding stays tied to the views of a single inflation.
 */
package com.valrera.petpal.ui_feature.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.pet.PetSwitchWidget;
import com.valrera.petpal.ui_feature.user.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Created only by bind; the private constructor stores the views it was given without checking
 * them.
 */
public final class FragmentUserReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Despite the ll prefix, the view with id ll_title is cast to MaterialToolbar, so a LinearLayout
   * with this id makes bind throw ClassCastException.
   */
  @NonNull
  public final MaterialToolbar llTitle;

  @NonNull
  public final PetSwitchWidget petSwitchWidget;

  @NonNull
  public final FrameLayout photoContainer;

  /**
   * The four *_track29 text views are found one by one; any one missing stops bind, and the
   * message names the first absent one in lookup order.
   */
  @NonNull
  public final TextView tvIdentificationTrack29;

  @NonNull
  public final TextView tvInquiryTrack29;

  @NonNull
  public final TextView tvNutritionTrack29;

  @NonNull
  public final TextView tvStressTrack29;

  /**
   * Kept as a plain View, so any widget type with id user_info_top is accepted without a cast.
   */
  @NonNull
  public final View userInfoTop;

  /**
   * Cast to ViewPager2; a ViewPager or any other type with id view_pager fails the cast.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentUserReportBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMain,
      @NonNull MaterialToolbar llTitle, @NonNull PetSwitchWidget petSwitchWidget,
      @NonNull FrameLayout photoContainer, @NonNull TextView tvIdentificationTrack29,
      @NonNull TextView tvInquiryTrack29, @NonNull TextView tvNutritionTrack29,
      @NonNull TextView tvStressTrack29, @NonNull View userInfoTop, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.petSwitchWidget = petSwitchWidget;
    this.photoContainer = photoContainer;
    this.tvIdentificationTrack29 = tvIdentificationTrack29;
    this.tvInquiryTrack29 = tvInquiryTrack29;
    this.tvNutritionTrack29 = tvNutritionTrack29;
    this.tvStressTrack29 = tvStressTrack29;
    this.userInfoTop = userInfoTop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params; if attachToParent
    // is true, the next lines add the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_user_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserReportBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported below.
    int id;
    // id is updated before each lookup, so on a break it still names the view that failed.
    missingId: {
      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_title;
      MaterialToolbar llTitle = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pet_switch_widget;
      // PetSwitchWidget is a custom view, so the layout must declare that exact class, or a
      // subclass, under pet_switch_widget.
      PetSwitchWidget petSwitchWidget = (PetSwitchWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (petSwitchWidget == null) {
        break missingId;
      }

      id = R.id.photo_container;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.tv_identification_track29;
      TextView tvIdentificationTrack29 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvIdentificationTrack29 == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_track29;
      TextView tvInquiryTrack29 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvInquiryTrack29 == null) {
        break missingId;
      }

      id = R.id.tv_nutrition_track29;
      TextView tvNutritionTrack29 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNutritionTrack29 == null) {
        break missingId;
      }

      id = R.id.tv_stress_track29;
      TextView tvStressTrack29 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvStressTrack29 == null) {
        break missingId;
      }

      id = R.id.user_info_top;
      // Only absence can fail this step, since no cast is applied.
      View userInfoTop = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (userInfoTop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children are found.
      return new FragmentUserReportBinding((ConstraintLayout) rootView, llMain, llTitle,
          petSwitchWidget, photoContainer, tvIdentificationTrack29, tvInquiryTrack29,
          tvNutritionTrack29, tvStressTrack29, userInfoTop, viewPager);
    }
    // Converts the failing id to its resource name for the message; for example, a missing
    // view_pager gives text ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
