/*
 * Binds the fragment_home_more layout: a LinearLayout root that is also exposed as llMain, a
 * RecyclerView and a toolbar. inflate turns the layout into views and passes the root to bind.
 * bind casts the root first and then looks up rv_more and topbar by ID. The first ID not found is
 * named in the message handed to EmptyIteratorThrower.throwWithMessage.
 */
package com.valrera.petpal.ui_feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.home.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentHomeMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(): bind fills it from the root view itself rather than from an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final MaterialToolbar topbar;

  private FragmentHomeMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvMore, @NonNull MaterialToolbar topbar) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.rvMore = rvMore;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the inflater returns the layout root for bind. The root is
    // added to parent only when asked, so true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when rv_more and topbar are also missing.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rv_more;
      RecyclerView rvMore = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.topbar;
      MaterialToolbar topbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (topbar == null) {
        break missingId;
      }

      return new FragmentHomeMoreBinding((LinearLayout) rootView, llMain, rvMore, topbar);
    }
    // id still holds the ID of the failed lookup, for example R.id.topbar if only the toolbar is
    // absent. getResourceName turns it into the package:id/topbar form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
}}
