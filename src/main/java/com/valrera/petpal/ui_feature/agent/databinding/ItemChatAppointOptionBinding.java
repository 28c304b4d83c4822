/*
 * Binds the item_chat_appoint_option layout, a LinearLayout root whose option card is held in a
 * ShadowLayout wrapper with a content LinearLayout, a title image, a title text and a description
 * text. Every route to an instance passes through bind: the inflate overloads inflate the layout
 * and call it, and callers with a ready view call it directly. bind fetches the five views by id
 * in a fixed order and stops at the first one not found, reporting that id's resource name through
 * EmptyIteratorThrower.throwError instead of building the binding.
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

public final class ItemChatAppointOptionBinding implements ViewBinding {
  @NonNull
  public final ImageView ivAppointCardOptionTitle;

  @NonNull
  public final LinearLayout llOptionContent;

  @NonNull
  public final ShadowLayout shadowLayoutWrapper;

  @NonNull
  public final TextView tvAppointCardOptionTitle;

  @NonNull
  public final TextView tvAppointCardOptionTitleDesc;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this private constructor, so every field it sets has already passed a null
   * check.
   */
  private ItemChatAppointOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppointCardOptionTitle, @NonNull LinearLayout llOptionContent,
      @NonNull ShadowLayout shadowLayoutWrapper, @NonNull TextView tvAppointCardOptionTitle,
      @NonNull TextView tvAppointCardOptionTitleDesc) {
    this.rootView = rootView;
    this.ivAppointCardOptionTitle = ivAppointCardOptionTitle;
    this.llOptionContent = llOptionContent;
    this.shadowLayoutWrapper = shadowLayoutWrapper;
    this.tvAppointCardOptionTitle = tvAppointCardOptionTitle;
    this.tvAppointCardOptionTitleDesc = tvAppointCardOptionTitleDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAppointOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the layout without a parent's layout params and leaves it
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAppointOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens in the next step, so root
    // always stays the inflated layout root. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_appoint_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAppointOptionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below with its id.
    int id;
    // Because id is reassigned before each lookup, the error always names the earliest missing
    // view in this order; if both ll_option_content and tv_appoint_card_option_title_desc are
    // absent, ll_option_content is reported.
    missingId: {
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
      // The view found under this id must be a ShadowLayout or the cast throws a
      // ClassCastException; a null result skips the cast problem and goes to the error path.
      ShadowLayout shadowLayoutWrapper = (ShadowLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (shadowLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.tv_appoint_card_option_title;
      TextView tvAppointCardOptionTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAppointCardOptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_appoint_card_option_title_desc;
      TextView tvAppointCardOptionTitleDesc = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAppointCardOptionTitleDesc == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws a ClassCastException
      // after all five lookups have passed.
      return new ItemChatAppointOptionBinding((LinearLayout) rootView, ivAppointCardOptionTitle,
          llOptionContent, shadowLayoutWrapper, tvAppointCardOptionTitle,
          tvAppointCardOptionTitleDesc);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
