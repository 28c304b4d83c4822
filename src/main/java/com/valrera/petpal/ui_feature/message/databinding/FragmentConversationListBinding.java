/*
 * Holds typed references to the views of the fragment_conversation_list layout: a refresh
 * container, a list view, an action bar widget, an image, a progress bar and a spacer. The inflate
 * overloads create the tree and pass its root to bind, which looks each child up by id, casts it
 * and builds the binding through the private constructor. The root is reused for two fields, and
 * nothing else is stored.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.ConversationActionBarWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Only bind creates instances, after every lookup has returned a view, so all fields are non-null.
 */
public final class FragmentConversationListBinding implements ViewBinding {
  /**
   * Also stored as rootConversationList; both point to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final ConversationActionBarWidget conversationActionBar;

  @NonNull
  public final ImageView ivEmptyForward;

  @NonNull
  public final BasicListView listMembers;

  @NonNull
  public final ProgressBar pbForwardLoading;

  /**
   * Set from the root cast rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootConversationList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  private FragmentConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottom, @NonNull ConversationActionBarWidget conversationActionBar,
      @NonNull ImageView ivEmptyForward, @NonNull BasicListView listMembers,
      @NonNull ProgressBar pbForwardLoading, @NonNull ConstraintLayout rootConversationList,
      @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.conversationActionBar = conversationActionBar;
    this.ivEmptyForward = ivEmptyForward;
    this.listMembers = listMembers;
    this.pbForwardLoading = pbForwardLoading;
    this.rootConversationList = rootConversationList;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind expects; a
    // non-null parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R$layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps past the return to the error path with id still set to the failed lookup; if
    // bottom and conversation_action_bar are found but iv_empty_forward is not, the message names
    // iv_empty_forward.
    missingId: {
      id = R$id.bottom;
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R$id.conversation_action_bar;
      // The cast to the project's widget class throws ClassCastException if the view with this id
      // has another type.
      ConversationActionBarWidget conversationActionBar = (ConversationActionBarWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (conversationActionBar == null) {
        break missingId;
      }

      id = R$id.iv_empty_forward;
      ImageView ivEmptyForward = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivEmptyForward == null) {
        break missingId;
      }

      id = R$id.list_members;
      BasicListView listMembers = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (listMembers == null) {
        break missingId;
      }

      id = R$id.pb_forward_loading;
      ProgressBar pbForwardLoading = (ProgressBar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pbForwardLoading == null) {
        break missingId;
      }

      // The root is cast directly; a root of another type fails here with ClassCastException,
      // before swipeRefreshLayout is looked up.
      ConstraintLayout rootConversationList = (ConstraintLayout) rootView;

      // Here the refresh layout is a child found by id, unlike the core conversation list binding,
      // where it is the root.
      id = R$id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentConversationListBinding((ConstraintLayout) rootView, bottom,
          conversationActionBar, ivEmptyForward, listMembers, pbForwardLoading,
          rootConversationList, swipeRefreshLayout);
    }
    // Converts the failed id to its resource name for the message; Resources.NotFoundException is
    // thrown instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // If this call returns, the method returns null.
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
