/*
 * Holds the UI state and callbacks for a pet encyclopedia note screen: the note's fields, its
 * paged comment list with nested sub-comments, and the comment input box. Most values are
 * StateFlows that the UI collects and changes through the setters. The comment list and tag list
 * are plain mutable lists; every mutation of them through this class's methods bumps a separate
 * Int counter flow, so the UI reacts to the counter and then re-reads the list. Keyboard, hide and
 * scroll requests are also counters, so repeated requests still emit. The start*Comment methods
 * set the comment type, and for replies the parent id, before asking for the keyboard;
 * hideCommentInput clears all of it.
 */
package com.valrera.petpal.ui_feature.square.petencyclopedia

import android.view.View
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import androidx.lifecycle.ViewModel as BaseViewModel

/**
 * 宠物百科笔记(文章)UI逻辑层
 */
class PetEncyclopediaUIViewModel : BaseViewModel() {

    /**
     * 卡片类型
     */
    private val _cardType = MutableStateFlow("")
    /**
     * Starts as an empty string until setCardType is called.
     */
    val cardType: StateFlow<String> = _cardType
    fun setCardType(id: String) { _cardType.value = id }

    // 笔记id
    private val _noteId = MutableStateFlow<String?>(null)
    /**
     * Null until an id is set, unlike the other note fields, which start as empty strings.
     */
    val noteId: StateFlow<String?> = _noteId
    fun setNoteId(id: String?) { _noteId.value = id }

    // 笔记用户ID
    private val _noteUserId = MutableStateFlow("")
    val noteUserId: StateFlow<String> = _noteUserId
    fun setNoteUserId(id: String) { _noteUserId.value = id }

    // 笔记用户头像
    private val _noteUserAvatar = MutableStateFlow("")
    val noteUserAvatar: StateFlow<String> = _noteUserAvatar
    fun setNoteUserAvatar(avatar: String) { _noteUserAvatar.value = avatar }

    // 笔记用户昵称
    private val _noteUserNickname = MutableStateFlow("")
    val noteUserNickname: StateFlow<String> = _noteUserNickname
    fun setNoteUserNickname(name: String) { _noteUserNickname.value = name }

    // 笔记标题
    private val _noteTitle = MutableStateFlow("")
    val noteTitle: StateFlow<String> = _noteTitle
    fun setNoteTitle(title: String) { _noteTitle.value = title }

    // 笔记标签列表
    private val _noteTagsStatue = MutableStateFlow(0)
    /**
     * Version counter for noteTags: it goes 0 → 1 → 2 after two setNoteTags calls, and observers
     * re-read noteTags when it changes.
     */
    val noteTagsStatue: StateFlow<Int> = _noteTagsStatue
    private val _noteTags = mutableListOf<String>()
    val noteTags: List<String> get() = _noteTags
    /**
     * Replaces the tag contents in place, then bumps noteTagsStatue so a collector sees a new
     * value even when the tags are unchanged.
     */
    fun setNoteTags(tags: List<String>) {
        _noteTags.clear()
        _noteTags.addAll(tags)
        // 更新状态
        _noteTagsStatue.update { it + 1 }
    }

    // 笔记内容
    private val _noteContent = MutableStateFlow("")
    val noteContent: StateFlow<String> = _noteContent
    fun setNoteContent(content: String) { _noteContent.value = content }

    // 笔记日期
    private val _noteDate = MutableStateFlow("")
    val noteDate: StateFlow<String> = _noteDate
    fun setNoteDate(date: String) { _noteDate.value = date }

    // 笔记总点赞数
    private val _noteLikeTotalCount = MutableStateFlow(0)
    val noteLikeTotalCount: StateFlow<Int> = _noteLikeTotalCount
    fun setNoteLikeTotalCount(likeTotalCount: Int) { _noteLikeTotalCount.value = likeTotalCount }

    // 自己点赞状态
    private val _noteIsLike = MutableStateFlow(false)
    val noteIsLike: StateFlow<Boolean> = _noteIsLike
    fun setNoteIsLike(isLike: Boolean) { _noteIsLike.value = isLike }

    // 文章评论总数
    private val _noteCommentTotalCount = MutableStateFlow(0)
    val noteCommentTotalCount: StateFlow<Int> = _noteCommentTotalCount
    fun setNoteCommentTotalCount(count: Int) { _noteCommentTotalCount.value = count }

