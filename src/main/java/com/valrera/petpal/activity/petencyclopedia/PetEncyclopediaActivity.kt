/*
 * Drives a pet encyclopedia detail screen whose fragment reports every user action through
 * callbacks held by PetEncyclopediaUIViewModel. createInitFragment binds those callbacks to
 * methods here. The methods call the network view models and write the results back into the same
 * UI view model, which is the only state shared with the fragments. onCreate reads the intent
 * extras into the view model before the content fragment is attached. Comments are fetched in
 * pages of 20 and replies in pages of 6, each page keyed by the id of the last loaded item. A new
 * comment is inserted into the local list after a successful submit, and the total count is raised
 * by one.
 */
package com.valrera.petpal.activity.petencyclopedia

import com.valrera.petpal.activity.commentLikeClick
import com.valrera.petpal.activity.toPreviewImageActivity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.square.net.NoteNetViewModel
import com.valrera.petpal.core.entity.agent.PageType
import com.valrera.petpal.core.entity.map.toCyclopediaDetailUIEntity
import com.valrera.petpal.core.entity.map.toPostCommentSubUIEntity
import com.valrera.petpal.core.entity.map.toPostCommentUIEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.square.PostCommentContentUIEntity
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUserUIEntity
import com.valrera.petpal.core.entity.square.RequestCyclopediaDetailNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentContentNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentDeleteNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQueryNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQuerySubNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentSubmitNetEntity
import com.valrera.petpal.core.entity.user.UserInfoCacheEntity
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.square.CommentMoreFragment
import com.valrera.petpal.ui_feature.square.CommentMoreUIViewModel
import com.valrera.petpal.ui_feature.square.R
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaCommentFragment
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaFragment
import com.valrera.petpal.ui_feature.square.petencyclopedia.PetEncyclopediaUIViewModel
import com.valrera.pictureselector.config.EntryState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
class PetEncyclopediaActivity : Hilt_PetEncyclopediaActivity() {

    /**
     * Backing value for the overridden getTAG/setTAG pair; setTAG replaces it for the life of this
     * instance.
     */
    private var TAG = "PetEncyclopediaActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Scoped to this activity by viewModels(). Every callback bound in createInitFragment reads
     * and writes screen state through this instance.
     */
    internal val petEncyclopediaUIViewModel: PetEncyclopediaUIViewModel by viewModels()
    /**
     * Holds the visibility flags and action listeners that CommentMoreFragment reads.
     * showCommentMoreFragment overwrites both on every long-press, so the popup always acts on the
     * comment pressed last.
     */
    private val commentMoreUIViewModel: CommentMoreUIViewModel by viewModels()
    /**
     * Set from the is_show_comment extra. loadCommentData reads it and clears it after the first
     * successful page, so the comment sheet opens at most once per flag.
     */
    var showComment: Boolean = false

    override fun createInitFragment(): Fragment {
        // Each listener slot is filled with a method of this activity before the fragment is
        // created, so the fragment can fire any of them as soon as it is built.
        with(petEncyclopediaUIViewModel) {
            onBackListener = ::onBackClick
            onBigImageListener = ::onBigImageClick
            // Maps the flag to the album entry state (true gives SHOW, false gives HIDE), allows
            // one image at most and returns the first selected path.
            onSelectImageListener = { useSelect ->
                val entryState = if (useSelect) EntryState.SHOW else EntryState.HIDE
                val result = pickImagesFromAlbum(maxSelectCount = 1, albumEntry = entryState)
                result.firstPath
            }
            onLoadNoteDataListener = ::loadNoteData
            onLoadCommentDataListener = ::loadCommentData
            onLoadMoreCommentDataListener = ::loadMoreCommentData
            onLoadSubCommentDataListener = ::loadSubCommentData
            onUserAvatarListener = ::onUserAvatarClick
            onNoteUserAvatarListener = ::onNoteUserAvatarClick
            onMoreListener = ::onMoreClick
            onLikeListener = ::onLikeClick
            onCommentLikeListener = ::onCommentLikeClick
            onCommentLongClickListener = ::onCommentLongClick
            onCommentSubLongClickListener = ::onCommentSubLongClick
            onAddCommentListener = ::onAddCommentClick
            onCardClickListener = ::onCardClick
            onShowCommentFragmentListener = { showCommentFragment() }
        }
        return PetEncyclopediaFragment()
    }

