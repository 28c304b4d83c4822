/*
 * Gives typed, final references to the views of the fragment_contacts_list layout, so callers
 * reach the search field, both lists, the overlay and the toolbar without their own id lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves each
 * required child by id, casts it and hands all of them to the private constructor, and it also
 * works on a tree inflated elsewhere. Nothing is stored besides these references.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R$id;
import com.valrera.petpal.ui_feature.message.R$layout;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Instances come only from bind, which checks every lookup for null first, so no field of a built
 * binding is null.
 */
public final class FragmentContactsListBinding implements ViewBinding {
  /**
   * The same object as rootContacts; getRoot returns it typed as ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchEmpty;

  /**
   * Not found by id: bind sets it to the root view itself.
   */
  @NonNull
  public final ConstraintLayout rootContacts;

  @NonNull
  public final RecyclerView rvDirectory;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final FrameLayout searchOverlay;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private so that bind is the only caller; it stores the references and checks nothing.
   */
  private FragmentContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentContainer, @NonNull EditText etSearch,
      @NonNull ImageView ivClearSearch, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSearchEmpty, @NonNull ConstraintLayout rootContacts,
      @NonNull RecyclerView rvDirectory, @NonNull RecyclerView rvSearchResult,
      @NonNull FrameLayout searchOverlay, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.etSearch = etSearch;
    this.ivClearSearch = ivClearSearch;
    this.layoutSearch = layoutSearch;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.rootContacts = rootContacts;
    this.rvDirectory = rvDirectory;
    this.rvSearchResult = rvSearchResult;
    this.searchOverlay = searchOverlay;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout root
    // that bind needs rather than the parent; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R$layout.fragment_contacts_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break skips the return at the end of the block and leaves id holding the lookup that
    // failed; for example, if et_search is absent, content_container has already been resolved and
    // id equals R$id.et_search.
    missingId: {
      id = R$id.content_container;
      FrameLayout contentContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (contentContainer == null) {
        break missingId;
      }

      id = R$id.et_search;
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

      // No lookup: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the five lookups above have succeeded.
      ConstraintLayout rootContacts = (ConstraintLayout) rootView;

      id = R$id.rv_directory;
      RecyclerView rvDirectory = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvDirectory == null) {
        break missingId;
      }

      id = R$id.rv_search_result;
      RecyclerView rvSearchResult = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R$id.search_overlay;
      FrameLayout searchOverlay = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (searchOverlay == null) {
        break missingId;
      }

      id = R$id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new FragmentContactsListBinding((ConstraintLayout) rootView, contentContainer,
          etSearch, ivClearSearch, layoutSearch, layoutSearchEmpty, rootContacts, rvDirectory,
          rvSearchResult, searchOverlay, toolbar);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message, and throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; the null return below is reached only if this
    // call returns normally.
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
