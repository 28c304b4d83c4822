/*
 * Binds the fragment_pet_daily_entry layout. Its ConstraintLayout root holds a toolbar, a title
 * and subtitle, a NavLoopViewPager, an add-pet button and image, and LinearLayouts with the IDs
 * bottom, empty_layout and feature_cards_container. It also holds two PetScheduleCard views for
 * deworming and vaccine and a PetMultiCheckBoxCard. inflate builds the tree and calls bind, which
 * resolves the twelve children in declaration order. The binding is created only when all twelve
 * are non-null; the first null lookup ends the search and its resource name is reported.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.PetMultiCheckBoxCard;
import com.valrera.petpal.ui_feature.business_widget.widget.PetScheduleCard;
import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;
import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPetDailyEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addPetButton;

  /**
   * Here bottom is a LinearLayout, while the same R.id.bottom names a Space in fragment_pet_breed.
   * Each binding types the field after its own layout.
   */
  @NonNull
  public final LinearLayout bottom;

  /**
   * dewormingCard and vaccineCard share the PetScheduleCard type, so only their IDs tell them
   * apart. Swapping deworming_card and vaccine_card in the layout would still bind without error.
   */
  @NonNull
  public final PetScheduleCard dewormingCard;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout featureCardsContainer;

  @NonNull
  public final ImageView ivAddPet;

  @NonNull
  public final NavLoopViewPager petViewPager;

  @NonNull
  public final PetMultiCheckBoxCard postDiagnosisTracker;

  @NonNull
  public final MaterialToolbar topbar;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final PetScheduleCard vaccineCard;

  /**
   * Called only from bind once all twelve views are found; the constructor performs no checks of
   * its own.
   */
  private FragmentPetDailyEntryBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final MaterialButton addPetButton, @NonNull final LinearLayout bottom,
      @NonNull final PetScheduleCard dewormingCard, @NonNull final LinearLayout emptyLayout,
      @NonNull final LinearLayout featureCardsContainer, @NonNull final ImageView ivAddPet,
      @NonNull final NavLoopViewPager petViewPager,
      @NonNull final PetMultiCheckBoxCard postDiagnosisTracker,
      @NonNull final MaterialToolbar topbar, @NonNull final TextView tvMainTitle,
      @NonNull final TextView tvSubtitle, @NonNull final PetScheduleCard vaccineCard) {
    this.rootView = rootView;
    this.addPetButton = addPetButton;
    this.bottom = bottom;
    this.dewormingCard = dewormingCard;
    this.emptyLayout = emptyLayout;
    this.featureCardsContainer = featureCardsContainer;
    this.ivAddPet = ivAddPet;
    this.petViewPager = petViewPager;
    this.postDiagnosisTracker = postDiagnosisTracker;
    this.topbar = topbar;
    this.tvMainTitle = tvMainTitle;
    this.tvSubtitle = tvSubtitle;
    this.vaccineCard = vaccineCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetDailyEntryBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetDailyEntryBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToParent is fixed to false in the inflate call, so the parent contributes layout
    // params only. addView below attaches when requested and needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_pet_daily_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetDailyEntryBinding bind(@NonNull final View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // The order of the checks decides which ID is reported when several are missing. With both
    // topbar and vaccine_card absent, the break fires at R.id.topbar and vaccine_card is never
    // looked up.
    missingId: {
      id = R.id.add_pet_button;
      final MaterialButton addPetButton = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (addPetButton == null) {
        break missingId;
      }

      id = R.id.bottom;
      final LinearLayout bottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.deworming_card;
      final PetScheduleCard dewormingCard = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (dewormingCard == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      final LinearLayout emptyLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.feature_cards_container;
      final LinearLayout featureCardsContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (featureCardsContainer == null) {
        break missingId;
      }

      id = R.id.iv_add_pet;
      final ImageView ivAddPet = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAddPet == null) {
        break missingId;
      }

      id = R.id.pet_view_pager;
      final NavLoopViewPager petViewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (petViewPager == null) {
        break missingId;
      }

      // This ID is camelCase while its neighbours are snake_case, so the constant must match the
      // layout's spelling exactly.
      id = R.id.postDiagnosisTracker;
      final PetMultiCheckBoxCard postDiagnosisTracker = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (postDiagnosisTracker == null) {
        break missingId;
      }

      id = R.id.topbar;
      final MaterialToolbar topbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      final TextView tvMainTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      final TextView tvSubtitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.vaccine_card;
      final PetScheduleCard vaccineCard = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (vaccineCard == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout, the type getRoot returns.
      return new FragmentPetDailyEntryBinding((ConstraintLayout) rootView, addPetButton, bottom,
          dewormingCard, emptyLayout, featureCardsContainer, ivAddPet, petViewPager,
          postDiagnosisTracker, topbar, tvMainTitle, tvSubtitle, vaccineCard);
    }
    // Reached only by a break, so id holds the ID of the first missing required view.
    // getResourceName gives its package:id/entry name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
