/*
 * Same shape as IncludeItemTextTextArrowBinding, but bound to include_item_text_text: a
 * LinearLayout root holding the required labels tv_text1 and tv_text2. inflate builds the tree and
 * defers to bind, which fails on the first absent id.
 */
package com.valrera.petpal.ui_feature.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.mine.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class IncludeItemTextTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  private IncludeItemTextTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText1,
      @NonNull TextView tvText2) {
    this.rootView = rootView;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemTextTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null for addView. With false, parent only shapes
   * the root's layout params.
   */
  @NonNull
  public static IncludeItemTextTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_text_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_text1 is resolved first. Example: if only tv_text2 is absent, the first lookup succeeds, id
   * becomes R.id.tv_text2, and the message names tv_text2.
   */
  @NonNull
  public static IncludeItemTextTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text1;
      // Null passes the cast and is caught by the check below, but a non-TextView with this id
      // throws ClassCastException.
      TextView tvText1 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_text2;
      TextView tvText2 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvText2 == null) {
        break missingId;
      }

      return new IncludeItemTextTextBinding((LinearLayout) rootView, tvText1, tvText2);
    }
    // Runs only after a failed lookup, turning the held id into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
