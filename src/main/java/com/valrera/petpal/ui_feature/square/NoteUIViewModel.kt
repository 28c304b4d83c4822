/*
 * Holds the UI state of a note detail screen: the note and its author, the note's photos, its
 * comment tree, the comment being typed, and one-shot requests for the keyboard and for scrolling.
 * Most values are StateFlows that change only through their setters. The photo and comment lists
 * are plain mutable lists, each paired with an Int flow that is bumped after every change so
 * observers know to re-read the list. A comment session starts with startFirstLevelComment or
 * startSecondLevelComment and ends with hideCommentInput, which resets the type, parent id and
 * draft. Behaviour that needs the host is reached through nullable callback fields.
 */
package com.valrera.petpal.ui_feature.square

import android.view.View
import com.valrera.petpal.core.entity.square.NoteImageInfoUIEntity
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.AppLogger
import androidx.lifecycle.ViewModel as BaseViewModel
import kotlin.Pair as Pair2

/**
 * Plain ViewModel with a no-argument constructor; all state starts at the defaults below and is
 * filled in only through the setters.
 */
class NoteUIViewModel : BaseViewModel() {

    //===========================================================
    //用户信息
    //===========================================================
    private val _currentUserId = MutableStateFlow("")
    /**
     * Empty until setCurrentUserId is called; nothing in this class compares it with noteUserId.
     */
    val currentUserId: StateFlow<String> = _currentUserId
    //===========================================================
    //笔记信息
    //===========================================================
    // 初始化笔记部分变量
    private val _noteType = MutableStateFlow("daily")
    /**
     * Starts as "daily" and changes only through setNoteType.
     */
    val noteType: StateFlow<String> = _noteType
    private val _noteId = MutableStateFlow<String?>(null)
    /**
     * Null until setNoteId is called, and setNoteId also accepts null to clear it again.
     */
    val noteId: StateFlow<String?> = _noteId
    //用户信息
    private val _noteUserId = MutableStateFlow("")
    val noteUserId: StateFlow<String> = _noteUserId
    private val _noteUserAvatar = MutableStateFlow("")
    val noteUserAvatar: StateFlow<String> = _noteUserAvatar
    private val _noteUserHeadPicUrl = MutableStateFlow("")
    val noteUserHeadPicUrl: StateFlow<String> = _noteUserHeadPicUrl
    private val _noteUserNickname = MutableStateFlow("")
    val noteUserNickname: StateFlow<String> = _noteUserNickname
    private val _noteUserCurrentLevel = MutableStateFlow(0)
    val noteUserCurrentLevel: StateFlow<Int> = _noteUserCurrentLevel
    private val _noteUserVipStatus = MutableStateFlow(0)
    val noteUserVipStatus: StateFlow<Int> = _noteUserVipStatus

    //笔记图
    private val _notePhotoList = mutableListOf<NoteImageInfoUIEntity>()
    /**
     * A StateFlow does not emit when the new value equals the old one, so an ever-growing counter
     * is used instead of the list itself. Every setNotePhotoList call yields a new number, even
     * when the same photos are set twice.
     */
    private val _notePhotoListState = MutableStateFlow(0)
    val notePhotoListState: StateFlow<Int> = _notePhotoListState
    /**
     * Returns the same MutableList instance that setNotePhotoList fills, not a snapshot, so
     * readers see later changes once the counter moves.
     */
    val notePhotoList get() = _notePhotoList

    //笔记信息
    private val _noteContent = MutableStateFlow("")
    val noteContent: StateFlow<String> = _noteContent
    private val _noteDate = MutableStateFlow("")
    val noteDate: StateFlow<String> = _noteDate
    private val _notePosition = MutableStateFlow("")
    val notePosition: StateFlow<String> = _notePosition
    private val _noteStatus = MutableStateFlow("")
    val noteStatus: StateFlow<String> = _noteStatus
    private val _noteStatusDesc = MutableStateFlow("")
    val noteStatusDesc: StateFlow<String> = _noteStatusDesc
    /**
     * Starts as "open" until setNoteVisibleTo replaces it.
     */
    private val _noteVisibleTo = MutableStateFlow("open")
    val noteVisibleTo: StateFlow<String> = _noteVisibleTo

