/*
 * Converts chat messages between the app's cached entity, HxMessageCacheEntity, and the Hyphenate
 * SDK's EMMessage, in both directions. On send, createEMMessage builds the SDK message: standard
 * bodies for text, image and voice, and custom bodies with string params for cards, files and
 * invites. It then adds ext attributes such as userInfo, needReceipt, em_at_list, msgQuote,
 * imageInfo, the trace id and medicalId. On receive, toCacheEntity classifies the message through
 * getContentType and reads the same bodies and attribute keys back, using the at-list and
 * user-info parsers and applyQuote. Both directions must agree on every key and event name. The
 * trace id is written back into the sent entity, and parsing user info can upsert the user cache
 * repository.
 */
package unnamed

import android.net.Uri
import org.json.JSONArray
import java.util.UUID
import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageDirection
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote30NetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxMessageMapKt
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote31UserInfoNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote32ImageNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote33TextNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote35FileNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote36VoiceNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote37FeedNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote38UserCardNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote39WikiNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote40WorkNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote41GoodsNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote42MergeForwardNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.HxQuote43GroupInviteNetEntity
import com.valrera.petpal.core.entity.map.HxQuoteTypeMapKt
import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg11FeedCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg13TextCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg14VoiceCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg16PetCardCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg17SystemCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg18WikiCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg19CmdCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg20VoiceCallCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg21WorkCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg22GoodsCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg23MergeForwardCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg24GroupInviteCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg9QuoteCacheEntity
import com.valrera.petpal.core.entity.huanxinmsg.VoiceTextStatus
import com.valrera.petpal.core.entity.message.GroupReadReceiptLocalPropertyEntity
import com.valrera.petpal.core.entity.message.GroupReadReceiptLocalPropertyUtil
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMCombineMessageBody
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import org.json.JSONObject

/**
 * Holds no fields. Each method works only on its arguments, a Gson it creates for that call and,
 * when asked, the user info cache repository.
 */
object HxMessageConverter {

    // ================= [ Entity 转 EMMessage ] =================
    // (Joined here from the Java class of the same name that redeclared this object: the send direction,
    // HxMessageCacheEntity -> EMMessage, with its three attribute helpers, as they were.)

