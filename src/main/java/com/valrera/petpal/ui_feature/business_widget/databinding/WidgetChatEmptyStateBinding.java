/*
 * Binds the widget_chat_empty_state layout, whose LinearLayout root holds three TextViews, two
 * ImageViews and a nested LinearLayout. inflate builds the tree and passes it to bind. bind looks
 * up the six children by id in order, fails on the first one it cannot find and names that id.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetChatEmptyStateBinding implements ViewBinding {
  /**
   * Top-level view; bind casts the passed root to LinearLayout only after all six lookups have
   * succeeded.
   */
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under this id must be a TextView or a subclass, or the cast in
   * bind fails.
   */
  public final TextView btnCreateGroup;

  public final TextView btnScanCode;

  public final ImageView ivSecondImage;

  public final ImageView ivTopIcon;

  public final LinearLayout llButtons;

  public final TextView tvHintText;

  private WidgetChatEmptyStateBinding(LinearLayout rootView,
      TextView btnCreateGroup, TextView btnScanCode,
      ImageView ivSecondImage, ImageView ivTopIcon,
      LinearLayout llButtons, TextView tvHintText) {
    this.rootView = rootView;
    this.btnCreateGroup = btnCreateGroup;
    this.btnScanCode = btnScanCode;
    this.ivSecondImage = ivSecondImage;
    this.ivTopIcon = ivTopIcon;
    this.llButtons = llButtons;
    this.tvHintText = tvHintText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetChatEmptyStateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching, if requested, happens
   * afterwards, and a null parent with attachToParent true throws NullPointerException.
   */
  public static WidgetChatEmptyStateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_chat_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetChatEmptyStateBinding bind(View rootView) {
    // Keeps the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.btn_create_group;
      TextView btnCreateGroup = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_scan_code;
      TextView btnScanCode = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (btnScanCode == null) {
        break missingId;
      }

      id = R.id.iv_second_image;
      ImageView ivSecondImage = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivSecondImage == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = (ImageView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.ll_buttons;
      LinearLayout llButtons = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.tv_hint_text;
      TextView tvHintText = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvHintText == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up as ClassCastException only after
      // every child has been found.
      return new WidgetChatEmptyStateBinding((LinearLayout) rootView, btnCreateGroup, btnScanCode,
          ivSecondImage, ivTopIcon, llButtons, tvHintText);
    }
    // For example, a missing tv_hint_text leaves id at R.id.tv_hint_text, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    // Reached only if throwException returns normally, leaving the caller with null.
    return null;
  }
}
