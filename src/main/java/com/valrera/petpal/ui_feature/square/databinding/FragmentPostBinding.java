/*
 * Holds typed references to the views of the post screen layout, whose root is a
 * PullRefreshGestureGateView. inflate inflates R.layout.fragment_post and passes the root to bind.
 * bind reuses the root itself as container and looks up only tvEmptyHint and viewPager by ID
 * before building the binding.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.ui_feature.business_widget.widget.PullRefreshGestureGateView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.imageview.ShapeableImageView;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPostBinding implements ViewBinding {
  /**
   * rootView and container refer to the same object, because bind passes the root as both
   * constructor arguments.
   */
  @NonNull
  private final PullRefreshGestureGateView rootView;

  @NonNull
  public final PullRefreshGestureGateView container;

  @NonNull
  public final ShapeableImageView tvEmptyHint;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPostBinding(@NonNull PullRefreshGestureGateView rootView,
      @NonNull PullRefreshGestureGateView container, @NonNull ShapeableImageView tvEmptyHint,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tvEmptyHint = tvEmptyHint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public PullRefreshGestureGateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only takes layout params from parent. The addView below
    // does the attaching, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even if both children exist. container needs no null check because it
      // is the given root.
      PullRefreshGestureGateView container = (PullRefreshGestureGateView) rootView;

      // Checked before viewPager, so if both are missing, tvEmptyHint is the ID reported.
      id = R.id.tvEmptyHint;
      ShapeableImageView tvEmptyHint = (ShapeableImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPostBinding((PullRefreshGestureGateView) rootView, container, tvEmptyHint,
          viewPager);
    }
    // Reached only through a break, with id still holding the lookup that returned null. The
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
