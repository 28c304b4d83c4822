/*
 * Binds include_item_icon_text_arrow: a LinearLayout root with an iv_icon image and a tv_text
 * label. inflate builds the tree and passes the root to bind, which checks iv_icon and then
 * tv_text. If either is absent, bind raises a missing-id error naming the first one.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class IncludeItemIconTextArrowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private IncludeItemIconTextArrowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemIconTextArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; addView does, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static IncludeItemIconTextArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_icon_text_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both ids are absent, the message names iv_icon, because the lookups stop at the first null.
   * The final cast requires the passed root to be a LinearLayout.
   */
  @NonNull
  public static IncludeItemIconTextArrowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      // A view carrying this id that is not an ImageView throws ClassCastException here instead of
      // taking the missing-id path.
      ImageView ivIcon = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      return new IncludeItemIconTextArrowBinding((LinearLayout) rootView, ivIcon, tvText);
    }
    // id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
