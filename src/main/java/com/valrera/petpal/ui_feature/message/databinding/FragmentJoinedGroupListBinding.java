/*
 * Binds the joined group list layout to typed fields for a content container, a list, a search box
 * widget and a toolbar. The root ConstraintLayout is exposed twice, as rootView and as
 * rootJoinedGroupList. inflate builds the tree from R.layout.fragment_joined_group_list, and bind
 * resolves four children by id in a fixed order, building the object only if none of them is
 * missing.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.GroupSearchBoxWidget;
import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentJoinedGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final ConstraintLayout rootJoinedGroupList;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final GroupSearchBoxWidget searchBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentJoinedGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull ConstraintLayout rootJoinedGroupList,
      @NonNull RecyclerView rvDirectory, @NonNull GroupSearchBoxWidget searchBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.rootJoinedGroupList = rootJoinedGroupList;
    this.rvDirectory = rvDirectory;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinedGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinedGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; the view is attached in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_joined_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinedGroupListBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, and id then names that view in the error
    // message.
    missingId: {
      id = R.id.content_container;
      FrameLayout contentContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (contentContainer == null) {
        break missingId;
      }

      // This step takes the root without a lookup, so id still holds R.id.content_container here
      // and this step cannot trigger the missing-id path.
      ConstraintLayout rootJoinedGroupList = (ConstraintLayout) rootView;

      id = R.id.rv_directory;
      RecyclerView rvDirectory = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvDirectory == null) {
        break missingId;
      }

      // The resource entry is spelled searchBar in camel case, unlike the other ids, so a message
      // for it names searchBar.
      id = R.id.searchBar;
      GroupSearchBoxWidget searchBar = (GroupSearchBoxWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; both root fields receive
      // that same object.
      return new FragmentJoinedGroupListBinding((ConstraintLayout) rootView, contentContainer,
          rootJoinedGroupList, rvDirectory, searchBar, toolbar);
    }
    // getResourceName maps the failing numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNpe("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
