/*
 * Binds the fragment_pet_breed layout. Its LinearLayout root holds a title, a close icon, a search
 * input row with a clear icon, a BasicListView, an ImageView, and a TabLayout beside a ViewPager2.
 * inflate creates the tree, and bind resolves all ten children by their IDs in declaration order.
 * The binding is built only when every lookup is non-null; otherwise bind reports the first ID
 * that failed.
 */
package com.valrera.petpal.ui_feature.edit_pet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.edit_pet.R;
import com.google.android.material.tabs.TabLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPetBreedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Space widget under the ID bottom. bind requires it like any other child, so removing it from
   * the layout makes binding fail.
   */
  @NonNull
  public final Space bottom;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutSearchInput;

  @NonNull
  public final BasicListView searchList;

  /**
   * Bound like every other child and required to be present, whatever visibility the layout gives
   * it.
   */
  @NonNull
  public final ImageView searchListEmptyView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, after checking every argument for null. The constructor
   * stores the references without further checks.
   */
  private FragmentPetBreedBinding(@NonNull final LinearLayout rootView, @NonNull final Space bottom,
      @NonNull final EditText editTextSearch, @NonNull final ImageView ivClearSearch,
      @NonNull final ImageView ivClose, @NonNull final LinearLayout layoutSearchInput,
      @NonNull final BasicListView searchList, @NonNull final ImageView searchListEmptyView,
      @NonNull final TabLayout tabLayout, @NonNull final TextView tvTitle,
      @NonNull final ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.editTextSearch = editTextSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivClose = ivClose;
    this.layoutSearchInput = layoutSearchInput;
    this.searchList = searchList;
    this.searchListEmptyView = searchListEmptyView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetBreedBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetBreedBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed with attachToParent false, so it only shapes layout params. Any
    // attaching is done by addView below, which requires a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_pet_breed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetBreedBinding bind(@NonNull final View rootView) {
    // Breaks out on the first required view that is missing.
    int id;
    // IDs here are camelCase, unlike the snake_case IDs of the other layouts, so each R.id
    // constant must match the layout's spelling exactly. Because id is set before every lookup, a
    // null at searchList leaves id at R.id.searchList, after bottom through layoutSearchInput have
    // resolved.
    missingId: {
      id = R.id.bottom;
      final Space bottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      final EditText editTextSearch = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.ivClearSearch;
      final ImageView ivClearSearch = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      final ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutSearchInput;
      final LinearLayout layoutSearchInput = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutSearchInput == null) {
        break missingId;
      }

      id = R.id.searchList;
      final BasicListView searchList = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchListEmptyView;
      final ImageView searchListEmptyView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (searchListEmptyView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      final TabLayout tabLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      final TextView tvTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final ViewPager2 viewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot.
      return new FragmentPetBreedBinding((LinearLayout) rootView, bottom, editTextSearch,
          ivClearSearch, ivClose, layoutSearchInput, searchList, searchListEmptyView, tabLayout,
          tvTitle, viewPager);
    }
    // id here is the first required ID whose lookup returned null, and getResourceName yields its
    // package:id/entry form for the message. The null return below is reached only if the fail
    // call returns.
    final String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
