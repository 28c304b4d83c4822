/*
 * Wraps an inflated widget_question_unordered_list layout, whose root must be a LinearLayout, and
 * holds its tv_unordered_text TextView. Both inflate overloads end in bind, which looks up the
 * text view and reports a missing ID.
 */
package com.valrera.petpal.ui_feature.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.agent.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class WidgetQuestionUnorderedListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvUnorderedText;

  private WidgetQuestionUnorderedListBinding(LinearLayout rootView,
      TextView tvUnorderedText) {
    this.rootView = rootView;
    this.tvUnorderedText = tvUnorderedText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WidgetQuestionUnorderedListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetQuestionUnorderedListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so parent must be non-null when
    // attachToParent is true; the one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.widget_question_unordered_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetQuestionUnorderedListBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_unordered_text;
      TextView tvUnorderedText = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvUnorderedText == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a LinearLayout, or a ClassCastException is thrown.
      return new WidgetQuestionUnorderedListBinding((LinearLayout) rootView, tvUnorderedText);
    }
    // Reached only through break missingId; the absent view's resource name goes to
    // EmptyIteratorThrower.fail, and null is returned if that call returns.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
