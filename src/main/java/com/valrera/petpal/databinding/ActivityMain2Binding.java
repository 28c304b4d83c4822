/*
 * Binds activity_main2, whose root FrameLayout doubles as the fragment container and holds a
 * MainNavigationWidget tab view. bind casts the root first and then looks up tab_view, the only
 * child it needs. If tab_view is missing, bind reports that id.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.R;
import com.valrera.petpal.ui_feature.business_widget.navigation.MainNavigationWidget;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * fragmentContainer and getRoot() return the same FrameLayout.
 */
public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final MainNavigationWidget tabView;

  private ActivityMain2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull MainNavigationWidget tabView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabView = tabView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's own root; attachToParent true then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // The root view doubles as the fragment container.
    FrameLayout view = (FrameLayout) rootView;

    // The cast runs before this block, so a root of the wrong type throws a ClassCastException
    // before any lookup happens.
    int id;
    missingId: {
      id = R.id.tab_view;
      MainNavigationWidget tabView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tabView == null) {
        break missingId;
      }

      // view and the first argument are the same FrameLayout, cast twice.
      return new ActivityMain2Binding((FrameLayout) rootView, view, tabView);
    }
    // The message carries the full resource name of tab_view, the only id that can fail here.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
