/*
 * Binds widget_mr_list_item, a layout whose views are merged straight into a caller-supplied
 * parent rather than placed under a root of their own. inflate adds the children into parent and
 * then binds parent itself, so getRoot returns that parent as a plain View. bind resolves fifteen
 * children by id in a fixed order and constructs the binding only when all of them are present.
 * These include the cover CardView and ImageView, the delete background and text, an organisation
 * row and several TextViews. If any child is absent, bind reports the first missing id.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetMrListItemBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever parent the children were
   * merged into; bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bodyInfo;

  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final CardView cvCover;

  /**
   * Kept as a plain View because the lookup result is used without a cast, so a view of any type
   * with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headLeft;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llDeleteBg;

  @NonNull
  public final LinearLayout llOrg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOrgLabel;

  @NonNull
  public final TextView tvOrgValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTypeName;

  private WidgetMrListItemBinding(@NonNull View rootView, @NonNull LinearLayout bodyInfo,
      @NonNull ConstraintLayout cardContent, @NonNull CardView cvCover, @NonNull View divider,
      @NonNull LinearLayout headLeft, @NonNull ImageView ivCover,
      @NonNull LinearLayout llDeleteBg, @NonNull LinearLayout llOrg, @NonNull TextView tvDate,
      @NonNull TextView tvDelete, @NonNull TextView tvMainTitle, @NonNull TextView tvOrgLabel,
      @NonNull TextView tvOrgValue, @NonNull TextView tvStatus, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.bodyInfo = bodyInfo;
    this.cardContent = cardContent;
    this.cvCover = cvCover;
    this.divider = divider;
    this.headLeft = headLeft;
    this.ivCover = ivCover;
    this.llDeleteBg = llDeleteBg;
    this.llOrg = llOrg;
    this.tvDate = tvDate;
    this.tvDelete = tvDelete;
    this.tvMainTitle = tvMainTitle;
    this.tvOrgLabel = tvOrgLabel;
    this.tvOrgValue = tvOrgValue;
    this.tvStatus = tvStatus;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMrListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the merged children have nowhere else to go; a null parent
    // goes to ExceptionThrower before any inflation.
    if (parent == null) {
      ExceptionThrower.throwError("parent");
      return null;
    }

    // The layout's root is a <merge>, so its children are added straight into the parent.
    inflater.inflate(R.layout.widget_mr_list_item, parent);
    // Binding parent means the id lookups start from parent, which now holds the freshly merged
    // children.
    return bind(parent);
  }

  @NonNull
  public static WidgetMrListItemBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups run in field order; the first null leaves the block with id set to that
    // view's id, so the remaining lookups are not attempted.
    missingId: {
      id = R.id.body_info;
      LinearLayout bodyInfo = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bodyInfo == null) {
        break missingId;
      }

      id = R.id.card_content;
      ConstraintLayout cardContent = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cv_cover;
      CardView cvCover = (CardView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cvCover == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.head_left;
      LinearLayout headLeft = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (headLeft == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      // The delete-row lookups sit in the middle of the sequence; if ll_delete_bg is absent, the
      // six views found before it are dropped and no later id is checked.
      id = R.id.ll_delete_bg;
      LinearLayout llDeleteBg = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llDeleteBg == null) {
        break missingId;
      }

      id = R.id.ll_org;
      LinearLayout llOrg = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llOrg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_org_label;
      TextView tvOrgLabel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOrgLabel == null) {
        break missingId;
      }

      id = R.id.tv_org_value;
      TextView tvOrgValue = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOrgValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTypeName == null) {
        break missingId;
      }

      // rootView is passed through uncast, matching the View-typed field, so bind accepts any root
      // type as long as all fifteen children are found.
      return new WidgetMrListItemBinding(rootView, bodyInfo, cardContent, cvCover, divider,
          headLeft, ivCover, llDeleteBg, llOrg, tvDate, tvDelete, tvMainTitle, tvOrgLabel,
          tvOrgValue, tvStatus, tvTypeName);
    }
    // For instance, with tv_status missing, id holds R.id.tv_status and the error text is the
    // prefix followed by that id's full resource name.
    ExceptionThrower.throwError("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
