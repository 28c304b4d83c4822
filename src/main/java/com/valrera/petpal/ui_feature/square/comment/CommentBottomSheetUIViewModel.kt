/*
 * Keeps the state of a comment sheet for one note: the note's identity and comment total, a list
 * of first-level comments with their replies, load-more flags, the draft text and photo, and the
 * kind of reply being written. The comment list is a plain mutable list that nothing can observe
 * directly, so every change to it also bumps the commentListState counter, and collectors then
 * re-read getCommentList(). Keyboard show and hide requests are counters bumped in the same way.
 * The start methods set the reply mode and then ask for the keyboard, and hideCommentInput clears
 * the draft and mode before asking to hide it.
 */
package com.valrera.petpal.ui_feature.square.comment

import android.view.View
import androidx.lifecycle.ViewModel
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppLogger

class CommentBottomSheetUIViewModel : ViewModel() {

    // 笔记ID
    private val _noteId = MutableStateFlow<String?>(null)
    val noteId: StateFlow<String?> = _noteId

    // 笔记用户ID
    private val _noteUserId = MutableStateFlow<String>("")
    val noteUserId: StateFlow<String> = _noteUserId

    // 笔记评论总数
    private val _noteCommentTotalCount = MutableStateFlow<Int>(0)
    val noteCommentTotalCount: StateFlow<Int> = _noteCommentTotalCount

    // 评论列表
    private val _commentList = mutableListOf<PostCommentUIEntity>()

    // 用于触发评论列表更新的状态
    private val _commentListState = MutableStateFlow<Int>(0)
    /**
     * Only changes in this value matter, not the value itself. A StateFlow does not emit a value
     * equal to its current one, so each change adds one to make a new value.
     */
    val commentListState: StateFlow<Int> = _commentListState

    // 是否启用加载更多
    private val _isLoadMoreEnabled = MutableStateFlow(false)
    val isLoadMoreEnabled: StateFlow<Boolean> = _isLoadMoreEnabled

    // 是否完成加载更多
    private val _isFinishLoadMore = MutableStateFlow(false)
    val isFinishLoadMore: StateFlow<Boolean> = _isFinishLoadMore

    // 是否没有更多数据
    private val _hasNoMoreData = MutableStateFlow(false)
    val hasNoMoreData: StateFlow<Boolean> = _hasNoMoreData

    // 评论内容
    private val _editComment = MutableStateFlow("")
    val editComment: StateFlow<String> = _editComment

    // 评论图片
    private val _editCommentPhoto = MutableStateFlow("")
    val editCommentPhoto: StateFlow<String> = _editCommentPhoto

    // 触发评论软键盘弹出的状态
    private val _requestShowKeyboard = MutableStateFlow<Int>(0)
    /**
     * Each request adds one, so asking twice in a row still gives collectors two distinct values.
     * A Boolean set to true twice would emit only once.
     */
    val requestShowKeyboard: StateFlow<Int> = _requestShowKeyboard

    // 触发评论软键盘隐藏的状态
    private val _requestHideKeyboard = MutableStateFlow<Int>(0)
    val requestHideKeyboard: StateFlow<Int> = _requestHideKeyboard

    // 评论类型：0=无，1=一级评论，2=二级评论
    private val _commentType = MutableStateFlow(0)
    val commentType: StateFlow<Int> = _commentType

    // 父评论ID
    private val _parentCommentId = MutableStateFlow("")
    val parentCommentId: StateFlow<String> = _parentCommentId

    // 是否显示进度指示器
    private val _isProgressIndicatorVisible = MutableStateFlow(false)
    val isProgressIndicatorVisible: StateFlow<Boolean> = _isProgressIndicatorVisible

    // 设置是否显示进度指示器
    fun setProgressIndicatorVisible(visible: Boolean) {
        _isProgressIndicatorVisible.value = visible
    }

    // ======================== 回调 ===========================
    var onLoadMoreCommentDataListener: (() -> Unit)? = null
    /**
     * All of these callbacks are null until the owner assigns them. The view model only stores
     * them.
     */
    var onLoadSubCommentDataListener: ((PostCommentUIEntity) -> Unit)? = null
    var onAddCommentListener: ((View) -> Unit)? = null
    var onUserAvatarListener: ((String) -> Unit)? = null
    var onCommentLikeListener: ((PostCommentUIEntity) -> Unit)? = null
    /**
     * Picks the comment photo: the flag shows or hides the album entry, the result is the picked path.
     */
    var onSelectImageListener: (suspend (Boolean) -> String)? = null
    var onBigImageListener: ((String) -> Unit)? = null
    var onCommentLongClickListener: ((PostCommentUIEntity) -> Unit)? = null           // 一级评论长按
    var onCommentSubLongClickListener: ((PostCommentSubUIEntity) -> Unit)? = null        // 二级评论长按

