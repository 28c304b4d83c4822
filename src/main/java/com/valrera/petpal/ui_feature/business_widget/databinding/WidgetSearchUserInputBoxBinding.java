/*
 * Binds the widget_search_user_input_box layout: a text field and a clear icon are looked up by
 * ID, while the search container is the LinearLayout root itself. inflate produces the tree and
 * passes it to bind, which resolves the two children in order and builds the holder, or reports
 * the first missing ID.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetSearchUserInputBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutSearchContainer;

  private WidgetSearchUserInputBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivClear, @NonNull LinearLayout layoutSearchContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.layoutSearchContainer = layoutSearchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchUserInputBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchUserInputBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_search_user_input_box, parent, false);
    // Attachment happens after inflation and before binding, so bind sees the tree already inside
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchUserInputBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_search;
      // The text field is checked before the clear icon; with both missing, et_search is reported.
      EditText etSearch = (EditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClear == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be the missing view and id is
      // not changed for it.
      LinearLayout layoutSearchContainer = (LinearLayout) rootView;

      return new WidgetSearchUserInputBoxBinding((LinearLayout) rootView, etSearch, ivClear,
          layoutSearchContainer);
    }
    // Reached only by a break, with id holding et_search or iv_clear, whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
