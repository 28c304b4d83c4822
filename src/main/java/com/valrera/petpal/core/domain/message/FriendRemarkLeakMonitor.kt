/*
 * Checks an outgoing or stored chat message for display-name fields that equal a locally stored
 * friend remark, and writes a diagnostic log through FriendRemarkLeakLogger when one is found.
 * inspectStoredMessage is the only public entry. It resolves the peer id from the message and
 * builds a map of user id to remark from the cached contacts plus the repository entry for that
 * peer. It then scans the message and its quoted message for matching fields, and assembles and
 * records the log. Each step returns quietly when it has nothing to work with, so only a match or
 * a failure inside the check produces a log, and every map and list is rebuilt per call.
 */
package com.valrera.petpal.core.domain.message

import android.content.Context
import com.valrera.petpal.core.domain.user.IUserInfoRepository
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.message.HxContactNetEntity
import java.security.MessageDigest
import java.util.concurrent.CancellationException
import unnamed.FriendRemarkLeakLogger

/**
 * 好友备注泄漏监控。
 *
 * 该监控覆盖全流程：发送触发 -> 读取本地备注 -> 读取待发送消息 -> 扫描可透传字段 -> 命中异常 -> 独立日志上报。
 */
object FriendRemarkLeakMonitor {

    private const val TAG = "FriendRemarkLeakMonitor"
    /**
     * Flow summary placed in the header line of every leak log built by buildLeakLog.
     */
    private const val FLOW_TEXT =
        "发送触发→读取本地备注→读取待发送消息→扫描可透传字段→命中异常→独立日志上报"

    /**
     * 在拿到待发送消息后执行诊断。
     */
    suspend fun inspectStoredMessage(
        context: Context?,
        userInfoRepository: IUserInfoRepository,
        cachedContacts: List<HxContactNetEntity>,
        currentUserId: String,
        stage: String,
        payload: HxMessageCacheEntity?,
        processTrace: String = ""
    ) {
        // A null context skips the whole check, since every log write needs one; the application
        // context is what gets passed on.
        val safeContext = context?.applicationContext ?: return
        try {
            inspectStoredMessageOrThrow(
                context = safeContext,
                userInfoRepository = userInfoRepository,
                cachedContacts = cachedContacts,
                currentUserId = currentUserId,
                stage = stage,
                payload = payload,
                processTrace = processTrace
            )
        } catch (error: Throwable) {
            // Cancellation is rethrown so the calling coroutine still stops. Every other
            // Throwable, Errors included, becomes a monitor-failure log instead of reaching the
            // caller.
            if (error is CancellationException) throw error
            // 监控链路自身异常也需要记录，避免“监控失效”缺乏证据。
            FriendRemarkLeakLogger.recordLeak(
                safeContext,
                buildMonitorFailureLog(stage, payload, processTrace, error)
            )
        }
    }

    /**
     * 监控主体实现。
     */
    private suspend fun inspectStoredMessageOrThrow(
        context: Context,
        userInfoRepository: IUserInfoRepository,
        cachedContacts: List<HxContactNetEntity>,
        currentUserId: String,
        stage: String,
        payload: HxMessageCacheEntity?,
        processTrace: String
    ) {
        // Without a peer id no remark can be tied to the message, so nothing is scanned.
        val targetUserId = resolveTargetUserId(payload) ?: return
        val remarkMap = buildRemarkMap(
            userInfoRepository = userInfoRepository,
            cachedContacts = cachedContacts,
            targetUserId = targetUserId
        )
        // The map is empty when neither the cached contacts nor the repository hold a non-blank
        // remark, and then no field can match.
        if (remarkMap.isEmpty()) return

        val matchedFields = collectMatchedFields(payload, remarkMap)
        if (matchedFields.isEmpty()) return

        val leakLog = buildLeakLog(
            currentUserId = currentUserId,
            targetUserId = targetUserId,
            stage = stage,
            payload = payload,
            matchedFields = matchedFields,
            processTrace = processTrace
        )
        // Reached only when at least one field matched.
        FriendRemarkLeakLogger.recordLeak(context, leakLog)
    }