    /**
     * 显示评论Fragment
     */
    fun showCommentFragment() {
        val commentFragment = PetEncyclopediaCommentFragment()
        commentFragment.show(supportFragmentManager, "PetEncyclopediaCommentFragment")
    }

    /**
     * Intent data is read before setContentViewByFragment, so the note id, pinned comment id and
     * showComment flag are already in place when the fragment starts. The loading observer is also
     * registered before content is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getIntentData()
        addDefaultBackPressedCallback()
        setupLoadingObserver()
        setContentViewByFragment()
    }

    private fun getIntentData() {
        // getStringExtra yields null when the extra is absent; loadNoteData then returns early
        // because the note id is null.
        petEncyclopediaUIViewModel.setNoteId(intent.getStringExtra("pet_encyclopedia_id"))
        // A missing comment id becomes an empty string, which loadCommentData treats as no pinned
        // comment.
        petEncyclopediaUIViewModel.setTopCommentId(intent.getStringExtra("COMMENT_ID") ?: "")
        showComment = intent.getBooleanExtra("is_show_comment", false)
    }

    /**
     * 加载评论数据
     */
    private fun loadCommentData() {
        // Fetches the first page of 20 comments. The stored comment id goes into topCommentIds
        // unless it is empty or equals the "feed list click comment" marker. Example: id "c42"
        // sends listOf("c42"), while "" or the marker sends null.
        lifecycleScope.launch {
            // 请求评论数据
            val commentList = noteViewModel.obtainFeedCommentQueryFromNet(
                RequestFeedCommentQueryNetEntity(
                    feedId = petEncyclopediaUIViewModel.noteId.value,
                    limit = 20,
                    topCommentIds = if (petEncyclopediaUIViewModel.topCommentId.value.isNotEmpty()
                        && petEncyclopediaUIViewModel.topCommentId.value != "feed list click comment"
                    ) {
                        listOf(petEncyclopediaUIViewModel.topCommentId.value)
                    } else null)
            )?.map { commentData ->
                commentData.toPostCommentUIEntity()
            }
            // A null response leaves the existing list and the load-more flags unchanged.
            if (commentList != null) {
                i("函数（loadCommentData），评论数量：${commentList.size}，是否启用加载更多：${commentList.size >= 20}")
                petEncyclopediaUIViewModel.setCommentList(commentList)
                // 按需直接打开评论弹窗
                lifecycleScope.launch {
                    // The sheet opens only after a successful load. showComment is cleared
                    // here, so later loads do not open it again.
                    if (showComment) {
                        showComment = false
                        showCommentFragment()
                    }
                }
                // 设置是否启用加载更多
                petEncyclopediaUIViewModel.setLoadMoreEnabled(commentList.size >= 20)
                petEncyclopediaUIViewModel.setHasNoMoreData(false)
                // commentId 不为空，则加载评论的二级评论数据
                if (petEncyclopediaUIViewModel.topCommentId.value.isNotEmpty()) {
                    lifecycleScope.launch {
                        // Waits one second after the list is set, then loads the replies of
                        // whichever comment is now first in the list.
                        delay(1000L)
                        petEncyclopediaUIViewModel.getCommentList().firstOrNull()?.let { loadSubCommentData(it) }
                    }
                }
            }
        }
    }

    /**
     * 加载更多评论数据
     */
    private fun loadMoreCommentData() {
        lifecycleScope.launch {
            try {
                i("函数（loadMoreCommentData），开始加载更多评论")
                // Marks the load-more as in progress. The finally block always sets it back to
                // finished, including after an exception.
                petEncyclopediaUIViewModel.setFinishLoadMore(false)
                val currentCommentList = petEncyclopediaUIViewModel.getCommentList()
                // The cursor is the id of the last loaded comment. With an empty list it is null,
                // and the request carries no lastId.
                val lastCommentId = currentCommentList.lastOrNull()?.id
                i("函数（loadMoreCommentData），当前最后一条评论ID: $lastCommentId")
                // A null response is treated as an empty page, which leads to the no-more-data
                // branch below.
                val commentList = (noteViewModel.obtainFeedCommentQueryFromNet(
                    RequestFeedCommentQueryNetEntity(
                        feedId = petEncyclopediaUIViewModel.noteId.value,
                        limit = 20,
                        lastId = lastCommentId,
                    )
                ) ?: emptyList()).map { commentData ->
                    commentData.toPostCommentUIEntity()
                }

                i("函数（loadMoreCommentData），加载更多评论数据：${commentList.size}条")
                if (commentList.isNotEmpty()) {
                    petEncyclopediaUIViewModel.addMoreComments(commentList)
                    petEncyclopediaUIViewModel.setLoadMoreEnabled(true)
                    // A short page ends paging: 20 results leave more possible, 13 mark no more
                    // data.
                    petEncyclopediaUIViewModel.setHasNoMoreData(commentList.size < 20)
                } else {
                    petEncyclopediaUIViewModel.setLoadMoreEnabled(true)
                    petEncyclopediaUIViewModel.setHasNoMoreData(true)
                    i("函数（loadMoreCommentData），没有更多评论数据")
                }
            } catch (exception: Exception) {
                e("函数（loadMoreCommentData），加载更多评论失败，异常: ${exception.message}")
                // After a failure, load-more is switched off until a later successful call in
                // loadCommentData or here turns it back on.
                petEncyclopediaUIViewModel.setLoadMoreEnabled(false)
            } finally {
                i("函数（loadMoreCommentData），设置加载更多完成状态")
                petEncyclopediaUIViewModel.setFinishLoadMore(true)
            }
        }
    }

