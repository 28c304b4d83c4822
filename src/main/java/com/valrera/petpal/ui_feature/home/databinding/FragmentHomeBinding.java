/*
 * Binds the fragment_home layout, whose root is a SmartRefreshLayout, and exposes thirty-five
 * child and root views as final fields so the fragment can reach each one without its own lookups.
 * Either inflate overload builds the view tree and calls bind. bind runs thirty-four ID lookups in
 * the order written, takes refreshLayout from the root itself, and then passes all thirty-five
 * views to the private constructor. The first lookup that returns null ends bind before any
 * binding exists, and the ID it was searching for goes into the error message.
 */
package com.valrera.petpal.ui_feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.ShadowLayout;
import com.valrera.petpal.ui_feature.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot(). bind stores the same object in refreshLayout, so both
   * refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Each public field below is filled once in the constructor and never reassigned. Every one
   * except refreshLayout comes from a lookup by an R.id value in bind.
   */
  @NonNull
  public final ConstraintLayout clHomeBreedIdentification;

  @NonNull
  public final ConstraintLayout clHomeInquiry;

  @NonNull
  public final ConstraintLayout clHomeMore;

  @NonNull
  public final ConstraintLayout clHomePetEncyclopedia;

  @NonNull
  public final ConstraintLayout clMascot;

  /**
   * Typed as ShadowLayout rather than ConstraintLayout, so code using this field gets
   * ShadowLayout's API. Changing the view type means changing this field, the constructor
   * parameter and the local in bind together.
   */
  @NonNull
  public final ShadowLayout clStartAgentFestival;

  @NonNull
  public final ImageView ivExchangeGift;

  @NonNull
  public final ImageView ivFestivalStartBg;

  @NonNull
  public final ImageView ivFestivalStartIc0;

  @NonNull
  public final ImageView ivFestivalStartIc1;

  @NonNull
  public final ImageView ivFestivalStartPoint0;

  @NonNull
  public final ImageView ivFestivalStartPoint1;

  @NonNull
  public final ImageView ivGetEnergy;

  @NonNull
  public final ImageView ivMascot;

  @NonNull
  public final LinearLayout llAgentSourceTrack1;

  @NonNull
  public final LinearLayout llEnergy;

  @NonNull
  public final LinearLayout llFestivalPage0;

  @NonNull
  public final LinearLayout llFestivalPage1;

  /**
   * Typed as FrameLayout although the other ll fields are LinearLayouts. The same type appears in
   * the constructor parameter and in the bind local, and all three must change together.
   */
  @NonNull
  public final FrameLayout llFestivalStartTextAndIcon;

  @NonNull
  public final LinearLayout llHomeNutrition;

  @NonNull
  public final LinearLayout llHomePerception;

  @NonNull
  public final LinearLayout llHomePhotoIdentification;

  @NonNull
  public final LinearLayout llHomeStress;

  @NonNull
  public final LinearLayout llHomeVocalization;

  /**
   * Like clStartAgentFestival, this is a ShadowLayout, and its type must match in the field, the
   * constructor parameter and the bind local.
   */
  @NonNull
  public final ShadowLayout llStartAgentTrack4;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * navigation and top are Space views, which take up room in the layout but draw nothing. The
   * fragment can still read or set their layout parameters through these fields.
   */
  @NonNull
  public final Space navigation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so refreshLayout and
   * getRoot() return the same object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout systemBottom;

  @NonNull
  public final Space top;

  /**
   * tvEnergyTotal, tvFestivalStartAgent0, tvFestivalStartAgent1 and tvStartAgent are the only
   * TextViews here. Any text they show is set by the code holding this binding, not by this class.
   */
  @NonNull
  public final TextView tvEnergyTotal;

  @NonNull
  public final TextView tvFestivalStartAgent0;

  @NonNull
  public final TextView tvFestivalStartAgent1;

  @NonNull
  public final TextView tvStartAgent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter list is positional and long, so a new view must go in the same position here, in
   * the assignments and in the constructor call in bind.
   */
  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ConstraintLayout clHomeBreedIdentification,
      @NonNull ConstraintLayout clHomeInquiry, @NonNull ConstraintLayout clHomeMore,
      @NonNull ConstraintLayout clHomePetEncyclopedia, @NonNull ConstraintLayout clMascot,
      @NonNull ShadowLayout clStartAgentFestival, @NonNull ImageView ivExchangeGift,
      @NonNull ImageView ivFestivalStartBg, @NonNull ImageView ivFestivalStartIc0,
      @NonNull ImageView ivFestivalStartIc1, @NonNull ImageView ivFestivalStartPoint0,
      @NonNull ImageView ivFestivalStartPoint1, @NonNull ImageView ivGetEnergy,
      @NonNull ImageView ivMascot, @NonNull LinearLayout llAgentSourceTrack1,
      @NonNull LinearLayout llEnergy, @NonNull LinearLayout llFestivalPage0,
      @NonNull LinearLayout llFestivalPage1, @NonNull FrameLayout llFestivalStartTextAndIcon,
      @NonNull LinearLayout llHomeNutrition, @NonNull LinearLayout llHomePerception,
      @NonNull LinearLayout llHomePhotoIdentification, @NonNull LinearLayout llHomeStress,
      @NonNull LinearLayout llHomeVocalization, @NonNull ShadowLayout llStartAgentTrack4,
      @NonNull LinearLayout llTitle, @NonNull Space navigation, @NonNull NestedScrollView nestedScrollView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull FrameLayout systemBottom, @NonNull Space top,
      @NonNull TextView tvEnergyTotal, @NonNull TextView tvFestivalStartAgent0,
      @NonNull TextView tvFestivalStartAgent1, @NonNull TextView tvStartAgent) {
    // Only stores the references; no view is checked or changed here.
    this.rootView = rootView;
    this.clHomeBreedIdentification = clHomeBreedIdentification;
    this.clHomeInquiry = clHomeInquiry;
    this.clHomeMore = clHomeMore;
    this.clHomePetEncyclopedia = clHomePetEncyclopedia;
    this.clMascot = clMascot;
    this.clStartAgentFestival = clStartAgentFestival;
    this.ivExchangeGift = ivExchangeGift;
    this.ivFestivalStartBg = ivFestivalStartBg;
    this.ivFestivalStartIc0 = ivFestivalStartIc0;
    this.ivFestivalStartIc1 = ivFestivalStartIc1;
    this.ivFestivalStartPoint0 = ivFestivalStartPoint0;
    this.ivFestivalStartPoint1 = ivFestivalStartPoint1;
    this.ivGetEnergy = ivGetEnergy;
    this.ivMascot = ivMascot;
    this.llAgentSourceTrack1 = llAgentSourceTrack1;
    this.llEnergy = llEnergy;
    this.llFestivalPage0 = llFestivalPage0;
    this.llFestivalPage1 = llFestivalPage1;
    this.llFestivalStartTextAndIcon = llFestivalStartTextAndIcon;
    this.llHomeNutrition = llHomeNutrition;
    this.llHomePerception = llHomePerception;
    this.llHomePhotoIdentification = llHomePhotoIdentification;
    this.llHomeStress = llHomeStress;
    this.llHomeVocalization = llHomeVocalization;
    this.llStartAgentTrack4 = llStartAgentTrack4;
    this.llTitle = llTitle;
    this.navigation = navigation;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.systemBottom = systemBottom;
    this.top = top;
    this.tvEnergyTotal = tvEnergyTotal;
    this.tvFestivalStartAgent0 = tvFestivalStartAgent0;
    this.tvFestivalStartAgent1 = tvFestivalStartAgent1;
    this.tvStartAgent = tvStartAgent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the SmartRefreshLayout root that inflate created or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. The root then has no layout parameters from a
    // container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, so it returns the layout root rather than
    // parent, while parent still supplies layout parameters. Passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root whose tree holds a view for every one of the thirty-four IDs, and the root itself
   * must be a SmartRefreshLayout.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the view that was not
      // found. For example, if only iv_mascot is missing, the first thirteen lookups succeed and
      // id ends as R.id.iv_mascot.
      id = R.id.cl_home_breed_identification;
      ConstraintLayout clHomeBreedIdentification = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clHomeBreedIdentification == null) {
        break missingId;
      }

      id = R.id.cl_home_inquiry;
      ConstraintLayout clHomeInquiry = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clHomeInquiry == null) {
        break missingId;
      }

      id = R.id.cl_home_more;
      ConstraintLayout clHomeMore = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clHomeMore == null) {
        break missingId;
      }

      id = R.id.cl_home_pet_encyclopedia;
      ConstraintLayout clHomePetEncyclopedia = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clHomePetEncyclopedia == null) {
        break missingId;
      }

      id = R.id.cl_mascot;
      ConstraintLayout clMascot = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clMascot == null) {
        break missingId;
      }

      id = R.id.cl_start_agent_festival;
      ShadowLayout clStartAgentFestival = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clStartAgentFestival == null) {
        break missingId;
      }

      id = R.id.iv_exchange_gift;
      ImageView ivExchangeGift = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivExchangeGift == null) {
        break missingId;
      }

      id = R.id.iv_festival_start_bg;
      ImageView ivFestivalStartBg = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivFestivalStartBg == null) {
        break missingId;
      }

      id = R.id.iv_festival_start_ic_0;
      ImageView ivFestivalStartIc0 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivFestivalStartIc0 == null) {
        break missingId;
      }

      id = R.id.iv_festival_start_ic_1;
      ImageView ivFestivalStartIc1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivFestivalStartIc1 == null) {
        break missingId;
      }

      id = R.id.iv_festival_start_point_0;
      ImageView ivFestivalStartPoint0 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivFestivalStartPoint0 == null) {
        break missingId;
      }

      id = R.id.iv_festival_start_point_1;
      ImageView ivFestivalStartPoint1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivFestivalStartPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_get_energy;
      ImageView ivGetEnergy = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivGetEnergy == null) {
        break missingId;
      }

      id = R.id.iv_mascot;
      ImageView ivMascot = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivMascot == null) {
        break missingId;
      }

      id = R.id.ll_agent_source_track1;
      LinearLayout llAgentSourceTrack1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAgentSourceTrack1 == null) {
        break missingId;
      }

      id = R.id.ll_energy;
      LinearLayout llEnergy = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llEnergy == null) {
        break missingId;
      }

      id = R.id.ll_festival_page_0;
      LinearLayout llFestivalPage0 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFestivalPage0 == null) {
        break missingId;
      }

      id = R.id.ll_festival_page_1;
      LinearLayout llFestivalPage1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFestivalPage1 == null) {
        break missingId;
      }

      id = R.id.ll_festival_start_text_and_icon;
      FrameLayout llFestivalStartTextAndIcon = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFestivalStartTextAndIcon == null) {
        break missingId;
      }

      id = R.id.ll_home_nutrition;
      LinearLayout llHomeNutrition = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llHomeNutrition == null) {
        break missingId;
      }

      id = R.id.ll_home_perception;
      LinearLayout llHomePerception = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llHomePerception == null) {
        break missingId;
      }

      id = R.id.ll_home_photo_identification;
      LinearLayout llHomePhotoIdentification = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llHomePhotoIdentification == null) {
        break missingId;
      }

      id = R.id.ll_home_stress;
      LinearLayout llHomeStress = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llHomeStress == null) {
        break missingId;
      }

      id = R.id.ll_home_vocalization;
      LinearLayout llHomeVocalization = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llHomeVocalization == null) {
        break missingId;
      }

      id = R.id.ll_start_agent_track_4;
      ShadowLayout llStartAgentTrack4 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llStartAgentTrack4 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.navigation;
      Space navigation = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The root is cast here, between the nestedScrollView and system_bottom lookups. A root that
      // is not a SmartRefreshLayout throws ClassCastException at this point, but only after the
      // first twenty-eight lookups have all succeeded.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume after the cast. A missing system_bottom or any later view is still reported
      // through the same missing-ID path.
      id = R.id.system_bottom;
      FrameLayout systemBottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (systemBottom == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_energy_total;
      TextView tvEnergyTotal = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEnergyTotal == null) {
        break missingId;
      }

      id = R.id.tv_festival_start_agent_0;
      TextView tvFestivalStartAgent0 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFestivalStartAgent0 == null) {
        break missingId;
      }

      id = R.id.tv_festival_start_agent_1;
      TextView tvFestivalStartAgent1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFestivalStartAgent1 == null) {
        break missingId;
      }

      // Last check; once it passes, all thirty-four lookups have found a view and none of the
      // locals is null.
      id = R.id.tv_start_agent;
      TextView tvStartAgent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvStartAgent == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already held in refreshLayout.
      return new FragmentHomeBinding((SmartRefreshLayout) rootView, clHomeBreedIdentification,
          clHomeInquiry, clHomeMore, clHomePetEncyclopedia, clMascot, clStartAgentFestival,
          ivExchangeGift, ivFestivalStartBg, ivFestivalStartIc0, ivFestivalStartIc1,
          ivFestivalStartPoint0, ivFestivalStartPoint1, ivGetEnergy, ivMascot, llAgentSourceTrack1,
          llEnergy, llFestivalPage0, llFestivalPage1, llFestivalStartTextAndIcon, llHomeNutrition,
          llHomePerception, llHomePhotoIdentification, llHomeStress, llHomeVocalization,
          llStartAgentTrack4, llTitle, navigation, nestedScrollView, refreshLayout, systemBottom,
          top, tvEnergyTotal, tvFestivalStartAgent0, tvFestivalStartAgent1, tvStartAgent);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // the name ends in id/tv_start_agent when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message text is the same in every binding in this package except for that name, so a
    // search for "Missing required view with ID" matches a failure from any of them.
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
}}
