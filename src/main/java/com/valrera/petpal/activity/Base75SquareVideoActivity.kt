/*
 * Runs the shared flows for square feed screens: publishing a note behind a login check, with
 * album picking and a video audit, plus click handlers for feed cards and the whole comment bottom
 * sheet. The comment flow starts in showSquareVideoCommentFragment, which stores the note id,
 * author id and count in the sheet's view model, binds its listeners to the private methods here,
 * then shows the sheet. Those methods load pages of comments and replies, upload an optional photo
 * before submitting, insert the sent comment locally and raise the count, and open an options
 * sheet whose buttons depend on who wrote the comment and the note. The sheet view model is the
 * shared state, so the note id must be set before any load or submit runs.
 */
package com.valrera.petpal.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.osfeature.mediaaudit.MediaSpecScene
import com.valrera.petpal.core.domain.square.net.NoteNetViewModel
import com.valrera.petpal.core.entity.map.toPostCommentSubUIEntity
import com.valrera.petpal.core.entity.map.toPostCommentUIEntity
import com.valrera.petpal.core.entity.square.PostCommentContentUIEntity
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentContentNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQueryNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQuerySubNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentSubmitNetEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2UiEntity
import com.valrera.petpal.core.entity.user.UserInfoCacheEntity
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.square.CommentMoreFragment
import com.valrera.petpal.ui_feature.square.CommentMoreUIViewModel
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetFragment
import com.valrera.petpal.ui_feature.square.comment.CommentBottomSheetUIViewModel
import com.valrera.pictureselector.config.EntryState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import com.valrera.osfeature.mediaaudit.MediaAuditMode
import unnamed.MediaAuditValidator

/**
 * 广场视频 BaseActivity
 */
@AndroidEntryPoint
open class Base75SquareVideoActivity : Hilt_Base75SquareVideoActivity() {

    /** TAG */
    private var TAG: String = Base75SquareVideoActivity::class.java.simpleName

    /** Note 相关的 API */
    internal val noteViewModel: NoteNetViewModel by viewModels()

    /** 评论底部弹框 UIViewModel */
    val commentBottomSheetUIViewModel: CommentBottomSheetUIViewModel by viewModels()

    /** 评论更多 UIViewModel */
    private val commentMoreUIViewModel: CommentMoreUIViewModel by viewModels()

    /**
     * Returns the mutable TAG field, which starts as the simple name of Base75SquareVideoActivity
     * and changes only through setTAG.
     */
    override fun getTAG(): String {
        return TAG
    }

    /**
     * Replaces the value later returned by getTAG.
     */
    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    /**
     * 显示发布笔记底部弹框并处理选择结果
     */
    fun showAddNoteOptionsAndNavigate() {
        // Publishing needs a logged-in user; otherwise the login screen opens and no options sheet
        // is shown.
        if (!userViewModel.hasUserLogin()) {
            toLoginActivity()
            return
        }

        lifecycleScope.launch {
            // The sheet's result is matched against two strings; any other value matches no branch
            // and nothing happens.
            when (showAddNoteBottomSheetFragment()) {
                "upload_image" -> {
                    // Images allow up to nine picks; navigation happens only when at least one
                    // path came back, so an empty pick is silent.
                    val pickResult = pickImagesFromAlbum(
                        maxSelectCount = 9,
                        albumEntry = EntryState.SHOW,
                    )
                    if (pickResult.paths.isNotEmpty()) {
                        toAddNoteActivity(pickResult.paths)
                    }
                }

                "upload_video" -> {
                    // Videos are limited to one pick and are checked against the publish scene's
                    // spec and quality in RESULT_CHECK mode.
                    val pickResult = pickVideosFromAlbum(
                        maxSelectCount = 1,
                        entryState = EntryState.SHOW,
                        auditScene = MediaSpecScene.SQUARE_PUBLISH_VIDEO,
                        qualityScene = MediaQualityScene.SQUARE_PUBLISH_VIDEO,
                        auditMode = MediaAuditMode.RESULT_CHECK,
                    )
                    // An error toast shows only for a real failure: a success or a cancel never
                    // toasts, and a failure with a blank message stays silent.
                    if (!pickResult.isSuccess && !pickResult.isCanceled && pickResult.errorMessage.isNotBlank()) {
                        toast(pickResult.errorMessage, this@Base75SquareVideoActivity)
                    }
                    // Validation runs on every pick result, but its outcome only matters when the
                    // pick succeeded.
                    val auditValidation = MediaAuditValidator.validate(
                        pickResult,
                        MediaAuditMode.RESULT_CHECK,
                        MediaQualityScene.SQUARE_PUBLISH_VIDEO,
                    )
                    // All four conditions must hold to open the video editor; for example, a
                    // successful pick whose audit has allPassed false goes to the else branch and
                    // shows the quality toast.
                    if (pickResult.isSuccess &&
                        auditValidation.isProtocolValid &&
                        auditValidation.allPassed &&
                        pickResult.firstPath.isNotBlank()
                    ) {
                        toAddNoteVideoActivityWithVideo(pickResult.firstPath)
                    } else if (pickResult.isSuccess) {
                        // Reached only by successful picks that failed validation or returned a
                        // blank first path; failed and cancelled picks were handled above.
                        toast("视频质量未达标，请重新选择或录制", this@Base75SquareVideoActivity)
                    }
                }
            }
        }
    }