    //买养笔记
    private val _noteBuyTypeBreed = MutableStateFlow("")
    val noteBuyTypeBreed: StateFlow<String> = _noteBuyTypeBreed
    private val _noteBuyExpLifeStyle = MutableStateFlow("")
    val noteBuyExpLifeStyle: StateFlow<String> = _noteBuyExpLifeStyle


    private val _noteLikeTotalCount = MutableStateFlow(0)
    val noteLikeTotalCount: StateFlow<Int> = _noteLikeTotalCount
    private val _noteIsLike = MutableStateFlow(false)
    val noteIsLike: StateFlow<Boolean> = _noteIsLike
    private val _noteStartTotalCount = MutableStateFlow(0)
    val noteStartTotalCount: StateFlow<Int> = _noteStartTotalCount
    private val _noteIsCollect = MutableStateFlow(false)
    val noteIsCollect: StateFlow<Boolean> = _noteIsCollect


    //关注
    private val _noteFollowRelationType = MutableStateFlow(0)
    val noteFollowRelationType: StateFlow<Int> = _noteFollowRelationType
    private val _noteSellBreed = MutableStateFlow("")
    val noteSellBreed: StateFlow<String> = _noteSellBreed
    /**
     * Defaults to 2 until setNoteSellPetSex is called.
     */
    private val _noteSellPetSex = MutableStateFlow(2)
    val noteSellPetSex: StateFlow<Int> = _noteSellPetSex
    private val _noteSellPetTagString = MutableStateFlow("")
    val noteSellPetTagString: StateFlow<String> = _noteSellPetTagString
    private val _sellSourceHealthInfoList = MutableStateFlow<List<String>>(emptyList())
    /**
     * This getter returns the MutableStateFlow itself, so its declared type is
     * MutableStateFlow<List<String>> rather than StateFlow.
     */
    val sellSourceHealthInfoList get() = _sellSourceHealthInfoList

    private val _noteFollowRelation = MutableStateFlow(Pair2(false, false))
    /**
     * Starts as (false, false) and is replaced only as a whole pair by setNoteFollowRelation.
     */
    val noteFollowRelation: StateFlow<Pair2<Boolean, Boolean>> = _noteFollowRelation

    //=============================================================
    //文章的评论以及评论交互
    //=============================================================
    private val _noteCommentTotalCount = MutableStateFlow(0)
    val noteCommentTotalCount: StateFlow<Int> = _noteCommentTotalCount

    // 评论相关变量
    private val _commentList = mutableListOf<PostCommentUIEntity>()
    /**
     * Same counter scheme as the photo list. Every method below that changes _commentList bumps
     * it, except when the id lookup finds nothing.
     */
    private val _commentListState = MutableStateFlow(0)
    val commentListState: StateFlow<Int> = _commentListState
    /**
     * Live view of _commentList; edits made through it do not bump commentListState.
     */
    val commentList get() = _commentList

    // 加载更多相关变量
    private val _isLoadMoreEnabled = MutableStateFlow(false)
    /**
     * The three load-more flags are independent and are changed only by their own setters; nothing
     * in this class sets them as a group.
     */
    val isLoadMoreEnabled: StateFlow<Boolean> = _isLoadMoreEnabled
    private val _isFinishLoadMore = MutableStateFlow(false)
    val isFinishLoadMore: StateFlow<Boolean> = _isFinishLoadMore
    private val _hasNoMoreData = MutableStateFlow(false)
    val hasNoMoreData: StateFlow<Boolean> = _hasNoMoreData

    private val _editComment = MutableStateFlow("") // 编辑评论文字
    val editComment: StateFlow<String> = _editComment

    private val _editCommentPhoto = MutableStateFlow("") // 编辑评论图片地址
    val editCommentPhoto: StateFlow<String> = _editCommentPhoto

