/*
 * Binds the views of the fragment_group_create layout to typed final fields whose root is a
 * LinearLayout. The inflate overloads inflate the layout and then call bind, or a caller passes an
 * existing root to bind directly. bind looks up each required child by id in a fixed order and
 * creates the object through the private constructor only when all of them are found. On the first
 * miss it builds a message with that view's resource name and passes it to
 * EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.GroupAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.GroupMemberLimitCardView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Fields are final and assigned only in the private constructor, so each instance stays tied to
 * the single view tree given to bind.
 */
public final class FragmentGroupCreateBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is not looked up by id but is the view passed
   * to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a Space, so the layout's bottom view must be a Space for the lookup to match this
   * field.
   */
  @NonNull
  public final Space bottom;

  @NonNull
  public final Button btnGroupCreate;

  @NonNull
  public final MaterialCardView cardGroupType;

  @NonNull
  public final MaterialCardView cardVipUpgrade;

  @NonNull
  public final TextInputEditText etGroupIntroContent;

  @NonNull
  public final TextInputEditText etGroupNameContent;

  @NonNull
  public final GroupMemberLimitCardView groupMemberLimitCard;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final LinearLayout llGroupType;

  @NonNull
  public final LinearLayout llJoinType;

  @NonNull
  public final LinearLayout llMemberLimit;

  /**
   * Typed as a MaterialToolbar although the other ll fields are layouts, so the ll_nav view here
   * must be a toolbar.
   */
  @NonNull
  public final MaterialToolbar llNav;

  /**
   * Typed as a ConstraintLayout, while its sibling llVipUpgradeContent is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llVipUpgradeBtn;

  @NonNull
  public final LinearLayout llVipUpgradeContent;

  @NonNull
  public final GroupAvatarImage sivGroupAvatar;

  /**
   * Typed as a ShapeableImageView, whereas sivGroupAvatar, despite the shared prefix, is a
   * GroupAvatarImage.
   */
  @NonNull
  public final ShapeableImageView sivGroupCamera;

  /**
   * Typed as a Space, like bottom.
   */
  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvGroupTypeValue;

  @NonNull
  public final TextView tvJoinTypeValue;

  @NonNull
  public final TextView tvMemberLimitLabel;

  @NonNull
  public final TextView tvMemberLimitValue;

  @NonNull
  public final TextView tvRuler;

  /**
   * Only stores the references; nulls are ruled out by bind before this is called.
   */
  private FragmentGroupCreateBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
      @NonNull Button btnGroupCreate, @NonNull MaterialCardView cardGroupType,
      @NonNull MaterialCardView cardVipUpgrade, @NonNull TextInputEditText etGroupIntroContent,
      @NonNull TextInputEditText etGroupNameContent,
      @NonNull GroupMemberLimitCardView groupMemberLimitCard, @NonNull ImageView ivVipIcon,
      @NonNull LinearLayout llGroupType, @NonNull LinearLayout llJoinType,
      @NonNull LinearLayout llMemberLimit, @NonNull MaterialToolbar llNav,
      @NonNull ConstraintLayout llVipUpgradeBtn, @NonNull LinearLayout llVipUpgradeContent,
      @NonNull GroupAvatarImage sivGroupAvatar, @NonNull ShapeableImageView sivGroupCamera,
      @NonNull Space top, @NonNull TextView tvGroupTypeValue, @NonNull TextView tvJoinTypeValue,
      @NonNull TextView tvMemberLimitLabel, @NonNull TextView tvMemberLimitValue,
      @NonNull TextView tvRuler) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnGroupCreate = btnGroupCreate;
    this.cardGroupType = cardGroupType;
    this.cardVipUpgrade = cardVipUpgrade;
    this.etGroupIntroContent = etGroupIntroContent;
    this.etGroupNameContent = etGroupNameContent;
    this.groupMemberLimitCard = groupMemberLimitCard;
    this.ivVipIcon = ivVipIcon;
    this.llGroupType = llGroupType;
    this.llJoinType = llJoinType;
    this.llMemberLimit = llMemberLimit;
    this.llNav = llNav;
    this.llVipUpgradeBtn = llVipUpgradeBtn;
    this.llVipUpgradeContent = llVipUpgradeContent;
    this.sivGroupAvatar = sivGroupAvatar;
    this.sivGroupCamera = sivGroupCamera;
    this.top = top;
    this.tvGroupTypeValue = tvGroupTypeValue;
    this.tvJoinTypeValue = tvJoinTypeValue;
    this.tvMemberLimitLabel = tvMemberLimitLabel;
    this.tvMemberLimitValue = tvMemberLimitValue;
    this.tvRuler = tvRuler;
  }

  /**
   * Returns the root given to bind, typed as LinearLayout; after inflate this is the layout's own
   * top view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container LayoutParams and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching LayoutParams for the root, and false
    // keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_group_create, parent, false);
    // Attaching happens only after inflation, so the binding still wraps the layout root and not
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout root holding every id below; the lookups run within the given root, so
   * views elsewhere in the window are never matched.
   */
  @NonNull
  public static FragmentGroupCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still set to the id just tried, so the first missing view
    // in this order is the one reported. For example, with both top and tv_ruler missing, top is
    // named.
    missingId: {
      id = R.id.bottom;
      // A null result from the helper is taken to mean the id is not present under this root.
      Space bottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_group_create;
      Button btnGroupCreate = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnGroupCreate == null) {
        break missingId;
      }

      id = R.id.card_group_type;
      MaterialCardView cardGroupType = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardGroupType == null) {
        break missingId;
      }

      id = R.id.card_vip_upgrade;
      MaterialCardView cardVipUpgrade = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (cardVipUpgrade == null) {
        break missingId;
      }

      id = R.id.et_group_intro_content;
      TextInputEditText etGroupIntroContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etGroupIntroContent == null) {
        break missingId;
      }

      id = R.id.et_group_name_content;
      TextInputEditText etGroupNameContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etGroupNameContent == null) {
        break missingId;
      }

      id = R.id.group_member_limit_card;
      GroupMemberLimitCardView groupMemberLimitCard = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (groupMemberLimitCard == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.ll_group_type;
      LinearLayout llGroupType = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llGroupType == null) {
        break missingId;
      }

      id = R.id.ll_join_type;
      LinearLayout llJoinType = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llJoinType == null) {
        break missingId;
      }

      id = R.id.ll_member_limit;
      LinearLayout llMemberLimit = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llMemberLimit == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      MaterialToolbar llNav = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.ll_vip_upgrade_btn;
      ConstraintLayout llVipUpgradeBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVipUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.ll_vip_upgrade_content;
      LinearLayout llVipUpgradeContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llVipUpgradeContent == null) {
        break missingId;
      }

      id = R.id.siv_group_avatar;
      GroupAvatarImage sivGroupAvatar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.siv_group_camera;
      ShapeableImageView sivGroupCamera = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (sivGroupCamera == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_group_type_value;
      TextView tvGroupTypeValue = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGroupTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_join_type_value;
      TextView tvJoinTypeValue = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvJoinTypeValue == null) {
        break missingId;
      }

      id = R.id.tv_member_limit_label;
      TextView tvMemberLimitLabel = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMemberLimitLabel == null) {
        break missingId;
      }

      id = R.id.tv_member_limit_value;
      TextView tvMemberLimitValue = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvMemberLimitValue == null) {
        break missingId;
      }

      id = R.id.tv_ruler;
      TextView tvRuler = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvRuler == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root is cast here, so a root that is not a
      // LinearLayout fails with ClassCastException only after all lookups have passed.
      return new FragmentGroupCreateBinding((LinearLayout) rootView, bottom, btnGroupCreate,
          cardGroupType, cardVipUpgrade, etGroupIntroContent, etGroupNameContent,
          groupMemberLimitCard, ivVipIcon, llGroupType, llJoinType, llMemberLimit, llNav,
          llVipUpgradeBtn, llVipUpgradeContent, sivGroupAvatar, sivGroupCamera, top,
          tvGroupTypeValue, tvJoinTypeValue, tvMemberLimitLabel, tvMemberLimitValue, tvRuler);
    }
    // Turns the failing id into its full package:type/entry resource name, so the message names
    // the view rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if fail returns normally, in which case the caller receives null instead of a
    // binding.
    return null;
  }
}
