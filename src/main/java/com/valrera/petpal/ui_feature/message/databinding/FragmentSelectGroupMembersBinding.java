/*
 * Binds the fragment_select_group_members layout. Its title, cancel and done texts, toolbar,
 * refresh layout and BasicListView are resolved by id, while the root ConstraintLayout serves as
 * both rootView and rootMembers. inflate builds the tree and calls bind. bind checks six children
 * in order and reports the first missing one by resource name. A binding is constructed only when
 * all six are present.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentSelectGroupMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final BasicListView listMembers;

  /**
   * The same object as rootView, exposed under a public name so callers can reach the root
   * container.
   */
  @NonNull
  public final ConstraintLayout rootMembers;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private FragmentSelectGroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDone, @NonNull BasicListView listMembers,
      @NonNull ConstraintLayout rootMembers, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull LinearLayout toolbar, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.listMembers = listMembers;
    this.rootMembers = rootMembers;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given, and the result is not added to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that root is the layout's own view. It is
    // then added manually when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R$layout.fragment_select_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGroupMembersBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the most recent lookup, so a break leaves it naming the view that could not be
    // found.
    missingId: {
      id = R$id.btn_done;
      TextView btnDone = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnDone == null) {
        break missingId;
      }

      id = R$id.list_members;
      BasicListView listMembers = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (listMembers == null) {
        break missingId;
      }

      // The root layout itself is the members container.
      ConstraintLayout rootMembers = (ConstraintLayout) rootView;

      // A null here means the refresh layout is absent. For example, with btn_done and
      // list_members found, id becomes R$id.swipeRefreshLayout and the message names that entry.
      id = R$id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R$id.toolbar;
      LinearLayout toolbar = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R$id.tv_cancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R$id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSelectGroupMembersBinding((ConstraintLayout) rootView, btnDone,
          listMembers, rootMembers, swipeRefreshLayout, toolbar, tvCancel, tvTitle);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