    /**
     * 命中原因整理成可执行排查线索。
     */
    private fun resolveDiagnosis(matchedFields: List<String>): String {
        // Match lines are joined with the default comma separator so one substring test covers all
        // of them.
        val joined = matchedFields.joinToString()
        // Branch order matters. Every quoted-message label contains extQuote, even
        // message.extQuote.message.extUserCard.cardUserName, so a quote match wins over card and
        // merge-forward matches. A lone match on message.fromUserName falls through to the last
        // branch.
        return when {
            joined.contains("extQuote") -> {
                "根因#引用消息发送者展示名使用了本地备注，msgQuote 随消息发送给对方。\n" +
                    "排查#重点检查 Chat8NickAvatarViewModel 的展示名回写、processQuoteMessage 引用取值、ToEMMessage4Quote 序列化。\n"
            }

            joined.contains("extUserCard") -> {
                "根因#用户名片昵称使用了本地备注，卡片字段随消息发送给对方。\n" +
                    "排查#重点检查发送名片入口是否传入展示名而不是服务端昵称。\n"
            }

            joined.contains("extMergeForward") -> {
                "根因#合并转发标题或摘要使用了本地备注，合并卡片字段随消息发送给对方。\n" +
                    "排查#重点检查合并转发标题、摘要和重试转发的发送前清洗。\n"
            }

            else -> {
                "根因#发送者 userInfo 使用了本地备注，用户快照随消息发送给对方。\n" +
                    "排查#重点检查 fillMessageBaseFields 与 setUserInfo 的昵称来源。\n"
            }
        }
    }

    /**
     * 构造监控失败日志。
     */
    private fun buildMonitorFailureLog(
        stage: String,
        payload: HxMessageCacheEntity?,
        processTrace: String,
        error: Throwable
    ) = buildString {
        // The failure log gets its own header so it can be told apart from a real leak log.
        appendLine("#捕获【好友备注泄漏监控异常】，#覆盖【全流程】: 发送触发→读取本地备注→监控异常→独立日志上报")
        appendLine("阶段#stage: $stage")
        // Snapshot lines already end in newlines, so append is used rather than appendLine.
        append(buildMessageSnapshot(payload))
        // The trace is cut to 1200 characters and the error message to 300, which keeps one
        // failure entry bounded.
        appendLine("链路#processTrace: ${processTrace.take(1200)}")
        appendLine("结果#error: ${error.javaClass.simpleName}:${error.message.orEmpty().take(300)}")
        appendLine("诊断#说明: 备注读取或消息扫描异常会影响本次泄漏判断，需要优先排查监控依赖。")
    }

    /**
     * 汇总通讯录与目标用户的本地备注，并记录备注来源。
     */
    private suspend fun buildRemarkMap(
        userInfoRepository: IUserInfoRepository,
        cachedContacts: List<HxContactNetEntity>,
        targetUserId: String
    ): Map<String, Pair<String, String>> {
        // Insertion-ordered map from trimmed user id to the pair (remark, source label). A later
        // candidate for the same id replaces the earlier one.
        val remarkMap = linkedMapOf<String, Pair<String, String>>()
        // Every cached contact is added, not only the peer. Title and summary scans can therefore
        // catch any friend's remark, while name fields still check only their own user id.
        cachedContacts.forEach { contact ->
            addRemarkCandidate(
                remarkMap = remarkMap,
                targetId = contact.userId,
                remark = contact.remark,
                roleLabel = "hxContactMemory"
            )
        }

        // The repository entry is added last, so for the peer it overrides the contact cache when
        // its remark is non-blank. A null result or a blank remark leaves the cached value in
        // place.
        val userRemark = userInfoRepository.obtainUserBasicInfo(targetUserId)
        addRemarkCandidate(
            remarkMap = remarkMap,
            targetId = targetUserId,
            remark = userRemark?.remark.orEmpty(),
            roleLabel = "userBasicInfo:${userRemark?.source.orEmpty()}"
        )
        return remarkMap
    }

    /**
     * 备注候选项统一去重并做空值过滤。
     */
    private fun addRemarkCandidate(
        remarkMap: LinkedHashMap<String, Pair<String, String>>,
        targetId: String,
        remark: String,
        roleLabel: String
    ) {
        // Ids are trimmed before storage so lookups in matchNameField, which trims the same way,
        // hit the same key.
        val normalizedTargetId = targetId.trim()
        val normalizedRemark = remark.trim()
        // Blank ids and remarks are dropped so an empty remark can never be reported as equal to
        // an empty field.
        if (normalizedTargetId.isBlank() || normalizedRemark.isBlank()) return
        // 角色信息保留在值里，字段命中时可以直接说明“谁的备注”泄漏。
        remarkMap[normalizedTargetId] = normalizedRemark to roleLabel
    }

