/*
 * Binds activity_snack_bar30: a LinearLayout root with three TextViews, btnSnackBar,
 * tvSnackBarDesc and tvSnackBarTitle. Both inflate overloads pass the inflated root to bind. bind
 * finds the three children in order and stops at the first one that is absent, putting its
 * resource name in the failure message.
 */
package com.valrera.petpal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ActivitySnackBar30Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSnackBar;

  @NonNull
  public final TextView tvSnackBarDesc;

  @NonNull
  public final TextView tvSnackBarTitle;

  private ActivitySnackBar30Binding(@NonNull LinearLayout rootView, @NonNull TextView btnSnackBar,
      @NonNull TextView tvSnackBarDesc, @NonNull TextView tvSnackBarTitle) {
    this.rootView = rootView;
    this.btnSnackBar = btnSnackBar;
    this.tvSnackBarDesc = tvSnackBarDesc;
    this.tvSnackBarTitle = tvSnackBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnackBar30Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnackBar30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_snack_bar30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnackBar30Binding bind(@NonNull View rootView) {
    // Each step keeps the id being looked up so a missing view can be named in the error.
    int id;
    // btn_snack_bar is resolved first, then tv_snack_bar_desc and then tv_snack_bar_title.
    missingId: {
      id = R.id.btn_snack_bar;
      TextView btnSnackBar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (btnSnackBar == null) {
        break missingId;
      }

      id = R.id.tv_snack_bar_desc;
      TextView tvSnackBarDesc = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSnackBarDesc == null) {
        break missingId;
      }

      id = R.id.tv_snack_bar_title;
      TextView tvSnackBarTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvSnackBarTitle == null) {
        break missingId;
      }

      // Reached only when all three TextViews were found; the root cast needs a LinearLayout.
      return new ActivitySnackBar30Binding((LinearLayout) rootView, btnSnackBar, tvSnackBarDesc,
          tvSnackBarTitle);
    }
    // For example, if tv_snack_bar_desc is missing, id holds R.id.tv_snack_bar_desc and
    // tv_snack_bar_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