    /**
     * 加载帖子内容
     */
    private fun loadNoteData() {
        lifecycleScope.launch {
            // Without a note id from the intent, no detail request is made.
            val noteId = petEncyclopediaUIViewModel.noteId.value ?: return@launch
            // A null response or a failed mapping leaves every note field as it was.
            noteViewModel.obtainCyclopediaDetailFromNet(
                RequestCyclopediaDetailNetEntity(noteId)
            )?.toCyclopediaDetailUIEntity()?.let { data ->
                petEncyclopediaUIViewModel.setNoteId(data.id)
                // When the detail has no user info, the author id, avatar and nickname keep their
                // previous values.
                data.userInfo?.let { userInfo ->
                    petEncyclopediaUIViewModel.setNoteUserId(userInfo.userId)
                    petEncyclopediaUIViewModel.setNoteUserAvatar(userInfo.userImage)
                    petEncyclopediaUIViewModel.setNoteUserNickname(userInfo.nickname)
                }
                petEncyclopediaUIViewModel.setNoteTitle(data.title)
                petEncyclopediaUIViewModel.setNoteTags(data.tagList)
                petEncyclopediaUIViewModel.setNoteContent(data.content)
                petEncyclopediaUIViewModel.setNoteDate(data.issueDate)
                petEncyclopediaUIViewModel.setCardType(data.cardType)
                petEncyclopediaUIViewModel.setNoteLikeTotalCount(data.likeCount)
                petEncyclopediaUIViewModel.setNoteIsLike(data.isLike)
                petEncyclopediaUIViewModel.setNoteCommentTotalCount(data.commentCount)
            }
        }
    }

    /**
     * 返回按钮回调
     */
    private fun onBackClick() = finish()

    /**
     * 点击大图
     */
    private fun onBigImageClick(image: String) {
        toPreviewImageActivity(image)
    }


    /**
     * 点击更多
     */
    private fun onMoreClick() {
        lifecycleScope.launch {
            // A null note id is passed on as an empty string.
            operationPetCategory(petEncyclopediaUIViewModel.noteId.value ?: "")
        }
    }

    /**
     * 点击用户头像
     */
    private fun onUserAvatarClick(userId: String) {
        // The pressed id is compared with the signed-in user's id, so pressing your own avatar
        // opens your own center instead of the other-user page.
        if (userId == userViewModel.obtainUserId()) toMineUserCenterActivity()
        else toOtherUserCenterActivity(userId)
    }

    /**
     * 点击帖子作者头像
     */
    private fun onNoteUserAvatarClick() {
        val userInfo = userViewModel.obtainUserInfo()
        val noteUserId = petEncyclopediaUIViewModel.noteUserId.value
        // Same choice as onUserAvatarClick, but for the note author id stored by loadNoteData.
        if (noteUserId == userInfo.userId) toMineUserCenterActivity()
        else toOtherUserCenterActivity(noteUserId)
    }

    /**
     * 申请相机和读取图片权限，返回是否授权
     */
    private suspend fun onRequestCameraAndStoragePermissionClick(): Boolean =
        suspendCancellableCoroutine { continuation ->
            requestCameraAndReadImagePermission { granted ->
                continuation.resume(granted)
            }
        }

