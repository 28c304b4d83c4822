/*
 * Binds the user item layout to typed fields: an avatar image, a follow toggle, a text container,
 * and title and subtitle texts. Unlike a detached inflation, inflate adds the layout's views
 * straight into the caller's parent and then hands that same parent to bind, so the parent becomes
 * the binding's root. bind looks up each child by id in a fixed order and builds the binding only
 * when all five are found.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;
import com.valrera.petpal.ui_feature.business_widget.widget.btn.ToggleIconView;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ToggleIconView ivFollow;

  @NonNull
  public final LinearLayout llTexts;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private WidgetUserItemBinding(@NonNull View rootView, @NonNull ShapeableImageView ivAvatar,
      @NonNull ToggleIconView ivFollow, @NonNull LinearLayout llTexts,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.llTexts = llTexts;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this parent-taking form exists because the two-argument LayoutInflater.inflate with a
   * non-null root adds the inflated views to that root, so there is nothing to attach later.
   */
  @NonNull
  public static WidgetUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      EmptyIteratorThrower.throwNullPointerException("parent");
      return null;
    }
    // The returned view is ignored because, with a non-null root, LayoutInflater attaches the
    // views to parent and returns parent itself, which is what bind receives.
    inflater.inflate(R.layout.widget_user_item, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetUserItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path, with
    // id still holding the lookup that failed. For example, if tvSubtitle is absent, id is
    // R.id.tvSubtitle and its name goes into the message.
    missingId: {
      id = R.id.ivAvatar;
      ShapeableImageView ivAvatar = (ShapeableImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ToggleIconView ivFollow = (ToggleIconView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.llTexts;
      LinearLayout llTexts = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llTexts == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetUserItemBinding(rootView, ivAvatar, ivFollow, llTexts, tvSubtitle, tvTitle);
    }
    // This is reached only by a break, so id is the first view in lookup order that was not found.
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