    // 请求状态流
    private val _requestShowKeyboard = MutableStateFlow(0) // 0: 初始状态, 递增表示有新的请求
    /**
     * Works as an event counter: collectors react to each increment, and the starting 0 means no
     * request has been made yet.
     */
    val requestShowKeyboard: StateFlow<Int> = _requestShowKeyboard
    private val _requestHideKeyboard = MutableStateFlow(0)
    val requestHideKeyboard: StateFlow<Int> = _requestHideKeyboard

    private val _commentType = MutableStateFlow(0) // 0:未开始评论;1:第一层评论;2:第二层评论;
    /**
     * setCommentType accepts any Int; only startFirstLevelComment (1), startSecondLevelComment (2)
     * and hideCommentInput (0) set it within this class.
     */
    val commentType: StateFlow<Int> = _commentType

    private val _parentCommentId = MutableStateFlow("") // 二级评论的父级评论id
    /**
     * Set together with type 2 by startSecondLevelComment and cleared to "" by hideCommentInput.
     */
    val parentCommentId: StateFlow<String> = _parentCommentId

    // 滚动到评论区的请求状态
    private val _requestScrollToComment = MutableStateFlow(0)
    /**
     * Another increment-only event counter, bumped by requestScrollToCommentArea.
     */
    val requestScrollToComment: StateFlow<Int> = _requestScrollToComment

    private val _topCommentId = MutableStateFlow("")
    val topCommentId: StateFlow<String> = _topCommentId

    fun setNoteType(noteType: String) {
        _noteType.value = noteType
    }

    fun setNoteId(noteId: String?) {
        _noteId.value = noteId
    }

    // 设置用户信息
    fun setNoteUserId(userId: String) {
        _noteUserId.value = userId
    }

    fun setNoteUserAvatar(userAvatar: String) {
        _noteUserAvatar.value = userAvatar
    }

    fun setNoteUserHeadPicUrl(userHeadPicUrl: String) {
        _noteUserHeadPicUrl.value = userHeadPicUrl
    }

    fun setNoteUserNickname(userNickname: String) {
        _noteUserNickname.value = userNickname
    }

    fun setNoteUserCurrentLevel(currentLevel: Int) {
        _noteUserCurrentLevel.value = currentLevel
    }

    fun setNoteUserVipStatus(vipStatus: Int) {
        _noteUserVipStatus.value = vipStatus
    }

    // 设置笔记内容
    fun setNoteContent(content: String) {
        _noteContent.value = content
    }

    fun setNoteDate(date: String) {
        _noteDate.value = date
    }

    fun setNotePosition(position: String) {
        _notePosition.value = position
    }

    fun setNoteStatus(status: String) {
        _noteStatus.value = status
    }

    fun setNoteStatusDesc(desc: String) {
        _noteStatusDesc.value = desc
    }

    fun setNoteVisibleTo(visibleTo: String) {
        _noteVisibleTo.value = visibleTo
    }


    fun setNoteSellBreed(sellBreed: String) {
        _noteSellBreed.value = sellBreed
    }

    fun setNoteSellPetSex(sellPetSex: Int) {
        _noteSellPetSex.value = sellPetSex
    }

    fun setNoteSellPetTagString(sellPetTagString: String) {
        _noteSellPetTagString.value = sellPetTagString
    }

    fun setNoteBuyTypeBreed(typeBreed: String) {
        _noteBuyTypeBreed.value = typeBreed
    }

    fun setNoteExpLifeStyle(expLifeStyle: String) {
        _noteBuyExpLifeStyle.value = expLifeStyle
    }


    fun setNoteLikeTotalCount(likeTotalCount: Int) {
        _noteLikeTotalCount.value = likeTotalCount
    }

    fun setNoteIsLike(isLike: Boolean) {
        _noteIsLike.value = isLike
    }

    fun setNoteStartTotalCount(startTotalCount: Int) {
        _noteStartTotalCount.value = startTotalCount
    }

    fun setNoteIsCollect(isCollect: Boolean) {
        _noteIsCollect.value = isCollect
    }

