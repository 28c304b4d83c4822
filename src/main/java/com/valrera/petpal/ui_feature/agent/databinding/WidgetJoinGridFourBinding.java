/*
 * Wraps the widget_join_grid_four layout and exposes seventeen of its children as final fields:
 * five ImageViews, two LinearLayouts and ten TextViews. The children form a title row plus four
 * sub-slots named left1, left2, right1 and right2, and each slot has an icon, a sub-title and a
 * content text. Both inflate overloads produce the root and pass it to bind, which looks up each
 * child by id in a fixed order. Bind builds the object through the private constructor only when
 * every lookup returns non-null. On the first failure it stops and reports the missing id through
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

public final class WidgetJoinGridFourBinding implements ViewBinding {
  /**
   * The root, returned by getRoot, is distinct from llJoinGridFour, which is looked up as a
   * separate child.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four sub-title icons, one per slot (left1, left2, right1, right2); these sit beside the
   * TextView fields that share the same slot name.
   */
  @NonNull
  public final ImageView ivGridFourLeft1SubTitleIcon;

  @NonNull
  public final ImageView ivGridFourLeft2SubTitleIcon;

  @NonNull
  public final ImageView ivGridFourRight1SubTitleIcon;

  @NonNull
  public final ImageView ivGridFourRight2SubTitleIcon;

  /**
   * The icon belonging to the grid's own title row, as opposed to the four per-slot icons above.
   */
  @NonNull
  public final ImageView ivGridFourTitleIcon;

  /**
   * The container for the grid's title row, which holds ivGridFourTitleIcon and tvGridFourTitle by
   * name.
   */
  @NonNull
  public final LinearLayout llGridFourTitle;

  /**
   * A LinearLayout resolved by id inside the root, kept separately from rootView.
   */
  @NonNull
  public final LinearLayout llJoinGridFour;

  /**
   * Each slot has a content TextView and a sub-title TextView; the eight such fields follow the
   * pattern tvGridFour plus slot plus SubContent or SubTitle.
   */
  @NonNull
  public final TextView tvGridFourLeft1SubContent;

  @NonNull
  public final TextView tvGridFourLeft1SubTitle;

  @NonNull
  public final TextView tvGridFourLeft2SubContent;

  @NonNull
  public final TextView tvGridFourLeft2SubTitle;

  @NonNull
  public final TextView tvGridFourRight1SubContent;

  @NonNull
  public final TextView tvGridFourRight1SubTitle;

  @NonNull
  public final TextView tvGridFourRight2SubContent;

  @NonNull
  public final TextView tvGridFourRight2SubTitle;

  /**
   * The text of the grid's title row, separate from tvTitle below.
   */
  @NonNull
  public final TextView tvGridFourTitle;

  /**
   * Resolved from R.id.tv_title, an id that the three-column binding also looks up in its own
   * layout.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the call at the end of bind. Many parameters share a type, so
   * swapping two of them would still compile but wire the wrong views.
   */
  private WidgetJoinGridFourBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGridFourLeft1SubTitleIcon,
      @NonNull ImageView ivGridFourLeft2SubTitleIcon,
      @NonNull ImageView ivGridFourRight1SubTitleIcon,
      @NonNull ImageView ivGridFourRight2SubTitleIcon, @NonNull ImageView ivGridFourTitleIcon,
      @NonNull LinearLayout llGridFourTitle, @NonNull LinearLayout llJoinGridFour,
      @NonNull TextView tvGridFourLeft1SubContent, @NonNull TextView tvGridFourLeft1SubTitle,
      @NonNull TextView tvGridFourLeft2SubContent, @NonNull TextView tvGridFourLeft2SubTitle,
      @NonNull TextView tvGridFourRight1SubContent, @NonNull TextView tvGridFourRight1SubTitle,
      @NonNull TextView tvGridFourRight2SubContent, @NonNull TextView tvGridFourRight2SubTitle,
      @NonNull TextView tvGridFourTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGridFourLeft1SubTitleIcon = ivGridFourLeft1SubTitleIcon;
    this.ivGridFourLeft2SubTitleIcon = ivGridFourLeft2SubTitleIcon;
    this.ivGridFourRight1SubTitleIcon = ivGridFourRight1SubTitleIcon;
    this.ivGridFourRight2SubTitleIcon = ivGridFourRight2SubTitleIcon;
    this.ivGridFourTitleIcon = ivGridFourTitleIcon;
    this.llGridFourTitle = llGridFourTitle;
    this.llJoinGridFour = llJoinGridFour;
    this.tvGridFourLeft1SubContent = tvGridFourLeft1SubContent;
    this.tvGridFourLeft1SubTitle = tvGridFourLeft1SubTitle;
    this.tvGridFourLeft2SubContent = tvGridFourLeft2SubContent;
    this.tvGridFourLeft2SubTitle = tvGridFourLeft2SubTitle;
    this.tvGridFourRight1SubContent = tvGridFourRight1SubContent;
    this.tvGridFourRight1SubTitle = tvGridFourRight1SubTitle;
    this.tvGridFourRight2SubContent = tvGridFourRight2SubContent;
    this.tvGridFourRight2SubTitle = tvGridFourRight2SubTitle;
    this.tvGridFourTitle = tvGridFourTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was given to bind, so it is the view to add to a hierarchy when
    // inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static WidgetJoinGridFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes that need a parent's LayoutParams are ignored,
    // and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetJoinGridFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root itself, which bind needs,
    // while the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.widget_join_grid_four, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJoinGridFourBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // There are seventeen lookups in order: icons, then layouts, then texts, each group sorted by
    // id name. Id is set before every lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.iv_grid_four_left1_sub_title_icon;
      ImageView ivGridFourLeft1SubTitleIcon = MediaAuditUtilsKt.findViewInChildren(R.id.iv_grid_four_left1_sub_title_icon, rootView);
      if (ivGridFourLeft1SubTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_four_left2_sub_title_icon;
      ImageView ivGridFourLeft2SubTitleIcon = MediaAuditUtilsKt.findViewInChildren(R.id.iv_grid_four_left2_sub_title_icon, rootView);
      if (ivGridFourLeft2SubTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_four_right1_sub_title_icon;
      ImageView ivGridFourRight1SubTitleIcon = MediaAuditUtilsKt.findViewInChildren(R.id.iv_grid_four_right1_sub_title_icon, rootView);
      if (ivGridFourRight1SubTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_four_right2_sub_title_icon;
      ImageView ivGridFourRight2SubTitleIcon = MediaAuditUtilsKt.findViewInChildren(R.id.iv_grid_four_right2_sub_title_icon, rootView);
      if (ivGridFourRight2SubTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_four_title_icon;
      ImageView ivGridFourTitleIcon = MediaAuditUtilsKt.findViewInChildren(R.id.iv_grid_four_title_icon, rootView);
      if (ivGridFourTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_grid_four_title;
      LinearLayout llGridFourTitle = MediaAuditUtilsKt.findViewInChildren(R.id.ll_grid_four_title, rootView);
      if (llGridFourTitle == null) {
        break missingId;
      }

      id = R.id.ll_join_grid_four;
      LinearLayout llJoinGridFour = MediaAuditUtilsKt.findViewInChildren(R.id.ll_join_grid_four, rootView);
      if (llJoinGridFour == null) {
        break missingId;
      }

      id = R.id.tv_grid_four_left1_sub_content;
      TextView tvGridFourLeft1SubContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_four_left1_sub_content, rootView);
      if (tvGridFourLeft1SubContent == null) {
        break missingId;
      }

      id = R.id.tv_grid_four_left1_sub_title;
      TextView tvGridFourLeft1SubTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_four_left1_sub_title, rootView);
      if (tvGridFourLeft1SubTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_four_left2_sub_content;
      TextView tvGridFourLeft2SubContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_four_left2_sub_content, rootView);
      if (tvGridFourLeft2SubContent == null) {
        break missingId;
      }

      id = R.id.tv_grid_four_left2_sub_title;
      TextView tvGridFourLeft2SubTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_four_left2_sub_title, rootView);
      if (tvGridFourLeft2SubTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_four_right1_sub_content;
      TextView tvGridFourRight1SubContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_four_right1_sub_content, rootView);
      if (tvGridFourRight1SubContent == null) {
        break missingId;
      }

      id = R.id.tv_grid_four_right1_sub_title;
      TextView tvGridFourRight1SubTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_four_right1_sub_title, rootView);
      if (tvGridFourRight1SubTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_four_right2_sub_content;
      TextView tvGridFourRight2SubContent = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_four_right2_sub_content, rootView);
      if (tvGridFourRight2SubContent == null) {
        break missingId;
      }

      id = R.id.tv_grid_four_right2_sub_title;
      TextView tvGridFourRight2SubTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_four_right2_sub_title, rootView);
      if (tvGridFourRight2SubTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_four_title;
      TextView tvGridFourTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_grid_four_title, rootView);
      if (tvGridFourTitle == null) {
        break missingId;
      }

      // Tv_title is the last lookup, so it is checked only after all sixteen earlier views
      // resolve.
      id = R.id.tv_title;
      TextView tvTitle = MediaAuditUtilsKt.findViewInChildren(R.id.tv_title, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it throws ClassCastException
      // otherwise.
      return new WidgetJoinGridFourBinding((LinearLayout) rootView, ivGridFourLeft1SubTitleIcon,
          ivGridFourLeft2SubTitleIcon, ivGridFourRight1SubTitleIcon, ivGridFourRight2SubTitleIcon,
          ivGridFourTitleIcon, llGridFourTitle, llJoinGridFour, tvGridFourLeft1SubContent,
          tvGridFourLeft1SubTitle, tvGridFourLeft2SubContent, tvGridFourLeft2SubTitle,
          tvGridFourRight1SubContent, tvGridFourRight1SubTitle, tvGridFourRight2SubContent,
          tvGridFourRight2SubTitle, tvGridFourTitle, tvTitle);
    }
    // Only the first failure is reported. If both iv_grid_four_title_icon (the fifth lookup) and
    // tv_title (the last) are missing, the message names iv_grid_four_title_icon. Getting that
    // name throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns instead of throwing.
    return null;
  }
}
