/*
 * A chat view model layer that sends voice messages and card messages (goods, group invite, pet,
 * post, user, wiki, work), plus single and merged forwards, on top of Chat36SendTextMsgViewModel.
 * Each send method checks its key input first and returns silently if it is blank or invalid. It
 * then builds an HxMessageCacheEntity template of the matching content type and passes it to the
 * inherited sendMessage. Forwards go through getChatAction(); file and image forwards also
 * register a send task, and a callback binds that task to the returned client message id. Group
 * exposure reports are pushed to collectors through a shared flow.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context

import androidx.lifecycle.viewModelScope

import com.valrera.petpal.core.domain.config.IConfigNet
import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.message.display.ChatMessageDisplayCoordinator
import com.valrera.petpal.core.domain.oss.IOssAction
import com.valrera.petpal.core.domain.send_file.SendFileTaskManager
import com.valrera.petpal.core.domain.send_image.SendImageTaskManager
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.domain.user.IUserNet
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg11FeedCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg14VoiceCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg16PetCardCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg18WikiCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg21WorkCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg22GoodsCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg24GroupInviteCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.SendFileTaskStatus
import com.valrera.petpal.core.entity.message.SendImageTaskStatus
import com.valrera.petpal.core.entity.message.SendMessageResultEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlinx.coroutines.Dispatchers
import unnamed.AppLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow as od4

/**
 * Fallback cover used by the goods, post, wiki and work cards when the caller passes an empty
 * image URL. ifEmpty only replaces "", so a whitespace-only URL is kept as it is.
 */
private const val MessageDefaultImageUrl = "https://images.chatapp.example/root/static/message_default.png"

/**
 * Constructor arguments are passed straight to the parent view model, which owns the shared send
 * pipeline, the repositories and the current conversation state used below.
 */
