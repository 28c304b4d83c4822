package com.valrera.petpal.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.toPostItemCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.square.FeedDetailNetEntity
import com.valrera.petpal.core.entity.square.RequestFeedIdNetEntity
import com.valrera.petpal.core.entity.square.ShareContentNetEntity
import com.valrera.petpal.core.entity.square.ShareResponseNetEntity
import com.valrera.petpal.core.entity.squarev2.FeedItemV2CacheEntity
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.ui_feature.square.OperationBottomSheetDialog
import com.valrera.petpal.ui_feature.square.VisibleToUIViewModel
import com.valrera.petpal.ui_feature.square.user.privatetalk.PrivateTalkEnterFragment
import com.valrera.petpal.os.fast.toast
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * The "more operation" layer of the base chain (share, edit, delete, report and block actions of a
 * post or user). The post sheet is the square's OperationBottomSheetDialog over operationUiViewModel
 * (a button shows when its handler is set); its pieces live in the helpers of this package that take
 * this class (EditPostSetup, PostShareAction, InvitePosterShareAction, SetupAddBlackUserList, ...).
 */
open class Base61MoreOperationActivity : Base60NetEventActivity() {
    private var TAG = "Base61MoreOperationActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    val visibleToUIViewModel: VisibleToUIViewModel by viewModels()

    /** Shares an image into the chat with the picked user or group; the sending layer (Base72) does it. */
    open fun privateTalkShareImage(
        shareImageUrl: String,
        entity: SearchUserItemUiEntity,
    ) {
    }

    /** Saves a shared image to the album; the download layer (Base70) does it, H5 pages (Web12) override. */
    open fun downloadShareImageByUrl(imageUrl: String) {
    }

    // ============================ Post sheet ============================

    /** Share sheet of a post (the "more" button of the square lists): private message, WeChat, Moments, copy link. */
    fun sharePost(postId: String) {
        if (postId.isBlank()) return
        lifecycleScope.launch {
            operationUiViewModel.reset()
            setupPostShareChannels(postId)
            showOperationSheet()
        }
    }

    /**
     * Full sheet of a post: the share channels, report (other users' posts) and, for the author, edit, delete and
     * visibility (EditPostSetup). [onPostDelete] gets the post id after a delete, [onVisibleToChanged] the new
     * visibility (true = public), [onComplete] whether the action succeeded.
     */
    fun operationPost(
        postId: String,
        onPostDelete: ((String) -> Unit)? = null,
        onVisibleToChanged: ((Boolean) -> Unit)? = null,
        onComplete: ((Boolean) -> Unit)? = null,
    ) {
        if (postId.isBlank()) return
        lifecycleScope.launch {
            val feedDetail = noteNetViewModel.obtainFeedDetailFromNet(RequestFeedIdNetEntity(postId))
            operationUiViewModel.reset()
            setupPostShareChannels(postId)
            if (feedDetail != null) {
                val cacheEntity = FeedItemV2CacheEntity()
                feedDetail.toPostItemCacheEntity(cacheEntity)
                if (!isAuthor(cacheEntity)) {
                    operationUiViewModel.setOnReportClick { toReportReasonOptionsActivity(postId, "feed") }
                }
                EditPostSetup(
                    feedDetail,
                    this@Base61MoreOperationActivity,
                    onDeleteClick = { deleted ->
                        if (deleted) onPostDelete?.invoke(postId)
                        onComplete?.invoke(deleted)
                    },
                    onPrivatePostClick = { isPublic ->
                        onVisibleToChanged?.invoke(isPublic)
                        onComplete?.invoke(true)
                    },
                ).setup()
            }
            showOperationSheet()
        }
    }

    /** Whether the logged-in user wrote [entity]. */
    fun isAuthor(entity: FeedItemV2CacheEntity): Boolean {
        val userId = userViewModel.obtainUserId()
        return !userId.isNullOrBlank() && entity.userInfo?.userId == userId
    }

    /** Deletes the post on the server; [onDelete] gets whether it worked. */
    suspend fun deletePostRequest(postId: String, onDelete: ((Boolean) -> Unit)?) {
        val deleted = postStateNetViewModel.deletePostByNet(postId) == true
        onDelete?.invoke(deleted)
    }

    private suspend fun setupPostShareChannels(postId: String) {
        operationUiViewModel.setOnPrivateMessageClick {
            attachPrivateTalkEnterFragment { user ->
                lifecycleScope.launch { PostShareAction(this@Base61MoreOperationActivity, postId, user).run() }
            }
        }
        val share = shareNetViewModel.requestQueryShare4PostFromNet(postId)
        setupWebLinkShareChannels(share)
    }

