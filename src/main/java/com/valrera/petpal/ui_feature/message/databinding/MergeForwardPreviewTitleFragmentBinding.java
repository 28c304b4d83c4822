/*
 * Binds a layout whose sole view is a MergeForwardPreviewTopBarView from the business widget
 * package, exposed both as the root and as viewTopBar. inflate builds the view unattached, adds it
 * to the parent only when asked, and hands it to bind, which casts and wraps it.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.mergeforward.MergeForwardPreviewTopBarView;
import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;

public final class MergeForwardPreviewTitleFragmentBinding implements ViewBinding {
  @NonNull
  private final MergeForwardPreviewTopBarView rootView;

  @NonNull
  public final MergeForwardPreviewTopBarView viewTopBar;

  private MergeForwardPreviewTitleFragmentBinding(@NonNull MergeForwardPreviewTopBarView rootView,
      @NonNull MergeForwardPreviewTopBarView viewTopBar) {
    this.rootView = rootView;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public MergeForwardPreviewTopBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeForwardPreviewTitleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeForwardPreviewTitleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the inflater returns the top bar view itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.merge_forward_preview_title_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeForwardPreviewTitleFragmentBinding bind(@NonNull View rootView) {
    // Null input is sent to EmptyIteratorThrower.fail with the parameter name; bind returns null
    // only when that call returns.
    if (rootView == null) {
      EmptyIteratorThrower.fail("rootView");
      return null;
    }
    // Throws ClassCastException if the layout's root is not a MergeForwardPreviewTopBarView.
    MergeForwardPreviewTopBarView rootView_ = (MergeForwardPreviewTopBarView) rootView;

    return new MergeForwardPreviewTitleFragmentBinding(rootView_, rootView_);
  }
}
