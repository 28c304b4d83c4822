/*
 * Binds the item_chat_appoint_sub_card layout: a LinearLayout root with a tip image and tip text,
 * a RecyclerView for the cards, and two LinearLayouts named as refresh and scan-more buttons. Both
 * inflate overloads build the view tree and finish in bind, and bind also accepts a root inflated
 * elsewhere. bind resolves the five ids in a fixed order and constructs the binding only when none
 * is missing; the first miss is reported by resource name through EmptyIteratorThrower.throwError.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemChatAppointSubCardBinding implements ViewBinding {
  @NonNull
  public final ImageView ivAppointCardOptionTip;

  @NonNull
  public final LinearLayout llRefreshButton;

  @NonNull
  public final LinearLayout llScanMoreButton;

  @NonNull
  public final RecyclerView rvAppointCard;

  @NonNull
  public final TextView tvAppointCardOptionTip;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is the only caller, so each field holds a view that was found and cast to its
   * type.
   */
  private ItemChatAppointSubCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAppointCardOptionTip, @NonNull LinearLayout llRefreshButton,
      @NonNull LinearLayout llScanMoreButton, @NonNull RecyclerView rvAppointCard,
      @NonNull TextView tvAppointCardOptionTip) {
    this.rootView = rootView;
    this.ivAppointCardOptionTip = ivAppointCardOptionTip;
    this.llRefreshButton = llRefreshButton;
    this.llScanMoreButton = llScanMoreButton;
    this.rvAppointCard = rvAppointCard;
    this.tvAppointCardOptionTip = tvAppointCardOptionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatAppointSubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatAppointSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout root, and the parent, when given,
    // only supplies layout params until addView runs. A true attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_appoint_sub_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAppointSubCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error report below with its id.
    int id;
    // The reported id is the first missing one in this order; for example, with both
    // ll_scan_more_button and rv_appoint_card absent, the message names ll_scan_more_button.
    missingId: {
      id = R.id.iv_appoint_card_option_tip;
      ImageView ivAppointCardOptionTip = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAppointCardOptionTip == null) {
        break missingId;
      }

      id = R.id.ll_refresh_button;
      LinearLayout llRefreshButton = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llRefreshButton == null) {
        break missingId;
      }

      id = R.id.ll_scan_more_button;
      LinearLayout llScanMoreButton = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llScanMoreButton == null) {
        break missingId;
      }

      id = R.id.rv_appoint_card;
      RecyclerView rvAppointCard = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvAppointCard == null) {
        break missingId;
      }

      id = R.id.tv_appoint_card_option_tip;
      TextView tvAppointCardOptionTip = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvAppointCardOptionTip == null) {
        break missingId;
      }

      // This cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new ItemChatAppointSubCardBinding((LinearLayout) rootView, ivAppointCardOptionTip,
          llRefreshButton, llScanMoreButton, rvAppointCard, tvAppointCardOptionTip);
    }
    // getResourceName converts the failed id into its package:type/entry name for the message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
