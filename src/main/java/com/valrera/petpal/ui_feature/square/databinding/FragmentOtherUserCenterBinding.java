/*
 * Holds typed references to the views of the fragment_other_user_center layout, so a fragment can
 * reach them without repeated id lookups. Both inflate overloads build the layout and hand its
 * root to bind. bind looks up all twenty required views by id in a fixed order and builds the
 * binding only when every one is found. When a view is absent, bind stops at that view, turns its
 * id into a resource name and passes a message with that name to EmptyIteratorThrower.v. Every
 * field is final and set once in the private constructor, so a binding always points into the
 * single view tree it was built from.
 */
package com.valrera.petpal.ui_feature.square.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.os.layout.CornerRoundLayout;
import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.user.UserNiceNameSexHorizontalWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.FansCountTextTextButton;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowCountTextTextButton;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowUserButton;
import com.valrera.petpal.ui_feature.business_widget.widget.LikeCountTextTextButton;
import com.valrera.petpal.ui_feature.business_widget.widget.PrivateMessageButton;
import com.valrera.petpal.ui_feature.business_widget.widget.chip.OutlineTextChip;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentOtherUserCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed as ConstraintLayout because bind
   * casts the root it is given to that class.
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
  public final FollowUserButton followUserBtn;

  @NonNull
  public final LikeCountTextTextButton likeBtn;

  @NonNull
  public final LinearLayout llBlack;

  @NonNull
  public final LinearLayout llNiceNameSex;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llUserCenter;

  @NonNull
  public final UserNiceNameSexHorizontalWidget niceNameSexWidget;

  @NonNull
  public final RecyclerView petList;

  @NonNull
  public final PrivateMessageButton privateMessageBtn;

  /**
   * Declared as a TextView, so callers get only TextView behaviour from it, whatever the field
   * name suggests.
   */
  @NonNull
  public final TextView tabLayout;

  @NonNull
  public final OutlineTextChip tagChip1;

  @NonNull
  public final OutlineTextChip tagChip2;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBlackText;

  @NonNull
  public final UserAvatarImage userAvatarWidget;

  /**
   * Declared as a plain FrameLayout, so whatever it shows must be added to it as child views by
   * the caller.
   */
  @NonNull
  public final FrameLayout viewPager;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has returned a view, which keeps each field non-null.
   */
  private FragmentOtherUserCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView actionMore, @NonNull CornerRoundLayout cardView,
      @NonNull FansCountTextTextButton fansBtn, @NonNull FollowCountTextTextButton followBtn,
      @NonNull FollowUserButton followUserBtn, @NonNull LikeCountTextTextButton likeBtn,
      @NonNull LinearLayout llBlack, @NonNull LinearLayout llNiceNameSex, @NonNull LinearLayout llTag,
      @NonNull LinearLayout llUserCenter, @NonNull UserNiceNameSexHorizontalWidget niceNameSexWidget,
      @NonNull RecyclerView petList, @NonNull PrivateMessageButton privateMessageBtn,
      @NonNull TextView tabLayout, @NonNull OutlineTextChip tagChip1,
      @NonNull OutlineTextChip tagChip2, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvBlackText, @NonNull UserAvatarImage userAvatarWidget,
      @NonNull FrameLayout viewPager) {
    this.rootView = rootView;
    this.actionMore = actionMore;
    this.cardView = cardView;
    this.fansBtn = fansBtn;
    this.followBtn = followBtn;
    this.followUserBtn = followUserBtn;
    this.likeBtn = likeBtn;
    this.llBlack = llBlack;
    this.llNiceNameSex = llNiceNameSex;
    this.llTag = llTag;
    this.llUserCenter = llUserCenter;
    this.niceNameSexWidget = niceNameSexWidget;
    this.petList = petList;
    this.privateMessageBtn = privateMessageBtn;
    this.tabLayout = tabLayout;
    this.tagChip1 = tagChip1;
    this.tagChip2 = tagChip2;
    this.toolbar = toolbar;
    this.tvBlackText = tvBlackText;
    this.userAvatarWidget = userAvatarWidget;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no parent, the root's layout_* attributes have
   * no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentOtherUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentOtherUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because the parent here only supplies LayoutParams for the
    // root. Adding the view separately keeps root pointing at the inflated layout itself;
    // attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_other_user_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Looks up the child views in the freshly inflated tree, so any missing id in the layout file
    // shows up here on first use.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated elsewhere. It searches
   * under rootView for each id and checks each result for null before going on to the next.
   */
  @NonNull
  public static FragmentOtherUserCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return at its end and falls through to the error
    // path, with id still holding the id whose lookup failed.
    missingId: {
      // id is set before each lookup so that a break reports the right view. For example, if
      // action_more is found but cardView is not, id equals R.id.cardView at the break, and the
      // message names cardView.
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

      id = R.id.followUserBtn;
      FollowUserButton followUserBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (followUserBtn == null) {
        break missingId;
      }

      id = R.id.likeBtn;
      LikeCountTextTextButton likeBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.ll_black;
      LinearLayout llBlack = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBlack == null) {
        break missingId;
      }

      id = R.id.llNiceNameSex;
      LinearLayout llNiceNameSex = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNiceNameSex == null) {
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

      id = R.id.petList;
      RecyclerView petList = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (petList == null) {
        break missingId;
      }

      id = R.id.privateMessageBtn;
      PrivateMessageButton privateMessageBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (privateMessageBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TextView tabLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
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

      id = R.id.tv_black_text;
      TextView tvBlackText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvBlackText == null) {
        break missingId;
      }

      id = R.id.userAvatarWidget;
      UserAvatarImage userAvatarWidget = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (userAvatarWidget == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FrameLayout viewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout. Any other root type throws ClassCastException
      // here, even though every child lookup succeeded.
      return new FragmentOtherUserCenterBinding((ConstraintLayout) rootView, actionMore, cardView,
          fansBtn, followBtn, followUserBtn, likeBtn, llBlack, llNiceNameSex, llTag, llUserCenter,
          niceNameSexWidget, petList, privateMessageBtn, tabLayout, tagChip1, tagChip2, toolbar,
          tvBlackText, userAvatarWidget, viewPager);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.v("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
