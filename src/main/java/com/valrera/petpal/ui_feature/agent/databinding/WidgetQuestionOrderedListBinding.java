/*
 * Binds widget_question_ordered_list: a LinearLayout root holding three TextViews found by ID.
 * inflate produces the view tree and calls bind, which looks up the views in a fixed order. When
 * all three exist, bind builds the binding through the private constructor. Otherwise it passes a
 * message with the first missing resource name to EmptyIteratorThrower.throwError.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetQuestionOrderedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderedContent;

  @NonNull
  public final TextView tvOrderedNumber;

  @NonNull
  public final TextView tvOrderedTitle;

  /**
   * Private, so instances come only from bind, after each view has been checked as non-null.
   */
  private WidgetQuestionOrderedListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderedContent, @NonNull TextView tvOrderedNumber,
      @NonNull TextView tvOrderedTitle) {
    this.rootView = rootView;
    this.tvOrderedContent = tvOrderedContent;
    this.tvOrderedNumber = tvOrderedNumber;
    this.tvOrderedTitle = tvOrderedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuestionOrderedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuestionOrderedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching, when
    // requested, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_question_ordered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuestionOrderedListBinding bind(@NonNull View rootView) {
    int id;
    // A break here jumps past the return to the error path, with id holding the ID that was not
    // found.
    missingId: {
      // Lookup order is content, number, title, so with number and title both missing,
      // tv_ordered_number is the one reported.
      id = R.id.tv_ordered_content;
      TextView tvOrderedContent = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvOrderedContent == null) {
        break missingId;
      }

      id = R.id.tv_ordered_number;
      TextView tvOrderedNumber = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvOrderedNumber == null) {
        break missingId;
      }

      id = R.id.tv_ordered_title;
      TextView tvOrderedTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvOrderedTitle == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException at this cast.
      return new WidgetQuestionOrderedListBinding((LinearLayout) rootView, tvOrderedContent,
          tvOrderedNumber, tvOrderedTitle);
    }
    // The resource name used in the message has package:type/entry form, and getResourceName
    // throws Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns.
    return null;
  }
}
