/*
 * Wraps the join-application list layout so callers get its views as typed fields. inflate builds
 * the FrameLayout root and hands it to bind. bind finds the image, list and refresh-layout
 * children by id and keeps them in final fields, so callers skip repeated lookups. The constructor
 * is private, so bind is the only way in.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupJoinApplicationListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView emptyView;

  @NonNull
  public final BasicListView listView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentGroupJoinApplicationListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView emptyView, @NonNull BasicListView listView,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupJoinApplicationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupJoinApplicationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. Attaching happens
    // in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_join_application_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupJoinApplicationListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. Each step sets it before its lookup, so on a break the message
    // below names the view that was not found.
    int id;
    missingId: {
      id = R.id.empty_view;
      ShapeableImageView emptyView = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.list_view;
      BasicListView listView = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root cast needs the layout's
      // top view to be a FrameLayout, or a ClassCastException is thrown.
      return new FragmentGroupJoinApplicationListBinding((FrameLayout) rootView, emptyView,
          listView, swipeRefreshLayout);
    }
    // getResourceName turns the failing id into its full resource name, for example the list_view
    // entry when the list lookup returns null.
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
