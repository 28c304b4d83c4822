/*
 * Binds the fragment_group_join_application layout, whose root is a LinearLayout, to typed fields:
 * a tab layout, toolbar, spacer, tip text and ViewPager2. Both inflate overloads inflate the
 * layout and then call bind. bind finds each of the five ids under the root in order, and either
 * constructs the binding or passes a message naming the first missing id to
 * EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.message.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * All fields are final and set once by the private constructor, so an instance refers only to the
 * tree it was bound from.
 */
public final class FragmentGroupJoinApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final Space top;

  @NonNull
  public final TextView tvFilterTips;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentGroupJoinApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar, @NonNull Space top,
      @NonNull TextView tvFilterTips, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.top = top;
    this.tvFilterTips = tvFilterTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupJoinApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the parent is passed to the inflater for
   * LayoutParams only, and the root is added afterwards so bind still receives the layout root.
   */
  @NonNull
  public static FragmentGroupJoinApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_join_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupJoinApplicationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id holding the id just tried, so the first missing view
    // in this order is reported; with toolbar and view_pager both missing, toolbar is named.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_filter_tips;
      TextView tvFilterTips = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvFilterTips == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only when all five lookups returned non-null; a root that is not a LinearLayout fails
      // at this cast.
      return new FragmentGroupJoinApplicationBinding((LinearLayout) rootView, tabLayout, toolbar,
          top, tvFilterTips, viewPager);
    }
    // Converts the failing id to its package:type/entry name for the message passed to fail.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