    /**
     * 把 HxMessageCacheEntity 转换为待发送的环信 EMMessage。
     *
     * Callers must treat a null return as "nothing to send". This happens for an UNKNOWN type, an empty send target,
     * an unmappable chat type, a null from the SDK factory, or missing required media. Every case builds the message,
     * sets its chat type and adds its own attributes. The trace id and medicalId are added once after the switch, and
     * only when a message was built.
     */
    @JvmStatic
    fun createEMMessage(entity: HxMessageCacheEntity, chatType: HxChatType?): EMMessage? {
        // 过滤非法数据
        if (entity.type == HxMessageContentType.UNKNOWN || entity.sendTargetIdByNet.isEmpty()) {
            // Both checks run before any SDK object is created, so a rejected entity never
            // produces a message.
            return null
        }
        // The mapped chat type is resolved once here and reused by every branch. The app-level
        // chatType is also kept, because only addNeedReceiptAttribute compares it.
        val emChatType = ChatTypeMapper.toEmChatType(chatType) ?: return null
        val emMessage: EMMessage
        when (entity.type) {
            HxMessageContentType.TEXT -> {
                // 构造基础文本
                emMessage = EMMessage.createTextSendMessage(entity.extText.text, entity.sendTargetIdByNet) ?: return null
                emMessage.chatType = emChatType
                // The receipt flag is offered only in the TEXT, IMAGE, VOICE and FILE branches,
                // and the helper writes it only for group chats. Every branch adds the userInfo
                // attribute.
                addNeedReceiptAttribute(entity, emMessage, chatType)
                addUserInfoAttribute(entity, emMessage)
                // 注入 @ 信息
                val atUserIds = entity.atUserIds
                if (!atUserIds.isNullOrEmpty()) {
                    // @所有人 时写入 All，否则写入被 @ 成员 ID 的 JSONArray
                    if (atUserIds.contains("All")) {
                        emMessage.setAttribute("em_at_list", "All")
                    } else {
                        val atList = JSONArray()
                        for (tgtUserId in atUserIds) atList.put(tgtUserId)
                        // toCacheEntity reads em_at_list back from a string, a collection, an
                        // array, or any value whose toString is JSON array text, so the receiver
                        // can take this array in any of those shapes.
                        emMessage.setAttribute("em_at_list", atList)
                    }
                }
                // 注入引用 (Quote) 数据所需的 msgQuote
                addQuoteAttribute(entity, emMessage)
            }

            HxMessageContentType.IMAGE -> {
                // 本地图片路径检查. Unlike voice, an image has no fallback to a remote URL.
                val localImageUrl = entity.extImage.localImagePath
                // A null or empty local path makes the whole conversion return null before the SDK
                // factory is called.
                if (localImageUrl.isNullOrEmpty()) return null
                emMessage = EMMessage.createImageSendMessage(Uri.parse(localImageUrl), false, entity.sendTargetIdByNet)
                    ?: return null
                emMessage.chatType = emChatType
                addNeedReceiptAttribute(entity, emMessage, chatType)
                addUserInfoAttribute(entity, emMessage)
                // 写入 imageInfo 属性: the remote URL, width, height and size exactly as cached, zeros included.
                val imgEntity = entity.extImage
                val imageInfoNet = Msg12ImageNetEntity(imgEntity.ossImageUrl, imgEntity.imageWidth, imgEntity.imageHeight, imgEntity.imageSize)
                // toCacheEntity reads this string back into Msg12ImageNetEntity, and only that
                // parsed form fills ossImageUrl, size and dimensions on the receiving side.
                emMessage.setAttribute("imageInfo", Gson().toJson(imageInfoNet))
                addQuoteAttribute(entity, emMessage)
            }

            HxMessageContentType.VOICE -> {
                // The local recording path comes first, and the cached remote URL is used only
                // when the local path is null or empty.
                var path: String? = entity.extVoice.localPath
                if (path.isNullOrEmpty()) path = entity.extVoice.voiceUrl
                if (path.isNullOrEmpty()) return null
                // Duration is sent in whole seconds with a minimum of 1. For example, 2500 ms
                // gives 2, 2999 ms also gives 2 because integer division drops the fraction, 800
                // ms gives 0 and is raised to 1, and 0 or negative keeps the default 1.
                var duration = 1
                if (entity.extVoice.voiceDurationMs > 0) {
                    duration = (entity.extVoice.voiceDurationMs / 1000).toInt()
                    if (duration < 1) duration = 1
                }
                emMessage = EMMessage.createVoiceSendMessage(path, duration, entity.sendTargetIdByNet) ?: return null
                emMessage.chatType = emChatType
                addNeedReceiptAttribute(entity, emMessage, chatType)
                addUserInfoAttribute(entity, emMessage)
                addQuoteAttribute(entity, emMessage)
            }

            HxMessageContentType.FILE -> {
                // 自定义消息. The params map takes strings only, and empty fields are left out; fileSize is sent only
                // when positive, as its decimal string.
                emMessage = customSendMessage(entity, emChatType, "file") {
                    putIfNotEmpty("fileUrl", entity.extFile.fileUrl)
                    putIfNotEmpty("fileName", entity.extFile.fileName)
                    // toCacheEntity accepts fileSize as a Number or a numeric string, so the value
                    // round-trips as 2048 → "2048" → 2048. Zero or negative sizes are omitted and
                    // read back as 0.
                    if (entity.extFile.fileSize > 0) put("fileSize", entity.extFile.fileSize.toString())
                    putIfNotEmpty("groupId", entity.extFile.groupId)
                } ?: return null
                addNeedReceiptAttribute(entity, emMessage, chatType)
                addUserInfoAttribute(entity, emMessage)
            }

            HxMessageContentType.FEED_CARD -> {
                // The keys are the names on the wire: postId goes out as feedId and postTitle as content.
                emMessage = customSendMessage(entity, emChatType, "feed") {
                    putIfNotEmpty("feedId", entity.extFeed.postId)
                    putIfNotEmpty("content", entity.extFeed.postTitle)
                    putIfNotEmpty("cover", entity.extFeed.postThumbnail)
                    putIfNotEmpty("nickname", entity.extFeed.postUserName)
                    putIfNotEmpty("userImage", entity.extFeed.postUserAvatar)
                } ?: return null
                addUserInfoAttribute(entity, emMessage)
                addQuoteAttribute(entity, emMessage)
            }

            HxMessageContentType.USER_CARD -> {
                // The receiving side maps userId, nickname, userImage and fanQtyDesc back into
                // extUserCard with these exact names.
                emMessage = customSendMessage(entity, emChatType, "user") {
                    putIfNotEmpty("userId", entity.extUserCard.cardUserId)
                    putIfNotEmpty("nickname", entity.extUserCard.cardUserName)
                    putIfNotEmpty("userImage", entity.extUserCard.cardUserAvatar)
                    putIfNotEmpty("fanQtyDesc", entity.extUserCard.cardUserFansCount)
                } ?: return null
                addUserInfoAttribute(entity, emMessage)
                addQuoteAttribute(entity, emMessage)
            }

            HxMessageContentType.PET_CARD -> {
                // Pet cards get neither a quote nor a receipt flag, and file messages get a
                // receipt flag but no quote; the other custom types get a quote and no receipt
                // flag.
                emMessage = customSendMessage(entity, emChatType, "pet") {
                    putIfNotEmpty("petId", entity.extPetCard.petId)
                    putIfNotEmpty("petImage", entity.extPetCard.petImage)
                    putIfNotEmpty("petName", entity.extPetCard.petName)
                    putIfNotEmpty("reportId", entity.extPetCard.reportId)
                    putIfNotEmpty("reportType", entity.extPetCard.reportType)
                    putIfNotEmpty("content", entity.extPetCard.petContent)
                } ?: return null
                addUserInfoAttribute(entity, emMessage)
            }

            HxMessageContentType.WIKI -> {
                emMessage = customSendMessage(entity, emChatType, "wiki") {
                    putIfNotEmpty("feedId", entity.extWiki.feedId)
                    putIfNotEmpty("userImage", entity.extWiki.userImage)
                    putIfNotEmpty("nickname", entity.extWiki.nickname)
                    putIfNotEmpty("cover", entity.extWiki.cover)
                    putIfNotEmpty("content", entity.extWiki.content)
                } ?: return null
                addUserInfoAttribute(entity, emMessage)
                addQuoteAttribute(entity, emMessage)
            }

            HxMessageContentType.WORK -> {
                emMessage = customSendMessage(entity, emChatType, "work") {
                    putIfNotEmpty("workId", entity.extWork.workId)
                    putIfNotEmpty("userImage", entity.extWork.userImage)
                    putIfNotEmpty("nickname", entity.extWork.nickname)
                    putIfNotEmpty("content", entity.extWork.content)
                    putIfNotEmpty("cover", entity.extWork.cover)
                    // Width and height are passed through putIfNotEmpty, so they travel as strings
                    // and toCacheEntity reads them back as strings.
                    putIfNotEmpty("width", entity.extWork.width)
                    putIfNotEmpty("height", entity.extWork.height)
                } ?: return null
                addUserInfoAttribute(entity, emMessage)
                addQuoteAttribute(entity, emMessage)
            }

            HxMessageContentType.GOODS -> {
                emMessage = customSendMessage(entity, emChatType, "goods") {
                    putIfNotEmpty("goodsId", entity.extGoods.goodsId)
                    putIfNotEmpty("goodsName", entity.extGoods.goodsName)
                    putIfNotEmpty("goodsImage", entity.extGoods.goodsImage)
                    putIfNotEmpty("goodsPrice", entity.extGoods.goodsPrice)
                    putIfNotEmpty("goodsStack", entity.extGoods.goodsStack)
                    putIfNotEmpty("goodsUrl", entity.extGoods.goodsUrl)
                } ?: return null
                addUserInfoAttribute(entity, emMessage)
                addQuoteAttribute(entity, emMessage)
            }

            HxMessageContentType.GROUP_INVITE -> {
                emMessage = customSendMessage(entity, emChatType, "groupInvite") {
                    // The receive side fills extGroupInvite only when the event classifies as
                    // GROUP_INVITE, unlike the card modules, which are read for every message.
                    putIfNotEmpty("groupId", entity.extGroupInvite.groupId)
                    putIfNotEmpty("hxGroupId", entity.extGroupInvite.hxGroupId)
                    putIfNotEmpty("groupName", entity.extGroupInvite.groupName)
                    putIfNotEmpty("groupAvatar", entity.extGroupInvite.groupAvatar)
                } ?: return null
                addUserInfoAttribute(entity, emMessage)
                addQuoteAttribute(entity, emMessage)
            }

            else -> return null
        }

        // 写入 clientTraceId，缺失时生成新的并回写到 entity. An existing trace id is reused, so resending the same
        // entity carries the same id. A new id is written back into the entity, which the caller must persist to keep
        // it on retry.
        if (entity.clientTraceId.isEmpty()) {
            entity.clientTraceId = UUID.randomUUID().toString()
        }
        emMessage.setAttribute("zchatClientTraceId", entity.clientTraceId)

        // 关联的 medicalId
        emMessage.setAttribute("medicalId", entity.medicalId)
        // Reached only when one branch built a message; every early return above leaves the
        // entity's clientTraceId untouched.
        return emMessage
    }

