/*
 * Binds the visible-to layout: a ConstraintLayout root with a LinearLayout and three TextViews.
 * inflate builds the tree from R.layout.fragment_visible_to and hands it to bind. bind looks up
 * the four children by id, in order, and either returns a binding with all of them set or reports
 * the first id not found.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentVisibleToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  private FragmentVisibleToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvClose,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisibleToBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is not attached and its layout params are not
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisibleToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_visible_to, parent, false);
    // Attaching here, after inflating with attachToRoot false, requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisibleToBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // Each of the three TextViews is cast separately; a non-TextView carrying one of these ids
      // throws ClassCastException.
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvOpen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups pass.
      return new FragmentVisibleToBinding((ConstraintLayout) rootView, llBottom, tvCancel, tvClose,
          tvOpen);
    }
    // Uses the id from the check that broke out, e.g. R.id.tv_close when tv_cancel was found but
    // tv_close was not.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