    /**
     * 扫描消息中所有可透传给对方的展示字段。
     */
    private fun collectMatchedFields(
        payload: HxMessageCacheEntity?,
        remarkMap: Map<String, Pair<String, String>>
    ): List<String> {
        // Guard only; inspectStoredMessageOrThrow has already returned for a null message through
        // resolveTargetUserId.
        if (payload == null) return emptyList()

        // When there is no quote, the quoted fields below fall back to empty strings, which every
        // matcher skips as blank.
        val quotedMessage = payload.extQuote?.message
        val results = mutableListOf<String>()

        // Results keep this scan order, which is also the order of the lines in the leak log.
        matchMergeForwardTitleField(
            matchedFields = results,
            fieldLabel = "message.extMergeForward.title",
            title = payload.extMergeForward.title,
            remarkMap = remarkMap
        )
        matchMergeForwardSummaryField(
            matchedFields = results,
            fieldLabel = "message.extMergeForward.summary",
            summary = payload.extMergeForward.summary,
            remarkMap = remarkMap
        )
        matchNameField(
            matchedFields = results,
            fieldLabel = "message.fromUserName",
            targetId = payload.from,
            rawName = payload.fromUserName,
            remarkMap = remarkMap
        )
        matchNameField(
            matchedFields = results,
            fieldLabel = "message.extUserCard.cardUserName",
            targetId = payload.extUserCard.cardUserId,
            rawName = payload.extUserCard.cardUserName,
            remarkMap = remarkMap
        )
        matchNameField(
            matchedFields = results,
            fieldLabel = "message.extQuote.message.fromUserName",
            targetId = quotedMessage?.from.orEmpty(),
            rawName = quotedMessage?.fromUserName.orEmpty(),
            remarkMap = remarkMap
        )
        matchMergeForwardTitleField(
            matchedFields = results,
            fieldLabel = "message.extQuote.message.extMergeForward.title",
            title = quotedMessage?.extMergeForward?.title.orEmpty(),
            remarkMap = remarkMap
        )
        matchMergeForwardSummaryField(
            matchedFields = results,
            fieldLabel = "message.extQuote.message.extMergeForward.summary",
            summary = quotedMessage?.extMergeForward?.summary.orEmpty(),
            remarkMap = remarkMap
        )
        matchNameField(
            matchedFields = results,
            fieldLabel = "message.extQuote.message.extUserCard.cardUserName",
            targetId = quotedMessage?.extUserCard?.cardUserId.orEmpty(),
            rawName = quotedMessage?.extUserCard?.cardUserName.orEmpty(),
            remarkMap = remarkMap
        )
        return results
    }

    /**
     * 普通名称字段直接做“字段值==目标用户本地备注”判断。
     */
    private fun matchNameField(
        matchedFields: MutableList<String>,
        fieldLabel: String,
        targetId: String,
        rawName: String,
        remarkMap: Map<String, Pair<String, String>>
    ) {
        val normalizedTargetId = targetId.trim()
        val normalizedName = rawName.trim()
        // Both sides must be non-blank, because a field without a user id cannot be attributed to
        // any remark.
        if (normalizedTargetId.isBlank() || normalizedName.isBlank()) return

        // The name is compared only with the remark of the user id stored beside it. For example,
        // fromUserName Ann with from u1 matches only if remarkMap[u1] holds Ann.
        val remarkPair = remarkMap[normalizedTargetId] ?: return
        val remark = remarkPair.first.trim()
        if (remark.isBlank() || normalizedName != remark) return

        // normalizedName equals the remark at this point, so logging either gives the same masked
        // value and hash.
        matchedFields += buildMatchLine(
            fieldLabel = fieldLabel,
            targetId = normalizedTargetId,
            remark = normalizedName,
            roleLabel = remarkPair.second
        )
    }

    /**
     * 合并卡片 title 按“{备注}的聊天记录”等拼接形式识别。
     */
    private fun matchMergeForwardTitleField(
        matchedFields: MutableList<String>,
        fieldLabel: String,
        title: String,
        remarkMap: Map<String, Pair<String, String>>
    ) {
        val normalizedTitle = title.trim()
        if (normalizedTitle.isBlank()) return

        // Each remark in the map is tried, so one title naming two friends can add two lines.
        remarkMap.forEach { (targetId, remarkPair) ->
            val remark = remarkPair.first.trim()
            if (remark.isBlank()) return@forEach
            if (!isGeneratedMergeTitleMatched(normalizedTitle, remark)) return@forEach
            matchedFields += buildMatchLine(
                fieldLabel = fieldLabel,
                targetId = targetId,
                remark = remark,
                roleLabel = remarkPair.second
            )
        }
    }