    /**
     * The quoted message of a msgQuote as extQuote, with the recall flag: the inverse of the quote wire JSON
     * (toQuoteJson writes the quoted message's id, medicalId, its type's content JSON, the sender JSON
     * (userId, nickname, avatar), the quote type string and the time; HxMessageMapKt has both directions of each
     * content mapping). Content or sender JSON that does not parse leaves that part empty.
     */
    private fun applyQuote(quoted: HxQuote30NetEntity, entity: HxMessageCacheEntity, isRecall: Boolean?) {
        val gson = Gson()
        // A missing msgType is mapped from the empty string. The resulting type decides which
        // content class parses the content below.
        val quotedType = HxQuoteTypeMapKt.toHxMessageContentType(quoted.msgType ?: "")
        // Only the id, medicalId, type and time come from the envelope, with a missing timestamp
        // becoming 0. All other fields keep the entity defaults until filled below.
        val quotedEntity = HxMessageCacheEntity(
            hxMessageId = quoted.msgId ?: "",
            medicalId = quoted.medicalId,
            type = quotedType,
            timestamp = quoted.timestamp ?: 0L,
        )
        val content = quoted.content
        if (!content.isNullOrBlank()) {
            // One runCatching wraps the whole switch, so content that fails to parse leaves that
            // ext module at its default, and the sender parsing below still runs.
            runCatching {
                when (quotedType) {
                    HxMessageContentType.TEXT -> quotedEntity.extText =
                        HxMessageMapKt.toMsg13TextCacheEntity(gson.fromJson(content, HxQuote33TextNetEntity::class.java))
                    HxMessageContentType.IMAGE -> quotedEntity.extImage =
                        HxMessageMapKt.toMsg12ImageCacheEntity(gson.fromJson(content, HxQuote32ImageNetEntity::class.java))
                    HxMessageContentType.FILE -> quotedEntity.extFile =
                        HxMessageMapKt.toMsg15FileCacheEntity(gson.fromJson(content, HxQuote35FileNetEntity::class.java))
                    HxMessageContentType.VOICE -> quotedEntity.extVoice =
                        HxMessageMapKt.toMsg14VoiceCacheEntity(gson.fromJson(content, HxQuote36VoiceNetEntity::class.java))
                    HxMessageContentType.FEED_CARD -> quotedEntity.extFeed =
                        HxMessageMapKt.toMsg11FeedCacheEntity(gson.fromJson(content, HxQuote37FeedNetEntity::class.java))
                    HxMessageContentType.USER_CARD -> quotedEntity.extUserCard =
                        HxMessageMapKt.toMsg10UserCardCacheEntity(gson.fromJson(content, HxQuote38UserCardNetEntity::class.java))
                    HxMessageContentType.WIKI -> quotedEntity.extWiki =
                        HxMessageMapKt.toMsg18WikiCacheEntity(gson.fromJson(content, HxQuote39WikiNetEntity::class.java))
                    HxMessageContentType.WORK -> quotedEntity.extWork =
                        HxMessageMapKt.toMsg21WorkCacheEntity(gson.fromJson(content, HxQuote40WorkNetEntity::class.java))
                    HxMessageContentType.GOODS -> quotedEntity.extGoods =
                        HxMessageMapKt.toMsg22GoodsCacheEntity(gson.fromJson(content, HxQuote41GoodsNetEntity::class.java))
                    HxMessageContentType.GROUP_INVITE -> quotedEntity.extGroupInvite =
                        HxMessageMapKt.toMsg24GroupInviteCacheEntity(gson.fromJson(content, HxQuote43GroupInviteNetEntity::class.java))
                    HxMessageContentType.MERGE_FORWARD -> quotedEntity.extMergeForward =
                        HxMessageMapKt.toMsg23MergeForwardCacheEntity(gson.fromJson(content, HxQuote42MergeForwardNetEntity::class.java))
                    else -> Unit
                }
            }
        }
        val userInfoJson = quoted.userInfo
        if (!userInfoJson.isNullOrBlank()) {
            // Sender JSON is parsed separately from content, and a missing userId, nickname or
            // avatar becomes an empty string.
            runCatching { gson.fromJson(userInfoJson, HxQuote31UserInfoNetEntity::class.java) }.getOrNull()?.let { sender ->
                quotedEntity.from = sender.userId ?: ""
                quotedEntity.fromUserName = sender.nickname ?: ""
                quotedEntity.fromUserAvatar = sender.avatar ?: ""
            }
        }
        // The recall flag is stored next to the rebuilt quote, so one extQuote holds both the
        // quoted message and the recall marker.
        entity.extQuote = Msg9QuoteCacheEntity(message = quotedEntity, isRecall = isRecall)
    }

    /** The message's SDK chat type as the app's HxChatType (the mapper object maps conversation types). */
    fun toHxChatType(chatType: EMMessage.ChatType?): HxChatType = when (chatType) {
        // Any other SDK chat type, or null, maps to HxChatType.UNKNOWN.
        EMMessage.ChatType.Chat -> HxChatType.Chat
        EMMessage.ChatType.GroupChat -> HxChatType.GroupChat
        EMMessage.ChatType.ChatRoom -> HxChatType.ChatRoom
        else -> HxChatType.UNKNOWN
    }

