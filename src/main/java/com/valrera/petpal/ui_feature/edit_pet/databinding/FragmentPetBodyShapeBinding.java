/*
 * Binds the fragment_pet_body_shape layout, whose LinearLayout root holds a toolbar, a question
 * text with its index chip and a NavLoopViewPager. It also holds three answer options, each made
 * of a ConstraintLayout card, a MaterialButton and an ImageView prefix. inflate creates the tree
 * and hands it to bind, which looks up the children in declaration order. Fifteen children are
 * required, and the first null among them stops the lookup. Two more, ll_right_content and
 * sv_right_content, are optional and stored even when null, so callers must null-check those two
 * fields.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;
import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPetBodyShapeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPrev;

  @NonNull
  public final NavLoopViewPager cardImage;

  /**
   * Options A, B and C each follow the same pattern of a ConstraintLayout card, a MaterialButton
   * named tvOption and an ImageView prefix, and each piece is bound and required separately.
   */
  @NonNull
  public final ConstraintLayout cardOptionA;

  @NonNull
  public final ConstraintLayout cardOptionB;

  @NonNull
  public final ConstraintLayout cardOptionC;

  @NonNull
  public final MaterialCardView chipQuestionIndex;

  /**
   * Nullable because bind looks it up without a required check, so it is null whenever the
   * inflated layout lacks ll_right_content.
   */
  @Nullable
  public final LinearLayout llRightContent;

  /**
   * Nullable for the same reason as llRightContent. The two are looked up independently, so either
   * may be present without the other.
   */
  @Nullable
  public final ScrollView svRightContent;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvOptionA;

  @NonNull
  public final ImageView tvOptionAPrefix;

  @NonNull
  public final MaterialButton tvOptionB;

  @NonNull
  public final ImageView tvOptionBPrefix;

  @NonNull
  public final MaterialButton tvOptionC;

  @NonNull
  public final ImageView tvOptionCPrefix;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionIndex;

  /**
   * Takes the seventeen child views in the same order bind resolves them. The constructor does no
   * checks, so the non-null guarantee of the other fields rests entirely on bind.
   */
  private FragmentPetBodyShapeBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView btnPrev, @NonNull final NavLoopViewPager cardImage,
      @NonNull final ConstraintLayout cardOptionA, @NonNull final ConstraintLayout cardOptionB,
      @NonNull final ConstraintLayout cardOptionC,
      @NonNull final MaterialCardView chipQuestionIndex, @Nullable final LinearLayout llRightContent,
      @Nullable final ScrollView svRightContent, @NonNull final MaterialToolbar toolbar,
      @NonNull final MaterialButton tvOptionA, @NonNull final ImageView tvOptionAPrefix,
      @NonNull final MaterialButton tvOptionB, @NonNull final ImageView tvOptionBPrefix,
      @NonNull final MaterialButton tvOptionC, @NonNull final ImageView tvOptionCPrefix,
      @NonNull final TextView tvQuestion, @NonNull final TextView tvQuestionIndex) {
    this.rootView = rootView;
    this.btnPrev = btnPrev;
    this.cardImage = cardImage;
    this.cardOptionA = cardOptionA;
    this.cardOptionB = cardOptionB;
    this.cardOptionC = cardOptionC;
    this.chipQuestionIndex = chipQuestionIndex;
    this.llRightContent = llRightContent;
    this.svRightContent = svRightContent;
    this.toolbar = toolbar;
    this.tvOptionA = tvOptionA;
    this.tvOptionAPrefix = tvOptionAPrefix;
    this.tvOptionB = tvOptionB;
    this.tvOptionBPrefix = tvOptionBPrefix;
    this.tvOptionC = tvOptionC;
    this.tvOptionCPrefix = tvOptionCPrefix;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIndex = tvQuestionIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetBodyShapeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetBodyShapeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. A true attachToParent
    // then calls addView, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_pet_body_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetBodyShapeBinding bind(@NonNull final View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // Required lookups run in declaration order, and id is set before each one. If btn_prev and
    // card_image resolve but card_option_a is null, id is left at R.id.card_option_a, the message
    // names it, and no later view is searched.
    missingId: {
      id = R.id.btn_prev;
      final TextView btnPrev = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.card_image;
      final NavLoopViewPager cardImage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_option_a;
      final ConstraintLayout cardOptionA = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardOptionA == null) {
        break missingId;
      }

      id = R.id.card_option_b;
      final ConstraintLayout cardOptionB = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardOptionB == null) {
        break missingId;
      }

      id = R.id.card_option_c;
      final ConstraintLayout cardOptionC = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardOptionC == null) {
        break missingId;
      }

      id = R.id.chip_question_index;
      final MaterialCardView chipQuestionIndex = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipQuestionIndex == null) {
        break missingId;
      }

      // Present only in some layout variants.
      final LinearLayout llRightContent = MediaAuditUtilsKt.findViewInChildren(R.id.ll_right_content, rootView);

      // Like the lookup above, this one leaves id unchanged and has no null check. A missing
      // sv_right_content therefore neither stops the binding nor changes which ID a later failure
      // reports.
      final ScrollView svRightContent = MediaAuditUtilsKt.findViewInChildren(R.id.sv_right_content, rootView);

      // id must be reassigned here. The two optional lookups did not touch it, so without this
      // line a null toolbar would report chip_question_index.
      id = R.id.toolbar;
      final MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_option_a;
      final MaterialButton tvOptionA = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOptionA == null) {
        break missingId;
      }

      id = R.id.tv_option_a_prefix;
      final ImageView tvOptionAPrefix = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOptionAPrefix == null) {
        break missingId;
      }

      id = R.id.tv_option_b;
      final MaterialButton tvOptionB = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOptionB == null) {
        break missingId;
      }

      id = R.id.tv_option_b_prefix;
      final ImageView tvOptionBPrefix = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOptionBPrefix == null) {
        break missingId;
      }

      id = R.id.tv_option_c;
      final MaterialButton tvOptionC = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOptionC == null) {
        break missingId;
      }

      id = R.id.tv_option_c_prefix;
      final ImageView tvOptionCPrefix = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOptionCPrefix == null) {
        break missingId;
      }

      id = R.id.tv_question;
      final TextView tvQuestion = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      final TextView tvQuestionIndex = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The two optional fields are passed
      // through as found, possibly null.
      return new FragmentPetBodyShapeBinding((LinearLayout) rootView, btnPrev, cardImage,
          cardOptionA, cardOptionB, cardOptionC, chipQuestionIndex, llRightContent, svRightContent,
          toolbar, tvOptionA, tvOptionAPrefix, tvOptionB, tvOptionBPrefix, tvOptionC,
          tvOptionCPrefix, tvQuestion, tvQuestionIndex);
    }
    // Reached only through a break, so id names a required view. getResourceName turns it into the
    // package:id/entry form used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
