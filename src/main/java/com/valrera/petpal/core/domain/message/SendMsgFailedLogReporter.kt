package com.valrera.petpal.core.domain.message

import android.content.Context
import android.util.Log

import com.valrera.petpal.core.domain.group.IGroupBasicInfoRepository
import com.valrera.petpal.core.domain.user.IMyAccountRepository
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxChatType

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.SendFailedLogger

object SendMsgFailedLogReporter {

    private const val TAG = "SendMsgFailedLogReporter"

    /**
     * 记录发送失败日志快照。
     *
     * 该方法内部会完成日志信息组装和记录，
     * 调用方不需要再单独拼装日志字符串或决定是否主动上传。
     *
     * @param context 传递给日志记录与上传链路的上下文
     * @param stage 触发日志记录链路所处的具体业务阶段
     * @param processTrace 记录当前链路中的补充处理轨迹，可为空字符串或空值
     */
    suspend fun report(
        context: Context,
        userRepository: IMyAccountRepository,
        userBasicInfoCache: IUserInfoRepository,
        groupBasicInfoRepository: IGroupBasicInfoRepository? = null,
        message: HxMessageCacheEntity,
        result: ResultEntity,
        stage: String,
        hxLoggedIn: Boolean,
        hxOnline: Boolean,
        processTrace: String? = ""
    ) {
        // The policy gates everything: if it rejects this result, nothing is logged and no upload
        // is requested.
        if (!SendMsgFailReasonPolicy.shouldRecordFailureLog(result)) {
            return
        }

        // The timestamp is taken once, before any lookup. The log text and the flush request then
        // carry the same value, so an uploaded entry can be matched to its snapshot.
        val detectTimeMs = System.currentTimeMillis()
        // This is decided before the try block, so the upload request below still goes out when
        // building the detailed message fails and the fallback text is logged instead.
        val shouldRequestActiveUpload = SendMsgFailReasonPolicy.shouldRequestActiveUpload(result)
        try {
            // The repository lookups for the sender and receiver run on the IO dispatcher. Only
            // the finished string comes back to the caller's context for recording.
            val logMessage = withContext(Dispatchers.IO) {
                buildLogMessage(
                    myAccountRepository = userRepository,
                    userInfoRepository = userBasicInfoCache,
                    groupBasicInfoRepository = groupBasicInfoRepository,
                    cacheEntity = message,
                    resultEntity = result,
                    stage = stage,
                    hxLoggedIn = hxLoggedIn,
                    hxOnline = hxOnline,
                    detectTimeMs = detectTimeMs,
                    shouldRequestActiveUpload = shouldRequestActiveUpload,
                    processTrace = processTrace
                )
            }
            SendFailedLogger.recordSendFailure(
                context,
                TAG,
                logMessage
            )
        } catch (e: Throwable) {
            // Kotlin coroutine cancellation is this same exception type. Rethrowing it lets a
            // cancelled caller stop instead of logging the cancellation as a build failure.
            if (e is CancellationException) throw e
            // The fallback text makes no repository calls and adds the exception's type, message
            // and stack. A failed lookup therefore still leaves a record.
            SendFailedLogger.recordSendFailure(
                context,
                TAG,
                buildFallbackLogMessage(
                    cacheEntity = message,
                    resultEntity = result,
                    stage = stage,
                    hxLoggedIn = hxLoggedIn,
                    hxOnline = hxOnline,
                    processTrace = processTrace,
                    throwable = e
                )
            )
        }

        // The flush runs after recording on both the success and fallback paths, so the logger has
        // the entry before an upload is asked for.
        if (shouldRequestActiveUpload) {
            requestFlush(
                context = context,
                detectTime = detectTimeMs
            )
        }
    }

    /**
     * Asks for the active upload of the send-failure log of [detectTime]: handed to the logger's
     * flush callback at once, or queued in its pending timestamps until the callback is set (as
     * ChatMsgAnomalyLogger does for ChatMixedLogger).
     */
    private fun requestFlush(context: Context, detectTime: Long) {
        // The application context is stored before the branch, so the logger has it whether the
        // callback runs now or later for a queued timestamp.
        SendFailedLogger.appContext = context.applicationContext
        // The callback is read once into a local, so the null check and the invoke use the same
        // value.
        val callback = SendFailedLogger.flushCallback
        if (callback == null) {
            // With no callback registered yet, only the timestamp is kept. Repeated failures add
            // one entry each.
            SendFailedLogger.pendingTimestamps.add(detectTime)
        } else {
            callback.invoke(context.applicationContext, detectTime)
        }
    }

