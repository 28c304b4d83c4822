/*
 * Gives typed access to the widget_search_show_id_action layout: a LinearLayout root plus an icon
 * and a title found under the IDs iv_icon and tv_title. Construction runs inflate, then bind, then
 * the private constructor, and bind stops at the first ID it cannot resolve.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetSearchShowIdActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views as given; all checking happens in bind before this runs.
   */
  private WidgetSearchShowIdActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchShowIdActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchShowIdActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_search_show_id_action, parent, false);
    // Needs a non-null parent; the one-argument overload passes false, so it never reaches this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchShowIdActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Reached only after the icon resolved; if this lookup returns null, id now holds
      // R.id.tv_title and that name is reported.
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetSearchShowIdActionBinding((LinearLayout) rootView, ivIcon, tvTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
