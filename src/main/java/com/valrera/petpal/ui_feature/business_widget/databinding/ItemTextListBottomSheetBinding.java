/*
 * Gives typed access to one row of a text list bottom sheet: a LinearLayout holding a divider and
 * a text view. inflate creates the row and passes its root to bind. bind uses the root as
 * container, then looks up divider and tvText in that order. It builds the holder only when both
 * are found.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class ItemTextListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * This is kept as a plain View, so bind applies no cast and accepts any view class under
   * divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvText;

  private ItemTextListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so bind sees the row root. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemTextListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextListBottomSheetBinding bind(@NonNull View rootView) {
    // divider is tried first, so if both views are absent the message names divider. If only
    // tvText is missing, id has moved on to tvText.
    int id;
    missingId: {
      // This cast happens before any lookup and fails if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTextListBottomSheetBinding((LinearLayout) rootView, container, divider,
          tvText);
    }
    // This line is reached only through a break, and it appends the resource name of the missing
    // id.
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
