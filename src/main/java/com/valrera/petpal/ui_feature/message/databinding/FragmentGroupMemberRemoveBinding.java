/*
 * Binds the member-removal layout, whose root is a ConstraintLayout. Its fields cover a bottom
 * bar, a horizontal and a vertical list, a toolbar, a refresh layout, a spacer and a done widget.
 * inflate builds the view tree and passes it to bind. bind resolves seven ids in order and hands
 * every view to the private constructor only when none of the lookups returned null.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.CountDoneActionWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupMemberRemoveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * This field and listVertical share the type BasicListView and differ only by id. Swapping the
   * two ids in the layout would swap the fields with no cast error.
   */
  @NonNull
  public final BasicListView listHorizontal;

  @NonNull
  public final BasicListView listVertical;

  @NonNull
  public final MaterialToolbar llNav;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Space top;

  @NonNull
  public final CountDoneActionWidget widgetDone;

  private FragmentGroupMemberRemoveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull BasicListView listHorizontal,
      @NonNull BasicListView listVertical, @NonNull MaterialToolbar llNav,
      @NonNull SmartRefreshLayout swipeRefreshLayout, @NonNull Space top,
      @NonNull CountDoneActionWidget widgetDone) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.listHorizontal = listHorizontal;
    this.listVertical = listVertical;
    this.llNav = llNav;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.top = top;
    this.widgetDone = widgetDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMemberRemoveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root gets no parent layout parameters
    // and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMemberRemoveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done below only when attachToParent is true, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_group_member_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMemberRemoveBinding bind(@NonNull View rootView) {
    // Each lookup sets this first, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.bottom_bar;
      LinearLayout bottomBar = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.list_horizontal;
      BasicListView listHorizontal = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (listHorizontal == null) {
        break missingId;
      }

      id = R.id.list_vertical;
      BasicListView listVertical = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (listVertical == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.widget_done;
      CountDoneActionWidget widgetDone = (CountDoneActionWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetDone == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root cast needs the layout's top view to
      // be a ConstraintLayout.
      return new FragmentGroupMemberRemoveBinding((ConstraintLayout) rootView, bottomBar,
          listHorizontal, listVertical, llNav, swipeRefreshLayout, top, widgetDone);
    }
    // For example, if the six earlier lookups succeed and widget_done returns null, id is
    // R.id.widget_done and the message names that resource.
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
