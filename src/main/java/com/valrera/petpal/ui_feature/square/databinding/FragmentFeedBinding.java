/*
 * Binds the feed layout, whose FrameLayout root also serves as the container field. bind takes
 * container from the root itself. It then resolves the RecyclerView, the SmartRefreshLayout, the
 * Space and the ShapeableImageView by ID in that order. The binding is built only when all four
 * are found; otherwise the first missing ID is reported by resource name.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the root returned by getRoot, not a separate child looked up by ID.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Space topTabBar;

  /**
   * bind casts the found view to ShapeableImageView, so the layout must use that class at this ID.
   */
  @NonNull
  public final ShapeableImageView tvEmptyHint;

  private FragmentFeedBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull Space topTabBar, @NonNull ShapeableImageView tvEmptyHint) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topTabBar = topTabBar;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException at once. No null check follows because rootView itself is the value.
      FrameLayout container = (FrameLayout) rootView;

      // id is first assigned here; the root cast above never sets it. A report after a break
      // therefore always names one of the four child IDs.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topTabBar;
      Space topTabBar = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topTabBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      ShapeableImageView tvEmptyHint = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmptyHint == null) {
        break missingId;
      }

      // rootView and container are the same view passed twice.
      return new FragmentFeedBinding((FrameLayout) rootView, container, recyclerView,
          swipeRefreshLayout, topTabBar, tvEmptyHint);
    }
    // For example, a layout lacking topTabBar reaches this point after two successful lookups, and
    // the report names that ID.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
