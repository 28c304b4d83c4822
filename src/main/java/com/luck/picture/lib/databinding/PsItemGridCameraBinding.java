/*
 * Binds the ps_item_grid_camera layout, a square root holding one bold text view. inflate builds
 * the tree, optionally attaches it, and calls bind. bind finds that single child by id and either
 * wraps it with the root or reports the id as missing.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class PsItemGridCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final MediumBoldTextView tvCamera;

  private PsItemGridCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull MediumBoldTextView tvCamera) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. Attaching dereferences parent, so a null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ps_item_grid_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsItemGridCameraBinding bind(@NonNull View rootView) {
    // With only one lookup, id can only hold R.id.tvCamera when the error branch runs.
    int id;
    missingId: {
      id = R.id.tvCamera;
      MediumBoldTextView tvCamera =
          (MediumBoldTextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCamera == null) {
        break missingId;
      }

      // The root is cast only after the child was found. A root that is not a SquareRelativeLayout
      // throws ClassCastException here.
      return new PsItemGridCameraBinding((SquareRelativeLayout) rootView, tvCamera);
    }
    // Only reached when the tvCamera lookup returned null. Its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
