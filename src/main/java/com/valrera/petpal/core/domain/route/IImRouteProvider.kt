package com.valrera.petpal.core.domain.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.valrera.petpal.core.entity.message.GroupInviteBatchSendEntity
import com.valrera.petpal.core.entity.message.ItemForwardTargetConversationEntity

/**
 * Routes of the IM module: the screens it offers and the intents of its send services. A provider
 * answers null for what it does not offer; the defaults offer nothing.
 */
interface IImRouteProvider {
    val isAvailable: Boolean get() = true

    val askDoctorActivity: Class<out Activity>? get() = null
    val chatGroupActivity: Class<out Activity>? get() = null
    val chatMixedActivity: Class<out Activity>? get() = null
    val chatPrivateChatActivity: Class<out Activity>? get() = null
    val editGroupInfoActivity: Class<out Activity>? get() = null
    val followMessageListActivity: Class<out Activity>? get() = null
    val forwardConversationListActivity: Class<out Activity>? get() = null
    val groupChatMoreActivity: Class<out Activity>? get() = null
    val groupCreateActivity: Class<out Activity>? get() = null
    val groupJoinApplicationActivity: Class<out Activity>? get() = null
    val groupManagementActivity: Class<out Activity>? get() = null
    val groupMembersActivity: Class<out Activity>? get() = null
    val groupQRCodeActivity: Class<out Activity>? get() = null
    val groupTypeSelectActivity: Class<out Activity>? get() = null
    val inquiryHistoryDetailActivity: Class<out Activity>? get() = null
    val likeMessageListActivity: Class<out Activity>? get() = null
    val messageChildActivity: Class<out Activity>? get() = null
    val messageListActivity: Class<out Activity>? get() = null
    val otherTalkUserCenterActivity: Class<out Activity>? get() = null
    val petaiAboutUsActivity: Class<out Activity>? get() = null
    val petaiAccountCancelActivity: Class<out Activity>? get() = null
    val petaiAccountManagerActivity: Class<out Activity>? get() = null
    val petaiBlacklistActivity: Class<out Activity>? get() = null
    val petaiFeedbackActivity: Class<out Activity>? get() = null
    val petaiNotificationSettingActivity: Class<out Activity>? get() = null
    val petaiSettingActivity: Class<out Activity>? get() = null
    val previewTextActivity: Class<out Activity>? get() = null
    val receivePatientsActivity: Class<out Activity>? get() = null
    val removeMembersActivity: Class<out Activity>? get() = null
    val searchGroupActivity: Class<out Activity>? get() = null
    val selectGroupMembersActivity: Class<out Activity>? get() = null
    val showGroupInfoActivity: Class<out Activity>? get() = null
    val commentMessageListActivity: Class<out Activity>? get() = null
    val teenModeActivity: Class<out Activity>? get() = null
    val teenModeNightLockActivity: Class<out Activity>? get() = null

    fun createGroupInviteMessageServiceIntent(context: Context, entity: GroupInviteBatchSendEntity): Intent? = null

    fun createItemForwardServiceIntent(context: Context, newMainMsgId: String): Intent? = null

    fun createMergeForwardServiceIntent(context: Context, conversationId: String): Intent? = null

    fun createSingleForwardServiceIntent(context: Context, localMainMsgId: String, destConversations: List<ItemForwardTargetConversationEntity>): Intent? = null

    fun createSendFileServiceIntent(
        context: Context, localPath: String, newMainMsgId: String, fileName: String, fileSize: String,
        thumbPath: String?, ossUrl: String?, width: String?, height: String?, authorModelId: String, authorName: String,
    ): Intent? = null

    fun createSendImageServiceIntent(
        context: Context, originImagePath: String, rotation: Int, newMainMsgId: Int, imageSource: String,
        buildFinalImageSource: String, buildFinalImageNeedZip: String, width: String?, height: String?,
        thumbnailSize: String?, cropRect: String?,
    ): Intent? = null

    fun createNosePrintAnalyzeIntent(
        context: Context, fileUri: String, chatType: String, conversationId: String, taskId: String, sendTargetId: String?,
        groupId: String?, quoteMessageId: String?, medicalId: String?, report: String?, extra: String,
    ): Intent? = null

    fun createNosePrintRecognitionIntent(
        context: Context, chatType: String, imageUri: String, conversationId: String, taskId: String, sendTargetId: String?,
        groupId: String?, quoteMessageId: String?, medicalId: String?, report: String?,
    ): Intent? = null
}
