/*
 * Wraps activity_group_members, whose root FrameLayout is itself the fragment container, so no
 * child lookup is needed. Either inflate overload passes the inflated root to bind. bind rejects a
 * null view and otherwise uses the same FrameLayout for both fields.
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

public final class ActivityGroupMembersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, set that way in bind.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityGroupMembersBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_group_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMembersBinding bind(@NonNull View rootView) {
    // A null root is reported through fail with the argument name, and null is returned only if
    // fail returns.
    if (rootView == null) {
      EmptyIteratorThrower.fail("rootView");
      return null;
    }
    FrameLayout view = (FrameLayout) rootView;
    // Passing view twice makes fragmentContainer and getRoot() refer to one FrameLayout; a root
    // that is not a FrameLayout throws at the cast above.
    return new ActivityGroupMembersBinding(view, view);
  }
}
