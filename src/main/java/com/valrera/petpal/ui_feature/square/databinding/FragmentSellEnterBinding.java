/*
 * Binds the views of the fragment_sell_enter layout to typed final fields. Both inflate overloads
 * inflate the layout and pass its root to bind, which resolves thirteen child ids in a fixed order
 * and creates the binding only if every lookup is non-null. On the first missing id it reports
 * that id's resource name instead. getRoot returns the same root view, held as a ConstraintLayout.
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

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentSellEnterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout filterLayout;

  /**
   * The field name differs from its layout id: bind looks it up under R.id.iv_add_note.
   */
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

  @NonNull
  public final Button track103;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, after every reference has been checked non-null; no checks are
   * repeated here.
   */
  private FragmentSellEnterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull View divider, @NonNull FrameLayout filterLayout, @NonNull ImageView ivAddNote,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llFilter, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llTopbar, @NonNull RecyclerView rvList, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull Button track103, @NonNull ViewPager2 viewPager) {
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
    this.track103 = track103;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root itself; parent, if given,
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_sell_enter, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellEnterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; the error path reads it after a break to name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.btnReset;
      // Each lookup is cast to the field's type, so a view of another class under the same id
      // raises ClassCastException rather than the missing-view message.
      Button btnReset = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      FrameLayout filterLayout = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (filterLayout == null) {
        break missingId;
      }

      // This id is snake_case, unlike its neighbours; if the layout id is renamed without changing
      // this line, bind reports the view as missing.
      id = R.id.iv_add_note;
      ImageView ivAddNote = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAddNote == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopbar;
      LinearLayout llTopbar = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTopbar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvList == null) {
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

      id = R.id.track103;
      Button track103 = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (track103 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout for this cast, since none of the child lookups
      // checks the root's type.
      return new FragmentSellEnterBinding((ConstraintLayout) rootView, btnReset, divider,
          filterLayout, ivAddNote, ivFilter, llFilter, llTop, llTopbar, rvList, tabLayout, toolbar,
          track103, viewPager);
    }
    // getResourceName yields the package:type/entry form, so a missing toolbar produces a message
    // ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java requires a return statement after the call, since the compiler cannot tell whether
    // throwWithMessage returns.
    return null;
  }
}