    /**
     * This assembles one flat line of "section#field: value" pairs. Fields are separated by the
     * full-width comma, and message content is reduced to a text length, a quote flag and an
     * at-user count.
     */
    private suspend fun buildLogMessage(
        myAccountRepository: IMyAccountRepository,
        userInfoRepository: IUserInfoRepository,
        groupBasicInfoRepository: IGroupBasicInfoRepository?,
        cacheEntity: HxMessageCacheEntity,
        resultEntity: ResultEntity,
        stage: String,
        hxLoggedIn: Boolean,
        hxOnline: Boolean,
        detectTimeMs: Long,
        shouldRequestActiveUpload: Boolean,
        processTrace: String?
    ): String {
        // The sender is always the current account, not the message's from field. Both are logged
        // so they can be compared.
        val senderUserInfo = myAccountRepository.obtainUserInfo()
        val receiverInfoText = obtainReceiverLogText(
            cacheEntity = cacheEntity,
            userInfoRepository = userInfoRepository,
            groupBasicInfoRepository = groupBasicInfoRepository
        )
        // A null or blank trace adds nothing. For example, "a>b" becomes "，链路#processTrace: a>b",
        // with its leading separator, at the very end of the line.
        val traceText = processTrace.takeUnless { it.isNullOrBlank() }
            ?.let { "，链路#processTrace: $it" }
            .orEmpty()
        // The receiver text has no separators of its own at either end. The literals around it
        // supply the "，" before and after.
        return "#捕获【发送消息失败】，" +
                "参数#stage: $stage，" +
                "参数#detectTimeMs: $detectTimeMs，" +
                "参数#hxMessageId: ${cacheEntity.hxMessageId}，" +
                "参数#msgMainId: ${cacheEntity.msgMainId}，" +
                "参数#clientTraceId: ${cacheEntity.clientTraceId}，" +
                "参数#messageType: ${cacheEntity.type}，" +
                "参数#chatType: ${cacheEntity.chatType}，" +
                "参数#conversationId: ${cacheEntity.conversationId}，" +
                "参数#sendTargetIdByNet: ${cacheEntity.sendTargetIdByNet}，" +
                "发送者#userId: ${senderUserInfo.userId}，" +
                "发送者#showId: ${senderUserInfo.showId}，" +
                "发送者#昵称: ${senderUserInfo.nickName}，" +
                "发送者#messageFrom: ${cacheEntity.from}，" +
                "发送者#messageFromName: ${cacheEntity.fromUserName}，" +
                receiverInfoText +
                "，状态#hxLoggedIn: $hxLoggedIn，" +
                "状态#hxOnline: $hxOnline，" +
                "结果#isSuccess: ${resultEntity.isSuccess}，" +
                "结果#code: ${resultEntity.code}，" +
                "结果#errorUserMessage: ${resultEntity.errorUserMessage.orEmpty()}，" +
                "结果#errorDevMessage: ${resultEntity.errorDevMessage.orEmpty()}，" +
                "内容#textLength: ${cacheEntity.extText.text.length}，" +
                "内容#hasQuote: ${cacheEntity.extQuote != null}，" +
                "内容#atUserCount: ${cacheEntity.atUserIds?.size ?: 0}，" +
                "上报#发送失败主动上传: $shouldRequestActiveUpload" +
                traceText
    }

    private suspend fun obtainReceiverLogText(
        cacheEntity: HxMessageCacheEntity,
        userInfoRepository: IUserInfoRepository,
        groupBasicInfoRepository: IGroupBasicInfoRepository?
    ): String {
        // The chat type selects the receiver lookup: user info for Chat, group info for GroupChat.
        // Any other type gets the generic text with no lookup.
        return when (cacheEntity.chatType) {
            HxChatType.Chat -> obtainPrivateReceiverLogText(
                cacheEntity = cacheEntity,
                userInfoRepository = userInfoRepository
            )

            HxChatType.GroupChat -> obtainGroupReceiverLogText(
                cacheEntity = cacheEntity,
                groupBasicInfoRepository = groupBasicInfoRepository
            )

            else -> buildString {
                // The rule is the same as in the typed branches: a null or blank sendTargetIdByNet
                // falls back to conversationId. For example, "" with conversationId "u42" gives
                // "u42".
                val receiverUserId = cacheEntity.sendTargetIdByNet.takeIf { !it.isNullOrBlank() }
                    ?: cacheEntity.conversationId
                append("接收者#userId: ")
                append(receiverUserId)
                // The showId and nickname slots stay empty, and the cache-hit flag is fixed at
                // false, so the field set matches the other branches.
                append("，接收者#showId: ")
                append("，接收者#昵称: ")
                append("，接收者#资料缓存命中: false")
            }
        }
    }

