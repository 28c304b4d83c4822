/*
 * Binds the fragment_new_friends layout to typed fields: a refresh layout, a request list, a
 * search box, a toolbar, a spacer and an empty-state text. Both inflate overloads inflate without
 * attaching, optionally add the root to the parent, then call bind. bind looks up six children by
 * id and fails on the first one missing. The root is also exposed a second time as rootNewFriends.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.GroupSearchBoxWidget;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentNewFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootNewFriends;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final GroupSearchBoxWidget searchBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvEmpty;

  private FragmentNewFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rootNewFriends,
      @NonNull RecyclerView rvRequests, @NonNull GroupSearchBoxWidget searchBar,
      @NonNull MaterialToolbar toolbar, @NonNull Space top, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rootNewFriends = rootNewFriends;
    this.rvRequests = rvRequests;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.top = top;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup is done for this field, because the root carries the rootNewFriends id. Casting
      // the root means this field can never be the cause of a missing-view failure.
      ConstraintLayout rootNewFriends = (ConstraintLayout) rootView;

      id = R.id.rv_requests;
      RecyclerView rvRequests = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.searchBar;
      GroupSearchBoxWidget searchBar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmpty == null) {
        break missingId;
      }

      // Every check passed. The root is cast twice, once as the root and once as rootNewFriends,
      // so both casts require a ConstraintLayout root.
      return new FragmentNewFriendsBinding((ConstraintLayout) rootView, refreshLayout,
          rootNewFriends, rvRequests, searchBar, toolbar, top, tvEmpty);
    }
    // id still names the first view whose lookup gave null, and its resource name becomes part of
    // the message passed on below.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
