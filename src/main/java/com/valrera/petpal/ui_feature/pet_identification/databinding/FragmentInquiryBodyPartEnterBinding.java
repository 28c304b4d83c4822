/*
 * Wraps the fragment_inquiry_body_part_enter layout, whose root is a LinearLayout, and gives typed
 * access to five of its child views. The inflate overloads inflate the layout, optionally add it
 * to a parent, and hand the root to bind. bind looks up each view by id and constructs the binding
 * only if all five are found. Otherwise it reports the first missing id through
 * EmptyIteratorThrower.fail.
 */
package com.valrera.petpal.ui_feature.pet_identification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.pet.PetSwitchWidget;
import com.valrera.petpal.ui_feature.business_widget.widget.listview.BasicListView;
import com.valrera.petpal.ui_feature.pet_identification.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentInquiryBodyPartEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Space bottom;

  @NonNull
  public final MaterialToolbar llTitle;

  @NonNull
  public final PetSwitchWidget petSwitchWidget;

  @NonNull
  public final BasicListView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private so only bind, after its null checks, can create a binding.
   */
  private FragmentInquiryBodyPartEnterBinding(@NonNull LinearLayout rootView, @NonNull Space bottom,
      @NonNull MaterialToolbar llTitle, @NonNull PetSwitchWidget petSwitchWidget,
      @NonNull BasicListView recyclerView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.llTitle = llTitle;
    this.petSwitchWidget = petSwitchWidget;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInquiryBodyPartEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInquiryBodyPartEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens on the next
    // line, and a null parent with attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.fragment_inquiry_body_part_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInquiryBodyPartEnterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The id variable is reassigned before each lookup, so after a break it names exactly the view
    // that was null.
    missingId: {
      id = R.id.bottom;
      Space bottom = (Space) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ll_title;
      MaterialToolbar llTitle = (MaterialToolbar) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pet_switch_widget;
      PetSwitchWidget petSwitchWidget = (PetSwitchWidget) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (petSwitchWidget == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The cast enforces that recycler_view is a BasicListView; a different view class under that
      // id throws ClassCastException instead of taking the missing-view path.
      BasicListView recyclerView = (BasicListView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type.
      return new FragmentInquiryBodyPartEnterBinding((LinearLayout) rootView, bottom, llTitle,
          petSwitchWidget, recyclerView, scrollView);
    }
    // The resource name turns the numeric id into its declared name for the failure message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
