/*
 * Binds the fragment_mine layout to typed view references, so callers reach its views through
 * fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_mine and hands its root to bind. bind looks up each required child by ID in a
 * fixed order and calls the private constructor only after all of them are found. A binding built
 * this way holds a non-null reference in every field, and getRoot returns the NestedScrollView
 * that the tree hangs from. When a child is absent, bind stops at that ID and reports its resource
 * name through EmptyIteratorThrower.fail instead of building a partial binding.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.user.UserNiceNameSexHorizontalWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.RoundedProgressBarView;
import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;
import com.valrera.petpal.ui_feature.mine.R;
import com.rd.PageIndicatorView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Instances come only from bind, so a maintainer adding a view to the layout must add a field, a
 * constructor parameter and a lookup step in bind together; leaving out any one of them breaks the
 * constructor call at the end of bind.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type matches the cast in bind, so the layout's
   * outermost element must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ConstraintLayout clUserAvatarContainer;

  @NonNull
  public final ConstraintLayout clUserLevel;

  @NonNull
  public final ConstraintLayout emptyPetInfoBox;

  @NonNull
  public final ImageView ivCopyUserShowId;

  @NonNull
  public final ImageView ivMineScan;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserLevelName;

  @NonNull
  public final ImageView ivUserMemberBuyTag;

  @NonNull
  public final ImageView ivVipLevelTag;

  @NonNull
  public final LinearLayout llCs;

  @NonNull
  public final LinearLayout llGrowthValueInfo;

  @NonNull
  public final LinearLayout llIntegralClick1;

  @NonNull
  public final LinearLayout llIntegralClick2;

  @NonNull
  public final LinearLayout llInviteApp;

  @NonNull
  public final LinearLayout llInviteWxMiniProgram;

  @NonNull
  public final LinearLayout llLevelTag;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Typed as ImageView even though its name starts with ll; the lookup in bind uses the same type,
   * and the layout element must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView llManagePet;

  @NonNull
  public final LinearLayout llMineNote;

  @NonNull
  public final LinearLayout llMineRedeemCode;

  @NonNull
  public final LinearLayout llMiniB;

  @NonNull
  public final LinearLayout llReportListDoctorInquiry;

  @NonNull
  public final LinearLayout llReportListTrack18;

  @NonNull
  public final LinearLayout llReportListUserInquiry;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * Its resource ID is the camelCase R.id.pageIndicatorView, unlike the snake_case IDs of the
   * other fields, so renaming the field does not change the ID that bind looks up.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final FrameLayout petArchiveContentContainer;

  @NonNull
  public final NavLoopViewPager petInfoViewPager;

  @NonNull
  public final UserAvatarImage sivUserAvatar;

  @NonNull
  public final TextView tvEmptyPetAction;

  @NonNull
  public final TextView tvEmptyPetDesc;

  @NonNull
  public final TextView tvEmptyPetTitle;

  @NonNull
  public final TextView tvEnergyTotal;

  @NonNull
  public final TextView tvGrowthNeed;

  @NonNull
  public final TextView tvGrowthValue;

  @NonNull
  public final TextView tvLevelTag;

  @NonNull
  public final TextView tvMemberExpireTime;

  @NonNull
  public final TextView tvPetArchiveTitle;

  @NonNull
  public final TextView tvUserMemberBuy;

  @NonNull
  public final TextView tvUserShowId;

  @NonNull
  public final UserNiceNameSexHorizontalWidget userNiceNameSexWidget;

  @NonNull
  public final RoundedProgressBarView viewGrowthProgress;

  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout bottom,
      @NonNull ConstraintLayout clUserAvatarContainer, @NonNull ConstraintLayout clUserLevel,
      @NonNull ConstraintLayout emptyPetInfoBox, @NonNull ImageView ivCopyUserShowId,
      @NonNull ImageView ivMineScan, @NonNull ImageView ivUserAvatar,
      @NonNull ImageView ivUserLevelName, @NonNull ImageView ivUserMemberBuyTag,
      @NonNull ImageView ivVipLevelTag, @NonNull LinearLayout llCs,
      @NonNull LinearLayout llGrowthValueInfo, @NonNull LinearLayout llIntegralClick1,
      @NonNull LinearLayout llIntegralClick2, @NonNull LinearLayout llInviteApp,
      @NonNull LinearLayout llInviteWxMiniProgram, @NonNull LinearLayout llLevelTag,
      @NonNull LinearLayout llMain, @NonNull ImageView llManagePet,
      @NonNull LinearLayout llMineNote, @NonNull LinearLayout llMineRedeemCode,
      @NonNull LinearLayout llMiniB, @NonNull LinearLayout llReportListDoctorInquiry,
      @NonNull LinearLayout llReportListTrack18, @NonNull LinearLayout llReportListUserInquiry,
      @NonNull LinearLayout llSetting, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull FrameLayout petArchiveContentContainer, @NonNull NavLoopViewPager petInfoViewPager,
      @NonNull UserAvatarImage sivUserAvatar, @NonNull TextView tvEmptyPetAction,
      @NonNull TextView tvEmptyPetDesc, @NonNull TextView tvEmptyPetTitle,
      @NonNull TextView tvEnergyTotal, @NonNull TextView tvGrowthNeed,
      @NonNull TextView tvGrowthValue, @NonNull TextView tvLevelTag,
      @NonNull TextView tvMemberExpireTime, @NonNull TextView tvPetArchiveTitle,
      @NonNull TextView tvUserMemberBuy, @NonNull TextView tvUserShowId,
      @NonNull UserNiceNameSexHorizontalWidget userNiceNameSexWidget,
      @NonNull RoundedProgressBarView viewGrowthProgress) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clUserAvatarContainer = clUserAvatarContainer;
    this.clUserLevel = clUserLevel;
    this.emptyPetInfoBox = emptyPetInfoBox;
    this.ivCopyUserShowId = ivCopyUserShowId;
    this.ivMineScan = ivMineScan;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserLevelName = ivUserLevelName;
    this.ivUserMemberBuyTag = ivUserMemberBuyTag;
    this.ivVipLevelTag = ivVipLevelTag;
    this.llCs = llCs;
    this.llGrowthValueInfo = llGrowthValueInfo;
    this.llIntegralClick1 = llIntegralClick1;
    this.llIntegralClick2 = llIntegralClick2;
    this.llInviteApp = llInviteApp;
    this.llInviteWxMiniProgram = llInviteWxMiniProgram;
    this.llLevelTag = llLevelTag;
    this.llMain = llMain;
    this.llManagePet = llManagePet;
    this.llMineNote = llMineNote;
    this.llMineRedeemCode = llMineRedeemCode;
    this.llMiniB = llMiniB;
    this.llReportListDoctorInquiry = llReportListDoctorInquiry;
    this.llReportListTrack18 = llReportListTrack18;
    this.llReportListUserInquiry = llReportListUserInquiry;
    this.llSetting = llSetting;
    this.pageIndicatorView = pageIndicatorView;
    this.petArchiveContentContainer = petArchiveContentContainer;
    this.petInfoViewPager = petInfoViewPager;
    this.sivUserAvatar = sivUserAvatar;
    this.tvEmptyPetAction = tvEmptyPetAction;
    this.tvEmptyPetDesc = tvEmptyPetDesc;
    this.tvEmptyPetTitle = tvEmptyPetTitle;
    this.tvEnergyTotal = tvEnergyTotal;
    this.tvGrowthNeed = tvGrowthNeed;
    this.tvGrowthValue = tvGrowthValue;
    this.tvLevelTag = tvLevelTag;
    this.tvMemberExpireTime = tvMemberExpireTime;
    this.tvPetArchiveTitle = tvPetArchiveTitle;
    this.tvUserMemberBuy = tvUserMemberBuy;
    this.tvUserShowId = tvUserShowId;
    this.userNiceNameSexWidget = userNiceNameSexWidget;
    this.viewGrowthProgress = viewGrowthProgress;
  }

  /**
   * Returns the same root instance on every call; this is the view a fragment hands back from
   * onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is inflated without a parent's layout parameters and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; that root is what bind needs and casts.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // child is added only after inflation, with the layout parameters inflate resolved from
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root matches fragment_mine, so callers that inflate
   * the layout themselves can still get a binding.
   */
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Looks up every required child view; stops at the first one that is missing.
    int id;
    // Each failed null check breaks out of this labeled block; because id is assigned before each
    // lookup, it still holds the ID of the view that was not found when control reaches the error
    // path.
    missingId: {
      // Lookups run in the same order as the fields and constructor parameters; reordering them
      // changes which missing view is reported first but not the result when all are present.
      id = R.id.bottom;
      FrameLayout bottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cl_user_avatar_container;
      ConstraintLayout clUserAvatarContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clUserAvatarContainer == null) {
        break missingId;
      }

      id = R.id.cl_user_level;
      ConstraintLayout clUserLevel = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clUserLevel == null) {
        break missingId;
      }

      id = R.id.empty_pet_info_box;
      ConstraintLayout emptyPetInfoBox = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (emptyPetInfoBox == null) {
        break missingId;
      }

      id = R.id.iv_copy_user_show_id;
      ImageView ivCopyUserShowId = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCopyUserShowId == null) {
        break missingId;
      }

      id = R.id.iv_mine_scan;
      ImageView ivMineScan = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivMineScan == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_level_name;
      ImageView ivUserLevelName = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivUserLevelName == null) {
        break missingId;
      }

      id = R.id.iv_user_member_buy_tag;
      ImageView ivUserMemberBuyTag = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivUserMemberBuyTag == null) {
        break missingId;
      }

      id = R.id.iv_vip_level_tag;
      ImageView ivVipLevelTag = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVipLevelTag == null) {
        break missingId;
      }

      id = R.id.ll_cs;
      LinearLayout llCs = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llCs == null) {
        break missingId;
      }

      id = R.id.ll_growth_value_info;
      LinearLayout llGrowthValueInfo = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llGrowthValueInfo == null) {
        break missingId;
      }

      id = R.id.ll_integral_click_1;
      LinearLayout llIntegralClick1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llIntegralClick1 == null) {
        break missingId;
      }

      id = R.id.ll_integral_click_2;
      LinearLayout llIntegralClick2 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llIntegralClick2 == null) {
        break missingId;
      }

      id = R.id.ll_invite_app;
      LinearLayout llInviteApp = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llInviteApp == null) {
        break missingId;
      }

      id = R.id.ll_invite_wx_mini_program;
      LinearLayout llInviteWxMiniProgram = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llInviteWxMiniProgram == null) {
        break missingId;
      }

      id = R.id.ll_level_tag;
      LinearLayout llLevelTag = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llLevelTag == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      // Looked up as an ImageView to match the field type, despite the ll prefix used elsewhere
      // for LinearLayout fields.
      id = R.id.ll_manage_pet;
      ImageView llManagePet = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llManagePet == null) {
        break missingId;
      }

      id = R.id.ll_mine_note;
      LinearLayout llMineNote = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMineNote == null) {
        break missingId;
      }

      id = R.id.ll_mine_redeem_code;
      LinearLayout llMineRedeemCode = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMineRedeemCode == null) {
        break missingId;
      }

      id = R.id.ll_mini_b;
      LinearLayout llMiniB = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMiniB == null) {
        break missingId;
      }

      id = R.id.ll_report_list_doctor_inquiry;
      LinearLayout llReportListDoctorInquiry = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llReportListDoctorInquiry == null) {
        break missingId;
      }

      id = R.id.ll_report_list_track18;
      LinearLayout llReportListTrack18 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llReportListTrack18 == null) {
        break missingId;
      }

      id = R.id.ll_report_list_user_inquiry;
      LinearLayout llReportListUserInquiry = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llReportListUserInquiry == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llSetting == null) {
        break missingId;
      }

      // Uses the camelCase ID that the layout declares for the page indicator.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.pet_archive_content_container;
      FrameLayout petArchiveContentContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (petArchiveContentContainer == null) {
        break missingId;
      }

      id = R.id.pet_info_view_pager;
      NavLoopViewPager petInfoViewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (petInfoViewPager == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      UserAvatarImage sivUserAvatar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_empty_pet_action;
      TextView tvEmptyPetAction = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmptyPetAction == null) {
        break missingId;
      }

      id = R.id.tv_empty_pet_desc;
      TextView tvEmptyPetDesc = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmptyPetDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_pet_title;
      TextView tvEmptyPetTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmptyPetTitle == null) {
        break missingId;
      }

      id = R.id.tv_energy_total;
      TextView tvEnergyTotal = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEnergyTotal == null) {
        break missingId;
      }

      id = R.id.tv_growth_need;
      TextView tvGrowthNeed = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGrowthNeed == null) {
        break missingId;
      }

      id = R.id.tv_growth_value;
      TextView tvGrowthValue = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_level_tag;
      TextView tvLevelTag = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvLevelTag == null) {
        break missingId;
      }

      id = R.id.tv_member_expire_time;
      TextView tvMemberExpireTime = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMemberExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_pet_archive_title;
      TextView tvPetArchiveTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPetArchiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_member_buy;
      TextView tvUserMemberBuy = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserMemberBuy == null) {
        break missingId;
      }

      id = R.id.tv_user_show_id;
      TextView tvUserShowId = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUserShowId == null) {
        break missingId;
      }

      id = R.id.user_nice_name_sex_widget;
      UserNiceNameSexHorizontalWidget userNiceNameSexWidget = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (userNiceNameSexWidget == null) {
        break missingId;
      }

      id = R.id.view_growth_progress;
      RoundedProgressBarView viewGrowthProgress = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewGrowthProgress == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root of the wrong type fails
      // here with a ClassCastException rather than with the missing-view message.
      return new FragmentMineBinding((NestedScrollView) rootView, bottom, clUserAvatarContainer,
          clUserLevel, emptyPetInfoBox, ivCopyUserShowId, ivMineScan, ivUserAvatar,
          ivUserLevelName, ivUserMemberBuyTag, ivVipLevelTag, llCs, llGrowthValueInfo,
          llIntegralClick1, llIntegralClick2, llInviteApp, llInviteWxMiniProgram, llLevelTag,
          llMain, llManagePet, llMineNote, llMineRedeemCode, llMiniB, llReportListDoctorInquiry,
          llReportListTrack18, llReportListUserInquiry, llSetting, pageIndicatorView,
          petArchiveContentContainer, petInfoViewPager, sivUserAvatar, tvEmptyPetAction,
          tvEmptyPetDesc, tvEmptyPetTitle, tvEnergyTotal, tvGrowthNeed, tvGrowthValue, tvLevelTag,
          tvMemberExpireTime, tvPetArchiveTitle, tvUserMemberBuy, tvUserShowId, userNiceNameSexWidget, viewGrowthProgress);
    }
    // Turns the numeric ID into its full resource name for the message; for example, if bottom and
    // cl_user_avatar_container are found but cl_user_level is not, id equals R.id.cl_user_level
    // and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // This is the value bind yields only if fail returns normally instead of leaving the method.
    return null;
  }
}
