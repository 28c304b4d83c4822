/*
 * Gives typed access to the activity layout: a ConstraintLayout root holding a fragment container,
 * a CircularProgressIndicator and a second FrameLayout. Callers go through either inflate overload
 * or call bind on a view that is already inflated. bind looks up the three children in order and
 * stops at the first one that is absent, naming its resource id in the failure message.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Fields are final and set once in the private constructor, so a binding exists only when every
 * required view was found.
 */
public final class ActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final FrameLayout zTopContainer;

  private ActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull FrameLayout zTopContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressIndicator = progressIndicator;
    this.zTopContainer = zTopContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating; passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fragment_container;
      // A null result counts as missing and jumps past the constructor to the error path.
      FrameLayout fragmentContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.zTopContainer;
      FrameLayout zTopContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (zTopContainer == null) {
        break missingId;
      }

      // Reached only when fragment_container, progress_indicator and zTopContainer were all found.
      return new ActivityBinding((ConstraintLayout) rootView, fragmentContainer, progressIndicator,
          zTopContainer);
    }
    // id still holds whichever lookup failed, for example R.id.progress_indicator when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
