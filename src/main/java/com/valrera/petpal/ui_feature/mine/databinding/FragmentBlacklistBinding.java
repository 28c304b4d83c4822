/*
 * Inflates the blacklist screen layout and holds its toolbar, empty-state image, list view and
 * refresh layout as final fields. The ConstraintLayout root is exposed both through getRoot and as
 * rootBlacklist. Both inflate overloads finish in bind. bind resolves four views by id,
 * null-checks each in order and builds the binding only if all exist. Otherwise the first absent
 * id is reported by its resource name.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.mine.R$id;
import com.valrera.petpal.ui_feature.mine.R$layout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView emptyView;

  /**
   * The cast in bind requires the list_blacklist view to be a BasicListView or subclass. Another
   * type fails with a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final BasicListView listBlacklist;

  @NonNull
  public final MaterialToolbar llNav;

  @NonNull
  public final ConstraintLayout rootBlacklist;

  /**
   * The field and id are named swipeRefreshLayout, but the cast in bind requires a
   * SmartRefreshLayout or subclass.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView emptyView, @NonNull BasicListView listBlacklist,
      @NonNull MaterialToolbar llNav, @NonNull ConstraintLayout rootBlacklist,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listBlacklist = listBlacklist;
    this.llNav = llNav;
    this.rootBlacklist = rootBlacklist;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root. The addView below
    // performs any requested attach.
    View root = inflater.inflate(R$layout.fragment_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlacklistBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    missingId: {
      id = R$id.empty_view;
      ShapeableImageView emptyView = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (emptyView == null) {
        break missingId;
      }

      id = R$id.list_blacklist;
      BasicListView listBlacklist = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (listBlacklist == null) {
        break missingId;
      }

      id = R$id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      // rootBlacklist is the cast root itself rather than a lookup, so it needs no null check and
      // has no id to report. A root of another type fails here with a ClassCastException.
      ConstraintLayout rootBlacklist = (ConstraintLayout) rootView;

      id = R$id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentBlacklistBinding((ConstraintLayout) rootView, emptyView, listBlacklist,
          llNav, rootBlacklist, swipeRefreshLayout);
    }
    // Reached only through a break. id then holds the lookup that returned null, so for example a
    // missing swipeRefreshLayout is reported by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
