/*
 * Binds activity_preview_image_list: a ConstraintLayout root with a MaterialToolbar, a page
 * indicator TextView and a ViewPager2. Callers inflate through either overload or pass an existing
 * view to bind. bind looks up the three children in order and fails on the first one that is
 * absent, naming its resource id.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrera.petpal.R;
import com.google.android.material.appbar.MaterialToolbar;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ActivityPreviewImageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialToolbar titleBar;

  @NonNull
  public final TextView tvPageIndicator;

  /**
   * Only the reference is held; this binding sets no adapter or page callback on the pager.
   */
  @NonNull
  public final ViewPager2 vpImage;

  private ActivityPreviewImageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialToolbar titleBar, @NonNull TextView tvPageIndicator,
      @NonNull ViewPager2 vpImage) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvPageIndicator = tvPageIndicator;
    this.vpImage = vpImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_preview_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImageListBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be named in the error.
    int id;
    // The order is title_bar, tv_page_indicator, vp_image, and the first null result ends the
    // search.
    missingId: {
      id = R.id.title_bar;
      MaterialToolbar titleBar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_page_indicator;
      TextView tvPageIndicator = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvPageIndicator == null) {
        break missingId;
      }

      id = R.id.vp_image;
      ViewPager2 vpImage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (vpImage == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root cast requires a
      // ConstraintLayout.
      return new ActivityPreviewImageListBinding((ConstraintLayout) rootView, titleBar,
          tvPageIndicator, vpImage);
    }
    // For example, a layout that lacks vp_image but has the other two leaves id as R.id.vp_image
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
