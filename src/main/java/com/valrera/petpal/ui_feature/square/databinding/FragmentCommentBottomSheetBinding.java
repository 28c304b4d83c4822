/*
 * Binds the comment bottom-sheet layout to typed fields. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind resolves seventeen child IDs in a fixed order and
 * calls the private constructor only after every lookup succeeds, so each public field of a
 * returned binding refers to a view that was found. If any lookup fails, bind stops at that ID and
 * reports it by resource name, so a partly filled binding is never built. getRoot hands back the
 * FrameLayout root for the caller to attach or display.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

/**
 * Holds one final reference per required view. Instances come only from bind because the
 * constructor is private, so a binding never points at a different view after it is created.
 */
public final class FragmentCommentBottomSheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRoot, which the
   * ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast and accepts any view class at this ID.
   * viewOverlay is handled the same way.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etAddComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final ImageView ivAddCommentPhoto;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentEmptyPage;

  @NonNull
  public final LinearLayout llAddComment;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * bind casts the found view to PhotoEditorView, so the layout must declare that class at this ID
   * or the cast fails.
   */
  @NonNull
  public final PhotoEditorView pevAddCommentPhoto;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCommentAllTotalCount;

  @NonNull
  public final TextView tvCommentSendNoteTrack45;

  @NonNull
  public final View viewOverlay;

  /**
   * Only stores views that are already resolved and does no lookup or null check. Callers must
   * pass bind's results in exactly this parameter order.
   */
  private FragmentCommentBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull TextInputEditText etAddComment,
      @NonNull FrameLayout flComment, @NonNull ImageView ivAddCommentPhoto,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommentEmptyPage,
      @NonNull LinearLayout llAddComment, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEdit, @NonNull PhotoEditorView pevAddCommentPhoto,
      @NonNull FrameLayout photoContainer, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvComment,
      @NonNull TextView tvCommentAllTotalCount, @NonNull TextView tvCommentSendNoteTrack45,
      @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.divider = divider;
    this.etAddComment = etAddComment;
    this.flComment = flComment;
    this.ivAddCommentPhoto = ivAddCommentPhoto;
    this.ivClose = ivClose;
    this.ivCommentEmptyPage = ivCommentEmptyPage;
    this.llAddComment = llAddComment;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.pevAddCommentPhoto = pevAddCommentPhoto;
    this.photoContainer = photoContainer;
    this.progressIndicator = progressIndicator;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tvCommentAllTotalCount = tvCommentAllTotalCount;
    this.tvCommentSendNoteTrack45 = tvCommentSendNoteTrack45;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only lends layout parameters, because the inflater is told not to attach.
   * Attachment happens through addView when attachToParent is true, which therefore needs a
   * non-null parent or it fails with a NullPointerException.
   */
  @NonNull
  public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_comment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookups happen in bind, so inflate fails in the same way bind does when the layout
    // lacks a required ID.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these IDs, not only one created by inflate. The root
   * itself must still be a FrameLayout because of the cast at construction.
   */
  @NonNull
  public static FragmentCommentBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing ID is reported.
    int id;
    // Each failed check breaks out of this labeled block straight to the report below. id is
    // reassigned before every lookup, so after a break it holds the ID that was not found.
    missingId: {
      id = R.id.divider;
      View divider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_add_comment;
      // The cast checks the class of a found view. A view with this ID but another class throws
      // ClassCastException instead of reaching the missing-view report.
      TextInputEditText etAddComment = (TextInputEditText) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etAddComment == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.iv_add_comment_photo;
      ImageView ivAddCommentPhoto = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAddCommentPhoto == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_empty_page;
      ImageView ivCommentEmptyPage = (ImageView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCommentEmptyPage == null) {
        break missingId;
      }

      id = R.id.ll_add_comment;
      LinearLayout llAddComment = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAddComment == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = (LinearLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.pev_add_comment_photo;
      PhotoEditorView pevAddCommentPhoto = (PhotoEditorView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pevAddCommentPhoto == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      FrameLayout photoContainer = (FrameLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = (RecyclerView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_all_total_count;
      TextView tvCommentAllTotalCount = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCommentAllTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_send_note_track45;
      TextView tvCommentSendNoteTrack45 = (TextView) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCommentSendNoteTrack45 == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a FrameLayout, even when every child was found.
      return new FragmentCommentBottomSheetBinding((FrameLayout) rootView, divider, etAddComment,
          flComment, ivAddCommentPhoto, ivClose, ivCommentEmptyPage, llAddComment, llBottom, llEdit,
          pevAddCommentPhoto, photoContainer, progressIndicator, refreshLayout, rvComment,
          tvCommentAllTotalCount, tvCommentSendNoteTrack45, viewOverlay);
    }
    // Turns the numeric id into its full resource name, of the form package:id/iv_close for a
    // missing close icon, so the report names the view rather than a number.
    EmptyIteratorThrower.throwMissingView("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // Only reached if throwMissingView returns normally.
    return null;
  }
}
