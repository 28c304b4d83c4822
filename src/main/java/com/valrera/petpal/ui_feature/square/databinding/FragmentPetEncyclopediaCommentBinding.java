/*
 * Holds typed references to the views of the comment screen layout, so callers reach each view
 * without their own ID lookups. A caller either calls inflate, which inflates
 * R.layout.fragment_pet_encyclopedia_comment and hands the root to bind, or calls bind on a root
 * it has already inflated. bind looks up nineteen child views by ID in a fixed order. It builds
 * the binding only when every lookup returns non-null, so a returned binding has every field set.
 * The root must be a FrameLayout, because bind casts it to that type when it builds the binding.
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

import com.valrera.petpal.ui_feature.business_widget.widget.ClickLikeTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.ClickShareTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.CommentTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPetEncyclopediaCommentBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reachable only through getRoot. bind fills it by casting
   * the view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the child view found under its matching R.id in bind. All are
   * final and set once by the constructor.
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

  @NonNull
  public final PhotoEditorView pevAddCommentPhoto;

  @NonNull
  public final FrameLayout photoContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final CommentTextCountButton toggleComment;

  @NonNull
  public final ClickLikeTextCountButton toggleLikeNote;

  @NonNull
  public final ClickShareTextCountButton toggleShare;

  @NonNull
  public final TextView tvCommentAllTotalCount;

  @NonNull
  public final TextView tvCommentSendNoteTrack45;

  @NonNull
  public final View viewOverlay;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * The constructor stores its arguments without checking them again.
   */
  private FragmentPetEncyclopediaCommentBinding(@NonNull FrameLayout rootView,
      @NonNull View divider, @NonNull TextInputEditText etAddComment,
      @NonNull FrameLayout flComment, @NonNull ImageView ivAddCommentPhoto,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommentEmptyPage,
      @NonNull LinearLayout llAddComment, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEdit, @NonNull PhotoEditorView pevAddCommentPhoto,
      @NonNull FrameLayout photoContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComment, @NonNull CommentTextCountButton toggleComment,
      @NonNull ClickLikeTextCountButton toggleLikeNote,
      @NonNull ClickShareTextCountButton toggleShare, @NonNull TextView tvCommentAllTotalCount,
      @NonNull TextView tvCommentSendNoteTrack45, @NonNull View viewOverlay) {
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
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.toggleComment = toggleComment;
    this.toggleLikeNote = toggleLikeNote;
    this.toggleShare = toggleShare;
    this.tvCommentAllTotalCount = tvCommentAllTotalCount;
    this.tvCommentSendNoteTrack45 = tvCommentSendNoteTrack45;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Returns the same FrameLayout that bind received, not a copy or a child.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPetEncyclopediaCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since parent.addView is then called
   * directly.
   */
  @NonNull
  public static FragmentPetEncyclopediaCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build layout params. Attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_pet_encyclopedia_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so if a required child is missing, the root has already been added to
    // parent when the lookup fails.
    return bind(root);
  }

  @NonNull
  public static FragmentPetEncyclopediaCommentBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labeled block leaves
    // id naming the view that was not found. Lookups run in field order: if iv_close and
    // view_overlay were both absent, the break at iv_close comes first and iv_close is the ID
    // reported.
    missingId: {
      id = R.id.divider;
      // divider and viewOverlay stay plain View, so they need no cast. Every other lookup casts
      // its result and throws ClassCastException if the view found has a different type.
      View divider = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_add_comment;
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

      id = R.id.toggleComment;
      CommentTextCountButton toggleComment = (CommentTextCountButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toggleComment == null) {
        break missingId;
      }

      id = R.id.toggleLike_note;
      ClickLikeTextCountButton toggleLikeNote = (ClickLikeTextCountButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toggleLikeNote == null) {
        break missingId;
      }

      id = R.id.toggleShare;
      ClickShareTextCountButton toggleShare = (ClickShareTextCountButton) MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toggleShare == null) {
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

      // The FrameLayout cast happens only here, after all nineteen lookups succeed. A root of
      // another type therefore fails with ClassCastException rather than with a missing-ID
      // message.
      return new FragmentPetEncyclopediaCommentBinding((FrameLayout) rootView, divider,
          etAddComment, flComment, ivAddCommentPhoto, ivClose, ivCommentEmptyPage, llAddComment,
          llBottom, llEdit, pevAddCommentPhoto, photoContainer, refreshLayout, rvComment,
          toggleComment, toggleLikeNote, toggleShare, tvCommentAllTotalCount, tvCommentSendNoteTrack45,
          viewOverlay);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, with package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message goes to EmptyIteratorThrower.throwException. The return below runs only if that
    // call returns normally.
    EmptyIteratorThrower.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