    /**
     * 合并卡片摘要逐行取发送者部分，再做目标备注匹配。
     */
    private fun matchMergeForwardSummaryField(
        matchedFields: MutableList<String>,
        fieldLabel: String,
        summary: String,
        remarkMap: Map<String, Pair<String, String>>
    ) {
        val normalizedSummary = summary.trim()

        // A blank summary yields a single empty line, which gets skipped.
        normalizedSummary.lines().forEach { line ->
            // 摘要行按“发送方：内容”或“发送方: 内容”取发送方部分。
            val senderDisplayName = line.substringBeforeSummaryDelimiter().trim()
            // A line without a delimiter gives an empty sender and is skipped. "Ann: hi" gives
            // Ann, which is then compared exactly with each remark.
            if (senderDisplayName.isBlank()) return@forEach

            remarkMap.forEach { (targetId, remarkPair) ->
                val remark = remarkPair.first.trim()
                if (remark.isBlank() || senderDisplayName != remark) return@forEach
                matchedFields += buildMatchLine(
                    fieldLabel = fieldLabel,
                    targetId = targetId,
                    remark = remark,
                    roleLabel = remarkPair.second
                )
            }
        }
    }

    /**
     * 对“备注的聊天记录”和相关拼接文本做精确比较。
     *
     * 必须同时满足两个条件：
     * 1. 文本后缀能识别为“...的聊天记录”。
     * 2. 前缀等于当前目标备注，或者是它的典型拼接形式。
     */
    private fun isGeneratedMergeTitleMatched(
        title: String,
        remark: String
    ): Boolean {
        // With remark Ann, a title equal to Ann plus the suffix passes the first test, a title
        // starting with Ann followed by 和 passes the second, and one containing 和Ann before the
        // suffix passes the third. Any title lacking the suffix is rejected first.
        if (!title.endsWith("的聊天记录")) return false
        return title == "${remark}的聊天记录" ||
            title.startsWith("${remark}和") ||
            title.contains("和${remark}的聊天记录")
    }

    /**
     * 记录“命中的字段位置 + 目标用户 + 原始备注来源 + 脱敏值 + 哈希摘要”。
     */
    private fun buildMatchLine(
        fieldLabel: String,
        targetId: String,
        remark: String,
        roleLabel: String
    ): String {
        // The raw remark never enters the log. Only its masked form and a short hash go in, and
        // equal hashes show that two entries refer to the same remark.
        val maskedRemark = maskText(remark)
        val hash = sha256Short(remark)
        return buildString {
            append("字段#")
            append(fieldLabel)
            append("，关联用户#")
            append(targetId)
            append("，备注来源#")
            append(roleLabel)
            append("，值#")
            append(maskedRemark)
            append("，hash#")
            append(hash)
        }
    }

    /**
     * 组装泄漏日志文本。
     */
    private fun buildLeakLog(
        currentUserId: String,
        targetUserId: String,
        stage: String,
        payload: HxMessageCacheEntity?,
        matchedFields: List<String>,
        processTrace: String
    ) = buildString {
        appendLine("#捕获【好友备注泄漏风险】，#覆盖【全流程】: $FLOW_TEXT")
        appendLine("========================================")
        appendLine("【异常触发】本地好友备注进入可发送消息字段")
        appendLine("阶段#stage: $stage")
        appendLine("参数#currentUserId: $currentUserId")
        appendLine("参数#targetUserId: $targetUserId")
        append(buildMessageSnapshot(payload))
        appendLine("========================================")
        appendLine("【命中字段】")
        // Each match line appears on its own line under the matched-fields heading.
        appendLine(matchedFields.joinToString(separator = "\n"))
        appendLine("========================================")
        appendLine("【链路证据】")
        appendLine("流程#1: 发送触发，进入 SDK 发送前统一监控挂钩")
        appendLine("流程#2: 读取通讯录与用户基础缓存中的本地备注")
        appendLine("流程#3: 读取待发送或已保存消息，扫描 userInfo、msgQuote、userCard 等可透传字段")
        appendLine("流程#4: 字段值与同一用户的本地备注完全一致，判定可复现泄漏风险")
        appendLine("链路#processTrace: ${processTrace.take(1200)}")
        appendLine("========================================")
        appendLine("【诊断结论】")
        // The diagnosis text already ends in a newline, so append is enough here.
        append(resolveDiagnosis(matchedFields))
    }

