/*
 * Binds the views of the fragment_search_enter layout to typed public fields, so callers reach
 * each child without repeated lookups. Both inflate overloads produce a root view and hand it to
 * bind. bind looks up seventeen child ids in a fixed order and builds an instance only when every
 * one is found; otherwise it reports the first missing id by resource name. An instance holds
 * nothing but these final references, and getRoot returns the same view that was passed to bind,
 * cast to ConstraintLayout.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.chip.CloseChipGroup;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import unnamed.ExceptionThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentSearchEnterBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot as the ViewBinding interface
   * requires; it is the exact view object given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CloseChipGroup chipGroup;

  @NonNull
  public final ImageView clearBtn;

  /**
   * Declared as plain View, so bind stores it without a cast and accepts any view class carrying
   * this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout filterLayout;

  @NonNull
  public final ShapeableImageView ivBack;

  @NonNull
  public final ShapeableImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Button track111;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing.
   */
  private FragmentSearchEnterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReset,
      @NonNull CloseChipGroup chipGroup, @NonNull ImageView clearBtn, @NonNull View divider,
      @NonNull EditText etSearch, @NonNull FrameLayout filterLayout,
      @NonNull ShapeableImageView ivBack, @NonNull ShapeableImageView ivFilter,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llTop,
      @NonNull ConstraintLayout resultLayout, @NonNull RecyclerView rvList,
      @NonNull LinearLayout searchLayout, @NonNull TabLayout tabLayout, @NonNull Button track111,
      @NonNull TextView tvSearch, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.chipGroup = chipGroup;
    this.clearBtn = clearBtn;
    this.divider = divider;
    this.etSearch = etSearch;
    this.filterLayout = filterLayout;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.llTop = llTop;
    this.resultLayout = resultLayout;
    this.rvList = rvList;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.track111 = track111;
    this.tvSearch = tvSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root's layout params
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentSearchEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent and bind receives the right view; parent, when given, only supplies layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_search_enter, parent, false);
    // Passing true with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEnterBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any null lookup breaks out to the error path below, and the return inside is
    // reached only when all seventeen views were found.
    missingId: {
      id = R.id.btnReset;
      // Lookups run in this order and stop at the first null, so if several views are missing only
      // the earliest in this order is reported. A view found under this id but of another class
      // fails the cast with ClassCastException instead of the missing-view message.
      Button btnReset = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      CloseChipGroup chipGroup = (CloseChipGroup) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.clearBtn;
      ImageView clearBtn = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      FrameLayout filterLayout = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ShapeableImageView ivBack = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ShapeableImageView ivFilter = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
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

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = (ConstraintLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.track111;
      Button track111 = (Button) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (track111 == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout; the child lookups never check the
      // root's type, so a wrong root fails here even when every child id was found.
      return new FragmentSearchEnterBinding((ConstraintLayout) rootView, btnReset, chipGroup,
          clearBtn, divider, etSearch, filterLayout, ivBack, ivFilter, llFilter, llTop, resultLayout,
          rvList, searchLayout, tabLayout, track111, tvSearch, viewPager);
    }
    // Converts the numeric id into its package:type/entry resource name, so a missing chipGroup
    // gives a message ending in id/chipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    ExceptionThrower.throwWithMessage("Missing required view with ID: ".concat(missingId));
    // Java needs a return statement here because the compiler cannot see whether throwWithMessage
    // returns.
    return null;
  }
}
