/*
 * Binds the group members layout: a ConstraintLayout root, a member list, a toolbar and a refresh
 * layout. inflate inflates the layout without attaching it unless asked, then calls bind. bind
 * looks up three ids in order and builds the binding only if all three are found. The root is also
 * exposed as rootMembers.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentGroupMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BasicListView listMembers;

  @NonNull
  public final MaterialToolbar llNav;

  /**
   * This is the same object as rootView, because bind sets it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout rootMembers;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentGroupMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull BasicListView listMembers, @NonNull MaterialToolbar llNav,
      @NonNull ConstraintLayout rootMembers, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.listMembers = listMembers;
    this.llNav = llNav;
    this.rootMembers = rootMembers;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupMembersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the attachToParent flag alone decides attaching. When the flag
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupMembersBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the message after the block names the id that failed.
    int id;
    missingId: {
      id = R.id.list_members;
      BasicListView listMembers = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (listMembers == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      MaterialToolbar llNav = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llNav == null) {
        break missingId;
      }

      // No lookup and no id change happen here. If swipeRefreshLayout is missing next, id has
      // already moved on only when that step sets it, so the message names that step's id.
      ConstraintLayout rootMembers = (ConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All lookups succeeded. The root is passed twice, as root and as rootMembers, and the cast
      // needs a ConstraintLayout at the top of the layout.
      return new FragmentGroupMembersBinding((ConstraintLayout) rootView, listMembers, llNav,
          rootMembers, swipeRefreshLayout);
    }
    // For example, if the list_members lookup returns null, the message names that resource and
    // the later lookups are never tried.
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
