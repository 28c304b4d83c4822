/*
 * Binds the buy center layout to thirteen typed child views and its ConstraintLayout root. inflate
 * creates the view tree and passes the root to bind, which looks up each required id in
 * declaration order, returning a fully populated binding when every view is found and otherwise
 * reporting the first missing id by resource name. Fields are final and assigned once by the
 * private constructor, so a binding never holds a partially found set.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentBuyCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final ImageView ivAddNote;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * track104 is bound like any other required Button; a layout without that id fails bind.
   */
  @NonNull
  public final Button track104;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Argument order must match the fields one for one; two swapped views of the same type, such as
   * llTop and llTopbar, would compile yet be bound to the wrong fields.
   */
  private FragmentBuyCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull View divider, @NonNull FrameLayout filterLayout, @NonNull ImageView ivAddNote,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llFilter, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopbar, @NonNull RecyclerView rvList, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull Button track104, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.divider = divider;
    this.filterLayout = filterLayout;
    this.ivAddNote = ivAddNote;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.llTop = llTop;
    this.llTopbar = llTopbar;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.track104 = track104;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the form used when the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the new root for bind; when
    // attachToParent is true the code adds it below, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.fragment_buy_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyCenterBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the last looked-up id.
    int id;
    // Thirteen lookups run in field order from btnReset to viewPager; if both ivFilter and rvList
    // are absent, id still holds R.id.ivFilter at the break, so only ivFilter is named.
    missingId: {
      id = R.id.btnReset;
      Button btnReset = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      FrameLayout filterLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.iv_add_note;
      ImageView ivAddNote = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAddNote == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopbar;
      LinearLayout llTopbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.track104;
      Button track104 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (track104 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed; the root itself is cast to
      // ConstraintLayout, so a different top-level view type fails here.
      return new FragmentBuyCenterBinding((ConstraintLayout) rootView, btnReset, divider,
          filterLayout, ivAddNote, ivFilter, llFilter, llTop, llTopbar, rvList, tabLayout, toolbar,
          track104, viewPager);
    }
    // The message is the fixed prefix followed by getResourceName, which has the
    // package:type/entry form, such as the package name then id/viewPager.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
