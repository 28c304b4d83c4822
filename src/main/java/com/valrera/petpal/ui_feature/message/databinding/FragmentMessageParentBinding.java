/*
 * Holds typed references to the fragment_message_parent layout: a login button, a message text, a
 * top-right icon button, the message RecyclerView inside a SmartRefreshLayout, a bottom
 * FrameLayout, a page title and an unlogin_layout container, plus the LinearLayout root. inflate
 * builds the layout and hands the root to bind. bind checks seven children by id in order and
 * builds the binding only if all are present. The layoutm2 field is the root itself rather than a
 * looked-up child.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.btn.HorizontalIconTextButton;
import com.valrera.petpal.ui_feature.message.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentMessageParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout layoutm2;

  @NonNull
  public final TextView message;

  @NonNull
  public final HorizontalIconTextButton rightTopBtn;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final FrameLayout systemBottom;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final LinearLayout unloginLayout;

  private FragmentMessageParentBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull LinearLayout layoutm2, @NonNull TextView message,
      @NonNull HorizontalIconTextButton rightTopBtn, @NonNull RecyclerView rvMessages,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull FrameLayout systemBottom,
      @NonNull TextView tvPageTitle, @NonNull LinearLayout unloginLayout) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    // Refers to the same object as rootView, since bind passes the root for both.
    this.layoutm2 = layoutm2;
    this.message = message;
    this.rightTopBtn = rightTopBtn;
    this.rvMessages = rvMessages;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.systemBottom = systemBottom;
    this.tvPageTitle = tvPageTitle;
    this.unloginLayout = unloginLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so the returned root is
    // the layout's own view, never the parent.
    View root = inflater.inflate(R.layout.fragment_message_parent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageParentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and the first null stops the block. btn_login is checked
    // first, so a layout missing both btn_login and message reports only btn_login.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnLogin == null) {
        break missingId;
      }

      // Taken from the root without a search, so this step cannot trigger the missing-id path; a
      // root that is not a LinearLayout throws ClassCastException here, after btn_login has been
      // found.
      LinearLayout layoutm2 = (LinearLayout) rootView;

      id = R.id.message;
      TextView message = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (message == null) {
        break missingId;
      }

      id = R.id.right_top_btn;
      HorizontalIconTextButton rightTopBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rightTopBtn == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.system_bottom;
      FrameLayout systemBottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (systemBottom == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.unlogin_layout;
      LinearLayout unloginLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (unloginLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root passes through both the rootView
      // and layoutm2 parameters.
      return new FragmentMessageParentBinding((LinearLayout) rootView, btnLogin, layoutm2, message,
          rightTopBtn, rvMessages, swipeRefreshLayout, systemBottom, tvPageTitle, unloginLayout);
    }
    // Resolves the id left by the failing step into its resource name; getResourceName throws
    // Resources.NotFoundException for an id these resources do not hold.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    // Runs only if the fail call returns, leaving the caller with null.
    return null;
  }
}
