/*
 * Holds typed references to the views of the chat history layout: a DrawerLayout, a close icon, a
 * title row, a SmartRefreshLayout, a RecyclerView and a plain View. Both inflate overloads end in
 * bind, which checks each child by id in order and leaves through missingId at the first null, so
 * a binding is never built with a required view absent. The root LinearLayout is stored twice, as
 * rootView for getRoot and as llMain.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentChatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DrawerLayout historyDrawer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChatHistory;

  @NonNull
  public final View viewLeft;

  private FragmentChatHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull DrawerLayout historyDrawer, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvChatHistory,
          @NonNull View viewLeft) {
    this.rootView = rootView;
    this.historyDrawer = historyDrawer;
    this.ivClose = ivClose;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvChatHistory = rvChatHistory;
    this.viewLeft = viewLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_history, parent, false);
    // attachToParent true needs a non-null parent; the one-argument inflate passes null together
    // with false, so that path never adds the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHistoryBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id holding the view that was not found.
    int id;
    missingId: {
      // The first missing id in this order is the one reported. For example, a layout lacking both
      // history_drawer and iv_close reports history_drawer.
      id = R.id.history_drawer;
      DrawerLayout historyDrawer = (DrawerLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (historyDrawer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      // llMain is not looked up: it is the root cast to LinearLayout, which also means this
      // binding requires a LinearLayout root.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_chat_history;
      RecyclerView rvChatHistory = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvChatHistory == null) {
        break missingId;
      }

      id = R.id.view_left;
      // This result is not cast, so whatever view carries this id is accepted; only its absence
      // fails the bind.
      View viewLeft = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewLeft == null) {
        break missingId;
      }

      return new FragmentChatHistoryBinding((LinearLayout) rootView, historyDrawer, ivClose,
          llMain, llTitle, refreshLayout, rvChatHistory, viewLeft);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name for
    // the message.
    ExceptionThrower.throwException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
