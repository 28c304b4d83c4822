/*
 * Binds the views of the fragment_mine_user_center layout to typed final fields, so a fragment can
 * reach its toolbar, avatar, name widget, tag chips, count buttons, tab strip and pager without
 * repeated lookups. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up every child by ID and only then calls the private constructor, so each instance holds
 * all fourteen child views. A lookup that returns null stops binding and reports the resource name
 * of that ID instead of building a partial binding.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.user.UserNiceNameSexHorizontalWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.FansCountTextTextButton;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowCountTextTextButton;
import com.valrera.petpal.ui_feature.business_widget.widget.LikeCountTextTextButton;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.OutlineTextChip;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMineUserCenterBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it is the view passed to bind, cast to ConstraintLayout, not
   * any parent it was added to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView actionMore;

  @NonNull
  public final CornerRoundLayout cardView;

  @NonNull
  public final FansCountTextTextButton fansBtn;

  @NonNull
  public final FollowCountTextTextButton followBtn;

  @NonNull
  public final LikeCountTextTextButton likeBtn;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llUserCenter;

  @NonNull
  public final UserNiceNameSexHorizontalWidget niceNameSexWidget;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final OutlineTextChip tagChip1;

  @NonNull
  public final OutlineTextChip tagChip2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UserAvatarImage userAvatarWidget;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to create a binding, which means every field has already been
   * checked against null before it is assigned.
   */
  private FragmentMineUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionMore, @NonNull CornerRoundLayout cardView,
      @NonNull FansCountTextTextButton fansBtn, @NonNull FollowCountTextTextButton followBtn,
      @NonNull LikeCountTextTextButton likeBtn, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llUserCenter,
      @NonNull UserNiceNameSexHorizontalWidget niceNameSexWidget, @NonNull TabLayout tabLayout,
      @NonNull OutlineTextChip tagChip1, @NonNull OutlineTextChip tagChip2,
      @NonNull MaterialToolbar toolbar, @NonNull UserAvatarImage userAvatarWidget,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionMore = actionMore;
    this.cardView = cardView;
    this.fansBtn = fansBtn;
    this.followBtn = followBtn;
    this.likeBtn = likeBtn;
    this.llTag = llTag;
    this.llUserCenter = llUserCenter;
    this.niceNameSexWidget = niceNameSexWidget;
    this.tabLayout = tabLayout;
    this.tagChip1 = tagChip1;
    this.tagChip2 = tagChip2;
    this.toolbar = toolbar;
    this.userAvatarWidget = userAvatarWidget;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against a
    // container, and the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // parent, which is the view bind needs; parent still supplies layout params. When
    // attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineUserCenterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the first view, in the
    // order below, that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path after it.
    missingId: {
      id = R.id.action_more;
      ImageView actionMore = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (actionMore == null) {
        break missingId;
      }

      id = R.id.cardView;
      CornerRoundLayout cardView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fansBtn;
      FansCountTextTextButton fansBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (fansBtn == null) {
        break missingId;
      }

      id = R.id.followBtn;
      FollowCountTextTextButton followBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeCountTextTextButton likeBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.llUserCenter;
      LinearLayout llUserCenter = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llUserCenter == null) {
        break missingId;
      }

      id = R.id.niceNameSexWidget;
      UserNiceNameSexHorizontalWidget niceNameSexWidget = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (niceNameSexWidget == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tagChip1;
      OutlineTextChip tagChip1 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tagChip1 == null) {
        break missingId;
      }

      id = R.id.tagChip2;
      OutlineTextChip tagChip2 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tagChip2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userAvatarWidget;
      UserAvatarImage userAvatarWidget = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (userAvatarWidget == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, after all child lookups have already succeeded.
      return new FragmentMineUserCenterBinding((ConstraintLayout) rootView, actionMore, cardView,
          fansBtn, followBtn, likeBtn, llTag, llUserCenter, niceNameSexWidget, tabLayout, tagChip1,
          tagChip2, toolbar, userAvatarWidget, viewPager);
    }
    // Reached only through a break, so id is the first missing view. getResourceName gives the
    // full package:type/entry form, so if tabLayout were the first ID not found, the message would
    // read Missing required view with ID: followed by the app's package and :id/tabLayout, and it
    // is then passed to EmptyIteratorThrower.throwError.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