    /**
     * 点击评论点赞
     */
    private fun onCommentLikeClick(post: PostCommentUIEntity) {
        lifecycleScope.launch {
            // Sends the like / unlike and updates the local state (through updateCommentLikeStatus).
            commentLikeClick(post, this@PetEncyclopediaActivity)
        }
    }

    /**
     * 长按一级评论弹出选项
     */
    private fun onCommentLongClick(postComment: PostCommentUIEntity) {
        showCommentMoreFragment(postComment)
    }

    /**
     * 设置评论更多选项并弹出
     */
    private fun showCommentMoreFragment(postComment: PostCommentUIEntity) {
        // The flags and listeners must be stored in the shared CommentMoreUIViewModel before the
        // fragment is shown, because the fragment reads them from there.
        setupCommentMoreOptions(
            postComment,
            userViewModel.obtainUserInfo().userId,
            petEncyclopediaUIViewModel.noteUserId.value,
        )
        with(commentMoreUIViewModel) {
            // Each builder captures this specific comment, so the popup actions act on the comment
            // that was long-pressed.
            setOnReplyListener(buildOnReplyClick(postComment))
            setOnCopyListener(buildOnCopyClick(postComment))
            setOnReportListener(buildOnReportClick(postComment))
            setOnDeleteListener(buildOnDeleteClick(postComment))
        }
        CommentMoreFragment().show(supportFragmentManager, "CommentMoreFragment")
    }

    private fun buildOnReplyClick(postComment: PostCommentUIEntity): () -> Unit = {
        lifecycleScope.launch {
            // Puts the UI into reply mode for this comment; onAddCommentClick later sees
            // commentType 2 and sends this comment's id as the parent.
            petEncyclopediaUIViewModel.startSecondLevelComment(postComment)
        }
    }

    private fun buildOnCopyClick(postComment: PostCommentUIEntity): () -> Unit = {
        buildOnCopyClickAction(postComment)
    }

    private fun buildOnReportClick(
        postComment: PostCommentUIEntity
    ): () -> Unit = { buildOnReportClickAction(postComment) }

    /**
     * 举报评论操作
     *
     */
    private fun buildOnReportClickAction(postComment: PostCommentUIEntity) {
        // Passes the comment id together with the report category "comment".
        toReportReasonOptionsActivity(postComment.id, "comment")
    }

    private fun buildOnDeleteClick(postComment: PostCommentUIEntity): () -> Unit = { buildOnDeleteClickAction(postComment) }

    /**
     * 删除评论操作
     */
    private fun buildOnDeleteClickAction(postComment: PostCommentUIEntity) {
        // A reply is removed from under its top-level comment, and the total count follows.
        lifecycleScope.launch { deleteComment(postComment) }
    }

    /**
     * 复制评论内容
     */
    private fun buildOnCopyClickAction(postComment: PostCommentUIEntity) {
        // A null content or null text is treated as empty, and only non-empty text reaches the
        // clipboard. Example: "" shows the empty-comment toast and copies nothing.
        val contentDesc = postComment.content?.contentDesc ?: ""
        val textLength = contentDesc.length
        if (textLength > 0) {
            // 从 Context 获取剪切板管理器
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建纯文本 ClipData
            val clip = ClipData.newPlainText("text", contentDesc)
            // 将 ClipData 设置到剪切板
            clipboard.setPrimaryClip(clip)
            toast("已复制到粘贴板", this)
        } else {
            toast("评论内容为空", this)
        }
    }

    /**
     * 长按二级评论弹出选项
     */
    private fun onCommentSubLongClick(postComment: PostCommentSubUIEntity) {
        // 搜索二级评论，找到对应的一级评论
        val parentComment = petEncyclopediaUIViewModel.getCommentList().firstOrNull { comment ->
            comment.subComments.any { subComment ->
                subComment.id == postComment.id
            }
        } ?: return
        // The reply is rewrapped as a PostCommentUIEntity with its own fields and an empty reply
        // list, so top-level comments and replies share one menu path. Its level is kept, so
        // setupCommentMoreOptions hides Reply for it.
        showCommentMoreFragment(
            PostCommentUIEntity(
                id = postComment.id,
                isAuthor = postComment.isAuthor,
                isCommentAuthor = postComment.isCommentAuthor,
                dateDesc = postComment.dateDesc,
                userId = postComment.userId,
                level = postComment.level,
                isLike = postComment.isLike,
                replyCount = postComment.replyCount,
                replyCountDesc = postComment.replyCountDesc,
                likeCount = postComment.likeCount,
                likeCountDesc = postComment.likeCountDesc,
                content = postComment.content,
                commentUser = postComment.commentUser,
                subComments = emptyList(),
            )
        )
    }

