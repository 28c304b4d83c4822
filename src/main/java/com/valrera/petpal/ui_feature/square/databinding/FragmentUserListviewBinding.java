/*
 * Binds the user list-view layout, whose FrameLayout root doubles as the container field, along
 * with a RecyclerView, a SmartRefreshLayout, a Space and a ShapeableImageView. inflate creates the
 * tree from R.layout.fragment_user_listview and passes it to bind. bind resolves the four child
 * ids in a fixed order and builds the binding only if every one is present; otherwise it puts the
 * absent id's resource name into the error message.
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

public final class FragmentUserListviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView, not to a separate child.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Space topTabBar;

  @NonNull
  public final ShapeableImageView tvEmptyHint;

  private FragmentUserListviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull Space topTabBar,
      @NonNull ShapeableImageView tvEmptyHint) {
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
  public static FragmentUserListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attachToParent is true, so it is
    // added exactly once by the addView below; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserListviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting the root first means a root of another type fails with ClassCastException before
      // any child is looked up.
      FrameLayout container = (FrameLayout) rootView;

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
      // topTabBar must be a Space; a view of a different type with this id makes the cast throw
      // rather than being reported as missing.
      Space topTabBar = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topTabBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyHint;
      ShapeableImageView tvEmptyHint = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmptyHint == null) {
        break missingId;
      }

      return new FragmentUserListviewBinding((FrameLayout) rootView, container, recyclerView,
          swipeRefreshLayout, topTabBar, tvEmptyHint);
    }
    // For example, a layout lacking both topTabBar and tvEmptyHint breaks at the topTabBar check,
    // so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