open class Chat38SendMsgViewModel(
    c: IConfigNet,
    i: IMessageNet,
    u: IUserNet,
    ua: IMyAccountRepository,
    po: IOssAction,
    aa: IChatAction,
    ci: IUserInfoRepository,
    cig: IGroupBasicInfoRepository,
    d: MsgDisplayResolver, m: IChatDataMemoryRepository, c2: ChatMessageDisplayCoordinator,
    @ApplicationContext ct: Context
) : Chat36SendTextMsgViewModel(c, i, u, ua, po, aa, ci, cig, d, m, c2, ct) {
    /**
     * Payload for one group exposure report: the group conversation id, the local message id and
     * the timestamp given by the caller.
     */
    data class SendExposureRequest(
        val hxGroupId: String,
        val hxMessageId: String,
        val messageTimestamp: Long
    )

    override var TAG: String = "Chat38SendMsgViewModel"

    /**
     * There is no replay and the extra buffer holds one item, so tryEmit never suspends. With no
     * collector the request is simply lost. If a collector has not yet taken the buffered request,
     * a new one fails to emit and is lost.
     */
    private val _sendExposureRequest = MutableSharedFlow<SendExposureRequest>(extraBufferCapacity = 1)
    /**
     * Public read-only view of the exposure flow. Collectors only receive requests emitted after
     * they subscribe.
     */
    val sendExposureRequest: od4<SendExposureRequest?> = _sendExposureRequest

    /** 发送语音消息 */
    suspend fun sendVoiceLocal(path: String, durationMs: Long, quoteMessageId: String? = null) {
        // A blank path gives a null file, which leads to fileSize 0 and the early return below.
        val file = path.takeIf { it.isNotBlank() }?.let { File(it) }
        // The size is read on the IO dispatcher because File.isFile and File.length touch the file
        // system.
        val fileSize = withContext(Dispatchers.IO) {
            if (file?.isFile == true) file.length() else 0L
        }
        // The file must be strictly larger than 44 bytes. For example, a 44-byte file is rejected
        // and a 45-byte file passes this check.
        val fileValid = fileSize > 44L
        AppLogger.info(
            TAG,
            "event=voice_send_precheck fileName=${file?.name.orEmpty()} fileSize=$fileSize durationMs=$durationMs fileValid=$fileValid"
        )
        if (!fileValid) {
            return
        }
        // A duration of zero or less stops the send quietly, after the precheck has already been
        // logged.
        if (0 >= durationMs) {
            return
        }

        // The Long duration is narrowed with toInt, so values above Int.MAX_VALUE would wrap
        // around. The local path is stored in the voice entity and its first field is left empty.
        val hxMessage = HxMessageCacheEntity(
            type = HxMessageContentType.VOICE, extVoice = Msg14VoiceCacheEntity(
                "",
                durationMs.toInt(),
                path
            )
        )
        sendMessage(hxMessage, quoteMessageId, false)
    }

    fun enqueueVoiceLocal(path: String, durationMs: Long, quoteMessageId: String? = null) {
        // The send runs in viewModelScope on Dispatchers.IO, so it is cancelled when the view
        // model is cleared. Callers get no result or error back.
        viewModelScope.launch {
            withContext(Dispatchers.IO) { sendVoiceLocal(path, durationMs, quoteMessageId) }
        }
    }

    /** 上报群消息本地展示曝光埋点时间戳。 */
    override fun reportSendMessageExposure(localId: String, timestamp: Long, isDisplayed: Boolean) {
        // Only messages that are actually shown in a group chat are reported. Single chats and
        // hidden messages are ignored.
        if (currentChatType != HxChatType.GroupChat || !isDisplayed) {
            return
        }
        if (localId.isBlank() || currentConversationID.isBlank()) {
            AppLogger.warn(
                TAG,
                "函数（reportSendMessageExposure），参数#为空，跳过#发送曝光上报, hxMessageId: 【$localId】, hxGroupId: 【${currentConversationID}】"
            )
            return
        }
        // The return value of tryEmit is ignored, so a dropped report leaves no trace.
        _sendExposureRequest.tryEmit(
            SendExposureRequest(
                hxGroupId = currentConversationID,
                hxMessageId = localId,
                messageTimestamp = timestamp
            )
        )
    }

    /** 发送商品卡片消息。 */
    suspend fun sendGoodsCard(
        goodsAlbumId: String,
        goodsName: String,
        goodsImageUrl: String,
        goodsPriceOriginal: String?,
        goodsPriceDiscount: String?,
        goodsJumpUrl: String,
        quoteMessageId: String? = null
    ) {
        // Only the id is required. Name, image and URL may be empty; the image then falls back to
        // the default cover.
        if (goodsAlbumId.isBlank()) {
            return
        }

        sendMessage(
            messageItemEntityTemplate = HxMessageCacheEntity(
                type = HxMessageContentType.GOODS,
                extGoods = Msg22GoodsCacheEntity(
                    goodsId = goodsAlbumId,
                    goodsName = getMaxText(goodsName),
                    goodsImage = goodsImageUrl.ifEmpty { MessageDefaultImageUrl },
                    goodsPrice = goodsPriceOriginal.orEmpty(),
                    goodsUrl = goodsJumpUrl
                )
            ),
            quoteMessageId = quoteMessageId
        )
    }

    /**
     * 发送群邀请卡片消息。
     * 必选参数：groupId、hxGroupId（至少填其一）。
     */
    suspend fun sendGroupInviteCard(
        groupId: String,
        hxGroupId: String,
        quoteMessageId: String? = null
    ) {
        if (groupId.isBlank() && hxGroupId.isBlank()) {
            return
        }

        // A non-blank groupId takes priority for the cache lookup. Only when groupId is blank is
        // hxGroupId used. The cache result may be null, and then the empty fallbacks below apply.
        val cache = if (groupId.isBlank()) {
            hxGroupId.takeIf { it.isNotBlank() }?.let {
                groupBasicInfoCache.obtainGroupBasicInfoByHxGroupId(it)
            }
        } else {
            groupBasicInfoCache.obtainGroupBasicInfoByGroupId(groupId)
        }

        sendMessage(
            messageItemEntityTemplate = HxMessageCacheEntity(
                type = HxMessageContentType.GROUP_INVITE,
                extGroupInvite = Msg24GroupInviteCacheEntity(
                    groupId = groupId.ifBlank { cache?.groupId ?: "" },
                    hxGroupId = hxGroupId.ifBlank { cache?.hxGroupId ?: "" },
                    groupName = cache?.groupName ?: "",
                    groupAvatar = cache?.groupAvatar ?: ""
                )
            ),
            quoteMessageId = quoteMessageId
        )
    }

    /**
     * 发送宠物卡片消息。
     */
    suspend fun sendPetCard(
        petAlbumId: String,
        petImageUrl: String,
        petName: String,
        reportId: String = "",
        reportType: String = "",
        ageDetail: String = ""
    ) {
        // Unlike the other cards, a pet card takes no quote id, so it is always sent without a
        // quote.
        if (petAlbumId.isBlank()) {
            return
        }

        sendMessage(
            messageItemEntityTemplate = HxMessageCacheEntity(
                type = HxMessageContentType.PET_CARD,
                extPetCard = Msg16PetCardCacheEntity(
                    petId = petAlbumId,
                    petImage = petImageUrl,
                    petName = getMaxText(petName),
                    reportId = reportId,
                    reportType = reportType,
                    petContent = getMaxText(ageDetail)
                )
            )
        )
    }

    /**
     * 发送帖子卡片消息。
     */
    suspend fun sendPostCard(
        postId: String,
        summary: String,
        thumbnailUrl: String,
        authorName: String,
        postType: String,
        quoteMessageId: String? = null
    ) {
        // The post title comes from the summary argument. postType is not written into the card.
        if (postId.isBlank()) {
            return
        }

        sendMessage(
            messageItemEntityTemplate = HxMessageCacheEntity(
                type = HxMessageContentType.FEED_CARD,
                extFeed = Msg11FeedCacheEntity(
                    postId = postId,
                    postTitle = getMaxText(summary),
                    postThumbnail = thumbnailUrl.ifEmpty { MessageDefaultImageUrl },
                    postUserName = getMaxText(authorName),
                )
            ),
            quoteMessageId = quoteMessageId
        )
    }

    /**
     * 发送用户卡片消息。
     */
    suspend fun sendUserCard(
        userId: String,
        userName: String,
        userImageUrl: String,
        fansNum: String = "",
        quoteMessageId: String? = null
    ) {
        if (userId.isBlank()) {
            return
        }

        // 卡片展示名取用户基础信息缓存中的昵称
        val showUserName = resolveUserCardPublicName(userId)
        sendMessage(
            messageItemEntityTemplate = HxMessageCacheEntity(
                type = HxMessageContentType.USER_CARD,
                extUserCard = Msg10UserCardCacheEntity(
                    cardUserId = userId,
                    cardUserName = getMaxText(showUserName),
                    cardUserAvatar = userImageUrl,
                    cardUserFansCount = fansNum.removePrefix("粉丝:").removePrefix("粉丝：").takeIf { it.isNotEmpty() } ?: "0"
                )
            ),
            quoteMessageId = quoteMessageId
        )
    }

    /**
     * Gets the card's display name: the trimmed nickname from the basic info cache, or the trimmed
     * user id if there is no cached profile or the nickname is blank. For example, " u1 " with no
     * nickname gives "u1".
     */
    private suspend fun resolveUserCardPublicName(userId: String): String {
        val normalizedUserId = userId.trim()
        if (normalizedUserId.isBlank()) {
            return ""
        }
        val publicProfile = userBasicInfoCache.obtainUserBasicInfo(normalizedUserId)
        val publicNickname = publicProfile?.nickname?.trim().orEmpty()
        return publicNickname.ifBlank { normalizedUserId }
    }

    /**
     * 发送百科卡片消息。
     */
    suspend fun sendWikiCard(
        wikiId: String,
        wikiName: String,
        wikiClassName: String,
        wikiImageUrl: String,
        wikiTitle: String,
        quoteMessageId: String? = null
    ) {
        if (wikiId.isBlank()) {
            return
        }

        // The wiki name goes into nickname without getMaxText; only the title is shortened.
        sendMessage(
            messageItemEntityTemplate = HxMessageCacheEntity(
                type = HxMessageContentType.WIKI,
                extWiki = Msg18WikiCacheEntity(
                    feedId = wikiId,
                    nickname = wikiName,
                    cover = wikiImageUrl.ifEmpty { MessageDefaultImageUrl },
                    content = getMaxText(wikiTitle)
                )
            ),
            quoteMessageId = quoteMessageId
        )
    }

    /**
     * 发送作品卡片消息。
     * 要求必填：workId。
     */
    suspend fun sendWorkCard(
        workId: String,
        workUserCode: String,
        workClassName: String,
        workImageUrl: String,
        workTitle: String,
        quoteMessageId: String? = null
    ) {
        if (workId.isBlank()) {
            return
        }

        sendMessage(
            messageItemEntityTemplate = HxMessageCacheEntity(
                type = HxMessageContentType.WORK,
                extWork = Msg21WorkCacheEntity(
                    workId = workId,
                    content = getMaxText(workTitle),
                    cover = workImageUrl.ifEmpty { MessageDefaultImageUrl }
                )
            ),
            quoteMessageId = quoteMessageId
        )
    }

    /**
     * 转发聊天记录（合并转发）。
     */
    suspend fun mergeForwardMessages(
        originMessageIdList: List<String>,
        originHxGroupId: String,
        originGroupId: String,
        originConversationName: String,
        originConversationAvatar: String = "",
        originConversationHxUserId: String = "",
        targetHxId: String,
        targetType: HxChatType
    ): SendMessageResultEntity? {
        // The sender's identity, nickname, avatar and VIP data are read from the current account,
        // so the merged record is sent as the signed-in user.
        val selfUserInfo = userRepository.obtainUserInfo()
        return getChatAction().mergeForwardMessages(
            originMessageIdList = originMessageIdList,
            originHxGroupId = originHxGroupId,
            originGroupId = originGroupId,
            originConversationName = originConversationName,
            originConversationAvatar = originConversationAvatar,
            originConversationHxUserId = originConversationHxUserId,
            senderUserId = userRepository.obtainUserId(),
            senderNickname = selfUserInfo.nickName,
            senderAvatar = selfUserInfo.image,
            senderVipLevel = selfUserInfo.userLevel.currentLevel,
            senderVipIconUrl = selfUserInfo.userLevel.headPicUrl?.takeIf { it.isNotBlank() },
            senderVipStatus = selfUserInfo.userLevel.vipStatus,
            targetHxId = targetHxId,
            targetType = targetType
        )
    }

    suspend fun forwardMessage(
        hxMessage: HxMessageCacheEntity,
        targetHxId: String,
        targetType: HxChatType
    ): SendMessageResultEntity? {
        // 先填充发送者信息；文件和图片消息需登记转发任务，并绑定回传的环信消息 id
        val hxMessageWithUserInfo = fillMessageUserInfo(hxMessage)
        // The callback receives the client message id once the chat action reports that remote
        // storage retention is registered. A task is created and bound only inside that callback,
        // and only for FILE and IMAGE forwards.
        return getChatAction().forwardMessage(
            hxMessage = hxMessageWithUserInfo,
            targetHxId = targetHxId,
            targetType = targetType,
            onOssRetentionTaskRegistered = { clientMsgId ->
                if (hxMessageWithUserInfo.type == HxMessageContentType.FILE ||
                    hxMessageWithUserInfo.type == HxMessageContentType.IMAGE
                ) {
                    val taskId = registerForwardTask(hxMessageWithUserInfo, targetHxId, targetType)
                    if (taskId != null) {
                        updateForwardTaskHxMessageId(taskId, clientMsgId)
                    }
                }
            }
        )
    }

    /**
     * Creates a send task for a forwarded file or image so it can be tracked like a fresh upload.
     * The task gets no local URI but carries the remote URL from the message, starts as PENDING at
     * progress 10, and is keyed to the target conversation. Other content types return null and
     * get no task.
     */
    private fun registerForwardTask(
        hxMessage: HxMessageCacheEntity,
        targetHxId: String,
        targetType: HxChatType
    ): String? {
        val hxChatType = targetType.name
        return when (hxMessage.type) {
            HxMessageContentType.FILE -> {
                // A blank file name is passed as null.
                val fileName = hxMessage.extFile.fileName.takeIf { it.isNotBlank() }
                val taskEntity = SendFileTaskManager.registerTask(
                    fileUri = "",
                    fileName = fileName,
                    sendTargetId = targetHxId,
                    chatType = hxChatType,
                    conversationId = targetHxId,
                    groupId = targetHxId.takeIf { targetType == HxChatType.GroupChat }
                )
                // These fields are set on the entity that registerTask returned.
                taskEntity.ossUrl = hxMessage.extFile.fileUrl
                taskEntity.status = SendFileTaskStatus.PENDING
                taskEntity.progress = 10
                taskEntity.taskId
            }

            HxMessageContentType.IMAGE -> {
                val taskEntity = SendImageTaskManager.registerTask(
                    imageUri = "",
                    imageWidth = hxMessage.extImage.imageWidth,
                    imageHeight = hxMessage.extImage.imageHeight,
                    sendTargetId = targetHxId,
                    chatType = hxChatType,
                    conversationId = targetHxId,
                    groupId = targetHxId.takeIf { targetType == HxChatType.GroupChat }
                )
                taskEntity.ossUrl = hxMessage.extImage.imageUrl
                taskEntity.status = SendImageTaskStatus.PENDING
                taskEntity.progress = 10
                taskEntity.taskId
            }

            else -> null
        }
    }

    /**
     * A blank message id does nothing. The file task registry is checked before the image
     * registry, so the first registry that knows the task id gets the binding, and an unknown id
     * is ignored.
     */
    private fun updateForwardTaskHxMessageId(taskId: String, hxMessageId: String) {
        if (hxMessageId.isNotBlank()) {
            if (SendFileTaskManager.getTask(taskId) != null) {
                SendFileTaskManager.bindHxMessageIdByTaskId(taskId = taskId, hxMessageId = hxMessageId)
            } else if (SendImageTaskManager.getTask(taskId) != null) {
                // For images, binding the id also notifies listeners that the message was created.
                // The file branch only binds the id.
                SendImageTaskManager.setTaskHxMessageIdAndNotifyCreatedMessage(
                    taskId = taskId,
                    hxLocalMessageId = hxMessageId
                )
            }
        }
    }
}