    /**
     * 填入评论更多选项数据
     */
    private fun setupCommentMoreOptions(
        parentComment: PostCommentUIEntity,
        currentUserId: String,
        noteUserId: String?,
    ) {
        // Reply is offered only for level-1 comments. Example: current user u1, comment by u2,
        // note by u1 gives Reply hidden at level 2, Report shown and Delete shown. A null
        // noteUserId never equals a String, so it never grants Delete.
        val isReply = parentComment.level == 1
        val isAuthor = parentComment.userId == currentUserId
        val isNoteUser = noteUserId == currentUserId
        with(commentMoreUIViewModel) {
            setReplyVisible(isReply)
            setCopyVisible(true)
            setReportVisible(!isAuthor)
            setDeleteVisible(isAuthor || isNoteUser)
        }
        i("函数（setupCommentMoreOptions），设置评论更多选项，参数#评论级别: ${parentComment.level}，参数#回复显示: $isReply，参数#举报显示: ${!isAuthor}，参数#删除显示: ${isAuthor || isNoteUser}")
    }

    /**
     * 加载一级评论下的二级评论
     */
    private fun loadSubCommentData(comment: PostCommentUIEntity) {
        lifecycleScope.launch {
            try {
                i("函数（loadSubCommentData），开始加载二级评论，一级评论ID: ${comment.id}")

                // 获取当前一级评论的二级评论列表
                val currentSubComments = comment.subComments
                // The paging cursor is the last reply already attached to this comment, or null
                // when none are loaded yet.
                val lastSubCommentId = currentSubComments.lastOrNull()?.id
                i("函数（loadSubCommentData），当前最后一条二级评论ID: $lastSubCommentId")

                // Requests up to 6 replies; a null response becomes an empty list.
                val subCommentList = (noteViewModel.obtainFeedCommentQuerySubFromNet(
                    RequestFeedCommentQuerySubNetEntity(
                        commentId = comment.id,
                        limit = 6,
                        lastId = lastSubCommentId,
                    )
                ) ?: emptyList()).map { commentData ->
                    commentData.toPostCommentSubUIEntity()
                }

                i("函数（loadSubCommentData），加载二级评论数据：${subCommentList.size}条")

                // 更新评论列表，将新加载的二级评论添加到对应的一级评论下
                val showAll = subCommentList.size >= 6
                petEncyclopediaUIViewModel.addSubCommentsToComment(comment.id, subCommentList, showAll)

                i("函数（loadSubCommentData），二级评论加载完成，新增：${subCommentList.size}条，还有更多：$showAll")
            } catch (exception: Exception) {
                // Failures are only logged, and the comment's replies stay as they were.
                e("函数（loadSubCommentData），加载二级评论失败，异常: ${exception.message}")
            }
        }
    }

    /**
     * 评论按钮点击回调
     *
     */
    private fun onAddCommentClick(view: View) {
        lifecycleScope.launch {
            // Nothing is sent, and no click is tracked, while no note id is known.
            val noteId = petEncyclopediaUIViewModel.noteId.value ?: return@launch
            // Tracking runs before the content is prepared, so a click is recorded even when the
            // image upload later fails.
            trackCommentSendClick(view, noteId)
            // A null result means the upload or the image info failed; prepareCommentContent has
            // already shown the toast.
            val commentContentEntity = prepareCommentContent() ?: return@launch
            // commentType 2 is reply mode, so only then is the stored parent id sent; any other
            // type posts a top-level comment.
            val parentCommentId = if (petEncyclopediaUIViewModel.commentType.value == 2) {
                petEncyclopediaUIViewModel.parentCommentId.value
            } else null
            i("函数（onAddCommentClick），发送评论，参数#评论类型: ${petEncyclopediaUIViewModel.commentType.value}，参数#父级评论ID: $parentCommentId")
            submitComment(noteId, commentContentEntity, parentCommentId)
        }
    }