    /** A CUSTOM send message of [event] to the entity's target with the string params [fill] puts in. */
    private inline fun customSendMessage(
        entity: HxMessageCacheEntity,
        emChatType: EMMessage.ChatType,
        event: String,
        fill: MutableMap<String, String>.() -> Unit,
    ): EMMessage? {
        // This factory takes no recipient, so the target is assigned through to below. A null from
        // the factory makes createEMMessage return null.
        val emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM) ?: return null
        emMessage.chatType = emChatType
        emMessage.to = entity.sendTargetIdByNet
        val body = EMCustomMessageBody(event)
        // A LinkedHashMap keeps insertion order, so the params go out in the order each branch
        // lists them.
        val params = LinkedHashMap<String, String>()
        params.fill()
        body.params = params
        emMessage.addBody(body)
        return emMessage
    }

    private fun MutableMap<String, String>.putIfNotEmpty(key: String, value: String?) {
        // Null and "" are both skipped, so the receiver sees a missing key rather than an empty
        // value, and toCacheEntity reads a missing key back as "".
        if (!value.isNullOrEmpty()) put(key, value)
    }

    // ================= [ 辅助方法 ] =================

    @JvmStatic
    fun addNeedReceiptAttribute(entity: HxMessageCacheEntity, emMessage: EMMessage, chatType: HxChatType?) {
        // Single chats and chat rooms never get the flag, even when entity.needReceipt is true. On
        // receive, toCacheEntity passes the ext to
        // GroupReadReceiptLocalPropertyUtil.readNeedReceiptFromExt.
        if (chatType == HxChatType.GroupChat && entity.needReceipt) {
            emMessage.setAttribute("needReceipt", true)
        }
    }

    @JvmStatic
    fun addUserInfoAttribute(entity: HxMessageCacheEntity, emMessage: EMMessage) {
        // The keys match what parseUserInfoFromExt reads. Example: nickname "Kiki", level 3, VIP 0
        // and no other fields gives {"nickname":"Kiki","currentLevel":3}.
        val userInfo = JSONObject()
        if (entity.fromUserName.isNotEmpty()) userInfo.put("nickname", entity.fromUserName)
        if (entity.fromUserAvatar.isNotEmpty()) userInfo.put("avatarURL", entity.fromUserAvatar)
        if (entity.from.isNotEmpty()) userInfo.put("userId", entity.from)
        if (entity.fromUserCurrentLevel > 0) userInfo.put("currentLevel", entity.fromUserCurrentLevel)
        val headPicUrl = entity.fromUserHeadPicUrl
        if (!headPicUrl.isNullOrEmpty()) userInfo.put("headPicUrl", headPicUrl)
        // Any non-zero VIP status is written, negative values included, the same test hasUserInfo
        // applies.
        if (entity.fromUserVipStatus != 0) userInfo.put("vipStatus", entity.fromUserVipStatus)
        // When no field is set, no userInfo attribute is added at all, and the receiver then keeps
        // an empty snapshot.
        if (userInfo.length() > 0) {
            emMessage.setAttribute("userInfo", userInfo)
        }
    }

    /**
     * msgQuote is the quoted entity as the quote wire JSON (toQuoteJson: HxQuote30NetEntity). Nothing is written when there is no
     * quote or its message is null.
     */
    @JvmStatic
    fun addQuoteAttribute(entity: HxMessageCacheEntity, emMessage: EMMessage) {
        // Only the quoted message is sent here; the quote's recall flag is not part of msgQuote,
        // and toCacheEntity reads recall state from its own ext keys.
        val originEntity = entity.extQuote?.message ?: return
        emMessage.setAttribute("msgQuote", toQuoteJson(originEntity))
    }

    /**
     * content and userInfo are JSON strings placed inside the outer object, so they are escaped
     * again there. Unlisted types give empty content.
     * (Moved here from Utf8Codec, a merged class of unrelated static helpers; addQuoteAttribute is its only caller.)
     */
    @JvmStatic
    fun toQuoteJson(entity: HxMessageCacheEntity): String {
        val gson = Gson()
        // The quoted message's type chooses which net entity is serialised, and applyQuote
        // switches on the same type when parsing.
        val content = when (entity.type) {
            HxMessageContentType.TEXT -> gson.toJson(HxMessageMapKt.toHxQuote32TextNetEntity(entity.extText))
            HxMessageContentType.IMAGE -> gson.toJson(HxMessageMapKt.toHxQuote33ImageNetEntity(entity.extImage))
            HxMessageContentType.FILE -> gson.toJson(HxMessageMapKt.toHxQuote34FileNetEntity(entity.extFile))
            HxMessageContentType.VOICE -> gson.toJson(HxMessageMapKt.toHxQuote36VoiceNetEntity(entity.extVoice))
            HxMessageContentType.FEED_CARD -> gson.toJson(HxMessageMapKt.toHxQuote37FeedNetEntity(entity.extFeed))
            HxMessageContentType.USER_CARD -> gson.toJson(HxMessageMapKt.toHxQuote38UserCardNetEntity(entity.extUserCard))
            HxMessageContentType.WIKI -> gson.toJson(HxMessageMapKt.toHxQuote39WikiNetEntity(entity.extWiki))
            HxMessageContentType.WORK -> gson.toJson(HxMessageMapKt.toHxQuote40WorkNetEntity(entity.extWork))
            HxMessageContentType.GOODS -> gson.toJson(HxMessageMapKt.toHxQuote41GoodsNetEntity(entity.extGoods))
            HxMessageContentType.GROUP_INVITE -> gson.toJson(HxMessageMapKt.toHxQuote43GroupInviteNetEntity(entity.extGroupInvite))
            HxMessageContentType.MERGE_FORWARD -> gson.toJson(HxMessageMapKt.toHxQuote42MergeForwardNetEntity(entity.extMergeForward))
            else -> ""
        }
        // Quotes carry only the sender's id, name and avatar; level, head picture and VIP status
        // are left out.
        val userInfo = gson.toJson(HxQuote31UserInfoNetEntity(entity.from, entity.fromUserName, entity.fromUserAvatar))
        // The content and userInfo strings are already JSON, so in the outer object they appear as
        // escaped string values rather than nested objects. The type is sent as the string from
        // toQuoteString, which applyQuote maps back with toHxMessageContentType.
        return gson.toJson(HxQuote30NetEntity(entity.hxMessageId, entity.medicalId, content, userInfo,
            HxQuoteTypeMapKt.toQuoteString(entity.type), entity.timestamp))
    }


    /**
     * True when at least one field is set: a non-blank nickname, avatar or head picture, a
     * positive level, or a non-zero VIP status. Example: only currentLevel = 2 gives true, and all
     * defaults give false, so the cache is not written with an empty record.
     */
    fun hasUserInfo(userInfo: UserInfoSnapshot): Boolean {
        return !(userInfo.nickname.isBlank() &&
            userInfo.avatarUrl.isBlank() &&
            userInfo.currentLevel <= 0 &&
            (userInfo.headPicUrl.isNullOrBlank()) &&
            userInfo.vipStatus == 0)
    }

    /**
     * 获取 EMMessage 的文件发送状态
     *
     * @param message EMMessage 实例
     * @return FileSendStatus 枚举值
     */
    fun getFileSendStatus(message: EMMessage): FileSendStatus {
        // Received messages always report UNKNOWN, so only outgoing images and files get a send
        // status and progress.
        if (message.direct() != EMMessage.Direct.SEND) {
            return FileSendStatus.UNKNOWN
        }

        return when (message.status()) {
            // A message just created and one in flight both count as SENDING. toCacheEntity turns
            // only SUCCESS into 100 percent progress; every other status gives 0.
            EMMessage.Status.CREATE, EMMessage.Status.INPROGRESS -> FileSendStatus.SENDING
            EMMessage.Status.SUCCESS -> FileSendStatus.SUCCESS
            EMMessage.Status.FAIL -> FileSendStatus.FAILED
            else -> FileSendStatus.UNKNOWN
        }
    }

    fun normalizeAtTarget(raw: String?): String? {
        // Strips one layer of brackets, then quotes, trimming around each. Examples: ` ["u1"] `
        // gives u1, and [ 'ALL' ] gives ALL, which the when below turns into All.
        val cleaned = raw?.trim()
            ?.removePrefix("[")
            ?.removeSuffix("]")
            ?.trim()
            ?.trim('"', '\'')
            ?.trim()
            .orEmpty()
        // A blank result, or the literal text null in any case, gives null, so such entries are
        // dropped from at-lists.
        return when {
            cleaned.isBlank() -> null
            cleaned.isBlank().not() && cleaned.equals("null", ignoreCase = true) -> null
            cleaned.equals("all", ignoreCase = true) -> "All"
            else -> cleaned
        }
    }

    fun normalizeAtUserIds(rawList: Collection<*>): List<String>? {
        // Entries that normalise to null are dropped, and distinct keeps the first occurrence.
        // Example: ["u1", " u1 ", "null", null] gives [u1].
        val normalized = rawList
            .mapNotNull { normalizeAtTarget(it?.toString()) }
            .distinct()
        // An empty result becomes null, so callers get null instead of an empty list, the same as
        // parseAtUserIds gives for "[]".
        return normalized.ifEmpty { null }
    }

    fun JSONObject.optIntValue(key: String): Int {
        // Numbers are truncated, so 3.9 gives 3. Strings must be whole integers, so "5" gives 5
        // and "5.0" gives 0. Missing keys, JSON null and other types give 0.
        return when (val value = opt(key)) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: 0
            else -> 0
        }
    }

    fun parseAtUserIds(raw: String): List<String>? {
        val source = raw.trim()
        // Blank input and the empty JSON array both mean no mentions.
        if (source.isBlank() || source == "[]") return null

        // This check runs first, so forms such as All, "all" or ["All"] collapse to the single All
        // marker before any list parsing.
        val single = normalizeAtTarget(source)
        if (single == "All") return listOf("All")

        // Handles a JSON array of strings, for example ["u1","u2"] gives [u1, u2]. A parse
        // failure, or a list whose entries all normalise to nothing, falls through to the forms
        // below.
        if (source.startsWith("[") && source.endsWith("]")) {
            runCatching {
                Gson().fromJson<List<String>>(source, object : TypeToken<List<String>>() {}.type)
            }.getOrNull()?.let { parsedList ->
                val normalized = normalizeAtUserIds(parsedList)
                if (!normalized.isNullOrEmpty()) {
                    return normalized
                }
            }
        }

        // 内容可能是被再次转义成字符串的 JSON，解开后递归解析
        runCatching {
            // Gson unwraps one level of a quoted JSON string, for example a quoted array text, and
            // the recursion parses the inner text. takeIf stops when unwrapping changes nothing,
            // which ends the recursion.
            Gson().fromJson(source, String::class.java)
        }.getOrNull()
            ?.trim()
            ?.takeIf { it.isNotBlank() && it != source }
            ?.let { parseAtUserIds(it) }
            ?.let { return it }

        // Plain comma-separated ids: "u1, u2,u1" gives [u1, u2]. The result is null when every
        // piece is blank.
        if (source.contains(",")) {
            return normalizeAtUserIds(source.split(","))
        }

        // A single bare id: "u1" gives [u1], and text that normalises to nothing gives null.
        return normalizeAtTarget(source)?.let { listOf(it) }
    }

    fun parseUserInfoFromExt(
        msg: EMMessage,
        userInfoJson: String,
        shouldUpsertCache: Boolean
    ): UserInfoSnapshot {
        // JSONObject throws on malformed text, and toCacheEntity catches that and keeps an empty
        // snapshot. optString returns "" for absent keys.
        val json = JSONObject(userInfoJson)
        val nickname = json.optString("nickname")
        val avatarUrl = json.optString("avatarURL")
        val currentLevel = json.optIntValue("currentLevel")
        // A blank head picture becomes null, matching UserInfoSnapshot's default.
        val headPicUrl = json.optString("headPicUrl").takeIf { it.isNotBlank() }
        val vipStatus = json.optIntValue("vipStatus")

        var userInfo = UserInfoSnapshot(
            currentLevel = currentLevel,
            vipStatus = vipStatus,
            nickname = nickname,
            avatarUrl = avatarUrl,
            headPicUrl = headPicUrl
        )

        val idInJson = json.optString("userId")
        // userId 与发送方不一致且不是 admin 时，不采用这份用户信息
        if ((idInJson.isBlank() || idInJson != msg.from) && idInJson != "admin") {
            userInfo = UserInfoSnapshot()
        }

        // 仅当 userId 与发送方一致时才写入用户缓存
        if (shouldUpsertCache && idInJson == msg.from && hasUserInfo(userInfo)) {
            try {
                // updateTime is the message's own time, and every record is tagged with the
                // im_message_snapshot source.
                UserInfoCacheRepository.upsert(
                    UserBasicInfoCacheEntity(
                        userId = idInJson,
                        avatar = userInfo.avatarUrl,
                        nickname = userInfo.nickname,
                        updateTime = msg.msgTime,
                        source = "im_message_snapshot",
                        currentLevel = userInfo.currentLevel,
                        headPicUrl = userInfo.headPicUrl,
                        vipStatus = userInfo.vipStatus
                    )
                )
            } catch (e: Exception) {
                // 忽略缓存写入失败
            }
        }

        return userInfo
    }

    fun parseUserInfoFromVoiceCallExt(
        msg: EMMessage,
        userInfoJson: String,
        shouldUpsertCache: Boolean
    ): UserInfoSnapshot {
        // Reads the same keys as parseUserInfoFromExt but performs no userId check, so the
        // snapshot is always used.
        val json = JSONObject(userInfoJson)
        val nickname = json.optString("nickname")
        val avatarUrl = json.optString("avatarURL")
        val currentLevel = json.optIntValue("currentLevel")
        val headPicUrl = json.optString("headPicUrl").takeIf { it.isNotBlank() }
        val vipStatus = json.optIntValue("vipStatus")

        val userInfo = UserInfoSnapshot(
            currentLevel = currentLevel,
            vipStatus = vipStatus,
            nickname = nickname,
            avatarUrl = avatarUrl,
            headPicUrl = headPicUrl
        )

        // Any payload with at least one field set is written under msg.from, the message's sender.
        if (shouldUpsertCache && hasUserInfo(userInfo)) {
            try {
                UserInfoCacheRepository.upsert(
                    UserBasicInfoCacheEntity(
                        userId = msg.from,
                        avatar = userInfo.avatarUrl,
                        nickname = userInfo.nickname,
                        updateTime = msg.msgTime,
                        source = "im_message_snapshot",
                        currentLevel = userInfo.currentLevel,
                        headPicUrl = userInfo.headPicUrl,
                        vipStatus = userInfo.vipStatus
                    )
                )
            } catch (e: Exception) {
                // 忽略缓存写入失败
            }
        }

        return userInfo
    }

    fun getImageUrl(body: com.hyphenate.chat.EMImageMessageBody?): String? {
        return runCatching {
            // Elvis skips only null, so an empty remoteUrl is returned ahead of a set localUrl.
            // runCatching turns a throwing getter into null.
            body?.remoteUrl ?: body?.localUrl ?: body?.thumbnailUrl
        }.getOrNull()
    }

    /**
     * 将 EMMessage 转换为 HxMessageCacheEntity
     * 
     * @param message 环信 EMMessage 实例
     * @param parseUserInfo 是否将解析到的用户信息写入用户缓存（默认false）
     * @return HxMessageCacheEntity 实例，其中 eMMmessage 字段会被填充
     */
    fun toCacheEntity(message: EMMessage, parseUserInfo: Boolean = false): HxMessageCacheEntity {
        // 解析自定义体和扩展
        val ev = if (message.type == EMMessage.Type.CMD) {
            // CMD messages have no custom body, so the ext map itself, with values turned into
            // strings, serves as the param map and the event is empty.
            val ext = message.ext()
            Pair("", ext.mapValues { it.value?.toString() })
        } else {
            // Other non-custom messages get an empty param map, so every unconditional module
            // below builds an all-empty entity for them.
            val customBody = message.body as? EMCustomMessageBody
            Pair(customBody?.event() ?: "", customBody?.params ?: emptyMap())
        }
        val eventName = ev.first
        // ext is the raw attribute map for every type, while ev.second holds only the custom
        // params, or the stringified ext for CMD.
        val ext = message.ext()

        // 1) 基础消息字段
        val messageUuid = message.msgId
        // The trace id is read back as createEMMessage wrote it, and an absent one becomes "".
        val zchatTraceId = ext["zchatClientTraceId"]?.toString() ?: ""
        val medicalId = ext["medicalId"]?.toString()
        val msgTime = message.msgTime
        // Anything other than SEND, received messages included, counts as IN.
        val direction = if (message.direct() == EMMessage.Direct.SEND) HxMessageDirection.OUT else HxMessageDirection.IN
        val type = getContentType(message)

        // 会话信息
        val chatType = message.chatType
        val conversationId = message.conversationId()
        val conversation: HxChatType = toHxChatType(chatType)

        val groupNeedReadReceiptFromExt = GroupReadReceiptLocalPropertyUtil.readNeedReceiptFromExt(ext)
        
        // 从 ext 解析 groupReadReceiptLocalProperty
        val existingProperty = GroupReadReceiptLocalPropertyUtil.readFromExt(ext)
        // When the stored property disagrees with the ext flag, the ext flag wins and the
        // property's other fields are kept as they were.
        val groupReadReceiptLocalProperty: GroupReadReceiptLocalPropertyEntity = if (existingProperty.needReceipt != groupNeedReadReceiptFromExt) {
            // 如果 ext 中的值与新字段不一致，使用 ext 中的值
            existingProperty.copy(
                needReceipt = groupNeedReadReceiptFromExt
            )
        } else {
            existingProperty
        }
        val isRead = message.isUnread
        // The failure reason is whatever the ext carries under messageFailedReason, and "" when it
        // is absent.
        val status = ext["messageFailedReason"]?.toString() ?: ""

        // 文本内容（直接从body获取）
        val messageText = getMessageText(message)

        // 3) 用户信息
        var userInfo = UserInfoSnapshot()
        
        // Any exception while parsing leaves userInfo as the empty snapshot, so a bad attribute
        // never stops the conversion.
        try {
            // 尝试从ext中获取用户信息
            val userInfoJson = ext["userInfo"]?.toString()
            // The userInfo attribute takes priority. The UI kit user info key is consulted only
            // for VOICE_CALL messages that lack it, and its parse errors give an empty snapshot.
            if (!userInfoJson.isNullOrBlank()) {
                userInfo = parseUserInfoFromExt(
                    msg = message,
                    userInfoJson = userInfoJson,
                    shouldUpsertCache = parseUserInfo
                )
            } else {
                // 语音呼叫的用户信息
                val voiceCallExtUserInfoJson = if (type == HxMessageContentType.VOICE_CALL) {
                    ext["ease_chat_uikit_user_info"]?.toString()
                } else {
                    null
                }
                val voiceCallParsed = if (!voiceCallExtUserInfoJson.isNullOrBlank()) {
                    runCatching {
                        parseUserInfoFromVoiceCallExt(
                            msg = message,
                            userInfoJson = voiceCallExtUserInfoJson,
                            shouldUpsertCache = parseUserInfo
                        )
                    }.getOrNull()
                } else {
                    null
                }
                userInfo = voiceCallParsed ?: UserInfoSnapshot()
            }
        } catch (e: Exception) {
            // 解析失败时使用默认值
        }

        // 4) 引用兼容（从ext中获取）
        val gson = Gson()
        // isMessageRecalled wins when present, and isRecall is read only when it is absent. A
        // string counts as true only for "true" in any case, and any other type gives null, not
        // false.
        val isRecall = when (val recallValue = ext["isMessageRecalled"] ?: ext["isRecall"]) {
            is Boolean -> recallValue
            is String -> recallValue.toBoolean()
            else -> null
        }
        // The raw quote text is read here, but it is applied only after the entity and its sender
        // fields are filled.
        val quoteJson = ext["msgQuote"]?.toString()

        // 5) 构建缓存实体并一次性聚合各模块快照
        // This version's entity: the SDK id is hxMessageId, the trace id clientTraceId, the send time timestamp, the
        // sender from; sendTargetIdByNet is the conversation's id (single chat: the peer, group: the group id, which
        // is the SDK conversation id for sent and received messages alike); isUnreadMessage holds the SDK's unread
        // flag (read above as isRead); the ext failure reason goes to failedReason; the ext receipt flag is needReceipt.
        val entity = HxMessageCacheEntity(
            chatType = conversation,
            conversationId = conversationId,
            hxMessageId = messageUuid,
            clientTraceId = zchatTraceId,
            medicalId = medicalId,
            timestamp = msgTime,
            from = message.from ?: "",
            sendTargetIdByNet = conversationId ?: "",
            type = type,
            isUnreadMessage = isRead,
            failedReason = status,
            isAcked = message.isAcked,
            isDelivered = message.isDelivered,
            direction = direction,
            needReceipt = groupNeedReadReceiptFromExt,
            groupReadReceiptLocalProperty = groupReadReceiptLocalProperty
        )

        // 文本模块
        entity.extText = Msg13TextCacheEntity(
            text = messageText
        )
        //At 解析
        entity.atUserIds = message.ext()["em_at_list"]?.let { value ->
            when (value) {
                is String -> parseAtUserIds(value)
                is Collection<*> -> normalizeAtUserIds(value)
                is Array<*> -> normalizeAtUserIds(value.asList())
                else -> parseAtUserIds(value.toString())
            }
        }

        // 图片模块（三模块汇总）
        if (message.type == EMMessage.Type.IMAGE) {
            // When the body is not an image body, it is null and both URL fields end up as "".
            val body = message.body as? EMImageMessageBody
            val fileSendStatus = getFileSendStatus(message)

            // 解析 imageInfo
            val net = runCatching {
                // imageInfo is accepted only as a string. A non-string value or JSON that fails to
                // parse leaves net null, and the entity then gets only URLs and status.
                val raw = ext["imageInfo"] as? String
                if (raw.isNullOrBlank()) null else Gson().fromJson(raw, Msg12ImageNetEntity::class.java)
            }.getOrNull()

            // 图片地址依次取 remoteUrl、localUrl、thumbnailUrl；确保非空
            val imgRemote = getImageUrl(body) ?: ""
            // The local path comes from localUrl alone, with no fallback, whereas imageUrl falls
            // back through getImageUrl.
            val imgLocal = body?.localUrl ?: ""

            // 从 net 提取字段（如果 net 非空则用 net 的值，否则用默认值）
            val imageSize = net?.imageSize ?: 0L
            val width = net?.width ?: 0
            val height = net?.height ?: 0
            val ossUrl = net?.ossImageUrl ?: ""

            // 根据发送状态设置进度
            val progress = if (fileSendStatus == FileSendStatus.SUCCESS) 100 else 0

            // 创建 Msg12ImageCacheEntity
            val imageEntity = if (net != null) {
                // net 非空：以 imageInfo 构建实体，再补齐地址与发送状态
                Msg12ImageCacheEntity(
                    ossImageUrl = ossUrl,
                    imageWidth = width,
                    imageHeight = height,
                    imageSize = imageSize
                ).copy(
                    imageUrl = imgRemote,
                    localImagePath = imgLocal,
                    sendStatus = fileSendStatus,
                    sendProgress = progress
                )
            } else {
                // net 为空：创建新实体
                Msg12ImageCacheEntity(
                    imageUrl = imgRemote,
                    localImagePath = imgLocal,
                    sendStatus = fileSendStatus,
                    sendProgress = progress
                )
            }

            // Both branches set the URLs, status and progress. Only the imageInfo branch fills the
            // OSS URL, size and dimensions; otherwise those fields keep their defaults.
            entity.extImage = imageEntity
        }

        // 语音模块
        if (message.type == EMMessage.Type.VOICE) {
            // body.length is multiplied by 1000 into voiceDurationMs, so 3 gives 3000, which
            // createEMMessage divides back to 3. A body that is not a voice body gives empty paths
            // and 0.
            val data = runCatching {
                val body = message.body as EMVoiceMessageBody
                Triple(body.remoteUrl ?: "", body.localUrl ?: "", body.length * 1000)
            }.getOrElse { Triple("", "", 0) }
            // 读取 voiceText、voiceTextStatus、voiceTextVisible
            val voiceText = runCatching { message.getStringAttribute("voiceText", "") }.getOrDefault("")
            val voiceTextStatusStr = runCatching { message.getStringAttribute("voiceTextStatus", "") }.getOrDefault("")
            // VoiceTextStatus.fromValue: the status of that name, NONE when none matches.
            var voiceTextStatus = VoiceTextStatus.values().firstOrNull { it.name == voiceTextStatusStr } ?: VoiceTextStatus.NONE
            if (voiceTextStatus == VoiceTextStatus.NONE) {
                // 没有状态时，有 voiceText 即视为转写成功
                voiceTextStatus = if (runCatching { message.getStringAttribute("voiceText", "") }.getOrDefault("").isNotBlank()) VoiceTextStatus.SUCCESS else VoiceTextStatus.NONE
            }
            // A read failure counts as hidden, so the transcript is shown only when the attribute
            // is explicitly true.
            val voiceTextVisible = runCatching { message.getBooleanAttribute("voiceTextVisible", false) }.getOrDefault(false)
            entity.extVoice = Msg14VoiceCacheEntity(
                voiceUrl = data.first,
                voiceDurationMs = data.third,
                localPath = data.second,
                voiceText = voiceText,
                voiceTextStatus = voiceTextStatus,
                isVoiceTextVisible = voiceTextVisible
            )
        }

        // 文件模块
        if (message.type == EMMessage.Type.CUSTOM) {
            val customBody = message.body as? EMCustomMessageBody
            // Only file events fill extFile; other custom events leave it at its default.
            if (customBody?.event() == "file") {
                val fileParams: Map<String, Any?> = customBody?.params ?: emptyMap()
                val fileSendStatus = getFileSendStatus(message)
                
                // 解析文件字段
                val fileUrl = fileParams["fileUrl"] as? String ?: ""
                val fileName = fileParams["fileName"] as? String ?: ""
                // Accepts a Number or the decimal string createEMMessage writes. Negative or
                // non-numeric values become 0, so "2048" gives 2048 and "-1" gives 0.
                val fileSize = when (val fileSizeValue = fileParams["fileSize"]) {
                    is Number -> fileSizeValue.toLong().takeIf { it >= 0L }
                    is String -> fileSizeValue.toLongOrNull()?.takeIf { it >= 0L }
                    else -> null
                } ?: 0L
                // The local path and the batch id, stored in the groupId field, are read only when
                // the params carry them, and are "" otherwise.
                val localFilePath = fileParams["localPath"] as? String ?: ""
                val uploadBatchId = fileParams["groupId"] as? String ?: ""
                
                // 根据发送状态设置进度
                val progress = if (fileSendStatus == FileSendStatus.SUCCESS) 100 else 0
                
                entity.extFile = Msg15FileCacheEntity(
                    fileUrl = fileUrl,
                    localPath = localFilePath,
                    fileName = fileName,
                    fileSize = fileSize,
                    sendStatus = fileSendStatus,
                    sendProgress = progress,
                    groupId = uploadBatchId
                )
            }
        }

        // 帖子模块
        run {
            // These keys are read for every message. For a feed card they fill extFeed, and for
            // other types they hold any same-named params, such as wiki fields, or "".
            val feedId = ev.second["feedId"] as? String ?: ""
            val feedContent = ev.second["content"] as? String ?: ""
            val feedCover = ev.second["cover"] as? String ?: ""
            val feedNickname = ev.second["nickname"] as? String ?: ""
            val feedUserImage = ev.second["userImage"] as? String ?: ""
            entity.extFeed = Msg11FeedCacheEntity(
                postId = feedId,
                postTitle = feedContent,
                postThumbnail = feedCover,
                postUserName = feedNickname,
                postUserAvatar = feedUserImage
            )
        }

        // 用户资料模块
        run {
            // The user card reads the nickname and userImage keys that feed and wiki cards also
            // use, so those values appear in several modules at once.
            val uid = ev.second["userId"] as? String ?: ""
            val nick = ev.second["nickname"] as? String ?: ""
            val img = ev.second["userImage"] as? String ?: ""
            val fan = ev.second["fanQtyDesc"] as? String ?: ""
            entity.extUserCard = Msg10UserCardCacheEntity(
                cardUserId = uid,
                cardUserName = nick,
                cardUserAvatar = img,
                cardUserFansCount = fan
            )
        }

        // 宠物模块
        run {
            // The content key read here for pets is the same one that fills the feed title and the
            // wiki text.
            val petId = ev.second["petId"] as? String ?: ""
            val petImg = ev.second["petImage"] as? String ?: ""
            val petName = ev.second["petName"] as? String ?: ""
            val rid = ev.second["reportId"] as? String ?: ""
            val rtype = ev.second["reportType"] as? String ?: ""
            val content = ev.second["content"] as? String ?: ""
            entity.extPetCard = Msg16PetCardCacheEntity(
                petId = petId,
                petImage = petImg,
                petName = petName,
                reportId = rid,
                reportType = rtype,
                petContent = content
            )
        }

        // Wiki模块（content超过36字追加...）
        run {
            val raw = ev.second["content"] as? String ?: ""
            // Example: content of 40 characters keeps the first 36 plus "...", 39 characters in
            // all, while 36 or fewer characters are kept whole.
            val trimmed = if (raw.length > 36) raw.substring(0, 36) + "..." else raw
            val wFeedId = ev.second["feedId"] as? String ?: ""
            val wUserImage = ev.second["userImage"] as? String ?: ""
            val wNickname = ev.second["nickname"] as? String ?: ""
            val wCover = ev.second["cover"] as? String ?: ""
            entity.extWiki = Msg18WikiCacheEntity(
                feedId = wFeedId,
                userImage = wUserImage,
                nickname = wNickname,
                cover = wCover,
                content = trimmed
            )
        }

        // 作品模块
        run {
            // Work fields, width and height included, are read only as strings, and any absent key
            // becomes "".
            val workId = ev.second["workId"] as? String ?: ""
            val userImage = ev.second["userImage"] as? String ?: ""
            val nickname = ev.second["nickname"] as? String ?: ""
            val content = ev.second["content"] as? String ?: ""
            val cover = ev.second["cover"] as? String ?: ""
            val width = ev.second["width"] as? String ?: ""
            val height = ev.second["height"] as? String ?: ""
            entity.extWork = Msg21WorkCacheEntity(
                workId = workId,
                userImage = userImage,
                nickname = nickname,
                content = content,
                cover = cover,
                width = width,
                height = height
            )
        }

        // 商品模块
        run {
            // Goods fields are read for every message, and each absent key becomes "".
            val goodsId = ev.second["goodsId"] as? String ?: ""
            val goodsName = ev.second["goodsName"] as? String ?: ""
            val goodsImage = ev.second["goodsImage"] as? String ?: ""
            val goodsPrice = ev.second["goodsPrice"] as? String ?: ""
            val goodsStack = ev.second["goodsStack"] as? String ?: ""
            val goodsUrl = ev.second["goodsUrl"] as? String ?: ""
            entity.extGoods = Msg22GoodsCacheEntity(
                goodsId = goodsId,
                goodsName = goodsName,
                goodsImage = goodsImage,
                goodsPrice = goodsPrice,
                goodsStack = goodsStack,
                goodsUrl = goodsUrl
            )
        }

        // 合并转发模块
        if (message.type == EMMessage.Type.COMBINE) {
            val combineBody = message.body as? EMCombineMessageBody

            // A COMBINE message whose body is not a combine body leaves extMergeForward at its
            // default.
            if (combineBody != null) {
                val ext = message.ext()
                // combineOssUrl uses the ext value when it is non-blank, and otherwise falls back
                // to the body's remoteUrl.
                entity.extMergeForward = Msg23MergeForwardCacheEntity(
                    title = combineBody.title ?: "",
                    summary = combineBody.summary ?: "",
                    compatibleText = combineBody.compatibleText ?: "",
                    // fileUrl 使用 localUrl；ossUrl 优先取 ext 中的 combineOssUrl，为空时取 body.remoteUrl
                    localPath = combineBody.localUrl ?: "",
                    combineOssUrl = (ext["combineOssUrl"]?.toString() ?: "").ifBlank { combineBody.remoteUrl ?: "" }
                )
            }
        }

        // 群邀请模块：仅 GROUP_INVITE 时填充
        if (entity.type == HxMessageContentType.GROUP_INVITE) {
            // Unlike the card modules above, invite fields are filled only when the content type
            // is GROUP_INVITE.
            val groupId = ev.second["groupId"] as? String ?: ""
            val hxGroupId = ev.second["hxGroupId"] as? String ?: ""
            val groupName = ev.second["groupName"] as? String ?: ""
            val groupAvatar = ev.second["groupAvatar"] as? String ?: ""
            entity.extGroupInvite = Msg24GroupInviteCacheEntity(
                groupId = groupId,
                hxGroupId = hxGroupId,
                groupName = groupName,
                groupAvatar = groupAvatar
            )
        }

        // 系统消息模块
        run {
            // System params are read for every message, while recall ids are read only when the
            // action is recallMessage.
            val action = ev.second["action"] as? String ?: ""
            val actUserId = ev.second["actUserId"] as? String ?: ""
            val contentText = ev.second["content"] as? String ?: ""
            val recallJson = if (action == "recallMessage") (ev.second["recallMsgIds"] as? String ?: "") else ""
            // recallMsgIds is a JSON array string, for example ["m1","m2"] gives [m1, m2]. Blank
            // text, malformed JSON or a JSON null gives an empty list.
            val recallList = if (recallJson.isBlank()) emptyList()
            else runCatching {
                Gson().fromJson<List<String>>(recallJson, object : TypeToken<List<String>>() {}.type) ?: emptyList()
            }.getOrElse { emptyList() }
            entity.extSystem = Msg17SystemCacheEntity(
                systemAction = action,
                systemActUserId = actUserId,
                systemText = contentText,
                recallMsgIds = recallList
            )
        }

        // 命令消息模块
        if (message.type == EMMessage.Type.CMD) {
            val cmdBody = message.body as? EMCmdMessageBody
            val action = cmdBody?.action() ?: ""

            // A blank action skips JSON parsing, so every field then comes from the ext.
            val actionJson = if (!action.isBlank()) {
                runCatching {
                    // Example: cmd:{"action":"read","messageId":"m1"} loses the cmd: prefix and
                    // keeps the text from the first { to the last }. Without the prefix the whole
                    // action is used, and text without braces fails in JSONObject and gives null.
                    var actionValue = action.substringAfter("cmd:", action)
                    val startIndex = actionValue.indexOf('{')
                    val endIndex = actionValue.lastIndexOf('}')
                    if (startIndex >= 0 && endIndex >= startIndex) {
                        actionValue = actionValue.substring(startIndex, endIndex + 1)
                    }
                    JSONObject(actionValue)
                }.getOrNull()
            } else {
                null
            }

            // Each read-receipt field prefers a non-blank value from the action JSON, then the ext
            // attribute, then "" or 0. readCount is taken from the JSON whenever the key exists,
            // even when its value reads as 0.
            entity.extCmd = Msg19CmdCacheEntity(
                callId = ext["callId"]?.toString() ?: "",
                msgType = ext["msgType"]?.toString() ?: "",
                action = (actionJson?.optString("action")?.takeIf { it.isNotBlank() }) ?: (ext["action"]?.toString() ?: ""),
                callerDevId = ext["callerDevId"]?.toString() ?: "",
                calleeDevId = ext["calleeDevId"]?.toString() ?: "",
                status = when (val statusValue = ext["status"]) {
                    is Boolean -> statusValue
                    is String -> statusValue.toBoolean()
                    else -> false
                },
                ts = when (val tsValue = ext["ts"]) {
                    is Number -> tsValue.toLong()
                    is String -> tsValue.toLongOrNull() ?: 0L
                    else -> 0L
                },
                readReceiptMessageId = actionJson?.optString("messageId")?.takeIf { it.isNotBlank() } ?: (ext["messageId"]?.toString() ?: ""),
                readReceiptHxGroupId = actionJson?.optString("hxGroupId")?.takeIf { it.isNotBlank() } ?: (ext["hxGroupId"]?.toString() ?: ""),
                readReceiptCount = actionJson?.takeIf { it.has("readCount") }?.optIntValue("readCount")
                    ?: when (val readCountValue = ext["readCount"]) {
                        is Number -> readCountValue.toInt()
                        is String -> readCountValue.toIntOrNull() ?: 0
                        else -> 0
                    },
                msgId = message.msgId,
                from = message.from,
                to = message.to,
                direction = if (message.direct() == EMMessage.Direct.SEND) "SEND" else "RECEIVE",
                conversationId = message.conversationId(),
                messageTimestamp = message.msgTime
            )
        }

        // Rtc 音视频业务
        if (message.type == EMMessage.Type.TXT) {
            // A voice call record is a TXT message whose ext msgType is rtcCallWithAgora, the same
            // test getContentType uses for VOICE_CALL.
            val msgTypeValue = message.ext()["msgType"]?.toString()
            if (msgTypeValue == "rtcCallWithAgora") {
                entity.extVoiceCall = Msg20VoiceCallCacheEntity(
                    callId = ext["callId"]?.toString() ?: "",
                    msgType = msgTypeValue,
                    action = ext["action"]?.toString() ?: "",
                    callerDevId = ext["callerDevId"]?.toString() ?: "",
                    channelName = ext["channelName"]?.toString() ?: "",
                    callType = when (val t = ext["type"]) {
                        is Int -> t
                        is Number -> t.toInt()
                        is String -> t.toIntOrNull() ?: 0
                        else -> 0
                    },
                    ts = when (val tsValue = ext["ts"]) {
                        is Long -> tsValue
                        is Number -> tsValue.toLong()
                        is String -> tsValue.toLongOrNull() ?: 0L
                        else -> 0L
                    },
                    text = getMessageText(message)
                )
            }
        }

        // 发送者信息
        entity.fromUserName = userInfo.nickname
        // Sender fields come only from the parsed snapshot, so a message without an accepted
        // userInfo attribute keeps an empty name and avatar, level 0 and VIP 0.
        entity.fromUserAvatar = userInfo.avatarUrl
        entity.fromUserCurrentLevel = userInfo.currentLevel
        entity.fromUserHeadPicUrl = userInfo.headPicUrl
        entity.fromUserVipStatus = userInfo.vipStatus

        // 引用模块：
        // - 若 msgQuote 可解析且包含 msgId 或 msgType：交给 GsonHolder.applyQuote 处理
        // - 若 msgQuote 不存在：isRecall 非空时仍会填充到 extQuote
        if (!quoteJson.isNullOrBlank()) {
            // Parse errors are swallowed. extQuote then stays unset, and the recall flag is not
            // stored for that message either.
            runCatching {
                val quotedMessage = gson.fromJson(quoteJson, HxQuote30NetEntity::class.java)
                // An envelope with neither an id nor a type is treated as no quote.
                if (quotedMessage.msgId != null || quotedMessage.msgType != null) {
                    applyQuote(quotedMessage, entity, isRecall)
                }
            }
        } else if (isRecall != null) {
            // A recall flag without a quote still produces an extQuote, with a null message.
            entity.extQuote = Msg9QuoteCacheEntity(
                message = null,
                isRecall = isRecall
            )
        }

        // 附加原始消息引用
        entity.eMMmessage = message

        // The entity also holds the source EMMessage, so callers can reach SDK state that is not
        // copied into the modules.
        return entity
    }

    /**
     * 根据 EMMessage 生成适用于UI展示的 contentType（HxMessageContentType）
     * 注意：这里不依赖扩展模块，仅根据基础类型/自定义事件返回分类。
     */
    fun getContentType(message: EMMessage): HxMessageContentType {
        // The classification depends only on the SDK type, the ext msgType and the custom event,
        // never on the module contents.
        return when (message.type) {
            EMMessage.Type.TXT -> {
                val msgTypeContent =  message.ext()["msgType"]?.toString() ?: ""
                if(msgTypeContent== "rtcCallWithAgora") {
                    HxMessageContentType.VOICE_CALL
                } else {
                    HxMessageContentType.TEXT
                }
            }

            EMMessage.Type.COMBINE -> HxMessageContentType.MERGE_FORWARD
            EMMessage.Type.IMAGE -> HxMessageContentType.IMAGE
            EMMessage.Type.VOICE -> HxMessageContentType.VOICE
            // CMD messages are either voice call signals or CMD_UNKNOWN. Read receipts and other
            // actions are told apart later through extCmd.
            EMMessage.Type.CMD -> {
                val msgTypeContent =  message.ext()["msgType"]?.toString() ?: ""
                if(msgTypeContent== "rtcCallWithAgora") {
                    HxMessageContentType.CMD_VOICE_CALL
                } else {
                    HxMessageContentType.CMD_UNKNOWN
                }
            }
            EMMessage.Type.CUSTOM -> {
                val body = message.body as? EMCustomMessageBody
                // Event names must match the ones createEMMessage passes to customSendMessage.
                // system and medicalEnd have no send branch in this object. Unknown events give
                // UNKNOWN, which createEMMessage refuses to send.
                when (body?.event() ?: "") {
                    "file" -> HxMessageContentType.FILE
                    "feed" -> HxMessageContentType.FEED_CARD
                    "user" -> HxMessageContentType.USER_CARD
                    "pet" -> HxMessageContentType.PET_CARD
                    "wiki" -> HxMessageContentType.WIKI
                    "work" -> HxMessageContentType.WORK
                    "goods" -> HxMessageContentType.GOODS
                    "groupInvite" -> HxMessageContentType.GROUP_INVITE
                    "system" -> HxMessageContentType.SYSTEM
                    "medicalEnd" -> HxMessageContentType.MEDICAL_END
                    else -> HxMessageContentType.UNKNOWN
                }
            }
            else -> HxMessageContentType.UNKNOWN
        }
    }

    /**
     * 从 EMMessage 提取文本内容（用于前端展示/摘要）
     */
    fun getMessageText(message: EMMessage): String {
        // Only COMBINE and TXT messages carry text, so a voice call record's text is its TXT body,
        // and every other type gives "".
        return when (message.type) {
            EMMessage.Type.COMBINE -> {
                val body = message.body as? EMCombineMessageBody
                body?.compatibleText ?: ""
            }
            EMMessage.Type.TXT -> {
                try {
                    // A body that is not a text body throws on this cast, and the catch turns that
                    // into "".
                    val body = message.body as EMTextMessageBody
                    body.message
                } catch (e: Exception) {
                    ""
                }
            }

            else -> ""
        }
    }
}

/**
 * The sender's user info a message carries in its ext ("userInfo": nickname, avatarURL, currentLevel, headPicUrl,
 * vipStatus), as the converter reads it; every field defaults to empty, so UserInfoSnapshot() means "none".
 */
data class UserInfoSnapshot(
    val currentLevel: Int = 0,
    val vipStatus: Int = 0,
    val nickname: String = "",
    val avatarUrl: String = "",
    val headPicUrl: String? = null,
)
