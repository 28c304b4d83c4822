/*
 * Inflates the pet info layout and looks up each of its child views by id, holding every one in a
 * public final field typed to match what the layout must contain. The one-argument inflate calls
 * the three-argument inflate, which calls bind; bind then calls the private constructor. A binding
 * is built only if every lookup returns a view. Otherwise bind stops at the first missing id and
 * passes that view's resource name to ErrorReporter. The layout root must be a ConstraintLayout,
 * because bind casts it to one when building the binding.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.widget.AgeStageSliderWithLabels;
import com.valrera.petpal.ui_feature.business_widget.widget.PetAttributeCard;
import com.valrera.petpal.ui_feature.business_widget.widget.WeightStatusBar;
import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.ErrorReporter;
import unnamed.ViewLookup;

/**
 * Callers read views from these fields without doing their own lookups. Because the constructor is
 * private, bind is the only way to get an instance, and it fills every field with a view it has
 * checked is non-null.
 */
public final class FragmentPetInfoBinding implements ViewBinding {
  /**
   * Holds the inflated layout root. Unlike the child views it is private, and getRoot is the only
   * way to read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgeStageSliderWithLabels ageStageWidget;

  @NonNull
  public final ConstraintLayout appearanceInfoLayout;

  /**
   * Declared as plain View, like topBg, so only View methods reach it without a cast.
   */
  @NonNull
  public final View appearanceTitleBar;

  @NonNull
  public final LinearLayout attributeTagsLayout;

  @NonNull
  public final ConstraintLayout basicInfoLayout;

  @NonNull
  public final LinearLayout basicInfoSection;

  @NonNull
  public final LinearLayout bcs;

  @NonNull
  public final WeightStatusBar bcsbar;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnEditProfile;

  @NonNull
  public final PetAttributeCard cardBreed;

  @NonNull
  public final PetAttributeCard cardJueyu;

  @NonNull
  public final PetAttributeCard cardSex;

  @NonNull
  public final PetAttributeCard cardWeight;

  @NonNull
  public final ShapeableImageView civAvatar;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final ShapeableImageView ivFrontPhoto;

  @NonNull
  public final ShapeableImageView ivSidePhoto;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final View topBg;

  @NonNull
  public final MaterialToolbar topbar;

  /**
   * Typed as LinearLayout despite its tv prefix. bind casts the view found under this id to
   * LinearLayout, so the layout must put a LinearLayout or a subclass there.
   */
  @NonNull
  public final LinearLayout tvAppearanceTitle;

  @NonNull
  public final TextView tvAppearanceTitle2;

  @NonNull
  public final TextView tvAppearanceTitle3;

  @NonNull
  public final TextView tvBcsScore;

  @NonNull
  public final TextView tvBirthDate;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPetName;