    // ==================== 动态卡片点击 ====================
    // The feed screens (square tabs, share/sell/buy centers, user centers) route their card clicks
    // through these; each returns the handler so a listener can invoke it with the card's entity.

    /** 点赞/取消点赞：未登录先去登录并返回 false；否则按新状态发请求并返回它 */
    fun createLikeClick(): (FeedItemV2UiEntity, Boolean) -> Boolean = { post, isLiked ->
        if (!userViewModel.hasUserLogin()) {
            // Returning false tells the caller that the like toggle was not applied.
            toLoginActivity()
            false
        } else {
            // LikeClickAction gets the new state, this activity and the post, and its run sends
            // the request; the lambda then returns isLiked as the applied state.
            LikeClickAction(isLiked, this, post).run()
            isLiked
        }
    }

    /** 点击正文：带视频的动态进短视频详情，其余进笔记详情 */
    fun createContentClick(): (FeedItemV2UiEntity) -> Unit = { post ->
        if (post.videoInfo != null) {
            // The only test is whether videoInfo is non-null; every other post opens the note
            // detail screen.
            toShortVideoDetailActivity(post.postId)
        } else {
            toNoteActivity(post.postId)
        }
    }

    /** 点击作者：自己进我的主页，别人进他人主页 */
    fun createUserClick(): (FeedItemV2UiEntity) -> Unit = { post ->
        if (post.userId == userViewModel.obtainUserId()) {
            // The author id is compared with the logged-in user's id, so a user's own card opens
            // the personal center rather than the other-user page.
            toMineUserCenterActivity()
        } else {
            toOtherUserCenterActivity(post.userId)
        }
    }

    /** 点击评论：打开评论底部弹框 */
    fun createCommentClick(): (FeedItemV2UiEntity) -> Unit = { post ->
        showSquareVideoCommentFragment(post.postId, post.userId, post.commentCount)
    }

    /** 点击图片：预览被点的那张图（第三个参数是它的地址） */
    fun createImageClick(): (FeedItemV2UiEntity, Int, String) -> Unit = { _, _, imageUrl ->
        toPreviewImageActivity(imageUrl)
    }

    // ==================== 评论功能 ====================