    fun setNoteFollowRelation(followRelation: Pair2<Boolean, Boolean>) {
        _noteFollowRelation.value = followRelation
    }

    fun setNoteFollowRelationType(followRelationType: Int) {
        _noteFollowRelationType.value = followRelationType
    }

    fun setSellSourceHealthInfoList(healthInfoList: List<String>) {
        // toList stores a separate list, so later changes to the caller's list do not reach the
        // flow, and the new instance makes the flow emit.
        _sellSourceHealthInfoList.value = healthInfoList.toList()
    }

    fun setNotePhotoList(photos: List<NoteImageInfoUIEntity>) {
        // Clear runs before addAll reads its argument, so passing notePhotoList itself leaves the
        // list empty.
        _notePhotoList.clear()
        _notePhotoList.addAll(photos)
        _notePhotoListState.update { it + 1 }
    }

    fun setNoteCommentTotalCount(count: Int) {
        _noteCommentTotalCount.value = count
    }

    // 设置评论列表的方法
    fun setCommentList(comments: List<PostCommentUIEntity>) {
        // Same replace-then-bump order as setNotePhotoList. Passing commentList itself empties the
        // list, because clear runs before addAll reads the argument.
        _commentList.clear()
        _commentList.addAll(comments)
        _commentListState.update { it + 1 }
    }


    fun setLoadMoreEnabled(enabled: Boolean) {
        _isLoadMoreEnabled.value = enabled
    }

    fun setFinishLoadMore(finished: Boolean) {
        _isFinishLoadMore.value = finished
    }

    fun setHasNoMoreData(hasNoMore: Boolean) {
        _hasNoMoreData.value = hasNoMore
    }

    // 评论输入相关的方法
    fun setEditCommentText(text: String) {
        _editComment.value = text
    }

    fun setEditCommentPhoto(photo: String) {
        _editCommentPhoto.value = photo
    }

    /**
     * isNullOrBlank on these non-null strings is the same as isBlank, so whitespace counts as
     * empty. For example, text "  " with photo "" gives false, and text "" with photo "a.jpg"
     * gives true.
     */
    fun canSendComment(): Boolean {
        // 如果文字和图片都为空，则返回false
        return !_editComment.value.isNullOrBlank() || !_editCommentPhoto.value.isNullOrBlank()
    }

    fun hasCommentPhoto(): Boolean {
        return !_editCommentPhoto.value.isNullOrBlank()
    }

    fun clearEditCommentText() {
        _editComment.value = ""
    }

    fun clearEditCommentPhoto() {
        _editCommentPhoto.value = ""
    }

    // 请求显示键盘
    fun requestShowKeyboard() {
        // Logs before and after the increment, so the second line shows the new counter value, for
        // example 3 after the third request.
        AppLogger.info("NoteUIViewModel", "requestShowKeyboard 开始执行")
        _requestShowKeyboard.update { it + 1 }
        AppLogger.info("NoteUIViewModel", "requestShowKeyboard 执行完成，新值: ${_requestShowKeyboard.value}")
    }

    fun requestHideKeyboard() {
        _requestHideKeyboard.update { it + 1 }
    }

    /**
     * Lets the user pick a photo for the comment being edited through the host's picker
     * (onSelectImageListener). The keyboard is hidden while the picker is open and shown again only
     * when a photo comes back; a null or blank result leaves the edit photo as it was.
     */
    suspend fun pickCommentPhoto() {
        // The keyboard is hidden before the suspend call. If onSelectImageListener is null,
        // photoPath is null, and the call only hides the keyboard.
        requestHideKeyboard()
        // Passes false as hasIcon and suspends until the host's picker returns a path.
        val photoPath = onSelectImageListener?.invoke(false)
        if (!photoPath.isNullOrBlank()) {
            // The show request is raised before the photo is stored; both happen in the same call,
            // so observers may see the keyboard counter change first.
            requestShowKeyboard()
            setEditCommentPhoto(photoPath)
        }
    }

    fun setCommentType(type: Int) {
        _commentType.value = type
    }

