/*
 * Binds the widget_question_option layout: a ConstraintLayout root with two TextViews found by ID.
 * inflate creates the tree and hands the root to bind. bind returns a binding only when both
 * lookups succeed; otherwise it passes a message naming the first missing ID to
 * EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetQuestionOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMemberCheck;

  @NonNull
  public final TextView tvOptionContent;

  private WidgetQuestionOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMemberCheck, @NonNull TextView tvOptionContent) {
    this.rootView = rootView;
    this.tvMemberCheck = tvMemberCheck;
    this.tvOptionContent = tvOptionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuestionOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuestionOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; if attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.widget_question_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuestionOptionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed.
    missingId: {
      // tv_member_check is looked up first, so when both views are absent the message names it and
      // not tv_option_content.
      id = R.id.tv_member_check;
      TextView tvMemberCheck = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvMemberCheck == null) {
        break missingId;
      }

      id = R.id.tv_option_content;
      TextView tvOptionContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvOptionContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching getRoot's return type; a different root
      // type throws ClassCastException.
      return new WidgetQuestionOptionBinding((ConstraintLayout) rootView, tvMemberCheck,
          tvOptionContent);
    }
    // getResourceName gives the package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns instead of throwing.
    return null;
  }
}
