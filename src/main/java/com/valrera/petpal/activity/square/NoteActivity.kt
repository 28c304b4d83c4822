/*
 * Shows one square post with its comments. The activity fills NoteUIViewModel, which NoteFragment
 * shares, and does the work behind the fragment's callbacks. onCreate first reads the intent ids
 * into that view model, then stores every listener on it in obtainInitFragment, then attaches the
 * fragment, so the listeners exist before the fragment can call them. Post details, the first
 * comment page, later pages keyed by the last loaded id, and reply pages per comment all come
 * through noteViewModel and are written back into NoteUIViewModel. Likes, collects, follows and
 * new comments change the shared state locally once their network call returns, and a long press
 * opens CommentMoreFragment with options and actions set just before it shows.
 */
package com.valrera.petpal.activity.square

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.valrera.petpal.activity.toPreviewImageActivity
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.member.MemberViewModel
import com.valrera.petpal.core.domain.oss.OssViewModel
import com.valrera.petpal.core.domain.square.net.FollowNetViewModel
import com.valrera.petpal.core.domain.square.net.NoteNetViewModel
import com.valrera.petpal.core.entity.map.toFeedDetailUIEntity
import com.valrera.petpal.core.entity.map.toFollowRelationType
import com.valrera.petpal.core.entity.map.toPostCommentSubUIEntity
import com.valrera.petpal.core.entity.map.toPostCommentUIEntity
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.core.entity.square.PostCommentContentUIEntity
import com.valrera.petpal.core.entity.square.PostCommentSubUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUIEntity
import com.valrera.petpal.core.entity.square.PostCommentUserUIEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentContentNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQueryNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentQuerySubNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedCommentSubmitNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedIdNetEntity
import com.valrera.petpal.core.entity.user.UserInfoCacheEntity
import com.valrera.petpal.os.fast.ImageFastFunc
import com.valrera.petpal.os.help.toast
import com.valrera.petpal.ui_feature.square.CommentMoreFragment
import com.valrera.petpal.ui_feature.square.CommentMoreUIViewModel
import com.valrera.petpal.ui_feature.square.NoteFragment
import com.valrera.petpal.ui_feature.square.NoteUIViewModel
import com.valrera.petpal.ui_feature.square.R
import com.valrera.pictureselector.config.EntryState
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.resume
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppLogger

/**
 * The viewModels() delegates create activity-scoped view models lazily on first access. The same
 * instances then serve every callback for this screen's lifetime and survive configuration
 * changes.
 */
@AndroidEntryPoint
class NoteActivity : Hilt_NoteActivity() {

    private val followNetViewModel: FollowNetViewModel by viewModels()
    private val memberViewModel: MemberViewModel by viewModels()
    private val imageViewModel: OssViewModel by viewModels()

    /**
     * The base class can replace this through setTAG, and every log call below reads the current
     * value.
     */
    private var TAG = "NoteActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Public and activity-scoped so the fragment can use the same instance. All listener lambdas
     * and all loaded post and comment state live here.
     */
    val noteUIViewModel: NoteUIViewModel by viewModels()
    /**
     * showCommentMoreFragment rewrites this view model's visibility flags and callbacks on each
     * long press, so the sheet always acts on the most recently pressed comment.
     */
    private val commentMoreUIViewModel: CommentMoreUIViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the fragment is attached, because the fragment's load callbacks read
        // noteId and topCommentId from the view model.
        getIntentData()
        // 添加默认返回处理
        addDefaultBackPressedCallback()

        // 设置加载状态观察
        setupLoadingObserver()

        // 设置Fragment
        if (savedInstanceState == null) {
            // Only on a first launch. After recreation the fragment manager restores the fragment
            // itself, and adding another would give a second copy.
            supportFragmentManager.beginTransaction()
                .replace(
                    com.valrera.petpal.R.id.fragment_container,
                    obtainInitFragment()
                )
                .addToBackStack(null)
                .commit()
        } else {
            // The restored fragment still needs this activity's listeners on the shared view model.
            obtainInitFragment()
        }