    fun setParentCommentId(id: String) {
        _parentCommentId.value = id
    }

    /**
     * Resets the draft text, the photo, the type to 0 and the parent id to "" before asking for
     * the keyboard to hide, so the next session starts from a clean draft.
     */
    fun hideCommentInput() {
        clearEditCommentText()
        clearEditCommentPhoto()
        setCommentType(0)
        setParentCommentId("")
        requestHideKeyboard()
    }

    /**
     * Leaves parentCommentId and any draft text or photo from an earlier session in place; only
     * hideCommentInput clears them.
     */
    fun startFirstLevelComment() {
        setCommentType(1)
        requestShowKeyboard()
    }

    /**
     * Only the root comment's id is kept; replies always attach to the top-level comment passed in
     * here.
     */
    fun startSecondLevelComment(rootComment: PostCommentUIEntity) {
        setCommentType(2)
        setParentCommentId(rootComment.id)
        requestShowKeyboard()
    }

    /**
     * Inserts at index 0 without checking for an existing comment with the same id.
     */
    fun addNewCommentToTop(comment: PostCommentUIEntity) {
        _commentList.add(0, comment) // 在列表顶部添加新评论
        _commentListState.update { it + 1 }  // 通知 UI 更新
    }

    /**
     * Only the first comment with a matching id is changed, by copying it with the new like
     * fields. An unknown id changes nothing and does not bump the counter.
     */
    fun updateCommentLikeStatus(commentId: String, isLike: Boolean, likeCount: Int) {
        // 在评论列表中查找对应的评论
        val commentIndex = _commentList.indexOfFirst { it.id == commentId }
        if (commentIndex != -1) {
            // 创建更新后的评论
            val updatedComment = _commentList[commentIndex].copy(
                isLike = isLike,
                likeCount = likeCount
            )
            // 更新列表
            _commentList[commentIndex] = updatedComment
            // 更新计数器，触发UI刷新
            _commentListState.update { it + 1 }
        }
    }

    /**
     * Removes only the first comment whose id matches; later duplicates stay.
     */
    fun removeComment(commentId: String) {
        val commentIndex = _commentList.indexOfFirst { it.id == commentId }
        if (commentIndex != -1) {
            // 从列表中移除
            _commentList.removeAt(commentIndex)
            // 更新计数器，触发UI刷新
            _commentListState.update { it + 1 }
        }
    }

    /**
     * filter drops every sub-comment with that id. The counter is bumped whenever the root is
     * found, even if no sub-comment matched.
     */
    fun removeSubComment(rootCommentId: String, subCommentId: String) {
        val commentIndex = _commentList.indexOfFirst { it.id == rootCommentId }
        if (commentIndex != -1) {
            val rootComment = _commentList[commentIndex]
            // 从子评论列表中移除
            val updatedSubComments = rootComment.subComments.filter { it.id != subCommentId }

            // 更新根评论
            _commentList[commentIndex] = rootComment.copy(
                subComments = updatedSubComments,
                hasMoreSubComments = rootComment.hasMoreSubComments
            )

            // 更新计数器，触发UI刷新
            _commentListState.update { it + 1 }
        }
    }

    /**
     * New sub-comments are appended without de-duplication: existing [a, b] plus [c] becomes [a,
     * b, c]. hasMoreSubComments overwrites the root's flag and defaults to true when the argument
     * is left out.
     */
    fun addSubCommentsToComment(
        rootCommentId: String,
        subComments: List<PostCommentSubUIEntity>,
        hasMoreSubComments: Boolean = true
    ) {
        // 找到对应的根评论
        val commentIndex = _commentList.indexOfFirst { it.id == rootCommentId }
        if (commentIndex != -1) {
            val rootComment = _commentList[commentIndex]
            // 合并子评论列表，保持原有的子评论
            val updatedSubComments = rootComment.subComments.toMutableList().apply {
                addAll(subComments) // 将新子评论添加到现有列表末尾
            }

            // 创建更新后的根评论
            val updatedRootComment = rootComment.copy(
                subComments = updatedSubComments,
                hasMoreSubComments = hasMoreSubComments
            )

            // 更新列表
            _commentList[commentIndex] = updatedRootComment
            // 更新计数器，触发UI刷新
            _commentListState.update { it + 1 }
        }
    }