    /**
     * This resolves the private-chat peer and reports whether its basic info was found in the user
     * repository.
     */
    private suspend fun obtainPrivateReceiverLogText(
        cacheEntity: HxMessageCacheEntity,
        userInfoRepository: IUserInfoRepository
    ): String {
        val receiverUserId = cacheEntity.sendTargetIdByNet
            .takeIf { !it.isNullOrBlank() }
            ?: cacheEntity.conversationId
        // A blank id, meaning both source fields are empty, skips the lookup. This leaves
        // receiverInfo null, empty showId and nickname, and a cache hit of false.
        val receiverInfo = receiverUserId.takeIf { it.isNotBlank() }
            ?.let { userInfoRepository.obtainUserBasicInfo(it) }
        return buildString {
            append("接收者#userId: ")
            append(receiverUserId)
            append("，接收者#showId: ")
            append(receiverInfo?.showId.orEmpty())
            append("，接收者#昵称: ")
            append(receiverInfo?.nickname.orEmpty())
            append("，接收者#资料缓存命中: ")
            // The flag records whether the lookup returned anything, not whether any field was
            // filled.
            append(receiverInfo != null)
        }
    }

    /**
     * The group target is resolved the same way as a private one. The repository is optional: with
     * none passed, the lookup yields null and the cache hit is false.
     */
    private suspend fun obtainGroupReceiverLogText(
        cacheEntity: HxMessageCacheEntity,
        groupBasicInfoRepository: IGroupBasicInfoRepository?
    ): String {
        val receiverGroupId = cacheEntity.sendTargetIdByNet
            .takeIf { !it.isNullOrBlank() }
            ?: cacheEntity.conversationId
        // Look up by Hx group id first, then fall back to the plain group id
        val receiverInfo = receiverGroupId.takeIf { it.isNotBlank() }?.let { groupId ->
            groupBasicInfoRepository?.obtainGroupBasicInfoByHxGroupId(groupId)
                ?: groupBasicInfoRepository?.obtainGroupBasicInfoByGroupId(groupId)
        }
        return buildString {
            append("接收者#userId: ")
            append(receiverGroupId)
            append("，接收者#showId: ")
            // For groups, the showId slot carries the repository's groupId, so a hit also shows
            // the plain id found from an Hx id.
            append(receiverInfo?.groupId.orEmpty())
            append("，接收者#昵称: ")
            append(receiverInfo?.groupName.orEmpty())
            append("，接收者#资料缓存命中: ")
            append(receiverInfo != null)
        }
    }

    /**
     * This builds a reduced message from fields already on the message and result only, without
     * the sender account or receiver lookups that may have thrown.
     */
    private fun buildFallbackLogMessage(
        cacheEntity: HxMessageCacheEntity,
        resultEntity: ResultEntity,
        stage: String,
        hxLoggedIn: Boolean,
        hxOnline: Boolean,
        processTrace: String?,
        throwable: Throwable
    ): String {
        return buildString {
            append("#执行【发送失败日志组装】异常，")
            append("参数#stage: $stage，")
            append("参数#hxMessageId: ${cacheEntity.hxMessageId}，")
            append("参数#msgMainId: ${cacheEntity.msgMainId}，")
            append("参数#clientTraceId: ${cacheEntity.clientTraceId}，")
            append("参数#messageType: ${cacheEntity.type}，")
            append("参数#chatType: ${cacheEntity.chatType}，")
            append("参数#conversationId: ${cacheEntity.conversationId}，")
            append("参数#sendTargetIdByNet: ${cacheEntity.sendTargetIdByNet}，")
            append("发送者#messageFrom: ${cacheEntity.from}，")
            append("状态#hxLoggedIn: $hxLoggedIn，")
            append("状态#hxOnline: $hxOnline，")
            append("结果#isSuccess: ${resultEntity.isSuccess}，")
            append("结果#code: ${resultEntity.code}，")
            append("结果#errorUserMessage: ${resultEntity.errorUserMessage.orEmpty()}，")
            append("结果#errorDevMessage: ${resultEntity.errorDevMessage.orEmpty()}，")
            append("内容#textLength: ${cacheEntity.extText.text.length}，")
            append("内容#hasQuote: ${cacheEntity.extQuote != null}，")
            append("内容#atUserCount: ${cacheEntity.atUserIds?.size ?: 0}，")
            // The trace appears only when non-blank, and it ends with a separator because the
            // exception fields follow.
            processTrace.takeUnless { it.isNullOrBlank() }?.let { append("链路#processTrace: $it，") }
            append("异常#type: ${throwable.javaClass.name}，")
            append("异常#message: ${throwable.message.orEmpty()}")
            // The stack trace goes on its own lines after the single-line summary, so the summary
            // stays searchable on one line.
            append("\n异常#stack:\n")
            append(Log.getStackTraceString(throwable))
        }
    }
}
