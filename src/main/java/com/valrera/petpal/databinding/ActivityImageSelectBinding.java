/*
 * Wraps activity_image_select and binds only its root FrameLayout, with no child views exposed.
 * inflate builds the tree and optionally attaches it. bind checks for null before it casts the
 * root.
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

import unnamed.EmptyIteratorThrower;

/**
 * Holds just the root view; getRoot is its only accessor.
 */
public final class ActivityImageSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityImageSelectBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View rootView) {
    // A null root goes to fail with the argument name; the null return follows only if fail
    // returns.
    if (rootView == null) {
      EmptyIteratorThrower.fail("rootView");
      return null;
    }
    // Throws a ClassCastException if the view passed in is not a FrameLayout.
    FrameLayout view = (FrameLayout) rootView;
    return new ActivityImageSelectBinding(view);
  }
}