    /**
     * 显示广场视频评论底部弹框
     */
    fun showSquareVideoCommentFragment(
        noteId: String,
        noteUserId: String,
        commentCount: Int,
    ) {
        // The three setters must run before loadCommentData, because the load coroutine reads
        // noteId from this same view model.
        with(commentBottomSheetUIViewModel) {
            setNoteId(noteId)
            setNoteUserId(noteUserId)
            setNoteCommentTotalCount(commentCount)
            // 加载评论数据
            loadCommentData()
            // Listeners are reassigned on every call, so each opening of the sheet rebinds them to
            // this activity's handlers.
            onBigImageListener = { onBigImageClick(it) }
            // The first path of the album result becomes the attached comment photo; isSelect
            // chooses whether the album entry is shown or hidden.
            onSelectImageListener = { isSelect ->
                pickImagesFromAlbum(
                    maxSelectCount = 1,
                    albumEntry = if (isSelect) EntryState.SHOW else EntryState.HIDE,
                ).firstPath
            }
            onLoadMoreCommentDataListener = { loadMoreCommentData() }
            // The parent comment entity is passed whole, because its loaded replies supply the
            // paging cursor.
            onLoadSubCommentDataListener = { loadSubCommentData(it) }
            onUserAvatarListener = { onUserAvatarClick(it) }

            onCommentLikeListener = { onCommentLikeClick(it) }
            onCommentLongClickListener = { onCommentLongClick(it) }
            onCommentSubLongClickListener = { onCommentSubLongClick(it) }

            onAddCommentListener = { onAddCommentClick(it) }
            // The sheet is shown last, after every listener exists, under a fixed fragment tag.
            CommentBottomSheetFragment().show(supportFragmentManager, "CommentBottomSheetFragment")
        }
    }

    /**
     * Reads the note id, fires tracking, builds the content (uploading any photo), picks a parent
     * id, then submits. A null note id stops the flow before tracking.
     */
    private fun onAddCommentClick(view: View) {
        lifecycleScope.launch {
            val noteId = commentBottomSheetUIViewModel.noteId.value ?: return@launch

            // Tracking runs in its own coroutine, so sending does not wait for it.
            trackCommentSendClick(view, noteId)

            // Null here means the photo upload or the size lookup failed; a toast was already
            // shown and nothing is sent.
            val contentEntity = prepareCommentContent() ?: return@launch

            val type = commentBottomSheetUIViewModel.commentType.value
            // Only comment type 2 sends a parent id; for example, type 1 gives null, so the
            // request carries no parent.
            val parentCommentId = if (type == 2) {
                commentBottomSheetUIViewModel.parentCommentId.value
            } else {
                null
            }
            i("函数（onAddCommentClick），发送评论，参数#评论类型: ${type}，参数#父级评论ID: ${parentCommentId}")
            submitComment(noteId, contentEntity, parentCommentId)
        }
    }

    /**
     * Wraps the three-argument suspend overload of trackCommentSendClick in a separate launch tied
     * to the activity lifecycle.
     */
    private fun trackCommentSendClick(view: View, noteId: String) {
        lifecycleScope.launch {
            trackCommentSendClick(noteId, view, this@Base75SquareVideoActivity)
        }
    }

    /**
     * Returns the request body for the comment text and optional photo, or null after a toast when
     * the upload or the size lookup fails. Without a photo no network work happens and all image
     * fields stay null.
     */
    private suspend fun prepareCommentContent(): RequestFeedCommentContentNetEntity? {
        val comment = commentBottomSheetUIViewModel.editComment.value

        // 无图片，直接返回
        if (!commentBottomSheetUIViewModel.hasCommentPhoto()) {
            return RequestFeedCommentContentNetEntity(
                contentDesc = comment,
                imageUrl = null,
                height = null,
                width = null,
            )
        }

        // 有图片，上传并获取信息
        commentBottomSheetUIViewModel.setProgressIndicatorVisible(true)

        // The try/finally turns the progress indicator off on both early returns, on success and
        // on an exception.
        try {
            val imagePath = commentBottomSheetUIViewModel.editCommentPhoto.value

            // Uploads the local photo through ossViewModel; a null URL counts as failure.
            val imageUrl = ossViewModel.createUrlByOss4Image4feedImage(
                imagePath,
                "",
            )
            if (imageUrl == null) {
                toast("上传图片失败，请重试", this)
                return null
            }

            // Width and height come from the local path parsed as a URI, not from the uploaded
            // copy.
            val imageInfo = ImageFastFunc.obtainImageInfoFromUri(
                context = this@Base75SquareVideoActivity,
                uri = Uri.parse(imagePath),
            )
            if (imageInfo == null) {
                toast("图片信息获取失败", this)
                return null
            }

            return RequestFeedCommentContentNetEntity(
                contentDesc = comment,
                imageUrl = imageUrl,
                height = imageInfo.height,
                width = imageInfo.width,
            )
        } finally {
            commentBottomSheetUIViewModel.setProgressIndicatorVisible(false)
        }
    }