    /** WeChat friends / Moments / copy link of a share config from the server (a web page link). */
    private fun setupWebLinkShareChannels(share: ShareResponseNetEntity?) {
        val friend = share?.wx ?: share?.friend
        val moments = share?.wxm ?: friend
        if (friend?.url.isNullOrBlank().not()) {
            operationUiViewModel.setOnWeChatFriendsClick { shareWebLinkToWeChat(friend!!, toMoments = false) }
        }
        if (moments?.url.isNullOrBlank().not()) {
            operationUiViewModel.setOnMomentsClick { shareWebLinkToWeChat(moments!!, toMoments = true) }
        }
        val link = friend?.url ?: moments?.url
        if (!link.isNullOrBlank()) {
            operationUiViewModel.setOnCopyLinkClick { copyShareLink(link) }
        }
    }

    private fun shareWebLinkToWeChat(content: ShareContentNetEntity, toMoments: Boolean) {
        val title = content.title.orEmpty()
        val image = content.pics?.firstOrNull().orEmpty()
        val description = content.description.orEmpty()
        val url = content.url.orEmpty()
        if (toMoments) {
            thirdViewModel.shareToWeChatMoments4WebLink(this, title, image, description, url)
        } else {
            thirdViewModel.shareToWeChat4WebLink(this, title, image, description, url)
        }
    }

