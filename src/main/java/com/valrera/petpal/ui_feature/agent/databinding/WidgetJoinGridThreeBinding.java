/*
 * Wraps the widget_join_grid_three layout and exposes fourteen of its children as final fields:
 * four ImageViews, two LinearLayouts and eight TextViews. The children form a title row plus left,
 * middle and right sub-slots, and each slot has an icon, a sub-title and a content text. Inflation
 * always ends in bind, which looks up each child by id in a fixed order. Bind constructs the
 * object only once all fourteen are found, and otherwise reports the first missing id through
 * EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetJoinGridThreeBinding implements ViewBinding {
  /**
   * The root, returned by getRoot, is distinct from llJoinGridThree, which is found as a child of
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three sub-title icons, one per slot (left, middle, right); each pairs by name with a
   * SubTitle and a SubContent TextView.
   */
  @NonNull
  public final ImageView ivGridThreeLeftSubTitleIcon;

  @NonNull
  public final ImageView ivGridThreeMiddleSubTitleIcon;

  @NonNull
  public final ImageView ivGridThreeRightSubTitleIcon;

  /**
   * The icon of the grid's title row, not of any slot.
   */
  @NonNull
  public final ImageView ivGridThreeTitleIcon;

  /**
   * The container for the title row, which holds ivGridThreeTitleIcon and tvGridThreeTitle by
   * name.
   */
  @NonNull
  public final LinearLayout llGridThreeTitle;

  @NonNull
  public final LinearLayout llJoinGridThree;

  /**
   * Six slot TextViews follow the pattern tvGridThree plus slot plus SubContent or SubTitle.
   */
  @NonNull
  public final TextView tvGridThreeLeftSubContent;

  @NonNull
  public final TextView tvGridThreeLeftSubTitle;

  @NonNull
  public final TextView tvGridThreeMiddleSubContent;

  @NonNull
  public final TextView tvGridThreeMiddleSubTitle;

  @NonNull
  public final TextView tvGridThreeRightSubContent;

  @NonNull
  public final TextView tvGridThreeRightSubTitle;

  @NonNull
  public final TextView tvGridThreeTitle;

  /**
   * Looked up by R.id.tv_title, the same id constant that the four-column binding searches for in
   * its own layout.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments must arrive in this order from bind. Most of them share a type, so a misordered
   * call would still compile.
   */
  private WidgetJoinGridThreeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGridThreeLeftSubTitleIcon,
      @NonNull ImageView ivGridThreeMiddleSubTitleIcon,
      @NonNull ImageView ivGridThreeRightSubTitleIcon, @NonNull ImageView ivGridThreeTitleIcon,
      @NonNull LinearLayout llGridThreeTitle, @NonNull LinearLayout llJoinGridThree,
      @NonNull TextView tvGridThreeLeftSubContent, @NonNull TextView tvGridThreeLeftSubTitle,
      @NonNull TextView tvGridThreeMiddleSubContent, @NonNull TextView tvGridThreeMiddleSubTitle,
      @NonNull TextView tvGridThreeRightSubContent, @NonNull TextView tvGridThreeRightSubTitle,
      @NonNull TextView tvGridThreeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGridThreeLeftSubTitleIcon = ivGridThreeLeftSubTitleIcon;
    this.ivGridThreeMiddleSubTitleIcon = ivGridThreeMiddleSubTitleIcon;
    this.ivGridThreeRightSubTitleIcon = ivGridThreeRightSubTitleIcon;
    this.ivGridThreeTitleIcon = ivGridThreeTitleIcon;
    this.llGridThreeTitle = llGridThreeTitle;
    this.llJoinGridThree = llJoinGridThree;
    this.tvGridThreeLeftSubContent = tvGridThreeLeftSubContent;
    this.tvGridThreeLeftSubTitle = tvGridThreeLeftSubTitle;
    this.tvGridThreeMiddleSubContent = tvGridThreeMiddleSubContent;
    this.tvGridThreeMiddleSubTitle = tvGridThreeMiddleSubTitle;
    this.tvGridThreeRightSubContent = tvGridThreeRightSubContent;
    this.tvGridThreeRightSubTitle = tvGridThreeRightSubTitle;
    this.tvGridThreeTitle = tvGridThreeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the view that bind received, so callers that inflated without attaching add this
    // view to their hierarchy.
    return rootView;
  }

  @NonNull
  public static WidgetJoinGridThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent LayoutParams for the root, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJoinGridThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // AttachToRoot is false so that the returned view is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.widget_join_grid_three, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJoinGridThreeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // There are fourteen lookups in order: icons, layouts, then texts. Id is reassigned before
    // each one, so after a break it holds the failed id.
    missingId: {
      id = R.id.iv_grid_three_left_sub_title_icon;
      ImageView ivGridThreeLeftSubTitleIcon = MediaAuditUtilsKt.findViewInChildren(R.id.iv_grid_three_left_sub_title_icon, rootView);
      if (ivGridThreeLeftSubTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_three_middle_sub_title_icon;
      ImageView ivGridThreeMiddleSubTitleIcon = MediaAuditUtilsKt.findViewInChildren(R.id.iv_grid_three_middle_sub_title_icon, rootView);
      if (ivGridThreeMiddleSubTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_three_right_sub_title_icon;
      ImageView ivGridThreeRightSubTitleIcon = MediaAuditUtilsKt.findViewInChildren(R.id.iv_grid_three_right_sub_title_icon, rootView);
      if (ivGridThreeRightSubTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_three_title_icon;
      ImageView ivGridThreeTitleIcon = MediaAuditUtilsKt.findViewInChildren(R.id.iv_grid_three_title_icon, rootView);
      if (ivGridThreeTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_grid_three_title;
      LinearLayout llGridThreeTitle = MediaAuditUtilsKt.findViewInChildren(R.id.ll_grid_three_title, rootView);
      if (llGridThreeTitle == null) {
        break missingId;
      }

      id = R.id.ll_join_grid_three;
      LinearLayout llJoinGridThree = MediaAuditUtilsKt.findViewInChildren(R.id.ll_join_grid_three, rootView);
      if (llJoinGridThree == null) {
        break missingId;
      }

      id = R.id.tv_grid_three_left_sub_content;
      TextView tvGridThreeLeftSubContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_three_left_sub_content, rootView);
      if (tvGridThreeLeftSubContent == null) {
        break missingId;
      }

      id = R.id.tv_grid_three_left_sub_title;
      TextView tvGridThreeLeftSubTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_three_left_sub_title, rootView);
      if (tvGridThreeLeftSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_three_middle_sub_content;
      TextView tvGridThreeMiddleSubContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_three_middle_sub_content, rootView);
      if (tvGridThreeMiddleSubContent == null) {
        break missingId;
      }

      id = R.id.tv_grid_three_middle_sub_title;
      TextView tvGridThreeMiddleSubTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_three_middle_sub_title, rootView);
      if (tvGridThreeMiddleSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_three_right_sub_content;
      TextView tvGridThreeRightSubContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_three_right_sub_content, rootView);
      if (tvGridThreeRightSubContent == null) {
        break missingId;
      }

      id = R.id.tv_grid_three_right_sub_title;
      TextView tvGridThreeRightSubTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_three_right_sub_title, rootView);
      if (tvGridThreeRightSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_three_title;
      TextView tvGridThreeTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_three_title, rootView);
      if (tvGridThreeTitle == null) {
        break missingId;
      }

      // The last lookup, tried only once the thirteen before it have all resolved.
      id = R.id.tv_title;
      TextView tvTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the layout root is any other
      // type.
      return new WidgetJoinGridThreeBinding((LinearLayout) rootView, ivGridThreeLeftSubTitleIcon,
          ivGridThreeMiddleSubTitleIcon, ivGridThreeRightSubTitleIcon, ivGridThreeTitleIcon,
          llGridThreeTitle, llJoinGridThree, tvGridThreeLeftSubContent, tvGridThreeLeftSubTitle,
          tvGridThreeMiddleSubContent, tvGridThreeMiddleSubTitle, tvGridThreeRightSubContent,
          tvGridThreeRightSubTitle, tvGridThreeTitle, tvTitle);
    }
    // For example, if ll_join_grid_three is missing, the six earlier lookups succeed, id holds
    // R.id.ll_join_grid_three, and the message names that id. Getting the name throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns normally.
    return null;
  }
}
