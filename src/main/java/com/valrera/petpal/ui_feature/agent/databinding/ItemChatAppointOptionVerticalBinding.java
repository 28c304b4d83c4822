/*
 * Binds the item_chat_appoint_option_vertical layout, a LinearLayout root whose views share four
 * ids with ItemChatAppointOptionBinding (title image, content LinearLayout, ShadowLayout wrapper
 * and title text) and add an arrow image in place of that binding's description text. The inflate
 * overloads create the view tree and hand it to bind, which callers may also call on a view they
 * inflated themselves. bind requires all five views, checking them in a fixed order, and on the
 * first miss sends the missing id's resource name to EmptyIteratorThrower.throwError.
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
import com.valrera.petpal.ui_feature.business_widget.widget.ShadowLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatAppointOptionVerticalBinding implements ViewBinding {
  @NonNull
  public final ImageView ivAppointCardOptionArrow;

  @NonNull
  public final ImageView ivAppointCardOptionTitle;

  @NonNull
  public final LinearLayout llOptionContent;

  @NonNull
  public final ShadowLayout shadowLayoutWrapper;

  @NonNull
  public final TextView tvAppointCardOptionTitle;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept private so that the only way to obtain an instance is through bind, after every view has
   * been found.
   */
  private ItemChatAppointOptionVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppointCardOptionArrow, @NonNull ImageView ivAppointCardOptionTitle,
      @NonNull LinearLayout llOptionContent, @NonNull ShadowLayout shadowLayoutWrapper,
      @NonNull TextView tvAppointCardOptionTitle) {
    this.rootView = rootView;
    this.ivAppointCardOptionArrow = ivAppointCardOptionArrow;
    this.ivAppointCardOptionTitle = ivAppointCardOptionTitle;
    this.llOptionContent = llOptionContent;
    this.shadowLayoutWrapper = shadowLayoutWrapper;
    this.tvAppointCardOptionTitle = tvAppointCardOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAppointOptionVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without parent layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAppointOptionVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own root view rather than the parent;
    // attaching is done manually below. attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_chat_appoint_option_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAppointOptionVerticalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below with its id.
    int id;
    // The arrow is looked up first, so a layout missing both the arrow and the title text reports
    // iv_appoint_card_option_arrow, because id is overwritten only when a lookup moves on.
    missingId: {
      id = R.id.iv_appoint_card_option_arrow;
      ImageView ivAppointCardOptionArrow = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAppointCardOptionArrow == null) {
        break missingId;
      }

      id = R.id.iv_appoint_card_option_title;
      ImageView ivAppointCardOptionTitle = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAppointCardOptionTitle == null) {
        break missingId;
      }

      id = R.id.ll_option_content;
      LinearLayout llOptionContent = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llOptionContent == null) {
        break missingId;
      }

      id = R.id.shadow_layout_wrapper;
      // A view under shadow_layout_wrapper that is not a ShadowLayout throws a ClassCastException
      // on this cast.
      ShadowLayout shadowLayoutWrapper = (ShadowLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (shadowLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.tv_appoint_card_option_title;
      TextView tvAppointCardOptionTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAppointCardOptionTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a LinearLayout; any other root type throws
      // a ClassCastException here.
      return new ItemChatAppointOptionVerticalBinding((LinearLayout) rootView,
          ivAppointCardOptionArrow, ivAppointCardOptionTitle, llOptionContent,
          shadowLayoutWrapper, tvAppointCardOptionTitle);
    }
    // id is left at the failed lookup's value, so the resource name in the message is that view's
    // full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