    /**
     * 构造可追溯但尽量减少敏感信息扩散的消息快照。
     */
    private fun buildMessageSnapshot(payload: HxMessageCacheEntity?) = buildString {
        // A null message still yields one line so the log shows that no message was available.
        if (payload == null) {
            appendLine("参数#message: null")
            return@buildString
        }

        val quotedMessage = payload.extQuote?.message
        // Ids, types and direction are logged as they are, while names, titles and summaries pass
        // through maskText.
        appendLine("参数#hxMessageId: ${payload.hxMessageId}")
        appendLine("参数#clientTraceId: ${payload.clientTraceId}")
        appendLine("参数#chatType: ${payload.chatType}")
        appendLine("参数#messageType: ${payload.type}")
        appendLine("参数#direction: ${payload.direction}")
        appendLine("参数#conversationId: ${payload.conversationId}")
        appendLine("参数#sendTargetIdByNet: ${payload.sendTargetIdByNet}")
        appendLine("参数#from: ${payload.from}")
        appendLine("参数#fromUserName: ${maskText(payload.fromUserName)}")
        appendLine("参数#quoteHxMessageId: ${quotedMessage?.hxMessageId.orEmpty()}")
        appendLine("参数#quoteFrom: ${quotedMessage?.from.orEmpty()}")
        appendLine("参数#quoteFromUserName: ${maskText(quotedMessage?.fromUserName.orEmpty())}")
        appendLine("参数#extMergeForwardTitle: ${maskText(payload.extMergeForward.title)}")
        appendLine("参数#extMergeForwardSummary: ${maskText(payload.extMergeForward.summary)}")
        appendLine("参数#quoteExtMergeForwardTitle: ${maskText(quotedMessage?.extMergeForward?.title.orEmpty())}")
        appendLine("参数#quoteExtMergeForwardSummary: ${maskText(quotedMessage?.extMergeForward?.summary.orEmpty())}")
    }

    /**
     * 优先取 sendTargetIdByNet，为空时取 conversationId。
     */
    private fun resolveTargetUserId(payload: HxMessageCacheEntity?): String? {
        if (payload == null) return null
        // Both candidates are trimmed. conversationId is used only when the network target id is
        // blank, and null is returned when both are blank.
        val targetByNet = payload.sendTargetIdByNet.trim()
        return when {
            targetByNet.isNotBlank() -> targetByNet
            payload.conversationId.trim().isNotBlank() -> payload.conversationId.trim()
            else -> null
        }
    }

    /**
     * 默认脱敏：保留首尾，减少日志扩散敏感信息的风险。
     */
    private fun maskText(raw: String): String {
        val normalized = raw.trim()
        if (normalized.isBlank()) return ""
        // "Alice" becomes A***e(5), "A" becomes *(1), and a blank input becomes an empty string;
        // the suffix counts characters after trimming.
        if (normalized.length == 1) return "*(${normalized.length})"
        return "${normalized.first()}***${normalized.last()}(${normalized.length})"
    }

    /**
     * 输出 SHA-256 摘要前 6 字节的十六进制，不输出明文。
     */
    private fun sha256Short(text: String): String {
        // The text is trimmed before hashing, so surrounding spaces never change the hash of the
        // same remark.
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(text.trim().toByteArray(Charsets.UTF_8))
        // Six bytes give 12 hex characters. Masking with 0xFF turns negative bytes into 00 to ff,
        // so each byte prints as exactly two digits.
        return digest.take(6).joinToString(separator = "") { byte -> "%02x".format(byte.toInt() and 0xFF) }
    }

    /**
     * 兼容不同摘要分隔符，取最靠前分隔符之前的部分。
     */
    private fun String.substringBeforeSummaryDelimiter(): String {
        // Positions of absent delimiters are dropped and the smallest remaining one wins. In "Ann:
        // hi", both ": " and ":" sit at index 3, so the sender is Ann.
        val index = listOf(
            indexOf(": "),
            indexOf("："),
            indexOf(":")
        ).filter { it >= 0 }.minOrNull()
        // With no delimiter the result is empty, which the caller treats as no sender.
        return if (index == null) "" else substring(0, index)
    }
}
