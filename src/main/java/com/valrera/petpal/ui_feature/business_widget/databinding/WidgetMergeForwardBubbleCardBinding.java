/*
 * Holds typed references to the footer, summary, title and divider views of the
 * widget_merge_forward_bubble_card layout, so callers reach them without repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind resolves each child by id and
 * constructs the binding only when all four are found. bind can also be called directly on a tree
 * inflated elsewhere, as long as its root is a LinearLayout, because bind casts the root to that
 * type.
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

public final class WidgetMergeForwardBubbleCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private WidgetMergeForwardBubbleCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFooter, @NonNull TextView tvSummary, @NonNull TextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvFooter = tvFooter;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMergeForwardBubbleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached tree whose root layout params are
    // not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMergeForwardBubbleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachment is
    // left to the explicit addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_merge_forward_bubble_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMergeForwardBubbleCardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still names the first view that
    // was not found. For example, if tv_footer resolves but tv_summary does not, the message below
    // names tv_summary and the later lookups never run.
    missingId: {
      id = R.id.tv_footer;
      TextView tvFooter = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = MediaAuditUtilsKt.findChildViewById(id, rootView);
      if (vDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout,
      // even when all four children were found.
      return new WidgetMergeForwardBubbleCardBinding((LinearLayout) rootView, tvFooter, tvSummary,
          tvTitle, vDivider);
    }
    // getResourceName turns the numeric id into its resource name for the error text; the trailing
    // return null exists because Java requires a return statement on this path whatever the call
    // does.
    String missingId = rootView.getResources().getResourceName(id);
    EmptyIteratorThrower.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
