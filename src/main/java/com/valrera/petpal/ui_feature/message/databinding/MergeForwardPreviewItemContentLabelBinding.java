/*
 * Binds a layout made of a single TextView. bind casts the root and exposes the same view both as
 * the root and as tvLabel, and both inflate overloads end in bind.
 */
package com.valrera.petpal.ui_feature.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.message.R;

import unnamed.EmptyIteratorThrower;

public final class MergeForwardPreviewItemContentLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvLabel;

  private MergeForwardPreviewItemContentLabelBinding(@NonNull TextView rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeForwardPreviewItemContentLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeForwardPreviewItemContentLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, so the TextView itself is returned and bound;
    // addView attaches it when requested.
    View root = inflater.inflate(R.layout.merge_forward_preview_item_content_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeForwardPreviewItemContentLabelBinding bind(@NonNull View rootView) {
    // A null root goes to EmptyIteratorThrower.fail with the name of the parameter; if that
    // returns, bind returns null.
    if (rootView == null) {
      EmptyIteratorThrower.fail("rootView");
      return null;
    }
    TextView rootView_ = (TextView) rootView;

    // rootView and tvLabel are one object, so a change made through either one is seen through the
    // other.
    return new MergeForwardPreviewItemContentLabelBinding(rootView_, rootView_);
  }
}
