/*
 * Wraps the widget_join_grid_two layout as typed view references. inflate turns the layout into a
 * view tree and passes its root to bind, which looks up eleven named descendants by ID. The
 * private constructor stores those views, with the root, in final fields, and instances come only
 * from inflate or bind. If any lookup returns null, bind builds a message naming the resource of
 * the first missing ID and passes it to EmptyIteratorThrower.throwError instead of returning a
 * binding.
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

public final class WidgetJoinGridTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGridTwoLeftSubTitleIcon;

  @NonNull
  public final ImageView ivGridTwoRightSubTitleIcon;

  @NonNull
  public final ImageView ivGridTwoTitleIcon;

  @NonNull
  public final LinearLayout llGridTwoTitle;

  @NonNull
  public final LinearLayout llJoinGridTwo;

  @NonNull
  public final TextView tvGridTwoLeftSubContent;

  @NonNull
  public final TextView tvGridTwoLeftSubTitle;

  @NonNull
  public final TextView tvGridTwoRightSubContent;

  @NonNull
  public final TextView tvGridTwoRightSubTitle;

  @NonNull
  public final TextView tvGridTwoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only caller is bind, and it calls this only after every one of the eleven
   * views has been found non-null.
   */
  private WidgetJoinGridTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGridTwoLeftSubTitleIcon, @NonNull ImageView ivGridTwoRightSubTitleIcon,
      @NonNull ImageView ivGridTwoTitleIcon, @NonNull LinearLayout llGridTwoTitle,
      @NonNull LinearLayout llJoinGridTwo, @NonNull TextView tvGridTwoLeftSubContent,
      @NonNull TextView tvGridTwoLeftSubTitle, @NonNull TextView tvGridTwoRightSubContent,
      @NonNull TextView tvGridTwoRightSubTitle, @NonNull TextView tvGridTwoTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGridTwoLeftSubTitleIcon = ivGridTwoLeftSubTitleIcon;
    this.ivGridTwoRightSubTitleIcon = ivGridTwoRightSubTitleIcon;
    this.ivGridTwoTitleIcon = ivGridTwoTitleIcon;
    this.llGridTwoTitle = llGridTwoTitle;
    this.llJoinGridTwo = llJoinGridTwo;
    this.tvGridTwoLeftSubContent = tvGridTwoLeftSubContent;
    this.tvGridTwoLeftSubTitle = tvGridTwoLeftSubTitle;
    this.tvGridTwoRightSubContent = tvGridTwoRightSubContent;
    this.tvGridTwoRightSubTitle = tvGridTwoRightSubTitle;
    this.tvGridTwoTitle = tvGridTwoTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind cast to LinearLayout, which is the same object given to bind or
   * produced by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * parent; the caller adds it to a view hierarchy itself.
   */
  @NonNull
  public static WidgetJoinGridTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static WidgetJoinGridTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes LayoutInflater return the inflated layout root rather
    // than parent, and bind needs that root; parent, when given, still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.widget_join_grid_two, parent, false);
    // Attaching by hand after inflation matches attachToRoot true while keeping a reference to the
    // new root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetJoinGridTwoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the error path after the block can read the ID
    // of the lookup that failed.
    int id;
    // Each break leaves this labeled block at once, skipping the remaining lookups and the return,
    // so control falls to the error path below.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first is
      // reported; for example, if both tv_grid_two_title and tv_title are absent, the message
      // names tv_grid_two_title.
      id = R.id.iv_grid_two_left_sub_title_icon;
      // Each result is cast to the expected widget type; a view that has this ID but another class
      // throws ClassCastException here rather than reaching the null check.
      ImageView ivGridTwoLeftSubTitleIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivGridTwoLeftSubTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_two_right_sub_title_icon;
      ImageView ivGridTwoRightSubTitleIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivGridTwoRightSubTitleIcon == null) {
        break missingId;
      }

      id = R.id.iv_grid_two_title_icon;
      ImageView ivGridTwoTitleIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivGridTwoTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_grid_two_title;
      LinearLayout llGridTwoTitle = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llGridTwoTitle == null) {
        break missingId;
      }

      id = R.id.ll_join_grid_two;
      LinearLayout llJoinGridTwo = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llJoinGridTwo == null) {
        break missingId;
      }

      id = R.id.tv_grid_two_left_sub_content;
      TextView tvGridTwoLeftSubContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGridTwoLeftSubContent == null) {
        break missingId;
      }

      id = R.id.tv_grid_two_left_sub_title;
      TextView tvGridTwoLeftSubTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGridTwoLeftSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_two_right_sub_content;
      TextView tvGridTwoRightSubContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGridTwoRightSubContent == null) {
        break missingId;
      }

      id = R.id.tv_grid_two_right_sub_title;
      TextView tvGridTwoRightSubTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGridTwoRightSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_grid_two_title;
      TextView tvGridTwoTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvGridTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All eleven lookups have succeeded here; the root itself is cast to LinearLayout, so a
      // layout whose root is another view type fails with ClassCastException.
      return new WidgetJoinGridTwoBinding((LinearLayout) rootView, ivGridTwoLeftSubTitleIcon,
          ivGridTwoRightSubTitleIcon, ivGridTwoTitleIcon, llGridTwoTitle, llJoinGridTwo,
          tvGridTwoLeftSubContent, tvGridTwoLeftSubTitle, tvGridTwoRightSubContent,
          tvGridTwoRightSubTitle, tvGridTwoTitle, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns instead of throwing.
    return null;
  }
}