  /**
   * Stores each argument unchanged. bind passes the views in parameter order, so adding a view
   * means adding a field, a parameter, an assignment and a lookup in matching positions.
   */
  private FragmentPetInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgeStageSliderWithLabels ageStageWidget,
      @NonNull ConstraintLayout appearanceInfoLayout, @NonNull View appearanceTitleBar,
      @NonNull LinearLayout attributeTagsLayout, @NonNull ConstraintLayout basicInfoLayout,
      @NonNull LinearLayout basicInfoSection, @NonNull LinearLayout bcs,
      @NonNull WeightStatusBar bcsbar, @NonNull Space bottom, @NonNull MaterialButton btnEditProfile,
      @NonNull PetAttributeCard cardBreed, @NonNull PetAttributeCard cardJueyu,
      @NonNull PetAttributeCard cardSex, @NonNull PetAttributeCard cardWeight,
      @NonNull ShapeableImageView civAvatar, @NonNull LinearLayout first,
      @NonNull ShapeableImageView ivFrontPhoto, @NonNull ShapeableImageView ivSidePhoto,
      @NonNull NestedScrollView scrollContent, @NonNull LinearLayout second, @NonNull View topBg,
      @NonNull MaterialToolbar topbar, @NonNull LinearLayout tvAppearanceTitle,
      @NonNull TextView tvAppearanceTitle2, @NonNull TextView tvAppearanceTitle3,
      @NonNull TextView tvBcsScore, @NonNull TextView tvBirthDate, @NonNull TextView tvFlag,
      @NonNull TextView tvNumber, @NonNull TextView tvPetName) {
    this.rootView = rootView;
    this.ageStageWidget = ageStageWidget;
    this.appearanceInfoLayout = appearanceInfoLayout;
    this.appearanceTitleBar = appearanceTitleBar;
    this.attributeTagsLayout = attributeTagsLayout;
    this.basicInfoLayout = basicInfoLayout;
    this.basicInfoSection = basicInfoSection;
    this.bcs = bcs;
    this.bcsbar = bcsbar;
    this.bottom = bottom;
    this.btnEditProfile = btnEditProfile;
    this.cardBreed = cardBreed;
    this.cardJueyu = cardJueyu;
    this.cardSex = cardSex;
    this.cardWeight = cardWeight;
    this.civAvatar = civAvatar;
    this.first = first;
    this.ivFrontPhoto = ivFrontPhoto;
    this.ivSidePhoto = ivSidePhoto;
    this.scrollContent = scrollContent;
    this.second = second;
    this.topBg = topBg;
    this.topbar = topbar;
    this.tvAppearanceTitle = tvAppearanceTitle;
    this.tvAppearanceTitle2 = tvAppearanceTitle2;
    this.tvAppearanceTitle3 = tvAppearanceTitle3;
    this.tvBcsScore = tvBcsScore;
    this.tvBirthDate = tvBirthDate;
    this.tvFlag = tvFlag;
    this.tvNumber = tvNumber;
    this.tvPetName = tvPetName;
  }

  /**
   * Returns the same root object on every call, the view inflate produced or bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot turn the root's layout_ attributes into layout params,
   * so the root starts without them until something else assigns them.
   */
  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater.inflate returns the parent
    // rather than the new view when it attaches. bind needs the layout's own root. Passing parent
    // still lets the inflater build layout params from it.
    View root = inflater.inflate(R.layout.fragment_pet_info, parent, false);
    if (attachToParent) {
      // The view is added after inflation and before bind, so the lookups run on the same root
      // whether or not it is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in field order and casts it to its declared type. The binding is built
   * only when none of the lookups returns null.
   */
  @NonNull
  public static FragmentPetInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every break in this labeled block jumps past the return to the reporting code below.
    // Reaching the return means every lookup returned non-null.
    missingId: {
      id = R.id.age_stage_widget;
      // The cast runs before the null check. A view with this id but of another class raises
      // ClassCastException instead of reaching the missing-id report, while a null result casts
      // without error.
      AgeStageSliderWithLabels ageStageWidget = (AgeStageSliderWithLabels) ViewLookup.findChild(id, rootView);
      if (ageStageWidget == null) {
        break missingId;
      }

      id = R.id.appearance_info_layout;
      ConstraintLayout appearanceInfoLayout = (ConstraintLayout) ViewLookup.findChild(id, rootView);
      if (appearanceInfoLayout == null) {
        break missingId;
      }

      id = R.id.appearance_title_bar;
      View appearanceTitleBar = ViewLookup.findChild(id, rootView);
      if (appearanceTitleBar == null) {
        break missingId;
      }

      id = R.id.attribute_tags_layout;
      LinearLayout attributeTagsLayout = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (attributeTagsLayout == null) {
        break missingId;
      }

      id = R.id.basic_info_layout;
      ConstraintLayout basicInfoLayout = (ConstraintLayout) ViewLookup.findChild(id, rootView);
      if (basicInfoLayout == null) {
        break missingId;
      }

      id = R.id.basic_info_section;
      LinearLayout basicInfoSection = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (basicInfoSection == null) {
        break missingId;
      }

      // Checking stops at the first null, so later ids are never looked up. For example, if only
      // bcs is missing, bcsbar and everything after it are skipped, and id still holds R.id.bcs
      // when control leaves the block.
      id = R.id.bcs;
      LinearLayout bcs = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (bcs == null) {
        break missingId;
      }

      id = R.id.bcsbar;
      WeightStatusBar bcsbar = (WeightStatusBar) ViewLookup.findChild(id, rootView);
      if (bcsbar == null) {
        break missingId;
      }

      id = R.id.bottom;
      Space bottom = (Space) ViewLookup.findChild(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      MaterialButton btnEditProfile = (MaterialButton) ViewLookup.findChild(id, rootView);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.card_breed;
      PetAttributeCard cardBreed = (PetAttributeCard) ViewLookup.findChild(id, rootView);
      if (cardBreed == null) {
        break missingId;
      }

      id = R.id.card_jueyu;
      PetAttributeCard cardJueyu = (PetAttributeCard) ViewLookup.findChild(id, rootView);
      if (cardJueyu == null) {
        break missingId;
      }

      id = R.id.card_sex;
      PetAttributeCard cardSex = (PetAttributeCard) ViewLookup.findChild(id, rootView);
      if (cardSex == null) {
        break missingId;
      }

      id = R.id.card_weight;
      PetAttributeCard cardWeight = (PetAttributeCard) ViewLookup.findChild(id, rootView);
      if (cardWeight == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      ShapeableImageView civAvatar = (ShapeableImageView) ViewLookup.findChild(id, rootView);
      if (civAvatar == null) {
        break missingId;
      }

      // Each lookup is given the same rootView rather than a container found earlier, so the order
      // here follows the field order, not the nesting in the layout.
      id = R.id.first;
      LinearLayout first = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (first == null) {
        break missingId;
      }

      id = R.id.iv_front_photo;
      ShapeableImageView ivFrontPhoto = (ShapeableImageView) ViewLookup.findChild(id, rootView);
      if (ivFrontPhoto == null) {
        break missingId;
      }

      id = R.id.iv_side_photo;
      ShapeableImageView ivSidePhoto = (ShapeableImageView) ViewLookup.findChild(id, rootView);
      if (ivSidePhoto == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      NestedScrollView scrollContent = (NestedScrollView) ViewLookup.findChild(id, rootView);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.second;
      LinearLayout second = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (second == null) {
        break missingId;
      }

      // No cast is needed for a plain View, so only a null result can fail this step.
      id = R.id.top_bg;
      View topBg = ViewLookup.findChild(id, rootView);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = (MaterialToolbar) ViewLookup.findChild(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_appearance_title;
      LinearLayout tvAppearanceTitle = (LinearLayout) ViewLookup.findChild(id, rootView);
      if (tvAppearanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_appearance_title2;
      TextView tvAppearanceTitle2 = (TextView) ViewLookup.findChild(id, rootView);
      if (tvAppearanceTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_appearance_title3;
      TextView tvAppearanceTitle3 = (TextView) ViewLookup.findChild(id, rootView);
      if (tvAppearanceTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_bcs_score;
      TextView tvBcsScore = (TextView) ViewLookup.findChild(id, rootView);
      if (tvBcsScore == null) {
        break missingId;
      }

      id = R.id.tv_birth_date;
      TextView tvBirthDate = (TextView) ViewLookup.findChild(id, rootView);
      if (tvBirthDate == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = (TextView) ViewLookup.findChild(id, rootView);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = (TextView) ViewLookup.findChild(id, rootView);
      if (tvNumber == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, id is not read again and the binding is returned.
      id = R.id.tv_pet_name;
      TextView tvPetName = (TextView) ViewLookup.findChild(id, rootView);
      if (tvPetName == null) {
        break missingId;
      }

      // The cast of rootView sits outside the lookups. A root of another type throws
      // ClassCastException here rather than going through the missing-id report.
      return new FragmentPetInfoBinding((ConstraintLayout) rootView, ageStageWidget,
          appearanceInfoLayout, appearanceTitleBar, attributeTagsLayout, basicInfoLayout,
          basicInfoSection, bcs, bcsbar, bottom, btnEditProfile, cardBreed, cardJueyu, cardSex,
          cardWeight, civAvatar, first, ivFrontPhoto, ivSidePhoto, scrollContent, second, topBg,
          topbar, tvAppearanceTitle, tvAppearanceTitle2, tvAppearanceTitle3, tvBcsScore, tvBirthDate,
          tvFlag, tvNumber, tvPetName);
    }
    // id holds the value set just before the failing break, which is the first missing view.
    // Resources.getResourceName renders it in package:type/entry form, so a layout lacking only
    // tv_flag yields a name ending in id/tv_flag.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed directly by that resource name.
    ErrorReporter.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
