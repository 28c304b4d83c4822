/*
 * Binds the views of the widget_group_member_limit_card layout, whose root is a LinearLayout. The
 * inflate overloads inflate the layout unattached, add it to a parent when asked, and then call
 * bind. bind resolves five child views by id in a fixed order and stops at the first one that is
 * absent. That id is then named in the failure message.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetGroupMemberLimitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVipBenefitsIcon;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ToggleIconView tivNormalGroup;

  @NonNull
  public final ToggleIconView tivVipGroup;

  @NonNull
  public final TextView tvMemberLimitTitle;

  private WidgetGroupMemberLimitCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVipBenefitsIcon, @NonNull LinearLayout llTitle,
      @NonNull ToggleIconView tivNormalGroup, @NonNull ToggleIconView tivVipGroup,
      @NonNull TextView tvMemberLimitTitle) {
    this.rootView = rootView;
    this.ivVipBenefitsIcon = ivVipBenefitsIcon;
    this.llTitle = llTitle;
    this.tivNormalGroup = tivNormalGroup;
    this.tivVipGroup = tivVipGroup;
    this.tvMemberLimitTitle = tvMemberLimitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupMemberLimitCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGroupMemberLimitCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true, the code adds
    // the view itself, which needs a non-null parent.
    View root = inflater.inflate(R$layout.widget_group_member_limit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGroupMemberLimitCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so if tiv_vip_group is missing the message names
    // tiv_vip_group and not an earlier id.
    missingId: {
      id = R$id.iv_vip_benefits_icon;
      ImageView ivVipBenefitsIcon = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVipBenefitsIcon == null) {
        break missingId;
      }

      id = R$id.ll_title;
      LinearLayout llTitle = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R$id.tiv_normal_group;
      ToggleIconView tivNormalGroup = (ToggleIconView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tivNormalGroup == null) {
        break missingId;
      }

      id = R$id.tiv_vip_group;
      ToggleIconView tivVipGroup = (ToggleIconView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tivVipGroup == null) {
        break missingId;
      }

      id = R$id.tv_member_limit_title;
      TextView tvMemberLimitTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMemberLimitTitle == null) {
        break missingId;
      }

      // rootView is cast only after all five lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException rather than as a missing-id message.
      return new WidgetGroupMemberLimitCardBinding((LinearLayout) rootView, ivVipBenefitsIcon,
          llTitle, tivNormalGroup, tivVipGroup, tvMemberLimitTitle);
    }
    // Only a break reaches this line. If fail returns normally, null is returned.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
