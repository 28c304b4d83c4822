/*
 * Binds the comment-actions layout: a ConstraintLayout root holding a LinearLayout and five
 * TextViews, tvCancel through tvReportComment. inflate builds the tree and passes its root to
 * bind. bind looks up the six IDs in order and builds the binding only when all are found;
 * otherwise it reports the first missing one by resource name.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.square.R;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Fields are set once by the private constructor, so each reference stays tied to the view found
 * at bind time.
 */
public final class FragmentCommentMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopyComment;

  @NonNull
  public final TextView tvDeleteComment;

  @NonNull
  public final TextView tvReplyComment;

  @NonNull
  public final TextView tvReportComment;

  /**
   * Stores the views bind resolved and performs no checks of its own.
   */
  private FragmentCommentMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView tvCancel, @NonNull TextView tvCopyComment,
      @NonNull TextView tvDeleteComment, @NonNull TextView tvReplyComment,
      @NonNull TextView tvReportComment) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvCopyComment = tvCopyComment;
    this.tvDeleteComment = tvDeleteComment;
    this.tvReplyComment = tvReplyComment;
    this.tvReportComment = tvReportComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the parent only lends layout parameters. With true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, a layout
    // without tvDeleteComment breaks out after three successful lookups, leaving id equal to
    // R.id.tvDeleteComment.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCopyComment;
      TextView tvCopyComment = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCopyComment == null) {
        break missingId;
      }

      id = R.id.tvDeleteComment;
      TextView tvDeleteComment = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvDeleteComment == null) {
        break missingId;
      }

      id = R.id.tvReplyComment;
      TextView tvReplyComment = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvReplyComment == null) {
        break missingId;
      }

      id = R.id.tvReportComment;
      TextView tvReportComment = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvReportComment == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root. Any other root class throws ClassCastException here even
      // though every child was found.
      return new FragmentCommentMoreBinding((ConstraintLayout) rootView, llBottom, tvCancel,
          tvCopyComment, tvDeleteComment, tvReplyComment, tvReportComment);
    }
    // Resolves id to its resource name so the report identifies the missing view by name.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }
}
