/*
 * Gives typed access to the twelve child views of the diseasebody layout, whose root is a
 * ConstraintLayout. The children include a CatBodyImage, a CloseChipGroup, a SymptomSearchBox, a
 * ScrollView, a RecyclerView, a MaterialToolbar, a Button and a Space. inflate creates the tree
 * and hands it to bind, which resolves each child by id in alphabetical order of field name and
 * leaves missingId at the first null, so a partly found layout never yields a binding. Three views
 * come from the app's own widget packages and are cast directly, so the layout must declare
 * exactly those classes under their ids.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.valrera.petpal.ui_feature.business_widget.body.CatBodyImage;
import com.valrera.petpal.ui_feature.business_widget.chip.CloseChipGroup;
import com.valrera.petpal.ui_feature.business_widget.search.SymptomSearchBox;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentDiseasebodyBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after casting to ConstraintLayout; getRoot returns it, and no
   * child field points at it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CatBodyImage bodyImage;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnStartDiagnose;

  @NonNull
  public final CloseChipGroup chipGroup;

  @NonNull
  public final ImageView ivEmptyPage;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final SymptomSearchBox search;

  @NonNull
  public final ScrollView svChips;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvTitle;

  private FragmentDiseasebodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CatBodyImage bodyImage, @NonNull LinearLayout bottom,
      @NonNull Button btnStartDiagnose, @NonNull CloseChipGroup chipGroup,
      @NonNull ImageView ivEmptyPage, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvSearchResults, @NonNull SymptomSearchBox search,
      @NonNull ScrollView svChips, @NonNull MaterialToolbar toolbar, @NonNull Space top,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyImage = bodyImage;
    this.bottom = bottom;
    this.btnStartDiagnose = btnStartDiagnose;
    this.chipGroup = chipGroup;
    this.ivEmptyPage = ivEmptyPage;
    this.llContent = llContent;
    this.rvSearchResults = rvSearchResults;
    this.search = search;
    this.svChips = svChips;
    this.toolbar = toolbar;
    this.top = top;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseasebodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseasebodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent, which bind
    // needs to cast; parent only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_diseasebody, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseasebodyBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id holding the view that was not found.
    int id;
    missingId: {
      // The first missing id in this sequence is the one reported. For example, a layout lacking
      // body_image and tv_title reports body_image.
      id = R.id.body_image;
      // The cast runs before the null check, so a view of another class under body_image throws
      // ClassCastException rather than taking the missingId path.
      CatBodyImage bodyImage = (CatBodyImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_start_diagnose;
      Button btnStartDiagnose = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnStartDiagnose == null) {
        break missingId;
      }

      // The id name here is chipGroup exactly as written, unlike the snake_case ids around it, so
      // renaming it in the layout means renaming it here too.
      id = R.id.chipGroup;
      CloseChipGroup chipGroup = (CloseChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.iv_empty_page;
      ImageView ivEmptyPage = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivEmptyPage == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_search_results;
      RecyclerView rvSearchResults = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvSearchResults == null) {
        break missingId;
      }

      // The lookup result must be a SymptomSearchBox; the field name search is the only link
      // between this view and its id.
      id = R.id.search;
      SymptomSearchBox search = (SymptomSearchBox) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (search == null) {
        break missingId;
      }

      id = R.id.sv_chips;
      ScrollView svChips = (ScrollView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (svChips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported missing only when all eleven earlier lookups
      // succeeded.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the private constructor's parameter order. bottom and llContent are
      // both LinearLayout, so swapping them would compile but bind the wrong views.
      return new FragmentDiseasebodyBinding((ConstraintLayout) rootView, bodyImage, bottom,
          btnStartDiagnose, chipGroup, ivEmptyPage, llContent, rvSearchResults, search, svChips,
          toolbar, top, tvTitle);
    }
    // Reached only through a break; getResourceName turns the stored id into its resource name for
    // the message.
    ExceptionThrower.throwException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
