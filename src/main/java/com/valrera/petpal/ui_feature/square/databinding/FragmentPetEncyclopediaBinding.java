/*
 * Holds typed references to the views of the fragment_pet_encyclopedia layout. These cover a
 * header with avatar, nickname, date and title, content shown in a WebView, a tag chip group, and
 * a comment area with a list, an input field and a photo attachment. The two inflate overloads
 * build the layout and pass its root to bind. bind checks all twenty-eight required ids in a fixed
 * order and returns a binding only when each lookup finds a view. When a lookup comes back null,
 * bind resolves that id to a resource name and passes an error message to EmptyIteratorThrower.v.
 * The fields are final and assigned once by the private constructor, so the binding stays tied to
 * one inflated tree.
 */
package com.valrera.petpal.ui_feature.square.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valrera.petpal.ui_feature.business_widget.avatar.UserAvatarImage;
import com.valrera.petpal.ui_feature.business_widget.widget.ClickLikeTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.ClickShareTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.CommentTextCountButton;
import com.valrera.petpal.ui_feature.business_widget.widget.PhotoEditorView;
import com.valrera.petpal.ui_feature.square.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.EmptyIteratorThrower;
import unnamed.MediaAuditUtilsKt;

public final class FragmentPetEncyclopediaBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed back by getRoot. bind casts the given root to ConstraintLayout,
   * so the layout file must use that class for its top element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupTag;

  @NonNull
  public final TextInputEditText etAddComment;

  @NonNull
  public final FrameLayout flComment;

  @NonNull
  public final ImageView ivAddCommentPhoto;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentEmptyPage;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAddComment;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PhotoEditorView pevAddCommentPhoto;

  @NonNull
  public final FrameLayout photoContainer;

  /**
   * Typed as the SmartRefreshLayout widget from the refresh library, so its refresh and load
   * callbacks are reached through this field.
   */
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

  /**
   * The field name is the camel-case form of the id tv_comment_send_note_track45, and is used as
   * it stands.
   */
  @NonNull
  public final TextView tvCommentSendNoteTrack45;

  @NonNull
  public final TextView tvNoteDate;

  @NonNull
  public final TextView tvNoteNickName;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final UserAvatarImage uawNoteUserAvatar;

  /**
   * Declared as a bare View, so only generic View properties such as visibility, alpha and click
   * listeners are available through it.
   */
  @NonNull
  public final View viewOverlay;

  /**
   * A WebView field. Like every field here, it is valid only while this inflated tree is in use.
   */
  @NonNull
  public final WebView wvNoteContent;

  private FragmentPetEncyclopediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupTag, @NonNull TextInputEditText etAddComment,
      @NonNull FrameLayout flComment, @NonNull ImageView ivAddCommentPhoto,
      @NonNull ImageView ivCard, @NonNull ImageView ivClose, @NonNull ImageView ivCommentEmptyPage,
      @NonNull ImageView ivShare, @NonNull LinearLayout llAddComment, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull PhotoEditorView pevAddCommentPhoto,
      @NonNull FrameLayout photoContainer, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComment, @NonNull CommentTextCountButton toggleComment,
      @NonNull ClickLikeTextCountButton toggleLikeNote,
      @NonNull ClickShareTextCountButton toggleShare, @NonNull TextView tvCommentAllTotalCount,
      @NonNull TextView tvCommentSendNoteTrack45, @NonNull TextView tvNoteDate,
      @NonNull TextView tvNoteNickName, @NonNull TextView tvNoteTitle,
      @NonNull UserAvatarImage uawNoteUserAvatar, @NonNull View viewOverlay,
      @NonNull WebView wvNoteContent) {
    this.rootView = rootView;
    this.chipGroupTag = chipGroupTag;
    this.etAddComment = etAddComment;
    this.flComment = flComment;
    this.ivAddCommentPhoto = ivAddCommentPhoto;
    this.ivCard = ivCard;
    this.ivClose = ivClose;
    this.ivCommentEmptyPage = ivCommentEmptyPage;
    this.ivShare = ivShare;
    this.llAddComment = llAddComment;
    this.llBottom = llBottom;
    this.llEdit = llEdit;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.pevAddCommentPhoto = pevAddCommentPhoto;
    this.photoContainer = photoContainer;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.toggleComment = toggleComment;
    this.toggleLikeNote = toggleLikeNote;
    this.toggleShare = toggleShare;
    this.tvCommentAllTotalCount = tvCommentAllTotalCount;
    this.tvCommentSendNoteTrack45 = tvCommentSendNoteTrack45;
    this.tvNoteDate = tvNoteDate;
    this.tvNoteNickName = tvNoteNickName;
    this.tvNoteTitle = tvNoteTitle;
    this.uawNoteUserAvatar = uawNoteUserAvatar;
    this.viewOverlay = viewOverlay;
    this.wvNoteContent = wvNoteContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root's layout_* attributes cannot be turned into LayoutParams,
   * and the view is not attached anywhere.
   */
  @NonNull
  public static FragmentPetEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the addView call below fails
   * with a NullPointerException.
   */
  @NonNull
  public static FragmentPetEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater. parent is used only so the root gets matching
    // LayoutParams, and root stays the inflated layout rather than the parent that inflate would
    // return when attaching.
    View root = inflater.inflate(R.layout.fragment_pet_encyclopedia, parent, false);
    if (attachToParent) {
      // Attaches explicitly, after inflation, so both overloads still return a binding built
      // around the inflated root.
      parent.addView(root);
    }
    // All view lookups happen in bind, so inflating and binding an existing tree share one code
    // path and one error report.
    return bind(root);
  }

  /**
   * Accepts any view tree built from fragment_pet_encyclopedia. Each child is searched for under
   * rootView by id, and a null result stops the search at once, so later ids are not looked up.
   */
  @NonNull
  public static FragmentPetEncyclopediaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Breaking out of this labeled block jumps past the constructor call to the error path below,
    // and id is left at the value of the failed lookup.
    missingId: {
      // id is updated before each lookup so a break always reports the correct view. For example,
      // if chip_group_tag and et_add_comment are found but fl_comment is not, id equals
      // R.id.fl_comment when the block is left.
      id = R.id.chip_group_tag;
      ChipGroup chipGroupTag = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (chipGroupTag == null) {
        break missingId;
      }

      id = R.id.et_add_comment;
      TextInputEditText etAddComment = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (etAddComment == null) {
        break missingId;
      }

      id = R.id.fl_comment;
      FrameLayout flComment = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (flComment == null) {
        break missingId;
      }

      id = R.id.iv_add_comment_photo;
      ImageView ivAddCommentPhoto = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivAddCommentPhoto == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_empty_page;
      ImageView ivCommentEmptyPage = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivCommentEmptyPage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_add_comment;
      LinearLayout llAddComment = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llAddComment == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pev_add_comment_photo;
      PhotoEditorView pevAddCommentPhoto = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (pevAddCommentPhoto == null) {
        break missingId;
      }

      id = R.id.photoContainer;
      FrameLayout photoContainer = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.toggleComment;
      CommentTextCountButton toggleComment = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toggleComment == null) {
        break missingId;
      }

      // The id mixes camel case and an underscore, toggleLike_note, while the field uses the
      // camel-case form toggleLikeNote. Renaming either one means updating this line as well.
      id = R.id.toggleLike_note;
      ClickLikeTextCountButton toggleLikeNote = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toggleLikeNote == null) {
        break missingId;
      }

      id = R.id.toggleShare;
      ClickShareTextCountButton toggleShare = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (toggleShare == null) {
        break missingId;
      }

      id = R.id.tv_comment_all_total_count;
      TextView tvCommentAllTotalCount = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCommentAllTotalCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_send_note_track45;
      TextView tvCommentSendNoteTrack45 = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvCommentSendNoteTrack45 == null) {
        break missingId;
      }

      id = R.id.tv_note_date;
      TextView tvNoteDate = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNoteDate == null) {
        break missingId;
      }

      id = R.id.tv_note_nick_name;
      TextView tvNoteNickName = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNoteNickName == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.uaw_note_user_avatar;
      UserAvatarImage uawNoteUserAvatar = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (uawNoteUserAvatar == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.wv_note_content;
      WebView wvNoteContent = MediaAuditUtilsKt.findViewInChildren(id, rootView);
      if (wvNoteContent == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The cast requires a ConstraintLayout root and
      // throws ClassCastException for any other root type, regardless of the children found.
      return new FragmentPetEncyclopediaBinding((ConstraintLayout) rootView, chipGroupTag,
          etAddComment, flComment, ivAddCommentPhoto, ivCard, ivClose, ivCommentEmptyPage, ivShare,
          llAddComment, llBottom, llEdit, llTop, nestedScrollView, pevAddCommentPhoto, photoContainer,
          refreshLayout, rvComment, toggleComment, toggleLikeNote, toggleShare, tvCommentAllTotalCount,
          tvCommentSendNoteTrack45, tvNoteDate, tvNoteNickName, tvNoteTitle, uawNoteUserAvatar,
          viewOverlay, wvNoteContent);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message shows which layout id is absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that resource name, such as the prefix followed
    // by a name ending in id/fl_comment.
    EmptyIteratorThrower.v("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
