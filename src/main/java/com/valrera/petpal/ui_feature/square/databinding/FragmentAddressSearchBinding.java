/*
 * Binds the address search layout to nine typed child views plus its ConstraintLayout root.
 * inflate creates the view tree and hands the root to bind; bind checks each required id in a
 * fixed order, stops at the first one not found and reports it by resource name, otherwise builds
 * the binding. The public fields are final and set once in the private constructor.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentAddressSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEmptyPage;

  @NonNull
  public final LinearLayout layoutCitySelector;

  @NonNull
  public final LinearLayout layoutSearchInput;

  @NonNull
  public final RecyclerView recyclerViewAddresses;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCurrentCity;

  /**
   * Private, so instances are built only by bind after every lookup has succeeded.
   */
  private FragmentAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearBtn, @NonNull EditText etSearch, @NonNull ImageView ivEmptyPage,
      @NonNull LinearLayout layoutCitySelector, @NonNull LinearLayout layoutSearchInput,
      @NonNull RecyclerView recyclerViewAddresses, @NonNull SmartRefreshLayout swipeRefreshLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCurrentCity) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.etSearch = etSearch;
    this.ivEmptyPage = ivEmptyPage;
    this.layoutCitySelector = layoutCitySelector;
    this.layoutSearchInput = layoutSearchInput;
    this.recyclerViewAddresses = recyclerViewAddresses;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvCurrentCity = tvCurrentCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the returned root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded: the inflater always returns the new root, and the optional
    // addView below attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSearchBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the last looked-up id.
    int id;
    // Lookup order runs from clearBtn, etSearch and iv_empty_page onward to tv_current_city; with
    // two views missing, only the earlier one is reported.
    missingId: {
      id = R.id.clearBtn;
      ImageView clearBtn = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty_page;
      ImageView ivEmptyPage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivEmptyPage == null) {
        break missingId;
      }

      id = R.id.layout_city_selector;
      LinearLayout layoutCitySelector = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutCitySelector == null) {
        break missingId;
      }

      id = R.id.layout_search_input;
      LinearLayout layoutSearchInput = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (layoutSearchInput == null) {
        break missingId;
      }

      id = R.id.recycler_view_addresses;
      RecyclerView recyclerViewAddresses = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (recyclerViewAddresses == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SmartRefreshLayout swipeRefreshLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_city;
      TextView tvCurrentCity = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCurrentCity == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the root cast needs a
      // ConstraintLayout at the top of the layout.
      return new FragmentAddressSearchBinding((ConstraintLayout) rootView, clearBtn, etSearch,
          ivEmptyPage, layoutCitySelector, layoutSearchInput, recyclerViewAddresses,
          swipeRefreshLayout, toolbar, tvCurrentCity);
    }
    // getResourceName yields the package:type/entry form, so a missing tv_current_city is named as
    // its package followed by id/tv_current_city.
    EmptyIteratorThrower.throwError("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