    /**
     * 准备评论内容实体
     */
    private suspend fun prepareCommentContent(): RequestFeedCommentContentNetEntity? {
        // A text-only comment returns at once and never shows the progress indicator.
        val content = petEncyclopediaUIViewModel.editComment.value

        // 如果没有图片，直接返回纯文本内容
        if (!petEncyclopediaUIViewModel.hasCommentPhoto()) {
            return RequestFeedCommentContentNetEntity(
                contentDesc = content,
                imageUrl = null,
                height = null,
                width = null
            )
        }

        // 有图片，需要上传图片
        binding.progressIndicator.visibility = View.VISIBLE

        // The finally block hides the indicator on every exit, including the two early null
        // returns.
        try {
            val editCommentPhoto = petEncyclopediaUIViewModel.editCommentPhoto.value
            // The image is uploaded first. A null URL stops here with a toast, before any
            // dimensions are read.
            val imageUrl = ossViewModel.createUrlByOss4Image4feedImage(editCommentPhoto, "")
                ?: run {
                    toast("上传图片失败，请重试", this)
                    return null
                }

            // Width and height are read from the local URI. If that fails, null is returned and
            // the uploaded URL is not used.
            val imageInfo = ImageFastFunc.obtainImageInfoFromUri(this, Uri.parse(editCommentPhoto))
                ?: run {
                    toast("图片信息获取失败", this)
                    return null
                }

            return RequestFeedCommentContentNetEntity(
                contentDesc = content,
                imageUrl = imageUrl,
                height = imageInfo.height,
                width = imageInfo.width
            )
        } finally {
            binding.progressIndicator.visibility = View.GONE
        }
    }

    /**
     * 提交评论到服务器
     */
    private suspend fun submitComment(
        noteId: String,
        commentContentEntity: RequestFeedCommentContentNetEntity,
        parentCommentId: String?
    ) {
        val result = noteViewModel.obtainFeedCommentSubmitFromNet(
            RequestFeedCommentSubmitNetEntity(
                feedId = noteId,
                parentCommentId = parentCommentId,
                content = commentContentEntity
            )
        )

        // A null result shows nothing here, and the input stays open with its content.
        result?.let {
            toast("评论成功", this)

            // 根据评论类型添加到不同位置
            if (petEncyclopediaUIViewModel.commentType.value == 2) {
                addSubCommentToList(it.id, commentContentEntity, userViewModel.obtainUserInfo(), parentCommentId)
            } else {
                addNewCommentToList(it.id, commentContentEntity, userViewModel.obtainUserInfo())
            }

            // The input is closed only after a successful submit.
            petEncyclopediaUIViewModel.hideCommentInput()
        }
    }

    /**
     * 跟踪评论发送按钮点击事件
     */
    private fun trackCommentSendClick(view: View, noteId: String) {
        // Runs in its own coroutine, so onAddCommentClick does not wait for tracking to finish.
        lifecycleScope.launch {
            // Extra data is read from the view's tag under its own id.
            view.setTag(view.id, mapOf("id" to noteId))
            clickTrackerViewModel.trackClickByView(view)
        }
    }

