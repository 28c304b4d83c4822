/*
 * Binds widget_question_tab_view: a LinearLayout root with two LinearLayouts and three TextViews
 * found by ID. inflate builds the tree and passes its root to bind. bind checks the five lookups
 * in order and builds the binding through the private constructor only when none is null. On the
 * first null it passes a message naming that resource to EmptyIteratorThrower.throwError. The
 * bound fields are final and public, giving callers direct access to each view.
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

public final class WidgetQuestionTabViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptions;

  @NonNull
  public final LinearLayout llQuestionTitle;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after all five views have been found non-null.
   */
  private WidgetQuestionTabViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptions, @NonNull LinearLayout llQuestionTitle,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionNumber, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.llQuestionTitle = llQuestionTitle;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetQuestionTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetQuestionTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root for bind; a true attachToParent
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.widget_question_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetQuestionTabViewBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block and skips the return, so the code after the block runs
    // with id set to the failed lookup.
    missingId: {
      // The five lookups run in a fixed order; with both tv_question and tv_tips absent, only
      // tv_question appears in the message.
      id = R.id.ll_options;
      // llOptions is only found and stored; this class adds no children to it.
      LinearLayout llOptions = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.ll_question_title;
      LinearLayout llQuestionTitle = (LinearLayout) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (llQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_number;
      TextView tvQuestionNumber = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException.
      return new WidgetQuestionTabViewBinding((LinearLayout) rootView, llOptions, llQuestionTitle,
          tvQuestion, tvQuestionNumber, tvTips);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, and throws
    // Resources.NotFoundException for an ID with no resource.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwError("Missing required view with ID: ".concat(missingId));
    // Reached only if throwError returns instead of throwing.
    return null;
  }
}
