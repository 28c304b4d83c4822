/*
 * Binds the views of the group QR code layout to typed fields, so callers can reach each view
 * directly instead of looking it up every time. Both inflate overloads build the view tree from
 * R.layout.fragment_group_qr_code and pass its root to bind. bind looks up each required child by
 * id, casts it to its concrete type and calls the private constructor only if every lookup
 * returned non-null. The resulting object refers to the views inside that one inflated tree.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.GroupAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.loading.CircularSmallLoadingView;
import com.valrera.petpal.ui_feature.business_widget.widget.image.SquareImage;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * The constructor is private and only bind calls it, so every looked-up field has passed a null
 * check before it is stored.
 */
public final class FragmentGroupQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final GroupAvatarImage ivGroupAvatar;

  @NonNull
  public final SquareImage ivQrCode;

  @NonNull
  public final FrameLayout layoutQrCard;

  @NonNull
  public final MaterialToolbar llNav;

  /**
   * This is the same LinearLayout object as rootView, because bind casts the root into both.
   */
  @NonNull
  public final LinearLayout rootQrCode;

  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final CircularSmallLoadingView viewQrCodeLoading;

  private FragmentGroupQrCodeBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
      @NonNull MaterialButton btnSave, @NonNull GroupAvatarImage ivGroupAvatar,
      @NonNull SquareImage ivQrCode, @NonNull FrameLayout layoutQrCard,
      @NonNull MaterialToolbar llNav, @NonNull LinearLayout rootQrCode, @NonNull Space top,
      @NonNull TextView tvGroupName, @NonNull TextView tvInfo,
      @NonNull CircularSmallLoadingView viewQrCodeLoading) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnSave = btnSave;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivQrCode = ivQrCode;
    this.layoutQrCard = layoutQrCard;
    this.llNav = llNav;
    this.rootQrCode = rootQrCode;
    this.top = top;
    this.tvGroupName = tvGroupName;
    this.tvInfo = tvInfo;
    this.viewQrCodeLoading = viewQrCodeLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so LayoutInflater uses it only to build the
    // root's layout params; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_group_qr_code, parent, false);
    // When attachToParent is true, parent must be non-null, because the next line dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupQrCodeBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the view that
    // was not found.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the error path.
    // Lookups run in a fixed order, so the first missing view decides the message.
    missingId: {
      id = R.id.bottom;
      // If the view under this id is not a Space, the cast throws ClassCastException; a wrong type
      // never reaches the missing-id message.
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = (MaterialButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      GroupAvatarImage ivGroupAvatar = (GroupAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      SquareImage ivQrCode = (SquareImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layout_qr_card;
      FrameLayout layoutQrCard = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutQrCard == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated here. The layout root must be a
      // LinearLayout or this cast fails.
      LinearLayout rootQrCode = (LinearLayout) rootView;

      id = R.id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_qr_code_loading;
      CircularSmallLoadingView viewQrCodeLoading = (CircularSmallLoadingView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewQrCodeLoading == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups returned non-null views.
      return new FragmentGroupQrCodeBinding((LinearLayout) rootView, bottom, btnSave, ivGroupAvatar,
          ivQrCode, layoutQrCard, llNav, rootQrCode, top, tvGroupName, tvInfo, viewQrCodeLoading);
    }
    // getResourceName turns the numeric id back into its package:type/entry name. For example, if
    // R.id.btn_save is missing, the message ends in a name containing btn_save rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
