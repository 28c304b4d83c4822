/*
 * Binds the fragment_select_group_invite_contacts layout: a search field with a clear icon, search
 * and empty-result containers, the rv_directory list, a toolbar and a done widget. inflate creates
 * the tree and delegates to bind. bind resolves eight children by id one after another and reports
 * the first id that yields null. The constructor is reached only when every lookup has succeeded,
 * so all public fields are non-null.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.CountDoneActionWidget;
import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * getRoot returns the ConstraintLayout that bind was given, which is the view a fragment would
 * return as its content.
 */
public final class FragmentSelectGroupInviteContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchEmpty;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space top;

  @NonNull
  public final CountDoneActionWidget widgetDone;

  private FragmentSelectGroupInviteContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivClearSearch,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutSearchEmpty,
      @NonNull RecyclerView rvDirectory, @NonNull MaterialToolbar toolbar, @NonNull Space top,
      @NonNull CountDoneActionWidget widgetDone) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.layoutSearch = layoutSearch;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.rvDirectory = rvDirectory;
    this.toolbar = toolbar;
    this.top = top;
    this.widgetDone = widgetDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectGroupInviteContactsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectGroupInviteContactsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout's top view rather than the parent.
    // Attaching happens separately, only when asked, and then parent must be non-null.
    View root = inflater.inflate(R$layout.fragment_select_group_invite_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectGroupInviteContactsBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup leaves this block by break. The code after the block therefore runs only
    // for a missing view, with id set to that view's id.
    missingId: {
      id = R$id.et_search;
      // The cast to each field's type is unchecked until runtime, so an id that maps to a view of
      // another class throws ClassCastException instead of taking the missing-view path.
      EditText etSearch = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R$id.iv_clear_search;
      ImageView ivClearSearch = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R$id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R$id.layout_search_empty;
      LinearLayout layoutSearchEmpty = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutSearchEmpty == null) {
        break missingId;
      }

      id = R$id.rv_directory;
      RecyclerView rvDirectory = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvDirectory == null) {
        break missingId;
      }

      id = R$id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R$id.top;
      Space top = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      // widget_done is the last check; if it alone is absent, id is R$id.widget_done and the
      // message names it, even though the seven earlier views exist.
      id = R$id.widget_done;
      CountDoneActionWidget widgetDone = (CountDoneActionWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (widgetDone == null) {
        break missingId;
      }

      return new FragmentSelectGroupInviteContactsBinding((ConstraintLayout) rootView, etSearch,
          ivClearSearch, layoutSearch, layoutSearchEmpty, rvDirectory, toolbar, top, widgetDone);
    }
    // The resource name of the failed id becomes the tail of the message, so a missing
    // iv_clear_search reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