    // ======================== 方法 ===========================
    // 由外部设置 noteId
    fun setNoteId(id: String?) {
        _noteId.value = id
    }

    // 由外部设置 noteUserId
    fun setNoteUserId(id: String) {
        _noteUserId.value = id
    }

    // 设置笔记评论总数
    fun setNoteCommentTotalCount(totalCount: Int) {
        _noteCommentTotalCount.value = totalCount
    }

    // 设置评论列表数据
    fun setCommentList(comments: List<PostCommentUIEntity>) {
        // The list object stays the same: its contents are cleared and refilled. A reference
        // returned earlier by getCommentList() therefore sees the new contents.
        _commentList.clear()
        _commentList.addAll(comments)
        // 更新状态以触发响应式刷新
        _commentListState.update { it + 1 }
    }

    // 添加加载更多的评论数据
    fun addMoreComments(moreComments: List<PostCommentUIEntity>) {
        _commentList.addAll(moreComments)
        // 更新状态以触发响应式刷新
        _commentListState.update { it + 1 }
    }

    // 添加新评论到列表顶部
    fun addNewCommentToTop(newComment: PostCommentUIEntity) {
        // Inserting at index 0 moves every existing comment down by one position.
        _commentList.add(0, newComment)
        // 更新状态以触发响应式刷新
        _commentListState.update { it + 1 }
    }

    // 添加新的二级评论到列表顶部
    fun addNewSubCommentToTop(parentCommentId: String, newSubComment: PostCommentSubUIEntity) {
        // Only the first comment with a matching id is used. If no comment matches, nothing
        // changes and the counter is not bumped.
        val parentIndex = _commentList.indexOfFirst { it.id == parentCommentId }
        if (parentIndex != -1) {
            val parentComment = _commentList[parentIndex]
            val updatedSubComments = parentComment.subComments.toMutableList()
            updatedSubComments.add(0, newSubComment) // 添加到顶部
            // The parent is replaced with a copy rather than changed in place, and
            // hasMoreSubComments is kept as it was. For example, replies [a, b] plus a new reply c
            // become [c, a, b].
            _commentList[parentIndex] = parentComment.copy(
                subComments = updatedSubComments,
                hasMoreSubComments = parentComment.hasMoreSubComments
            )
            // 更新状态以触发响应式刷新
            _commentListState.update { it + 1 }
        }
    }

    fun setFinishLoadMore(isFinished: Boolean) {
        _isFinishLoadMore.value = isFinished
    }

    fun setLoadMoreEnabled(isEnabled: Boolean) {
        _isLoadMoreEnabled.value = isEnabled
    }

    // 设置是否没有更多数据
    fun setHasNoMoreData(hasNoMore: Boolean) {
        _hasNoMoreData.value = hasNoMore
    }

    // 获取评论列表
    fun getCommentList(): List<PostCommentUIEntity> = _commentList

    // 根据评论ID移除一级评论
    fun removeComment(commentId: String) {
        val mainIndex = _commentList.indexOfFirst { it.id == commentId }
        if (mainIndex != -1) {
            // Removes only the first comment whose id matches.
            _commentList.removeAt(mainIndex)
            _commentListState.update { it + 1 }
        }
    }

    // 根据二级评论ID移除二级评论
    fun removeSubComment(parentCommentId: String, subCommentId: String) {
        val parentIndex = _commentList.indexOfFirst { it.id == parentCommentId }
        if (parentIndex != -1) {
            val parentComment = _commentList[parentIndex]
            // The filter drops every reply with that id. If none match, the parent is still
            // replaced with an equal copy and the counter is still bumped.
            val updatedSubComments = parentComment.subComments.filter { it.id != subCommentId }
            _commentList[parentIndex] = parentComment.copy(
                subComments = updatedSubComments,
                hasMoreSubComments = parentComment.hasMoreSubComments
            )
            _commentListState.update { it + 1 }
        }
    }

    // 更新一级评论点赞状态
    fun updateCommentLikeStatus(commentId: String, isLiked: Boolean, likeCount: Int) {
        val mainIndex = _commentList.indexOfFirst { it.id == commentId }
        if (mainIndex != -1) {
            val comment = _commentList[mainIndex]
            // The like count is stored exactly as passed in. It is not worked out here from the
            // previous count.
            _commentList[mainIndex] = comment.copy(
                isLike = isLiked,
                likeCount = likeCount
            )
            _commentListState.update { it + 1 }
        }
    }