    private fun copyShareLink(link: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("share_link", link))
        toast("链接已复制", this)
    }

    /** Shows the operation sheet with the handlers set on operationUiViewModel. */
    fun showOperationSheet() {
        val dialog = OperationBottomSheetDialog(operationUiViewModel)
        operationUiViewModel.showDialog(dialog)
        dialog.show(supportFragmentManager, OPERATION_SHEET_TAG)
    }

    // ============================ User sheet ============================

    /**
     * Share / report / block sheet of a user (the "more" button of the user centres): private message (user card), WeChat,
     * Moments, copy link from the server's user share config; report and block/unblock (setupAddBlackUserList) only for
     * other users.
     */
    fun shareUser(userId: String?) {
        if (userId.isNullOrBlank()) return
        lifecycleScope.launch {
            operationUiViewModel.reset()
            operationUiViewModel.setOnPrivateMessageClick {
                attachPrivateTalkEnterFragment { target ->
                    lifecycleScope.launch { privateTalkShareUser(target.userId, target.chatType ?: HxChatType.Chat, userId) }
                }
            }
            setupWebLinkShareChannels(shareNetViewModel.requestQueryShare4UserFromNet(userId))
            if (userViewModel.obtainUserId() != userId) {
                operationUiViewModel.setOnReportClick { toReportReasonOptionsActivity(userId, "user") }
            }
            setupAddBlackUserList(userId)
            showOperationSheet()
        }
    }

    /** Sends a user card to the picked chat. */
    suspend fun privateTalkShareUser(targetId: String, targetType: HxChatType, userId: String) {
        val userInfo = requestOtherUserInfoFromNet(userId)
        prepareShareTarget(targetId, targetType)
        chatViewModel.sendUserCard(
            userId = userId,
            userName = userInfo?.nickName.orEmpty(),
            userImageUrl = userInfo?.image.orEmpty(),
        )
        openSharedChat(targetId, targetType)
    }

    // ============================ Other share sheets ============================

    /** Share sheet of an image (H5 "idCardShare"): WeChat friends, Moments, private message, download. */
    fun operationShareImage(imageUrl: String, type: String = "image") {
        if (imageUrl.isBlank()) return
        PplogHelper.debug(getTAG(), "函数（operationShareImage），参数#type: $type")
        operationUiViewModel.reset()
        operationUiViewModel.setOnWeChatFriendsClick { thirdViewModel.shareToWeChatWithImageUrl(this, imageUrl) }
        operationUiViewModel.setOnMomentsClick { thirdViewModel.shareToWeChatMomentsWithImageUrl(this, imageUrl) }
        operationUiViewModel.setOnPrivateMessageClick {
            attachPrivateTalkEnterFragment { user -> privateTalkShareImage(imageUrl, user) }
        }
        operationUiViewModel.setOnDownloadClick { downloadShareImageByUrl(imageUrl) }
        showOperationSheet()
    }

    /** Share sheet of a pet encyclopedia category (the server's share config). */
    fun operationPetCategory(categoryId: String) {
        if (categoryId.isBlank()) return
        lifecycleScope.launch {
            val share = shareNetViewModel.requestQueryShare4PetCategoryFromNet(categoryId)
            operationUiViewModel.reset()
            setupWebLinkShareChannels(share)
            showOperationSheet()
        }
    }

    /** Share sheet of a pet voice report (the server's share config). */
    fun operationPetVoiceReport(voiceId: String) {
        if (voiceId.isBlank()) return
        lifecycleScope.launch {
            val share = shareNetViewModel.requestQueryShare4PetVoiceReportFromNet(voiceId)
            operationUiViewModel.reset()
            setupWebLinkShareChannels(share)
            showOperationSheet()
        }
    }

    // ============================ Private talk ============================

    /** Opens the chat-target picker over the page; [onSearchUserItemSelectedCallbackOnChat] gets the picked user/group. */
    fun attachPrivateTalkEnterFragment(onSearchUserItemSelectedCallbackOnChat: (SearchUserItemUiEntity) -> Unit) {
        privateTalkEnterUiViewModel.setListener(PrivateTalkEnterListener(this, onSearchUserItemSelectedCallbackOnChat))
        if (supportFragmentManager.findFragmentByTag(PRIVATE_TALK_ENTER_TAG) != null) return
        PrivateTalkEnterLoader(this).load(lifecycleScope)
        lifecycleScope.launch {
            followListViewModel.resetCacheData()
            followListViewModel.requestMyFollowUsersListByNet(Unit)
        }
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PrivateTalkEnterFragment(), PRIVATE_TALK_ENTER_TAG)
            .commitAllowingStateLoss()
    }

    fun removePrivateTalkEnterFragment() {
        val fragment = supportFragmentManager.findFragmentByTag(PRIVATE_TALK_ENTER_TAG) ?: return
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /** Sends a post card to the picked chat (a post without video). */
    suspend fun privateTalkSharePost(targetId: String, targetType: HxChatType, postId: String) {
        val detail = noteNetViewModel.obtainFeedDetailFromNet(RequestFeedIdNetEntity(postId))
        prepareShareTarget(targetId, targetType)
        chatViewModel.sendPostCard(
            postId = postId,
            summary = detail?.content.orEmpty(),
            thumbnailUrl = detail?.imageList?.firstOrNull()?.imageUrl ?: detail?.videoInfo?.cover.orEmpty(),
            authorName = detail?.userInfo?.nickname.orEmpty(),
            postType = if (detail?.videoInfo != null) "video" else "note",
        )
        openSharedChat(targetId, targetType)
    }

    /** Sends a work (video post) card to the picked chat. */
    suspend fun privateTalkShareWork(targetId: String, targetType: HxChatType, postId: String) {
        val detail: FeedDetailNetEntity? = noteNetViewModel.obtainFeedDetailFromNet(RequestFeedIdNetEntity(postId))
        prepareShareTarget(targetId, targetType)
        chatViewModel.sendWorkCard(
            workId = postId,
            workUserCode = detail?.userInfo?.userId.orEmpty(),
            workClassName = detail?.bizType.orEmpty(),
            workImageUrl = detail?.videoInfo?.cover.orEmpty(),
            workTitle = detail?.content.orEmpty(),
        )
        openSharedChat(targetId, targetType)
    }

    /** Sends a goods card (H5 mall) to the picked chat. */
    fun privateTalkShareGoods(
        targetId: String,
        targetType: HxChatType,
        goodsId: String,
        goodsTitle: String,
        goodsImage: String,
        goodsBriefDescription: String,
        purchaseNumberDescription: String,
        goodsLink: String,
    ) {
        PplogHelper.debug(getTAG(), "函数（privateTalkShareGoods），参数#goodsId: $goodsId，参数#purchaseNumber: $purchaseNumberDescription")
        lifecycleScope.launch {
            prepareShareTarget(targetId, targetType)
            chatViewModel.sendGoodsCard(
                goodsAlbumId = goodsId,
                goodsName = goodsTitle,
                goodsImageUrl = goodsImage,
                goodsPriceOriginal = goodsBriefDescription,
                goodsPriceDiscount = null,
                goodsJumpUrl = goodsLink,
            )
            openSharedChat(targetId, targetType)
        }
    }

    /** Points the chat view model's send target at the picked chat. */
    private fun prepareShareTarget(targetId: String, targetType: HxChatType) {
        chatViewModel.currentConversationID = targetId
        chatViewModel.currentSendTargetId = targetId
        chatViewModel.currentChatType = targetType
    }

    /** One-to-one shares open the chat (as privateTalkShareImage); group shares stay on the page. */
    private fun openSharedChat(targetId: String, targetType: HxChatType) {
        if (targetType == HxChatType.Chat) {
            toChatPrivateChatActivity(targetId)
        } else {
            toast("已分享", this)
        }
    }

    /** A throwaway view carrying a track id into the click tracker. */
    fun createTrackView(trackId: Int): View = View(this).apply { id = trackId }

    companion object {
        private const val OPERATION_SHEET_TAG = "OperationBottomSheetDialog"
        private const val PRIVATE_TALK_ENTER_TAG = "PrivateTalkEnterFragment"
    }
}