    /**
     * Sends the comment; a null response stops here with no toast and leaves the input open. On
     * success the comment is inserted locally with the server id instead of reloading the list.
     */
    private suspend fun submitComment(
        noteId: String,
        contentEntity: RequestFeedCommentContentNetEntity,
        parentCommentId: String?,
    ) {
        val submitEntity = noteViewModel.obtainFeedCommentSubmitFromNet(
            RequestFeedCommentSubmitNetEntity(
                feedId = noteId,
                parentCommentId = parentCommentId,
                content = contentEntity,
            )
        ) ?: return

        toast("评论成功", this)

        // commentType is read again after the network call, so the branch follows the value held
        // when the response arrives.
        val type = commentBottomSheetUIViewModel.commentType.value
        if (type == 2) {
            addSubCommentToList(
                commentId = submitEntity.id,
                contentEntity = contentEntity,
                userInfo = userViewModel.obtainUserInfo(),
                parentCommentId = parentCommentId,
            )
        } else {
            addNewCommentToList(
                commentId = submitEntity.id,
                contentEntity = contentEntity,
                userInfo = userViewModel.obtainUserInfo(),
            )
        }

        // The input is hidden only after the list has been updated.
        commentBottomSheetUIViewModel.hideCommentInput()
    }

    /**
     * The parent is found by scanning each loaded top-level comment's replies for this id; if none
     * matches, no sheet opens. The reply is copied into a top-level entity with no replies so the
     * shared options sheet can take it; its own level is kept, so the reply option shows only if
     * that level is 1.
     */
    private fun onCommentSubLongClick(it: PostCommentSubUIEntity) {
        commentBottomSheetUIViewModel.getCommentList().firstOrNull { entity ->
            entity.subComments.any { item -> item.id == it.id }
        }?.let { parentEntity ->
            showCommentMoreFragment(
                entity = PostCommentUIEntity(
                    id = it.id,
                    isAuthor = it.isAuthor,
                    isCommentAuthor = it.isCommentAuthor,
                    dateDesc = it.dateDesc,
                    userId = it.userId,
                    level = it.level,
                    isLike = it.isLike,
                    replyCount = it.replyCount,
                    replyCountDesc = it.replyCountDesc,
                    likeCount = it.likeCount,
                    likeCountDesc = it.likeCountDesc,
                    content = it.content,
                    commentUser = it.commentUser,
                    subComments = emptyList(),
                    hasMoreSubComments = false,
                ),
            )
        }
    }

    private fun onCommentLongClick(it: PostCommentUIEntity) {
        showCommentMoreFragment(it)
    }

    /**
     * The current user and the note author decide which options show. Each button gets a closure
     * bound to this comment, replacing earlier listeners, before the sheet opens.
     */
    private fun showCommentMoreFragment(entity: PostCommentUIEntity) {
        val currentUserId = userViewModel.obtainUserInfo().userId
        val noteUserId = commentBottomSheetUIViewModel.noteUserId.value
        setupCommentMoreOptions(
            entity = entity,
            currentUserId = currentUserId,
            noteUserId = noteUserId,
        )
        commentMoreUIViewModel.setOnReplyListener(buildOnReplyClick(entity))
        commentMoreUIViewModel.setOnCopyListener(buildOnCopyClick(entity))
        commentMoreUIViewModel.setOnReportListener(buildOnReportClick(entity))
        commentMoreUIViewModel.setOnDeleteListener(buildOnDeleteClick(entity))
        CommentMoreFragment().show(supportFragmentManager, "CommentMoreFragment")
    }