    // 添加二级评论到指定的一级评论
    fun addSubCommentsToComment(
        parentCommentId: String,
        newSubComments: List<PostCommentSubUIEntity>,
        hasMore: Boolean = true
    ) {
        // This method appends a page of replies to the end of the list, unlike
        // addNewSubCommentToTop, which inserts at the front. hasMore defaults to true, so the
        // caller must pass false for the last page. For example, [a, b] plus the page [c, d] with
        // hasMore=false gives [a, b, c, d] and no more to load.
        val parentIndex = _commentList.indexOfFirst { it.id == parentCommentId }
        if (parentIndex != -1) {
            val parentComment = _commentList[parentIndex]
            val updatedSubComments = parentComment.subComments.toMutableList()
            updatedSubComments.addAll(newSubComments)
            // 使用 copy 方法更新一级评论的二级评论列表和 hasMoreSubComments
            _commentList[parentIndex] = parentComment.copy(
                subComments = updatedSubComments,
                hasMoreSubComments = hasMore
            )
            // 更新状态以触发响应式刷新
            _commentListState.update { it + 1 }
        }
    }

    // 清空评论文本内容
    fun clearEditCommentText() {
        _editComment.value = ""
    }

    fun clearEditCommentPhoto() {
        _editCommentPhoto.value = ""
    }

    /**
     * Returns every state flow to its starting value, but leaves the callbacks as they are.
     * Setting the counters to 0 only emits if they were not already 0.
     */
    fun clearAllData() {
        AppLogger.debug("CommentBottomSheetUIViewModel", "函数（clearAllData）")
        _noteId.value = null
        _noteUserId.value = ""
        _noteCommentTotalCount.value = 0
        _commentList.clear()
        _commentListState.value = 0
        _isLoadMoreEnabled.value = false
        _isFinishLoadMore.value = false
        _hasNoMoreData.value = false
        _editComment.value = ""
        _editCommentPhoto.value = ""
        _requestShowKeyboard.value = 0
        _requestHideKeyboard.value = 0
        _commentType.value = 0
        _parentCommentId.value = ""
        _isProgressIndicatorVisible.value = false
    }

    fun setEditCommentText(text: String) {
        _editComment.value = text
    }

    fun setEditCommentPhoto(photo: String) {
        _editCommentPhoto.value = photo
    }

    // 设置评论类型
    fun setCommentType(type: Int) {
        _commentType.value = type
    }

    // 设置父评论ID
    fun setParentCommentId(parentId: String) {
        _parentCommentId.value = parentId
    }

    // 启动一级评论模式
    fun startFirstLevelComment() {
        // The mode is set before the keyboard counter is bumped, so a collector reacting to the
        // bump already sees type 1. The parent comment id is left unchanged.
        setCommentType(1) // 一级评论
        requestShowKeyboard()
    }

    // 隐藏评论输入框
    fun hideCommentInput() {
        // 隐藏时一次性重置所有评论相关内容
        clearEditCommentText()
        clearEditCommentPhoto()
        setCommentType(0) // 重置为无评论
        setParentCommentId("")
        // The hide request comes last, after the draft and the reply mode have been reset.
        requestHideKeyboard()
    }

    // 启动二级评论模式（回复特定评论）
    fun startSecondLevelComment(comment: PostCommentUIEntity) {
        setCommentType(2) // 二级评论
        // The replied-to comment's id is stored so that a later reply can be matched to this
        // first-level comment by id.
        setParentCommentId(comment.id)
        requestShowKeyboard()
    }

    // 请求显示评论软键盘
    fun requestShowKeyboard() {
        AppLogger.info("NoteUIViewModel", "requestShowKeyboard 开始执行")
        // update performs the read and the increment as one atomic step, so two calls running at
        // the same time cannot both read the same old value.
        _requestShowKeyboard.update { it + 1 }
        AppLogger.info("NoteUIViewModel", "requestShowKeyboard 执行完成，新值: ${_requestShowKeyboard.value}")
    }

    // 请求隐藏评论软键盘
    fun requestHideKeyboard() {
        _requestHideKeyboard.update { it + 1 }
    }

    // 检查是否有评论图片
    fun hasCommentPhoto(): Boolean {
        // isBlank treats a path made only of whitespace the same as no photo.
        return !_editCommentPhoto.value.isBlank()
    }

    // 检查是否可以发送评论（有文本内容或有图片）
    fun canSendComment(): Boolean {
        // A message can be sent with text, with a photo, or with both. For example, text "  " with
        // photo "" gives false, and text "" with photo "a.jpg" gives true.
        val hasText = !_editComment.value.isBlank()
        val hasPhoto = !_editCommentPhoto.value.isBlank()
        return hasText || hasPhoto
    }
}