        // 设置观察者
        setupObservers()
    }

    /**
     * 获取Intent传递的数据
     */
    private fun getIntentData() {
        // Either extra may be absent. A null note id makes loadNoteData return early, and a
        // missing comment id becomes the empty string, which loadCommentData treats as no pinned
        // comment and no scroll.
        val noteId = intent.getStringExtra("NOTE_ID")
        noteUIViewModel.setNoteId(noteId)
        val commentId = intent.getStringExtra("COMMENT_ID")
        noteUIViewModel.setTopCommentId(commentId ?: "")
        // Stores the signed-in user's id in the shared state so UI code can compare comment and
        // post authors against it.
        noteUIViewModel.setCurrentUserId(userViewModel.obtainUserInfo().userId)
    }

    /**
     * 设置加载状态观察
     */
    private fun setupLoadingObserver() {
        // 使用基类方法，提供自定义错误处理
        setupDefaultLoading(binding.progressIndicator) { netState ->
            when (netState) {
                is NetState.Error -> {
                    // Only NetState.Error is handled here. request is the name of the failing call
                    // and decides whether the error is shown, so errors from any other request
                    // name fall through the when and show nothing.
                    val request = netState.request
                    val error = netState.message
                    when (request) {
                        "obtainFeedDetailFromNet" -> {
                            // A null message shows no toast at all. The same holds for the two
                            // branches below.
                            error.message?.let {
                                it.toast(this@NoteActivity)
                            }
                        }

                        "obtainFeedCommentQueryFromNet" -> {
                            error.message?.let {
                                it.toast(this@NoteActivity)
                            }
                        }

                        "obtainFeedCommentSubmitFromNet" -> {
                            error.message?.let {
                                it.toast(this@NoteActivity)
                            }
                        }
                    }
                }
            }
        }
        this@NoteActivity.registerNetViewModels(noteViewModel)
    }

    /**
     * 获取初始Fragment
     */
    private fun obtainInitFragment(): NoteFragment {
        // Each listener below is a lambda stored on the shared view model: the fragment calls it,
        // and the activity handles navigation, network and tracking.
        noteUIViewModel.onBackListener = {
            onBackClick()
        }
        noteUIViewModel.onBigImageListener = {
            onBigImageClick(it)
        }
        // Opens the album for a single image. hasIcon decides whether the album entry is shown,
        // and the lambda hands the result's firstPath back to the caller.
        noteUIViewModel.onSelectImageListener = { hasIcon ->
            pickImagesFromAlbum(
                1,
                albumEntry = if (hasIcon) EntryState.SHOW else EntryState.HIDE
            ).firstPath
        }
        noteUIViewModel.onLoadNoteDataListener = {
            loadNoteData()
        }
        noteUIViewModel.onLoadCommentDataListener = {
            loadCommentData()
        }
        noteUIViewModel.onLoadMoreCommentDataListener = {
            loadMoreCommentData()
        }
        noteUIViewModel.onLoadSubCommentDataListener = {
            loadSubCommentData(it)
        }
        noteUIViewModel.onUserAvatarListener = {
            onUserAvatarClick(it)
        }
        noteUIViewModel.onNoteUserAvatarListener = {
            onNoteUserAvatarClick()
        }
        noteUIViewModel.onFollowBtnListener = {
            onFollowBtnClick(it)
        }
        noteUIViewModel.onMoreListener = {
            onMoreClick()
        }
        noteUIViewModel.onStartMessageListener = {
            onStartMessageClick(it)
        }
        noteUIViewModel.onLikeListener = {
            onLikeClick(it)
        }
        noteUIViewModel.onStartListener = {
            onStartClick(it)
        }
        noteUIViewModel.onCommentLikeListener = {
            onCommentLikeClick(it)
        }
        noteUIViewModel.onCommentLongClickListener = {
            onCommentLongClick(it)
        }
        noteUIViewModel.onCommentSubLongClickListener = {
            onCommentSubLongClick(it)
        }
        noteUIViewModel.onAddCommentListener = {
            onAddCommentClick(it)
        }
        // Returns a new fragment on each call. The restore branch in onCreate throws this instance
        // away and keeps only the listeners set above.
        return NoteFragment()
    }

    private fun onBackClick() {
        // Closes the whole activity instead of popping the fragment from the back stack.
        this.finish()
    }

    private fun onBigImageClick(uri: String) {
        toPreviewImageActivity(uri)
    }

    private fun onFollowBtnClick(isFollow: Boolean) {
        lifecycleScope.launch {
            // The follow call is skipped for an empty author id and for the user's own post. Only
            // the first element of noteFollowRelation is flipped; the second is carried over
            // unchanged.
            val userId = noteUIViewModel.noteUserId.value
            if (userId.length > 0 && userId != userViewModel.obtainUserInfo().userId) {
                if (!isFollow) {
                    followNetViewModel.cancelUserFollowByNet(userId, this@NoteActivity)
                    val state = noteUIViewModel.noteFollowRelation.value
                    noteUIViewModel.setNoteFollowRelation(Pair(false, state.second))
                } else {
                    followNetViewModel.requestUserFollowByNet(userId, this@NoteActivity)
                    val state = noteUIViewModel.noteFollowRelation.value
                    noteUIViewModel.setNoteFollowRelation(Pair(true, state.second))
                }
            }
        }
    }

    private fun onMoreClick() {
        // moreClickAction is suspending, so it runs in lifecycleScope and is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch {
            moreClickAction()
        }
    }

    private fun onStartMessageClick(view: View) {
        // Opens a private chat with the post's author, then records the click on the tapped view.
        toChatPrivateChatActivity(noteUIViewModel.noteUserId.value)
        clickTrackerViewModel.trackClickByView(view)
    }

    private fun onLikeClick(view: View) {
        lifecycleScope.launch {
            val noteId = noteUIViewModel.noteId.value
            // The current flag decides between cancel and request, and then the flag and the count
            // move together. The count never drops below zero: with a count of 0 and isLike true,
            // cancelling stays at 0, while liking at 4 gives 5.
            val isLike = noteUIViewModel.noteIsLike.value
            if (isLike) {
                likeNetViewModel.cancelPostlikeByNet(noteId ?: "")
                noteUIViewModel.setNoteIsLike(false)
                noteUIViewModel.setNoteLikeTotalCount(max(noteUIViewModel.noteLikeTotalCount.value - 1, 0))
            } else {
                likeNetViewModel.requestPostLikeByNet(noteId ?: "")
                noteUIViewModel.setNoteIsLike(true)
                noteUIViewModel.setNoteLikeTotalCount(noteUIViewModel.noteLikeTotalCount.value + 1)
            }
            // Attaches the post id to the view under this key just before the click is tracked. A
            // null id is sent as an empty string.
            view.setTag(R.id.toggleLike_note_track44, mutableMapOf("id" to (noteId ?: "")))
            clickTrackerViewModel.trackClickByView(view)
        }
    }

    private fun onStartClick(view: View) {
        lifecycleScope.launch {
            val noteId = noteUIViewModel.noteId.value
            // Same scheme as onLikeClick but for collecting, using the collect calls and the Start
            // count fields, with the same floor of zero.
            val isCollect = noteUIViewModel.noteIsCollect.value
            if (isCollect) {
                likeNetViewModel.cancelPostCollectByNet(noteId ?: "")
                noteUIViewModel.setNoteIsCollect(false)
                noteUIViewModel.setNoteStartTotalCount(max(noteUIViewModel.noteStartTotalCount.value - 1, 0))
            } else {
                likeNetViewModel.requestPostCollectByNet(noteId ?: "")
                noteUIViewModel.setNoteIsCollect(true)
                noteUIViewModel.setNoteStartTotalCount(noteUIViewModel.noteStartTotalCount.value + 1)
            }
            view.setTag(R.id.toggleStart_note_track46, mutableMapOf("id" to (noteId ?: "")))
            clickTrackerViewModel.trackClickByView(view)
        }
    }

    private fun onCommentLikeClick(commentEntity: PostCommentUIEntity) {
        lifecycleScope.launch {
            toggleCommentLike(commentEntity)
        }
    }

    private fun onCommentLongClick(comment: PostCommentUIEntity) {
        showCommentMoreFragment(comment)
    }

    private fun onCommentSubLongClick(subComment: PostCommentSubUIEntity) {
        // A reply is only acted on if one of the loaded top-level comments lists it among its
        // subComments. Otherwise the long press does nothing.
        val currentComments = noteUIViewModel.commentList
        val parentComment = currentComments.find { comment ->
            comment.subComments.any { it.id == subComment.id }
        }
        // The parent found above only serves as a presence check. The sheet gets a copy of the
        // reply's own fields with no replies of its own, and keeping the reply's level means
        // setupCommentMoreOptions hides Reply unless that level is 1.
        parentComment?.let { parent ->
            // 创建临时的PostCommentUIEntity来传递给弹窗
            val tempComment = PostCommentUIEntity(
                id = subComment.id,
                isAuthor = subComment.isAuthor,
                isCommentAuthor = subComment.isCommentAuthor,
                dateDesc = subComment.dateDesc,
                userId = subComment.userId,
                level = subComment.level,
                isLike = subComment.isLike,
                replyCount = subComment.replyCount,
                replyCountDesc = subComment.replyCountDesc,
                likeCount = subComment.likeCount,
                likeCountDesc = subComment.likeCountDesc,
                content = subComment.content,
                commentUser = subComment.commentUser,
                subComments = emptyList(),
                hasMoreSubComments = false // 默认不展开
            )
            showCommentMoreFragment(tempComment)
        }
    }

    private fun onUserAvatarClick(userId: String) {
        // The user's own id opens their own user centre, and any other id opens that user's page.
        if (userId == userViewModel.obtainUserId()) {
            this@NoteActivity.toMineUserCenterActivity()
        } else {
            this@NoteActivity.toOtherUserCenterActivity(userId)
        }
    }

    private fun onNoteUserAvatarClick() {
        val userInfo = userViewModel.obtainUserInfo()
        val noteUserId = noteUIViewModel.noteUserId.value
        // Same split as onUserAvatarClick, but for the post's author as stored in the view model.
        if (noteUserId == userInfo.userId) {
            this@NoteActivity.toMineUserCenterActivity()
        } else {
            this@NoteActivity.toOtherUserCenterActivity(noteUserId)
        }
    }

    // 请求相机与读取图片权限，挂起直到回调返回结果
    private suspend fun onRequestCameraAndStoragePermissionClick(): Boolean =
        suspendCancellableCoroutine { continuation ->
            requestCameraAndReadImagePermission { granted ->
                continuation.resume(granted)
            }
        }

    private fun onAddCommentClick(view: View) {
        lifecycleScope.launch {
            val noteId = noteUIViewModel.noteId.value
            // Without a note id nothing happens, not even click tracking.
            if (noteId != null) {
                // The send click is tracked before content is prepared, so it is recorded even if
                // the image upload later fails.
                trackCommentSendClick(view, noteId)
                // Null means the image upload or image read failed and a toast already told the
                // user, so nothing is submitted.
                val commentContent = prepareCommentContent()
                if (commentContent != null) {
                    // Type 2 marks a reply to an existing comment, so only then is the stored
                    // parent id sent. Any other type posts a top-level comment.
                    val parentCommentId = if (noteUIViewModel.commentType.value == 2) {
                        noteUIViewModel.parentCommentId.value
                    } else null
                    AppLogger.d(TAG, "发送评论 - 评论类型: ${noteUIViewModel.commentType.value}, 父级评论ID: $parentCommentId")
                    submitComment(noteId, commentContent, parentCommentId)
                }
            }
        }
    }

    private fun loadNoteData() {
        lifecycleScope.launch {
            // Without a note id, or if the request or its mapping yields null, nothing on screen
            // changes and no page view is tracked.
            val noteId = noteUIViewModel.noteId.value ?: return@launch
            val resultEntity = noteViewModel.obtainFeedDetailFromNet(RequestFeedIdNetEntity(
                feedId = noteId,
            ))?.toFeedDetailUIEntity() ?: return@launch
            noteUIViewModel.setNoteType(resultEntity.bizType)
            // The id from the response replaces the one taken from the intent.
            noteUIViewModel.setNoteId(resultEntity.id)
            resultEntity.userInfo?.let { userInfo ->
                noteUIViewModel.setNoteUserId(userInfo.userId)
                // Level, VIP status and avatar frame come from a separate coroutine, so they may
                // arrive after the other details. A blank author id skips that request.
                if (!userInfo.userId.isBlank()) {
                    loadNoteUserLevelData(userInfo.userId)
                }
                noteUIViewModel.setNoteUserAvatar(userInfo.userImage)
                noteUIViewModel.setNoteUserNickname(userInfo.nickname)
            }
            noteUIViewModel.setNoteContent(resultEntity.content)
            noteUIViewModel.setNoteVisibleTo(resultEntity.publicStatus)
            noteUIViewModel.setNotePhotoList(resultEntity.imageList ?: emptyList())
            noteUIViewModel.setNoteDate(resultEntity.issueDate)
            noteUIViewModel.setNotePosition(resultEntity.placeDesc)
            noteUIViewModel.setNoteStatus(resultEntity.status)
            noteUIViewModel.setNoteStatusDesc(resultEntity.statusDesc)
            noteUIViewModel.setNoteLikeTotalCount(resultEntity.likeCount)
            noteUIViewModel.setNoteIsLike(resultEntity.isLike)
            noteUIViewModel.setNoteStartTotalCount(resultEntity.collectCount)
            noteUIViewModel.setNoteIsCollect(resultEntity.isCollect)
            // Both the raw relation type and its mapped pair are stored. onFollowBtnClick later
            // edits only the pair.
            noteUIViewModel.setNoteFollowRelationType(resultEntity.followRelationType)
            noteUIViewModel.setNoteFollowRelation(resultEntity.followRelationType.toFollowRelationType())
            noteUIViewModel.setNoteCommentTotalCount(resultEntity.commentCount)
            // Only givePet and adopt have extra fields. For other types, or when the matching info
            // block is null, those fields keep their earlier values.
            when (resultEntity.bizType) {
                "givePet" -> {
                    resultEntity.givePetInfo?.let { sellInfo ->
                        noteUIViewModel.setNoteSellBreed(sellInfo.categoryName)
                        noteUIViewModel.setNoteSellPetSex(sellInfo.sex)
                        noteUIViewModel.setNoteSellPetTagString(sellInfo.petTagString)
                        noteUIViewModel.setSellSourceHealthInfoList(sellInfo.sourceHealthInfos)
                    }
                }
                "adopt" -> {
                    resultEntity.adoptInfo?.let { buyInfo ->
                        noteUIViewModel.setNoteBuyTypeBreed(buyInfo.typeCategoryName)
                        noteUIViewModel.setNoteExpLifeStyle(buyInfo.experienceLifeStyle)
                    }
                }
            }
            clickTrackerViewModel.trackView("view_square_feeds_detail")
        }
    }
    private fun loadCommentData() {
        lifecycleScope.launch {
            // First page: up to 20 comments. The intent's comment id is requested as a pinned top
            // comment unless it is empty or the feed-list marker string. A null response leaves
            // the current list untouched.
            val commentEntityList = noteViewModel.obtainFeedCommentQueryFromNet(
                RequestFeedCommentQueryNetEntity(
                    feedId = noteUIViewModel.noteId.value,
                    limit = 20,
                    topCommentIds = if (noteUIViewModel.topCommentId.value.isNotEmpty() && noteUIViewModel.topCommentId.value != "feed list click comment") {
                        listOf(noteUIViewModel.topCommentId.value)
                    } else null,
                )
            )?.map { it.toPostCommentUIEntity() } ?: return@launch
            AppLogger.d(TAG, "评论数量：${commentEntityList.size}, 是否启用加载更多：${commentEntityList.size >= 20}")
            noteUIViewModel.setCommentList(commentEntityList)
            // A full page means more may follow: 20 results enable load-more, while 19 disable it.
            // hasNoMoreData is reset so a later load-more starts fresh.
            noteUIViewModel.setLoadMoreEnabled(commentEntityList.size >= 20)
            noteUIViewModel.setHasNoMoreData(false)
            // Any non-empty topCommentId triggers the scroll, including the feed-list marker that
            // was not sent as a pinned id.
            if (noteUIViewModel.topCommentId.value.isNotEmpty()) {
                lifecycleScope.launch {
                    scrollToCommentArea()
                }
            }
        }
    }

    private fun loadMoreCommentData() {
        lifecycleScope.launch {
            try {
                AppLogger.d(TAG, "开始加载更多评论")
                // setFinishLoadMore(false) opens the loading state, and the finally block closes
                // it on success, on an empty page and on error alike.
                noteUIViewModel.setFinishLoadMore(false)
                // Cursor paging: the last loaded comment's id asks for the next 20. With an empty
                // list the cursor is null.
                val lastCommentId = noteUIViewModel.commentList.lastOrNull()?.id
                AppLogger.d(TAG, "当前最后一条评论ID: $lastCommentId")
                // A null response is handled like an empty page.
                val newComments = noteViewModel.obtainFeedCommentQueryFromNet(
                    RequestFeedCommentQueryNetEntity(
                        feedId = noteUIViewModel.noteId.value,
                        limit = 20,
                        lastId = lastCommentId,
                    )
                )?.map { it.toPostCommentUIEntity() } ?: emptyList()
                AppLogger.d(TAG, "加载更多评论数据：${newComments.size}条")
                if (newComments.isNotEmpty()) {
                    noteUIViewModel.addMoreComments(newComments)
                    noteUIViewModel.setLoadMoreEnabled(true)
                    // A short page ends paging: 20 new comments leave more possible, while 7 mark
                    // the end.
                    noteUIViewModel.setHasNoMoreData(newComments.size < 20)
                } else {
                    noteUIViewModel.setLoadMoreEnabled(true)
                    noteUIViewModel.setHasNoMoreData(true)
                    AppLogger.d(TAG, "没有更多评论数据")
                }
            } catch (e: Exception) {
                AppLogger.e(TAG, "加载更多评论失败", e)
                // A failure turns load-more off instead of marking the end of the data.
                noteUIViewModel.setLoadMoreEnabled(false)
            } finally {
                AppLogger.d(TAG, "设置加载更多完成状态")
                noteUIViewModel.setFinishLoadMore(true)
            }
        }
    }

    private fun loadSubCommentData(parentComment: PostCommentUIEntity) {
        lifecycleScope.launch {
            try {
                AppLogger.d(TAG, "开始加载二级评论，一级评论ID: ${parentComment.id}")
                // Replies load six at a time, starting after the last reply already held by this
                // parent. A null response counts as no new replies.
                val lastSubCommentId = parentComment.subComments.lastOrNull()?.id
                AppLogger.d(TAG, "当前最后一条二级评论ID: $lastSubCommentId")
                val newSubComments = noteViewModel.obtainFeedCommentQuerySubFromNet(
                    RequestFeedCommentQuerySubNetEntity(
                        commentId = parentComment.id,
                        limit = 6,
                        lastId = lastSubCommentId,
                    )
                )?.map { it.toPostCommentSubUIEntity() } ?: emptyList()
                AppLogger.d(TAG, "加载二级评论数据：${newSubComments.size}条")
                // Exactly 6 results set hasMoreSubComments to true, and 0 to 5 set it to false. An
                // empty list is still passed so the flag is updated.
                val hasMoreSubComments = newSubComments.size >= 6
                noteUIViewModel.addSubCommentsToComment(
                    rootCommentId = parentComment.id,
                    subComments = newSubComments,
                    hasMoreSubComments = hasMoreSubComments
                )
                AppLogger.d(TAG, "二级评论加载完成，新增：${newSubComments.size}条，还有更多：$hasMoreSubComments")
            } catch (e: Exception) {
                // Failures are only logged, and the comment list stays as it was.
                AppLogger.e(TAG, "加载二级评论失败", e)
            }
        }
    }

    private fun loadNoteUserLevelData(userId: String) {
        lifecycleScope.launch {
            val userLevelMember = memberViewModel.requestOtherUserLevelMemberFromNetwork(userId)
            // A null result falls back to level 0, VIP status 0 and an empty frame URL, so all
            // three fields are always overwritten.
            val currentLevel = userLevelMember?.currentLevel ?: 0
            val vipStatus = userLevelMember?.vipStatus ?: 0
            val headPicUrl = userLevelMember?.headPicUrl ?: ""
            noteUIViewModel.setNoteUserCurrentLevel(currentLevel)
            noteUIViewModel.setNoteUserVipStatus(vipStatus)
            noteUIViewModel.setNoteUserHeadPicUrl(headPicUrl)
        }
    }

    private suspend fun prepareCommentContent(): RequestFeedCommentContentNetEntity? {
        val content = noteUIViewModel.editComment.value
        // Without a photo the text is sent as is, with no image fields.
        if (!noteUIViewModel.hasCommentPhoto()) {
            return RequestFeedCommentContentNetEntity(
                contentDesc = content,
                imageUrl = null,
                height = null,
                width = null
            )
        } else {
            // The indicator covers both the upload and the size read. The finally block hides it
            // on every exit, including both early returns.
            binding.progressIndicator.visibility = View.VISIBLE
            try {
                val localImageUri = noteUIViewModel.editCommentPhoto.value
                // The upload comes first. A null URL ends preparation with a toast, so no comment
                // is sent.
                val imageUrl = imageViewModel.createUrlByOss4Image4feedImage(localImageUri, "")
                if (imageUrl == null) {
                    "上传图片失败，请重试".toast(this@NoteActivity)
                    return null
                }
                // Width and height are read from the local file, not the uploaded copy, and are
                // sent together with the URL.
                val image = ImageFastFunc.obtainImageInfoFromUri(this@NoteActivity, Uri.parse(localImageUri))
                if (image == null) {
                    "图片信息获取失败".toast(this@NoteActivity)
                    return null
                }
                return RequestFeedCommentContentNetEntity(
                    contentDesc = content,
                    imageUrl = imageUrl,
                    height = image.height,
                    width = image.width
                )
            } finally {
                binding.progressIndicator.visibility = View.GONE
            }
        }
    }

    private suspend fun submitComment(
        feedId: String,
        commentContent: RequestFeedCommentContentNetEntity,
        parentCommentId: String?
    ) {
        // A null result leaves the input open and the list unchanged.
        val commentResult = noteViewModel.obtainFeedCommentSubmitFromNet(
            RequestFeedCommentSubmitNetEntity(
                feedId = feedId,
                parentCommentId = parentCommentId,
                content = commentContent,
            )
        )
        if (commentResult != null) {
            "评论成功".toast(this@NoteActivity)
            // commentType is read again here, after the network call, and decides whether the new
            // entry is inserted as a reply or as a new top comment.
            if (noteUIViewModel.commentType.value == 2) {
                // The id returned by the server becomes the local entry's id, so later likes,
                // deletes and replies can target it.
                addSubCommentToList(commentResult.id, commentContent, userViewModel.obtainUserInfo(), parentCommentId)
            } else {
                addNewCommentToList(commentResult.id, commentContent, userViewModel.obtainUserInfo(),)
            }
            // The input is hidden only after a successful submit, so a failed send leaves it open.
            noteUIViewModel.hideCommentInput()
        }
    }

    /**
     * Launches the suspending trackCommentSendClick that takes the feed id first. The swapped
     * parameter order selects that overload instead of calling this method again.
     */
    private fun trackCommentSendClick(view: View, feedId: String) {
        lifecycleScope.launch {
            trackCommentSendClick(feedId, view)
        }
    }

    private fun addNewCommentToList(
        commentId: String?,
        commentContent: RequestFeedCommentContentNetEntity,
        userInfo: UserInfoCacheEntity
    ) {
        // Builds a local copy of the sent comment so it appears without a reload. Null request
        // fields become empty strings and zero sizes.
        val postCommentUIContent = PostCommentContentUIEntity(
            contentDesc = commentContent.contentDesc ?: "",
            imageUrl = commentContent.imageUrl ?: "",
            height = commentContent.height ?: 0,
            width = commentContent.width ?: 0
        )
        val postCommentUIUser = buildLocalCommentUser(userInfo)
        // Marked as the current user's own level 1 comment with no likes or replies. A missing
        // server id becomes the empty string.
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
            content = postCommentUIContent,
            commentUser = postCommentUIUser,
            subComments = emptyList(),
            hasMoreSubComments = false
        )
        noteUIViewModel.addNewCommentToTop(newComment)
        // The post's comment total goes up by one for every local insert, whether top-level or
        // reply.
        noteUIViewModel.setNoteCommentTotalCount(noteUIViewModel.noteCommentTotalCount.value + 1)
    }

    private fun addSubCommentToList(
        subCommentId: String?,
        subCommentContent: RequestFeedCommentContentNetEntity,
        userInfo: UserInfoCacheEntity,
        parentCommentId: String?
    ) {
        val postCommentUIContent = PostCommentContentUIEntity(
            contentDesc = subCommentContent.contentDesc ?: "",
            imageUrl = subCommentContent.imageUrl ?: "",
            height = subCommentContent.height ?: 0,
            width = subCommentContent.width ?: 0
        )
        val postCommentUIUser = buildLocalCommentUser(userInfo)
        // Same local defaults as addNewCommentToList, but at level 2 and without a subComments
        // list.
        val newSubComment = PostCommentSubUIEntity(
            id = subCommentId ?: "",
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
            content = postCommentUIContent,
            commentUser = postCommentUIUser
        )
        AppLogger.d(TAG, "addSubCommentToList - parentCommentId: $parentCommentId")
        AppLogger.d(TAG, "addSubCommentToList - commentId: $subCommentId")
        // The new reply is placed under the parent with this id, and a null parent id is passed as
        // an empty string.
        noteUIViewModel.addNewSubCommentToTop(parentCommentId ?: "", newSubComment)
        noteUIViewModel.setNoteCommentTotalCount(noteUIViewModel.noteCommentTotalCount.value + 1)
    }

    private fun buildLocalCommentUser(userInfo: UserInfoCacheEntity): PostCommentUserUIEntity {
        val userLevel = userInfo.userLevel
        // A null or blank frame URL is stored as null. The other fields are copied from the cached
        // user info.
        return PostCommentUserUIEntity(
            userId = userInfo.userId,
            nickName = userInfo.nickName,
            image = userInfo.image,
            currentLevel = userLevel.currentLevel,
            headPicUrl = userLevel.headPicUrl.takeIf { it?.isNotBlank() == true },
            vipStatus = userLevel.vipStatus
        )
    }

    private fun showCommentMoreFragment(comment: PostCommentUIEntity) {
        val currentUserId = userViewModel.obtainUserInfo().userId
        val noteAuthorId = noteUIViewModel.noteUserId.value
        // Options and listeners are written to commentMoreUIViewModel before the sheet is created.
        // Each long press replaces the previous lambdas, so they capture this comment.
        setupCommentMoreOptions(comment, currentUserId, noteAuthorId)
        commentMoreUIViewModel.setOnReplyListener {
            lifecycleScope.launch {
                startCommentReply(comment)
            }
        }
        commentMoreUIViewModel.setOnCopyListener {
            val contentDesc = comment.content?.contentDesc ?: ""
            if (contentDesc.isEmpty()) {
                "评论内容为空".toast(this@NoteActivity)
                // Empty text is not copied. The lambda returns Unit explicitly through its label.
                return@setOnCopyListener Unit
            }
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", contentDesc)
            clipboard.setPrimaryClip(clip)
            "已复制到粘贴板".toast(this@NoteActivity)
        }
        commentMoreUIViewModel.setOnReportListener {
            // Opens the report screen with this comment's id and the kind "comment".
            this@NoteActivity.toReportReasonOptionsActivity(comment.id, "comment")
        }
        commentMoreUIViewModel.setOnDeleteListener {
            lifecycleScope.launch {
                deleteComment(comment)
            }
        }
        val commentMoreFragment = CommentMoreFragment()
        commentMoreFragment.show(supportFragmentManager, "CommentMoreFragment")
    }

    private fun setupCommentMoreOptions(
        comment: PostCommentUIEntity,
        currentUserId: String,
        noteAuthorId: String?
    ) {
        // Only level 1 comments offer Reply, and Copy always shows. Report shows for other
        // people's comments. Delete shows for the user's own comments and, when the user wrote the
        // post, for every comment on it. Example: the post's author long-pressing a stranger's
        // reply sees Copy, Report and Delete but not Reply.
        val isReplyVisible = comment.level == 1
        commentMoreUIViewModel.setReplyVisible(isReplyVisible)
        commentMoreUIViewModel.setCopyVisible(true)
        val isCurrentUserComment = comment.userId == currentUserId
        commentMoreUIViewModel.setReportVisible(!isCurrentUserComment)
        val isNoteAuthor = noteAuthorId == currentUserId
        val isDeleteVisible = isCurrentUserComment || isNoteAuthor
        commentMoreUIViewModel.setDeleteVisible(isDeleteVisible)
        AppLogger.d(TAG, "设置评论更多选项 - 评论级别: ${comment.level}, " +
                "回复显示: $isReplyVisible, " +
                "举报显示: ${!isCurrentUserComment}, " +
                "删除显示: $isDeleteVisible")
    }

    private fun setupObservers() {
    }

    override fun updateCommentLikeStatus(commentId: String, isLike: Boolean, newCount: Int) {
        // Passes one comment's new like flag and count to the shared list, which finds the comment
        // by id.
        noteUIViewModel.updateCommentLikeStatus(commentId, isLike, newCount)
    }
}
