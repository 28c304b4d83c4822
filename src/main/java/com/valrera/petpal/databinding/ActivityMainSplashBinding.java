/*
 * Binds activity_main_splash: a ConstraintLayout root containing btnStart, itself a
 * ConstraintLayout, and a NavLoopViewPager. inflate produces the tree and hands it to bind. bind
 * resolves btnStart and then navLoopViewPager, and builds the binding only when both exist;
 * otherwise it reports the missing id by its resource name.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.R;
import com.valrera.petpal.ui_feature.business_widget.widget.navloopviewpager.NavLoopViewPager;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ActivityMainSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, so callers get it as a layout rather than as a button widget.
   */
  @NonNull
  public final ConstraintLayout btnStart;

  @NonNull
  public final NavLoopViewPager navLoopViewPager;

  private ActivityMainSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnStart, @NonNull NavLoopViewPager navLoopViewPager) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.navLoopViewPager = navLoopViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate keeps the returned view as the layout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_main_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainSplashBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be named in the error.
    int id;
    // btnStart is checked before navLoopViewPager, so if both are absent only btnStart is
    // reported.
    missingId: {
      id = R.id.btnStart;
      ConstraintLayout btnStart = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.navLoopViewPager;
      NavLoopViewPager navLoopViewPager = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (navLoopViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityMainSplashBinding((ConstraintLayout) rootView, btnStart, navLoopViewPager);
    }
    // For example, when only navLoopViewPager is missing, id holds R.id.navLoopViewPager at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