    /**
     * The new reply goes first, so [a, b] becomes [x, a, b]. The root's hasMoreSubComments flag is
     * carried over unchanged.
     */
    fun addNewSubCommentToTop(rootCommentId: String, newSubComment: PostCommentSubUIEntity) {
        // 找到对应的根评论
        val commentIndex = _commentList.indexOfFirst { it.id == rootCommentId }
        if (commentIndex != -1) {
            val rootComment = _commentList[commentIndex]
            // 将新子评论添加到现有列表的顶部
            val updatedSubComments = rootComment.subComments.toMutableList().apply {
                add(0, newSubComment) // 在列表开头插入
            }

            // 创建更新后的根评论
            val updatedRootComment = rootComment.copy(
                subComments = updatedSubComments,
                hasMoreSubComments = rootComment.hasMoreSubComments
            )

            // 更新列表
            _commentList[commentIndex] = updatedRootComment
            // 更新计数器，触发UI刷新
            _commentListState.update { it + 1 }
        }
    }

    /**
     * Appends the page after existing comments without de-duplication. The counter is bumped even
     * when newComments is empty.
     */
    fun addMoreComments(newComments: List<PostCommentUIEntity>) {
        // 将新评论添加到列表末尾
        _commentList.addAll(newComments)

        // 更新计数器，触发UI刷新
        _commentListState.update { it + 1 }
    }

    /**
     * Observers react to the increment, not to the value; two calls give two distinct values, for
     * example 1 then 2.
     */
    fun requestScrollToCommentArea() {
        _requestScrollToComment.update { it + 1 }
    }


    fun setCurrentUserId(userId: String) {
        _currentUserId.value = userId
    }

    /**
     * Stored as given; nothing in this class uses it to order or filter comments.
     */
    fun setTopCommentId(topCommentId: String) {
        _topCommentId.value = topCommentId
    }

    // 回调函数
    var onBackListener: (() -> Unit)? = null // 返回
    var onMoreListener: (() -> Unit)? = null // 更多

    var onNoteUserAvatarListener: (() -> Unit)? = null // 点击笔记用户头像

    var onBigImageListener: ((imageUrl: String) -> Unit)? = null // 点击放大图片

    /**
     * Suspends and returns the chosen path. pickCommentPhoto treats a blank result as "nothing
     * chosen" and always passes false for hasIcon.
     */
    var onSelectImageListener: (suspend (hasIcon: Boolean) -> String)? = null
    var onLikeListener: ((view: View) -> Unit)? = null // 点赞
    var onStartListener: ((view: View) -> Unit)? = null
    var onFollowBtnListener: ((nowFollow: Boolean) -> Unit)? = null // 关注按钮
    var onStartMessageListener: ((view: View) -> Unit)? = null // 私信按钮

    var onUserAvatarListener: ((commentUserID: String) -> Unit)? = null // 点击头像

    var onAddCommentListener: ((view: View) -> Unit)? = null // 点击新增一条评论
    var onCommentLikeListener: ((comment: PostCommentUIEntity) -> Unit)? = null // 喜欢评论的回调
    var onLoadSubCommentDataListener: ((comment: PostCommentUIEntity) -> Unit)? = null // 加载子评论用的回调
    var onLoadMoreCommentDataListener: (() -> Unit)? = null // 加载更多评论的回调
    var onLoadNoteDataListener: (() -> Unit)? = null // 加载笔记的回调


    var onCommentSubLongClickListener: ((PostCommentSubUIEntity) -> Unit)? = null // 子评论长按回调
    var onCommentLongClickListener: ((PostCommentUIEntity) -> Unit)? = null // 评论长按回调

    /**
     * Like the other callbacks, it starts as null and is never invoked inside this class.
     */
    var onLoadCommentDataListener: (() -> Unit)? = null
}
