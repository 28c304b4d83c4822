/*
 * Applies values collected from the fragment's flows to its view binding, with emitType, fixed at
 * construction, choosing which view or fragment method each emission updates. Each value is cast
 * by mode: Number for paddings, counts and triggers, Boolean for refresh and like flags, String
 * for text, URIs and HTML, and a kotlin Pair of keyboard height and dialog flag for mode 7. Modes
 * 1 and 13 use the value only as a signal and re-read lists from the fragment's view model, while
 * modes 17 and 19 also read its comment-dialog state. Every branch returns Unit at once without
 * suspending, and any unlisted mode sets the top padding.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.valrera.petpal.core.entity.square.PostCommentUIEntity;
import com.valrera.petpal.ui_feature.square.databinding.FragmentPetEncyclopediaBinding;
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment;

import java.util.List;
import kotlin.Unit;

public final class PetEncyclopediaEmitter implements FlowCollector {
    /**
     * Selects the branch in emit; cases cover 0 to 19, so any other value, such as 20 or -1, falls
     * to the default branch, which sets the top padding of llTop.
     */
    public final int emitType;
    public final PetEncyclopediaFragment fragment;

    public PetEncyclopediaEmitter(PetEncyclopediaFragment fragment, int emitType) {
        this.emitType = emitType;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Shared return value; the completion continuation is never used because no branch
        // suspends.
        Unit unit = Unit.INSTANCE;
        final PetEncyclopediaFragment petEncyclopediaFragment = this.fragment;
        FragmentPetEncyclopediaBinding binding;
        switch (emitType) {
            case 0:
                // The value must be a Number; another type throws ClassCastException, and null
                // throws NullPointerException on unboxing.
                int bottomPadding = ((Number) value).intValue();
                binding = this.fragment.binding;
                View bottomContainer = binding.llBottom;
                // Only the bottom padding changes, e.g. emitting 48 keeps llBottom's other sides
                // and sets its bottom to 48 px.
                bottomContainer.setPadding(bottomContainer.getPaddingLeft(), bottomContainer.getPaddingTop(), bottomContainer.getPaddingRight(), bottomPadding);
                // 照片容器沿用底部栏的左、上、右内边距
                binding.photoContainer.setPadding(bottomContainer.getPaddingLeft(), bottomContainer.getPaddingTop(), bottomContainer.getPaddingRight(), bottomPadding);
                return unit;

            case 1:
                ((Number) value).intValue();
                // The emitted number is discarded; the comments shown always come from the view
                // model's current list, so any emission refreshes them.
                List<PostCommentUIEntity> list = petEncyclopediaFragment.getPetEncyclopediaUIViewModel().getCommentList();
                CommentAdapter commentAdapter = petEncyclopediaFragment.commentAdapter;
                // If the adapter has not been assigned yet, the Kotlin runtime call throws
                // UninitializedPropertyAccessException, so the following throw is never reached.
                if (commentAdapter != null) {
                    commentAdapter.submitList(CollectionUtils.toList(list));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("commentAdapter");
                throw null;

            case 3:
                String photoUri = (String) value;
                binding = this.fragment.binding;
                // An empty string hides the photo preview; any other string is parsed as a Uri and
                // shown, and a null value throws NullPointerException here.
                if (photoUri.length() > 0) {
                    binding.pevAddCommentPhoto.setVisibility(View.VISIBLE);
                    binding.pevAddCommentPhoto.setImageUri(Uri.parse(photoUri));
                } else {
                    binding.pevAddCommentPhoto.setVisibility(View.GONE);
                }
                // Runs after both branches, so the send button is restyled whether a photo was
                // added or cleared.
                petEncyclopediaFragment.updateSendButtonStyle();
                return unit;

            // 通知 SmartRefreshLayout 当前状态
            case 4:
                boolean isNoMoreData = ((Boolean) value).booleanValue();
                AppLogger.info(petEncyclopediaFragment.getTAG(), "没有更多数据状态: " + isNoMoreData);
                // Only true acts; false leaves the refresh layout as it is rather than resetting
                // the no-more-data state.
                if (isNoMoreData) {
                    binding = this.fragment.binding;
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                return unit;

            case 5:
                boolean isSuccess = ((Boolean) value).booleanValue();
                AppLogger.info(petEncyclopediaFragment.getTAG(), "上拉加载完成状态: " + isSuccess);
                // A false result is logged but does not close the load-more footer here.
                if (isSuccess) {
                    binding = this.fragment.binding;
                    binding.refreshLayout.finishLoadMore(true);
                }
                return unit;

            case 6:
                boolean enableLoadMore = ((Boolean) value).booleanValue();
                AppLogger.info(petEncyclopediaFragment.getTAG(), "设置上拉加载更多状态: " + enableLoadMore);
                binding = this.fragment.binding;
                // Unlike modes 4 and 5, both true and false are applied.
                binding.refreshLayout.setEnableLoadMore(enableLoadMore);
                return unit;


            case 8:
                // 评论数量变化时更新UI
                int commentCount = ((Number) value).intValue();
                // Zero and negative counts both take the empty-state branch.
                if (commentCount > 0) {
                    // 有评论时显示评论列表，隐藏空状态
                    binding = this.fragment.binding;
                    binding.rvComment.setVisibility(View.VISIBLE);
                    binding.ivCommentEmptyPage.setVisibility(View.GONE);
                } else {
                    // 无评论时显示空状态，隐藏评论列表
                    binding = this.fragment.binding;
                    binding.ivCommentEmptyPage.setVisibility(View.VISIBLE);
                    binding.rvComment.setVisibility(View.GONE);
                }

                // 更新评论数量显示
                binding = this.fragment.binding;
                // Set for every count, e.g. 3 gives 共3条评论 and 0 gives 共0条评论.
                binding.tvCommentAllTotalCount.setText("共" + commentCount + "条评论");
                // 更新 ToggleCommentView 的评论数量显示
                binding = this.fragment.binding;
                binding.toggleComment.setCount(commentCount);
                return unit;

            case 9:
                // The HTML string is passed as is; how it is loaded is up to the fragment.
                this.fragment.loadHtmlToWebView((String) value);
                return unit;

            case 10:
                String date = (String) value;
                binding = this.fragment.binding;
                binding.tvNoteDate.setText(date);
                return unit;

            case 11:
                boolean isLiked = ((Boolean) value).booleanValue();
                // 更新点赞状态（true=已点赞，false=未点赞）
                binding = this.fragment.binding;
                binding.toggleLikeNote.setLike(isLiked);
                return unit;

            case 12:
                int count = ((Number) value).intValue();
                // 更新点赞数量
                binding = this.fragment.binding;
                binding.toggleLikeNote.setCount(count);
                return unit;

            case 13:
            // 标签变化时更新UI
            ((Number) value).intValue();
            // As in mode 1, the number is discarded and the tags are re-read from the view model.
            List<String> noteTags = this.fragment.getPetEncyclopediaUIViewModel().getNoteTags();

            if (!noteTags.isEmpty()) {
                // Chips are added before the group is shown; an empty list only hides the group
                // and leaves any earlier chips in it.
                this.fragment.addTextViewsToChipGroupWithBinding(this.fragment.binding.chipGroupTag, noteTags);
                binding = this.fragment.binding;
                binding.chipGroupTag.setVisibility(View.VISIBLE);
            } else {
                binding = this.fragment.binding;
                binding.chipGroupTag.setVisibility(View.GONE);
            }
            return unit;
            case 14:
                // 1. 获取文章标题（String类型）
                String title = (String) value;
                // 2. 更新UI
                binding = this.fragment.binding;
                binding.tvNoteTitle.setText(title);
                return unit;
            case 15:
                String imageUrl = (String) value;
                binding = this.fragment.binding;
                binding.uawNoteUserAvatar.setUrl(imageUrl);
                return unit;

            case 16:
                String authorName = (String) value;
                binding = this.fragment.binding;
                binding.tvNoteNickName.setText(authorName);
                return unit;

            case 17:
                int h = ((Number) value).intValue();

                // The dialog flag is unboxed from getValue(), so a null value there would throw
                // NullPointerException.
                boolean isCommentDialogShowing = this.fragment.getPetEncyclopediaUIViewModel().isCommentDialogShowing().getValue().booleanValue();
                // e.g. h = 1 with the dialog closed hides the keyboard from etAddComment; h = 0,
                // or an open dialog, does nothing.
                if (h > 0 && !isCommentDialogShowing) {
                    AppLogger.info("PetEncyclopediaFragment", "隐藏键盘，value: " + h + ", isDialogShowing: " + isCommentDialogShowing);
                    binding = this.fragment.binding;
                    this.fragment.hideKeyboard(binding.etAddComment);

                }
                return unit;
            case 18:
                int scrollTrigger = ((Number) value).intValue();

                // Zero and negative values are ignored.
                if (scrollTrigger > 0) {
                    AppLogger.info("PetEncyclopediaFragment", "收到滚动请求，触发滚动，value: " + scrollTrigger);
                    // 直接调用滚动方法
                    this.fragment.scrollToCommentArea();
                }
                return unit;


            case 7:
                // 键盘状态变化监听
                kotlin.Pair keyboardState = (kotlin.Pair) value;

                // The Pair's first element must be a Number holding the keyboard height and its
                // second a Boolean dialog flag.
                int keyboardHeight = ((Number) keyboardState.getFirst()).intValue();
                boolean isDialogShowing = ((Boolean) keyboardState.getSecond()).booleanValue();

                // 只有在键盘弹起且评论弹窗未显示时才显示评论区域
                boolean shouldShowCommentArea = keyboardHeight > 0 && !isDialogShowing;

                AppLogger.debug(petEncyclopediaFragment.getTAG(),
                        "键盘状态变化 - keyboardHeight: " + keyboardHeight + ", isDialogShowing: " + isDialogShowing + ", shouldShow: " + shouldShowCommentArea);

                binding = this.fragment.binding;

                // 更新评论区域可见性
                View commentContainer = binding.flComment;
                // e.g. (300, false) shows flComment, while (300, true) or (0, false) hides it.
                if (shouldShowCommentArea) {
                    commentContainer.setVisibility(View.VISIBLE);
                } else {
                    commentContainer.setVisibility(View.GONE);
                }

                // 更新底部输入框的内边距，使其在键盘上方显示
                View addCommentContainer = binding.llAddComment;
                int left = addCommentContainer.getPaddingLeft();
                int top = addCommentContainer.getPaddingTop();
                int right = addCommentContainer.getPaddingRight();
                // The bottom padding follows the keyboard height even when the comment area is
                // hidden, so (300, true) still pads llAddComment by 300 px.
                int bottom = keyboardHeight;
                addCommentContainer.setPadding(left, top, right, bottom);

                return unit;

            case 2:
                String content = (String) value;
                binding = petEncyclopediaFragment.binding;
                // The text is set first so the selection below can use its new length.
                binding.etAddComment.setText(content);
                EditText editText = binding.etAddComment;

                // 获取文本长度
                Editable editable = binding.etAddComment.getText();
                // Guards a null Editable with 0; e.g. content "abc" places the cursor at index 3,
                // after the last character.
                int length = (editable != null) ? editable.length() : 0;
                editText.setSelection(length);
                petEncyclopediaFragment.updateSendButtonStyle();
                return unit;

            case 19:
                int keyboardTrigger = ((Number) value).intValue();

                boolean isCommentDialogShowing1 = this.fragment.getPetEncyclopediaUIViewModel().isCommentDialogShowing().getValue().booleanValue();
                // Same gate as mode 17, but a positive value with the dialog closed shows the
                // keyboard for etAddComment instead.
                if (keyboardTrigger > 0 && !isCommentDialogShowing1) {
                    AppLogger.info("PetEncyclopediaFragment", "显示键盘，value: " + keyboardTrigger + ", isDialogShowing: " + isCommentDialogShowing1);
                    binding = this.fragment.binding;
                    this.fragment.showKeyboard(binding.etAddComment);
                }
                return unit;
            default:
                int keyboardHeight1 = ((Number) value).intValue();
                binding = this.fragment.binding;

                // 设置顶部内边距
                View topContainer = binding.llTop;
                int left1 = topContainer.getPaddingLeft();
                int top1 = keyboardHeight1;
                int right1 = topContainer.getPaddingRight();
                int bottom1 = topContainer.getPaddingBottom();
                // Only the top padding changes, taking the emitted number in pixels while left,
                // right and bottom stay as they were.
                topContainer.setPadding(left1, top1, right1, bottom1);
                return unit;
        }
    }
}
