/*
 * Binds the views of R.layout.myfragment_mine to 25 public final fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its top view to
 * bind. bind looks up each required id in turn, wraps the five included rows in
 * IncludeItemIconTextArrowBinding objects, and only then calls the private constructor. Because
 * that constructor is reached only after every lookup returned non-null, each field of a returned
 * binding refers to a view under getRoot(). If any id is absent, bind throws a
 * NullPointerException naming it instead of returning a partial binding.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.widget.navloopviewpager.NavLoopViewPager;
import com.valrera.petpal.ui_feature.mine.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.rd.PageIndicatorView;

import unnamed.MediaAuditUtilsKt;

public final class MyfragmentMineBinding implements ViewBinding {
  /**
   * Private and returned by getRoot(); its NestedScrollView type means bind only succeeds when the
   * top view it is given is a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout emptyPetInfoBox;

  /**
   * The include fields hold nested bindings, not Views, so the views inside each included row are
   * reached through that nested binding's own fields.
   */
  @NonNull
  public final IncludeItemIconTextArrowBinding includeBiji;

  @NonNull
  public final IncludeItemIconTextArrowBinding includeFeedback;

  @NonNull
  public final IncludeItemIconTextArrowBinding includeNotify;

  @NonNull
  public final IncludeItemIconTextArrowBinding includeSetting;

  @NonNull
  public final IncludeItemIconTextArrowBinding includeUserRealName;

  @NonNull
  public final ImageView ivPetBigPaw;

  @NonNull
  public final ImageView ivPetPaw;

  @NonNull
  public final ImageView ivUserSex;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llManagePet;

  @NonNull
  public final LinearLayout llReportList;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final NavLoopViewPager petInfoViewPager;

  @NonNull
  public final ShapeableImageView sivUserAvatar;

  @NonNull
  public final TextView tvEditUserInfo;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvPetCharacter;

  @NonNull
  public final TextView tvPetPreference;

  @NonNull
  public final TextView tvStarsNumber;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind after its null checks; the constructor just stores
   * the references and checks nothing itself.
   */
  private MyfragmentMineBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout emptyPetInfoBox, @NonNull IncludeItemIconTextArrowBinding includeBiji,
      @NonNull IncludeItemIconTextArrowBinding includeFeedback,
      @NonNull IncludeItemIconTextArrowBinding includeNotify,
      @NonNull IncludeItemIconTextArrowBinding includeSetting,
      @NonNull IncludeItemIconTextArrowBinding includeUserRealName, @NonNull ImageView ivPetBigPaw,
      @NonNull ImageView ivPetPaw, @NonNull ImageView ivUserSex, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llManagePet, @NonNull LinearLayout llReportList,
      @NonNull LinearLayout llStars, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull NavLoopViewPager petInfoViewPager, @NonNull ShapeableImageView sivUserAvatar,
      @NonNull TextView tvEditUserInfo, @NonNull TextView tvFansNumber,
      @NonNull TextView tvFollowNumber, @NonNull TextView tvPetCharacter,
      @NonNull TextView tvPetPreference, @NonNull TextView tvStarsNumber,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.emptyPetInfoBox = emptyPetInfoBox;
    this.includeBiji = includeBiji;
    this.includeFeedback = includeFeedback;
    this.includeNotify = includeNotify;
    this.includeSetting = includeSetting;
    this.includeUserRealName = includeUserRealName;
    this.ivPetBigPaw = ivPetBigPaw;
    this.ivPetPaw = ivPetPaw;
    this.ivUserSex = ivUserSex;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llMain = llMain;
    this.llManagePet = llManagePet;
    this.llReportList = llReportList;
    this.llStars = llStars;
    this.pageIndicatorView = pageIndicatorView;
    this.petInfoViewPager = petInfoViewPager;
    this.sivUserAvatar = sivUserAvatar;
    this.tvEditUserInfo = tvEditUserInfo;
    this.tvFansNumber = tvFansNumber;
    this.tvFollowNumber = tvFollowNumber;
    this.tvPetCharacter = tvPetCharacter;
    this.tvPetPreference = tvPetPreference;
    this.tvStarsNumber = tvStarsNumber;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same object bind received, typed as NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the inflated root gets no LayoutParams from a parent and is
   * attached nowhere; the caller must add getRoot() to a container.
   */
  @NonNull
  public static MyfragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true it is dereferenced to add the
   * root.
   */
  @NonNull
  public static MyfragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because LayoutInflater would otherwise return parent instead of
    // the layout's own top view; a non-null parent still supplies LayoutParams, and the addView
    // below does the attaching so bind gets the right view.
    View root = inflater.inflate(R.layout.myfragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view for which every lookup below succeeds, not only one produced by inflate; the
   * top view must be a NestedScrollView.
   */
  @NonNull
  public static MyfragmentMineBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed; each step assigns it before its lookup.
    int id;
    // Lookups run in alphabetical order of id name and the first null breaks out, so if ll_fans
    // and tv_user_name were both missing the error would name only ll_fans. The block ends in a
    // return, so the code after it runs only on a failed lookup.
    missingId: {
      id = R.id.empty_pet_info_box;
      // The cast runs before the null check: a view with this id but of another type throws
      // ClassCastException here, not the missing-view error; the same holds for every typed lookup
      // below.
      LinearLayout emptyPetInfoBox = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (emptyPetInfoBox == null) {
        break missingId;
      }

      id = R.id.include_biji;
      // Included rows are looked up as plain View because they are handed to the nested binding
      // rather than stored directly.
      View includeBiji = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (includeBiji == null) {
        break missingId;
      }
      // Built right after its own check, so nested bindings made here are simply dropped if a
      // later id turns out to be missing.
      IncludeItemIconTextArrowBinding binding_includeBiji = IncludeItemIconTextArrowBinding.bind(includeBiji);

      id = R.id.include_feedback;
      View includeFeedback = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (includeFeedback == null) {
        break missingId;
      }
      IncludeItemIconTextArrowBinding binding_includeFeedback = IncludeItemIconTextArrowBinding.bind(includeFeedback);

      id = R.id.include_notify;
      View includeNotify = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (includeNotify == null) {
        break missingId;
      }
      IncludeItemIconTextArrowBinding binding_includeNotify = IncludeItemIconTextArrowBinding.bind(includeNotify);

      id = R.id.include_setting;
      View includeSetting = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (includeSetting == null) {
        break missingId;
      }
      IncludeItemIconTextArrowBinding binding_includeSetting = IncludeItemIconTextArrowBinding.bind(includeSetting);

      id = R.id.include_user_real_name;
      View includeUserRealName = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (includeUserRealName == null) {
        break missingId;
      }
      IncludeItemIconTextArrowBinding binding_includeUserRealName = IncludeItemIconTextArrowBinding.bind(includeUserRealName);

      id = R.id.iv_pet_big_paw;
      ImageView ivPetBigPaw = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPetBigPaw == null) {
        break missingId;
      }

      id = R.id.iv_pet_paw;
      ImageView ivPetPaw = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivPetPaw == null) {
        break missingId;
      }

      id = R.id.iv_user_sex;
      ImageView ivUserSex = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivUserSex == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_manage_pet;
      LinearLayout llManagePet = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llManagePet == null) {
        break missingId;
      }

      id = R.id.ll_report_list;
      LinearLayout llReportList = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llReportList == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llStars == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = (PageIndicatorView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.pet_info_view_pager;
      // The view with this id must be a NavLoopViewPager or a subclass of it, or the cast throws.
      NavLoopViewPager petInfoViewPager = (NavLoopViewPager) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (petInfoViewPager == null) {
        break missingId;
      }

      id = R.id.siv_user_avatar;
      ShapeableImageView sivUserAvatar = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (sivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_edit_user_info;
      TextView tvEditUserInfo = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvEditUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_follow_number;
      TextView tvFollowNumber = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvFollowNumber == null) {
        break missingId;
      }

      id = R.id.tv_petCharacter;
      TextView tvPetCharacter = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPetCharacter == null) {
        break missingId;
      }

      id = R.id.tv_petPreference;
      TextView tvPetPreference = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvPetPreference == null) {
        break missingId;
      }

      id = R.id.tv_stars_number;
      TextView tvStarsNumber = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvStarsNumber == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Only now is rootView cast, so a top view that is not a NestedScrollView fails with
      // ClassCastException even when all children were found.
      return new MyfragmentMineBinding((NestedScrollView) rootView, emptyPetInfoBox,
          binding_includeBiji, binding_includeFeedback, binding_includeNotify,
          binding_includeSetting, binding_includeUserRealName, ivPetBigPaw, ivPetPaw, ivUserSex,
          llFans, llFollow, llMain, llManagePet, llReportList, llStars, pageIndicatorView,
          petInfoViewPager, sivUserAvatar, tvEditUserInfo, tvFansNumber, tvFollowNumber,
          tvPetCharacter, tvPetPreference, tvStarsNumber, tvUserName);
    }
    // getResourceName expands the failing id to its full name of the form package:id/entry, for
    // example ending in id/ll_fans when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