    private fun setupCommentMoreOptions(
        entity: PostCommentUIEntity,
        currentUserId: String,
        noteUserId: String?,
    ) {
        // Example: a level 1 comment by user A on a note by B. Viewed by B, reply, copy, report
        // and delete all show. Viewed by A, report hides and delete still shows.
        val isReply = entity.level == 1
        commentMoreUIViewModel.setReplyVisible(isReply)
        commentMoreUIViewModel.setCopyVisible(true)

        val isCommentAuthor = entity.userId == currentUserId
        commentMoreUIViewModel.setReportVisible(!isCommentAuthor)
        // A null note user id never equals the current id, so then only the comment's author gets
        // delete.
        val isNoteAuthor = noteUserId == currentUserId
        commentMoreUIViewModel.setDeleteVisible(isCommentAuthor || isNoteAuthor)
        i("函数（setupCommentMoreOptions），设置评论更多选项，参数#评论级别: ${entity.level}，参数#回复显示: $isReply，参数#举报显示: ${!isCommentAuthor}，参数#删除显示: ${isCommentAuthor || isNoteAuthor}")
    }

    /**
     * Reply and delete suspend, so each runs in a lifecycle-bound coroutine; report and copy run
     * directly.
     */
    private fun buildOnReplyClick(entity: PostCommentUIEntity): (() -> Unit) = {
        lifecycleScope.launch {
            replyComment(entity)
        }
    }

    private fun buildOnDeleteClick(entity: PostCommentUIEntity): (() -> Unit) = {
        lifecycleScope.launch {
            deleteComment(entity)
        }
    }

    /**
     * Opens the report screen keyed by the comment id with content type comment.
     */
    private fun buildOnReportClick(entity: PostCommentUIEntity): (() -> Unit) = {
        toReportReasonOptionsActivity(
            contentCode = entity.id,
            contentType = "comment",
        )
    }

