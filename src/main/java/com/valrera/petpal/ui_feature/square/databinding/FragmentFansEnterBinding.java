/*
 * Binds the fans-entry layout: a ConstraintLayout root holding a LinearLayout, a TabLayout, a
 * MaterialToolbar and a ViewPager2. bind resolves these four IDs in order. It returns a filled
 * binding only when each one is found, and otherwise reports the first missing ID by resource
 * name.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Exposes the tab strip and the pager as separate fields. Nothing here links them, so any pairing
 * of tabs with pages is left to the caller.
 */
public final class FragmentFansEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentFansEnterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTop,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root is added at most once. The manual addView runs
   * only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static FragmentFansEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fans_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansEnterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // id tracks the current lookup so a break reports the right view. A view with a matching ID
    // but another class, such as a plain ViewPager at R.id.viewPager, fails on the cast with
    // ClassCastException rather than being reported as missing.
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only with all four views non-null. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentFansEnterBinding((ConstraintLayout) rootView, llTop, tabLayout, toolbar,
          viewPager);
    }
    // Names the first missing view by its resource name rather than its numeric ID.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