    // 评论列表
    private val _commentList = mutableListOf<PostCommentUIEntity>()
    /**
     * Version counter for _commentList. StateFlow skips values equal to the current one, so
     * incrementing makes every list change emit.
     */
    private val _commentListState = MutableStateFlow(0)
    val commentListState: StateFlow<Int> = _commentListState
    /**
     * Returns the backing list itself, so callers read the current comments without a copy.
     */
    fun getCommentList() = _commentList
    /**
     * Replaces the whole list, e.g. for a first page or a refresh; an empty input leaves an empty
     * list but still bumps the counter.
     */
    fun setCommentList(commentList: List<PostCommentUIEntity>) {
        _commentList.clear()
        _commentList.addAll(commentList)
        _commentListState.update { it + 1 }
    }

    // 是否启用加载更多
    private val _isLoadMoreEnabled = MutableStateFlow(false)
    val isLoadMoreEnabled: StateFlow<Boolean> = _isLoadMoreEnabled
    fun setLoadMoreEnabled(isEnabled: Boolean) { _isLoadMoreEnabled.value = isEnabled }

    // 完成加载更多
    private val _isFinishLoadMore = MutableStateFlow(false)
    val isFinishLoadMore: StateFlow<Boolean> = _isFinishLoadMore
    fun setFinishLoadMore(isFinish: Boolean) { _isFinishLoadMore.value = isFinish }

    // 无更多数据
    private val _hasNoMoreData = MutableStateFlow(false)
    val hasNoMoreData: StateFlow<Boolean> = _hasNoMoreData
    fun setHasNoMoreData(isNoMore: Boolean) { _hasNoMoreData.value = isNoMore }

    // 编辑框文字
    private val _editComment = MutableStateFlow("")
    val editComment: StateFlow<String> = _editComment
    fun setEditCommentText(text: String) { _editComment.value = text }
    fun clearEditCommentText() { _editComment.value = "" }

    // 编辑框图片
    private val _editCommentPhoto = MutableStateFlow("")
    val editCommentPhoto: StateFlow<String> = _editCommentPhoto
    fun setEditCommentPhoto(text: String) { _editCommentPhoto.value = text }
    fun clearEditCommentPhoto() {  _editCommentPhoto.value = "" }
    /**
     * A photo value made only of whitespace counts as no photo.
     */
    fun hasCommentPhoto(): Boolean {
        return _editCommentPhoto.value.isNotBlank()
    }

    // 控制键盘弹出
    private val _requestShowKeyboard = MutableStateFlow(0) // 使用计数器来确保每次都能触发
    /**
     * Collectors should react to each new value and ignore the number itself; only the change
     * matters.
     */
    val requestShowKeyboard: StateFlow<Int> = _requestShowKeyboard
    fun requestShowKeyboard() {
        AppLogger.d("NoteUIViewModel", "requestShowKeyboard 开始执行")
        _requestShowKeyboard.update { it + 1 }
        // Logs the counter after the increment, e.g. "新值: 3" on the third request.
        AppLogger.d("NoteUIViewModel", "requestShowKeyboard 执行完成，新值: ${_requestShowKeyboard.value}")
    }

    // 控制键盘收起
    private val _requestHideKeyboard = MutableStateFlow(0)
    val requestHideKeyboard: StateFlow<Int> = _requestHideKeyboard
    fun requestHideKeyboard() { _requestHideKeyboard.update { it + 1 } }

    // 评论类型：1=第一级评论，2=第二级评论（回复评论）
    private val _commentType = MutableStateFlow(0)
    /**
     * Besides 1 and 2, the value 0 means no comment is being written; it is the initial value and
     * the value hideCommentInput sets.
     */
    val commentType: StateFlow<Int> = _commentType
    fun setCommentType(type: Int) { _commentType.value = type }

    // 被回复的评论ID（仅在二级评论时使用）
    private val _parentCommentId = MutableStateFlow("")
    /**
     * Stays empty for first-level comments and is cleared again by hideCommentInput.
     */
    val parentCommentId: StateFlow<String> = _parentCommentId
    fun setParentCommentId(parentId: String) { _parentCommentId.value = parentId }

    // 控制滚动到评论区域
    private val _requestScrollToComment = MutableStateFlow(0) // 使用计数器来确保每次都能触发
    val requestScrollToComment: StateFlow<Int> = _requestScrollToComment
    /**
     * Counter like requestShowKeyboard, so two scroll requests in a row both emit.
     */
    fun requestScrollToCommentArea() { _requestScrollToComment.update { it + 1 } }

