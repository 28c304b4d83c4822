/*
 * Binds a layout whose root is a FrameLayout to two text fields: a remaining count and user info.
 * Callers either inflate, which creates the view tree and optionally adds it to a parent, or bind
 * an existing tree. Both paths end in bind, which looks up the two texts by id and builds the
 * binding only when both are present.
 */
package com.valrera.petpal.ui_feature.business_widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetUserRemainingCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvRemainingCount;

  @NonNull
  public final TextView tvUserInfo;

  private WidgetUserRemainingCountBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvRemainingCount, @NonNull TextView tvUserInfo) {
    this.rootView = rootView;
    this.tvRemainingCount = tvRemainingCount;
    this.tvUserInfo = tvUserInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetUserRemainingCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUserRemainingCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. A given parent only supplies layout params,
    // and attaching is done by addView below, so the layout root rather than parent is returned.
    View root = inflater.inflate(R.layout.widget_user_remaining_count, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetUserRemainingCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_remaining_count;
      TextView tvRemainingCount = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvRemainingCount == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvUserInfo == null) {
        break missingId;
      }

      // The cast to FrameLayout happens after both lookups succeed, so a root of another type
      // fails here with ClassCastException rather than with the missing-view message.
      return new WidgetUserRemainingCountBinding((FrameLayout) rootView, tvRemainingCount,
          tvUserInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointerException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