    /**
     * Missing or empty text copies nothing and shows a different toast.
     */
    private fun buildOnCopyClick(entity: PostCommentUIEntity): (() -> Unit) = {
        val comment = entity.content?.contentDesc ?: ""
        if (comment.isNotEmpty()) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", comment)
            clipboard.setPrimaryClip(clip)
            toast("已复制到粘贴板", this)
        } else {
            toast("评论内容为空", this)
        }
    }

    /**
     * The like request runs through the shared commentLikeClick, with this activity as context.
     */
    private fun onCommentLikeClick(entity: PostCommentUIEntity) {
        lifecycleScope.launch {
            commentLikeClick(entity, this@Base75SquareVideoActivity)
        }
    }

    /**
     * Uses the same own-or-other routing as the card author click, driven by the avatar's user id.
     */
    private fun onUserAvatarClick(userId: String) {
        val currentUserId = userViewModel.obtainUserId()
        if (userId == currentUserId) {
            toMineUserCenterActivity()
        } else {
            toOtherUserCenterActivity(userIdOim = userId)
        }
    }

    private fun onBigImageClick(picUrl: String) {
        toPreviewImageActivity(picUrl)
    }

    /**
     * 更新评论点赞状态
     */
    internal open fun updateCommentLikeStatus(commentId: String, isLiked: Boolean, likeCount: Int) {
        // Forwards the new like state and count to the sheet view model; being open and internal,
        // it can be overridden by subclasses in this module.
        commentBottomSheetUIViewModel.updateCommentLikeStatus(commentId, isLiked, likeCount)
    }

    /**
     * 加载评论数据
     */
    private fun loadCommentData() {
        // Loads the first page of 20; on a null response the existing list stays. Load more is
        // enabled only for a full page (20 enables it, 19 does not), and the no-more flag is
        // reset.
        lifecycleScope.launch {
            val requestData = RequestFeedCommentQueryNetEntity(
                feedId = commentBottomSheetUIViewModel.noteId.value,
                limit = 20,
            )
            val commentList = noteViewModel.obtainFeedCommentQueryFromNet(requestData)
                ?: return@launch
            val commentUIList = commentList.map {
                it.toPostCommentUIEntity()
            }
            i("函数（loadCommentData），评论数量：${commentUIList.size}，是否启用加载更多：${commentUIList.size >= 20}")
            commentBottomSheetUIViewModel.setCommentList(commentUIList)
            commentBottomSheetUIViewModel.setLoadMoreEnabled(commentUIList.size >= 20)
            commentBottomSheetUIViewModel.setHasNoMoreData(false)
        }
    }

    /**
     * 加载更多评论数据
     */
    private fun loadMoreCommentData() {
        // Paging uses the last loaded comment's id as the cursor, and a null response is treated
        // as an empty page.
        lifecycleScope.launch {
            try {
                i("函数（loadMoreCommentData），开始加载更多评论")
                // The finish flag is false while loading and set back to true in finally on every
                // path.
                commentBottomSheetUIViewModel.setFinishLoadMore(false)

                val lastCommentId = commentBottomSheetUIViewModel.getCommentList().lastOrNull()?.id
                i("函数（loadMoreCommentData），当前最后一条评论ID: $lastCommentId")

                val requestData = RequestFeedCommentQueryNetEntity(
                    feedId = commentBottomSheetUIViewModel.noteId.value,
                    limit = 20,
                    lastId = lastCommentId,
                )
                val commentList = noteViewModel.obtainFeedCommentQueryFromNet(requestData)
                    ?: emptyList()

                val commentUIList = commentList.map {
                    it.toPostCommentUIEntity()
                }

                i("函数（loadMoreCommentData），加载更多评论数据：${commentUIList.size}条")

                if (commentUIList.isNotEmpty()) {
                    commentBottomSheetUIViewModel.addMoreComments(commentUIList)

                    // A short page, such as 7 of 20, marks the end; a full page keeps paging open.
                    if (commentUIList.size < 20) {
                        commentBottomSheetUIViewModel.setLoadMoreEnabled(true)
                        commentBottomSheetUIViewModel.setHasNoMoreData(true)
                    } else {
                        commentBottomSheetUIViewModel.setLoadMoreEnabled(true)
                        commentBottomSheetUIViewModel.setHasNoMoreData(false)
                    }
                } else {
                    commentBottomSheetUIViewModel.setLoadMoreEnabled(true)
                    commentBottomSheetUIViewModel.setHasNoMoreData(true)
                    i("函数（loadMoreCommentData），没有更多评论数据")
                }
            } catch (e: Exception) {
                // An exception disables load more; finally still marks loading finished.
                e("函数（loadMoreCommentData），加载更多评论失败，异常: ${e.message}")
                commentBottomSheetUIViewModel.setLoadMoreEnabled(false)
            } finally {
                i("函数（loadMoreCommentData），设置加载更多完成状态")
                commentBottomSheetUIViewModel.setFinishLoadMore(true)
            }
        }
    }

    /**
     * 加载二级评论数据
     */
    private fun loadSubCommentData(entity: PostCommentUIEntity) {
        lifecycleScope.launch {
            try {
                i("函数（loadSubCommentData），开始加载二级评论，一级评论ID: ${entity.id}")

                // Reply paging also uses a cursor, the last loaded reply of this comment, with
                // pages of 6.
                val lastSubCommentId = entity.subComments.lastOrNull()?.id

                i("函数（loadSubCommentData），当前最后一条二级评论ID: $lastSubCommentId")

                val requestData = RequestFeedCommentQuerySubNetEntity(
                    commentId = entity.id,
                    limit = 6,
                    lastId = lastSubCommentId,
                )

                val subCommentList =
                    noteViewModel.obtainFeedCommentQuerySubFromNet(requestData)
                        ?: emptyList()

                val subCommentUIList = subCommentList.map {
                    it.toPostCommentSubUIEntity()
                }

                i("函数（loadSubCommentData），加载二级评论数据：${subCommentUIList.size}条")

                // A full page of 6 is taken to mean more may exist: 6 returned sets hasMore true,
                // 4 sets it false. Failures only log and leave the replies unchanged.
                val hasMore = subCommentUIList.size >= 6
                commentBottomSheetUIViewModel.addSubCommentsToComment(
                    parentCommentId = entity.id,
                    newSubComments = subCommentUIList,
                    hasMore = hasMore,
                )

                i("函数（loadSubCommentData），二级评论加载完成，新增：${subCommentUIList.size}条，还有更多：$hasMore")
            } catch (e: Exception) {
                e("函数（loadSubCommentData），加载二级评论失败，异常: ${e.message}")
            }
        }
    }

    /**
     * 添加新评论到列表
     */
    private fun addNewCommentToList(
        commentId: String?,
        contentEntity: RequestFeedCommentContentNetEntity,
        userInfo: UserInfoCacheEntity,
    ) {
        // Builds the local copy with fixed values: the sender is marked comment author, likes and
        // replies are zero, and the date reads "just now". A null server id becomes an empty
        // string, and null image fields become empty text and zero size.
        val newComment = PostCommentUIEntity(
            id = commentId ?: "",
            isAuthor = false,
            isCommentAuthor = true,
            dateDesc = "刚刚",
            userId = userInfo.userId,
            level = 1,
            isLike = false,
            replyCount = 0,
            replyCountDesc = "",
            likeCount = 0,
            likeCountDesc = "",
            content = PostCommentContentUIEntity(
                contentDesc = contentEntity.contentDesc ?: "",
                imageUrl = contentEntity.imageUrl ?: "",
                height = contentEntity.height ?: 0,
                width = contentEntity.width ?: 0,
            ),
            commentUser = buildLocalCommentUser(userInfo),
            subComments = emptyList(),
            hasMoreSubComments = false,
        )

        // 添加到列表开头
        commentBottomSheetUIViewModel.addNewCommentToTop(newComment)

        // The displayed total goes up by one; for example, 12 becomes 13.
        val commentCount = commentBottomSheetUIViewModel.noteCommentTotalCount.value
        commentBottomSheetUIViewModel.setNoteCommentTotalCount(commentCount + 1)
    }

    /**
     * 添加新的二级评论到列表
     */
    private fun addSubCommentToList(
        commentId: String?,
        contentEntity: RequestFeedCommentContentNetEntity,
        userInfo: UserInfoCacheEntity,
        parentCommentId: String?,
    ) {
        // Built the same way as a top-level comment, but with level 2 and without the reply list
        // fields.
        val newSubComment = PostCommentSubUIEntity(
            id = commentId ?: "",
            isAuthor = false,
            isCommentAuthor = true,
            dateDesc = "刚刚",
            userId = userInfo.userId,
            level = 2, // 标记为二级评论
            isLike = false,
            replyCount = 0,
            replyCountDesc = "",
            likeCount = 0,
            likeCountDesc = "",
            content = PostCommentContentUIEntity(
                contentDesc = contentEntity.contentDesc ?: "",
                imageUrl = contentEntity.imageUrl ?: "",
                height = contentEntity.height ?: 0,
                width = contentEntity.width ?: 0,
            ),
            commentUser = buildLocalCommentUser(userInfo),
        )

        i("函数（addSubCommentToList），参数#parentCommentId: ${parentCommentId}，参数#commentId: ${commentId}")
        // 添加到对应的一级评论的二级评论列表中
        commentBottomSheetUIViewModel.addNewSubCommentToTop(
            parentCommentId = parentCommentId ?: "",
            newSubComment = newSubComment,
        )

        // Replies count toward the note's total too, so the same one-step increase applies.
        val commentCount = commentBottomSheetUIViewModel.noteCommentTotalCount.value
        commentBottomSheetUIViewModel.setNoteCommentTotalCount(commentCount + 1)
    }

    /**
     * Maps cached user info to the comment author shape; a blank level head picture URL becomes
     * null.
     */
    private fun buildLocalCommentUser(
        userInfo: UserInfoCacheEntity,
    ): com.valrera.petpal.core.entity.square.PostCommentUserUIEntity {
        return com.valrera.petpal.core.entity.square.PostCommentUserUIEntity(
            userId = userInfo.userId,
            nickName = userInfo.nickName,
            image = userInfo.image,
            currentLevel = userInfo.userLevel.currentLevel,
            headPicUrl = userInfo.userLevel.headPicUrl?.takeIf { picUrl -> picUrl.isNotBlank() },
            vipStatus = userInfo.userLevel.vipStatus,
        )
    }
}