    // 需要滚动到顶部的评论ID
    private val _topCommentId = MutableStateFlow("")
    val topCommentId: StateFlow<String> = _topCommentId
    /**
     * Plain value flow: setting the same id twice does not emit again.
     */
    fun setTopCommentId(commentId: String) { _topCommentId.value = commentId }

    // 评论弹窗显示状态
    private val _isCommentDialogShowing = MutableStateFlow(false)
    val isCommentDialogShowing: StateFlow<Boolean> = _isCommentDialogShowing
    fun setCommentDialogShowing(isShowing: Boolean) { _isCommentDialogShowing.value = isShowing }

    /**
     * 返回事件监听
     */
    var onBackListener: (() -> Unit)? = null

    /**
     * 更多事件监听
     */
    var onMoreListener: (() -> Unit)? = null

    /**
     * 点击卡片监听
     */
    var onCardClickListener: (() -> Unit)? = null

    /**
     * 点击大图片监听
     */
    var onBigImageListener: ((imageUrl: String) -> Unit)? = null

    /**
     * 选择图片回调，参数：选中索引和图片文件路径
     */
    var onSelectImageListener: (suspend (useSelect: Boolean) -> String?)? = null

    /**
     * 点击用户头像监听
     */
    var onUserAvatarListener: ((userId: String) -> Unit)? = null

    /**
     * 点击文章/视频用户头像监听
     */
    var onNoteUserAvatarListener: (() -> Unit)? = null

    /**
     * 点击笔记点赞监听
     */
    var onLikeListener: ((view: View) -> Unit)? = null

    /**
     * 加载当前文章/视频数据
     */
    var onLoadNoteDataListener: (() -> Unit)? = null

    /**
     * 加载评论数据
     */
    var onLoadCommentDataListener: (() -> Unit)? = null

    /**
     * 加载更多评论数据
     */
    var onLoadMoreCommentDataListener: (() -> Unit)? = null

    /**
     * 点击评论点赞监听，参数：评论ID
     */
    var onCommentLikeListener: ((comment: PostCommentUIEntity) -> Unit)? = null

    /**
     * 加载二级评论监听，参数：一级评论ID
     */
    var onLoadSubCommentDataListener: ((comment: PostCommentUIEntity) -> Unit)? = null

    /**
     * 发送评论监听，参数：评论类型(1=一级评论,2=二级评论)
     */
    var onAddCommentListener: ((view: View) -> Unit)? = null

    /**
     * 显示评论输入框监听
     */
    var onShowCommentFragmentListener: (() -> Unit)? = null

    /**
     * True when either the text or the photo is non-blank. Text "  " with photo "" gives false;
     * text "" with any non-blank photo path gives true.
     */
    fun canSendComment(): Boolean {
        val canSendText = _editComment.value.isNotBlank()
        val canSendImage = _editCommentPhoto.value.isNotBlank()
        return !(!canSendText && !canSendImage)
    }

    /**
     * 开始第一级评论
     */
    fun startFirstLevelComment() {
        // The type is set before the keyboard request so that a collector reacting to the keyboard
        // sees the new type already in place.
        setCommentType(1) // 一级评论
        requestShowKeyboard()
    }

    /**
     * 开始回复评论
     */
    fun startSecondLevelComment(parentComment: PostCommentUIEntity) {
        setCommentType(2) // 二级评论
        // Only the parent's id is kept; the entity itself is not stored.
        setParentCommentId(parentComment.id) // 设置被回复的评论ID
        requestShowKeyboard()
    }

    /**
     * 隐藏评论输入框，重置所有状态
     */
    fun hideCommentInput() {
        // Clears the draft text and photo as well as the reply target, so the next comment starts
        // empty.
        clearEditCommentText()
        clearEditCommentPhoto()
        setCommentType(0) // 重置评论类型
        setParentCommentId("") // 清空父评论ID
        requestHideKeyboard()
    }

    /**
     * 添加额外评论数据(加载更多)
     */
    fun addMoreComments(newComments: List<PostCommentUIEntity>) {
        // Appends after the existing items without removing duplicates; an empty page still bumps
        // the counter.
        _commentList.addAll(newComments)
        _commentListState.update { it + 1 }
    }

