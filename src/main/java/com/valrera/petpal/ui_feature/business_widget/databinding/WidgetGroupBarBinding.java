/*
 * Binds the views of the widget_group_bar layout, which is inflated straight into a
 * caller-supplied parent so that the parent itself becomes the binding root. inflate adds the
 * layout's content to the parent and hands that parent to bind. bind looks up seven child views by
 * id in a fixed order and stores them, with the root, in final public fields. The first lookup
 * that yields null stops the search, and its id is used to name the missing view in the failure
 * message.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R$id;
import com.valrera.petpal.ui_feature.business_widget.R$layout;
import com.valrera.petpal.ui_feature.business_widget.avatar.GroupAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.FollowUserButton;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetGroupBarBinding implements ViewBinding {
  /**
   * Root returned by getRoot. When created through inflate this is the caller's parent that the
   * layout was merged into, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FollowUserButton btnFollow;

  @NonNull
  public final ConstraintLayout chooseLayout;

  @NonNull
  public final GroupAvatarImage ivAvatar;

  @NonNull
  public final ToggleIconView ivChoose;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private WidgetGroupBarBinding(@NonNull View rootView, @NonNull FollowUserButton btnFollow,
      @NonNull ConstraintLayout chooseLayout, @NonNull GroupAvatarImage ivAvatar,
      @NonNull ToggleIconView ivChoose, @NonNull LinearLayout llTexts,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.chooseLayout = chooseLayout;
    this.ivAvatar = ivAvatar;
    this.ivChoose = ivChoose;
    this.llTexts = llTexts;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGroupBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated non-null but is still checked. On null, the failure hook receives the
    // parameter name and, if that call returns, null is returned before anything is inflated.
    if (parent == null) {
      EmptyIteratorThrower.fail("parent");
      return null;
    }
    // The two-argument inflate attaches the layout's content to parent, so bind searches the
    // parent rather than a separate inflated root.
    inflater.inflate(R$layout.widget_group_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetGroupBarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves this block it still holds the id
    // that was not found. For example, if btnFollow resolves but choose_layout returns null, the
    // message names choose_layout.
    missingId: {
      id = R$id.btnFollow;
      FollowUserButton btnFollow = (FollowUserButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnFollow == null) {
        break missingId;
      }

      id = R$id.choose_layout;
      ConstraintLayout chooseLayout = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R$id.ivAvatar;
      GroupAvatarImage ivAvatar = (GroupAvatarImage) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R$id.iv_choose;
      ToggleIconView ivChoose = (ToggleIconView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivChoose == null) {
        break missingId;
      }

      id = R$id.llTexts;
      LinearLayout llTexts = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTexts == null) {
        break missingId;
      }

      id = R$id.tvSubtitle;
      TextView tvSubtitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R$id.tvTitle;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetGroupBarBinding(rootView, btnFollow, chooseLayout, ivAvatar, ivChoose,
          llTexts, tvSubtitle, tvTitle);
    }
    // Reached only through a break. The resource name of the failing id is appended to the
    // message, and if fail returns normally the method yields null.
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