    /**
     * 添加新评论到列表
     */
    private fun addNewCommentToList(commentId: String?, contentEntity: RequestFeedCommentContentNetEntity, userInfo: UserInfoCacheEntity) {
        // 创建新评论的UI实体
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
                width = contentEntity.width ?: 0
            ),
            commentUser = buildLocalCommentUser(userInfo),
            subComments = emptyList(),
        )

        // 添加到评论列表顶部
        petEncyclopediaUIViewModel.addNewCommentToTop(newComment)

        // 更新评论总数
        val currentCount = petEncyclopediaUIViewModel.noteCommentTotalCount.value
        // Counts are raised locally instead of refetched. Example: 12 becomes 13.
        petEncyclopediaUIViewModel.setNoteCommentTotalCount(currentCount + 1)
    }

    private fun buildLocalCommentUser(userInfo: UserInfoCacheEntity): PostCommentUserUIEntity {
        // A blank frame URL is turned into null. Example: "  " becomes null, and "a.png" is kept.
        val level = userInfo.userLevel
        return PostCommentUserUIEntity(
            userId = userInfo.userId,
            nickName = userInfo.nickName,
            image = userInfo.image,
            currentLevel = level.currentLevel,
            headPicUrl = level.headPicUrl?.takeIf { it.isNotBlank() },
            vipStatus = level.vipStatus,
        )
    }

    /**
     * 添加二级评论到列表
     */
    private fun addSubCommentToList(commentId: String?, contentEntity: RequestFeedCommentContentNetEntity, userInfo: UserInfoCacheEntity, parentCommentId: String?) {
        // 构建二级评论UI实体
        val newSubComment = PostCommentSubUIEntity(
            id = commentId ?: "",
            isAuthor = false,
            isCommentAuthor = true,
            dateDesc = "刚刚",
            userId = userInfo.userId,
            level = 2,
            isLike = false,
            replyCount = 0,
            replyCountDesc = "",
            likeCount = 0,
            likeCountDesc = "",
            content = PostCommentContentUIEntity(
                contentDesc = contentEntity.contentDesc ?: "",
                imageUrl = contentEntity.imageUrl ?: "",
                height = contentEntity.height ?: 0,
                width = contentEntity.width ?: 0
            ),
            commentUser = buildLocalCommentUser(userInfo)
        )

        i("函数（addSubCommentToList），参数#parentCommentId: $parentCommentId，参数#commentId: $commentId")
        // 添加到对应的一级评论下
        petEncyclopediaUIViewModel.addNewSubCommentToTop(parentCommentId ?: "", newSubComment)

        // 更新评论总数
        val currentCount = petEncyclopediaUIViewModel.noteCommentTotalCount.value
        petEncyclopediaUIViewModel.setNoteCommentTotalCount(currentCount + 1)
    }

    private fun onLikeClick(view: View) {
        lifecycleScope.launch {
            val noteId = petEncyclopediaUIViewModel.noteId.value
            val isLike = petEncyclopediaUIViewModel.noteIsLike.value
            // The local flag and count change after the like or unlike call returns. Example:
            // liked at 5 becomes unliked at 4, and 0 stays 0 because of coerceAtLeast.
            if (isLike) {
                likeNetViewModel.cancelPostlikeByNet(noteId ?: "")
                petEncyclopediaUIViewModel.setNoteIsLike(false)
                val currentCount = petEncyclopediaUIViewModel.noteLikeTotalCount.value
                petEncyclopediaUIViewModel.setNoteLikeTotalCount((currentCount - 1).coerceAtLeast(0))
            } else {
                likeNetViewModel.requestPostLikeByNet(noteId ?: "")
                petEncyclopediaUIViewModel.setNoteIsLike(true)
                val currentCount = petEncyclopediaUIViewModel.noteLikeTotalCount.value
                petEncyclopediaUIViewModel.setNoteLikeTotalCount(currentCount + 1)
            }
            val trackMap = mutableMapOf<String, String>("id" to (noteId ?: ""))
            // The tracking data is stored under a fixed resource id before trackClickByView reads
            // the view.
            view.setTag(R.id.toggleLike_note_track44, trackMap)
            clickTrackerViewModel.trackClickByView(view)
        }
    }

    /**
     * 点击卡片
     */
    private fun onCardClick() {
        // Only the "inquiry" and "nutrition" card types open an agent page; any other value is
        // only logged as a warning.
        when (val cardType = petEncyclopediaUIViewModel.cardType.value) {
            "inquiry" -> {
                toAgentActivity(PageType.INQUIRY, null, true)
            }

            "nutrition" -> {
                toAgentActivity(PageType.NUTRITIONAL, null, true)
            }

            else -> {
                w("函数（onCardClick），未知的卡片类型: $cardType")
            }
        }
    }

    /**
     * 设置加载状态观察者
     */
    private fun setupLoadingObserver() {
        // Errors from the detail request, the comment query and the comment submit produce a toast
        // with their message. Errors from other requests produce no toast in this handler.
        setupDefaultLoading(binding.progressIndicator) { state ->
            // 仅对详情、评论查询和评论提交的请求错误弹出提示
            if (state is NetState.Error) {
                when (state.request) {
                    "obtainCyclopediaDetailFromNet",
                    "obtainFeedCommentQueryFromNet",
                    "obtainFeedCommentSubmitFromNet" -> {
                        state.message.message?.let { toast(it, this) }
                    }
                }
            }
        }
        // Connects noteViewModel's network state to the loading handler above.
        registerNetViewModels(noteViewModel)
    }

    /**
     * 更新评论点赞状态
     */
    override fun updateCommentLikeStatus(commentId: String, isLiked: Boolean, likeCount: Int) {
        // Entry point through which commentLikeClick reports the new like state; it forwards the
        // id, flag and count to the UI view model, which updates the matching comment.
        petEncyclopediaUIViewModel.updateCommentLikeStatus(commentId, isLiked, likeCount)
    }
}