    /**
     * 添加一级评论到列表顶部
     */
    fun addNewCommentToTop(newComment: PostCommentUIEntity) {
        // Inserts at index 0, so a newly posted first-level comment is shown first.
        _commentList.add(0, newComment)
        _commentListState.update { it + 1 }
    }

    /**
     * 添加二级评论到父评论下
     */
    fun addNewSubCommentToTop(parentId: String, newSubComment: PostCommentSubUIEntity) {
        // Only the first comment with a matching id is changed; if none matches, nothing changes
        // and the counter does not move.
        val index = _commentList.indexOfFirst { comment -> comment.id == parentId }
        if (index != -1) {
            val parentComment = _commentList[index]

            // 创建新的二级评论列表，将新二级评论添加到顶部
            val updatedSubComments = parentComment.subComments.toMutableList()
            updatedSubComments.add(0, newSubComment)

            // 将更新后的列表赋值给父评论
            val updatedParentComment = parentComment.copy(subComments = updatedSubComments)
            // Replacing the element, not changing it in place, gives list diffing a different item
            // at this position.
            _commentList[index] = updatedParentComment
            _commentListState.update { it + 1 }
        }
    }

    /**
     * 添加二级评论到指定父评论下
     */
    fun addSubCommentsToComment(parentId: String, subComments: List<PostCommentSubUIEntity>, hasMoreData: Boolean = true) {
        // Same lookup as addNewSubCommentToTop: an unknown parentId drops the batch silently.
        val index = _commentList.indexOfFirst { comment -> comment.id == parentId }
        if (index != -1) {
            val parentComment = _commentList[index]

            // 创建新的二级评论列表，合并现有评论和新评论
            val updatedSubComments = parentComment.subComments.toMutableList()
            // New sub-comments go after the ones already loaded, in the order received.
            updatedSubComments.addAll(subComments)

            // 将更新后的列表赋值给父评论
            val updatedParentComment = parentComment.copy(
                subComments = updatedSubComments,
                hasMoreSubComments = hasMoreData
            )
            // hasMoreSubComments takes hasMoreData, which defaults to true, so a caller must pass
            // false explicitly on the last page.
            _commentList[index] = updatedParentComment
            _commentListState.update { it + 1 }
        }
    }

    /**
     * 删除一级评论
     */
    fun removeComment(commentId: String) {
        // Removes only the first matching first-level comment; its sub-comments go with it.
        val index = _commentList.indexOfFirst { comment -> comment.id == commentId }
        if (index != -1) {
            _commentList.removeAt(index)
            _commentListState.update { it + 1 }
        }
    }

    /**
     * 删除二级评论
     */
    fun removeSubComment(parentId: String, subCommentId: String) {
        val index = _commentList.indexOfFirst { comment -> comment.id == parentId }
        if (index != -1) {
            val parentComment = _commentList[index]
            // filterNot removes every sub-comment with that id; if none match, the parent is still
            // replaced and the counter still bumps.
            val updatedSubComments = parentComment.subComments.filterNot { it.id == subCommentId }

            // 创建新的父评论对象，更新二级评论列表
            val updatedParentComment = parentComment.copy(
                subComments = updatedSubComments,
                hasMoreSubComments = parentComment.hasMoreSubComments // 保持hasMoreSubComments标志不变
            )
            // The parent keeps its position in the list; only its subComments change.
            _commentList[index] = updatedParentComment
            _commentListState.update { it + 1 }
        }
    }

    /**
     * 更新一级评论点赞状态
     */
    fun updateCommentLikeStatus(commentId: String, isLiked: Boolean, likeCount: Int) {
        // Writes the like state and count given by the caller; nothing is computed here.
        val index = _commentList.indexOfFirst { it.id == commentId }
        if (index != -1) {
            val comment = _commentList[index]
            val updatedComment = comment.copy(
                isLike = isLiked,
                likeCount = likeCount
            )
            // A missing commentId leaves the list and the counter unchanged.
            _commentList[index] = updatedComment
            _commentListState.update { it + 1 }
        }
    }

    /**
     * 长按一级评论事件监听
     */
    var onCommentLongClickListener: ((comment: PostCommentUIEntity) -> Unit)? = null

    /**
     * 长按二级评论事件监听
     */
    var onCommentSubLongClickListener: ((subComment: PostCommentSubUIEntity) -> Unit)? = null
}
