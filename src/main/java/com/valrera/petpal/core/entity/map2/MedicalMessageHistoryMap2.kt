/*
 * Converts one history record, whose messageJson carries a payload with a list of bodies, into
 * chat list items, one for each body whose type can be mapped. The public entry point decodes the
 * image info in payload.ext once and walks the bodies by index. Each body gets a content type from
 * its type string. For "custom" bodies the type comes from an event name, which is read from the
 * body or inferred from the keys in its merged JSON payload. A base item holding the sender,
 * timestamp and an id is then copied with an extension parsed from that payload. Malformed JSON,
 * missing keys and non-primitive values become null, empty strings or zero rather than exceptions.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.huanxinmsg.FileSendStatus
import com.valrera.petpal.core.entity.huanxinmsg.Msg10UserCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg11FeedUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageNetEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg12ImageUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg13TextUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg14VoiceUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg15FileUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg16PetCardUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg17SystemUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg18WikiUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg21WorkUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg22GoodsUIEntity
import com.valrera.petpal.core.entity.huanxinmsg.Msg24GroupInviteUIEntity
import com.valrera.petpal.core.entity.inquiry.MedicalMessageBodyNetEntity
import com.valrera.petpal.core.entity.inquiry.MedicalMessageNetEntity
import com.valrera.petpal.core.entity.message.HxChatType
import com.valrera.petpal.core.entity.message.HxMessageContentType
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Builds the fields shared by every body of one record. isRight compares fromId with userId, so a
 * null fromId never counts as the current user. A missing or non-numeric timestamp string becomes
 * 0.
 */
private fun MedicalMessageNetEntity.buildMedicalHistoryMessageItem(
    contentType: HxMessageContentType,
    userId: String,
    sourceIndex: Int,
): MessageChatItemUiEntity {
    val message = messageJson
    // Joins the record id and the body index, so bodies of one record get distinct ids, e.g. id
    // "m1" and index 2 give "m1:2", and a null id gives ":2".
    val messageId = id.let { listOf(it ?: "", sourceIndex) }.joinToString(separator = ":")

    return MessageChatItemUiEntity(
        msgMainId = messageId,
        hxMessageId = message?.msgId ?: "",
        medicalId = medicalId,
        chatType = HxChatType.Chat,
        isRight = fromId == userId,
        senderId = fromId ?: "",
        senderName = fromUser?.nickName ?: "",
        senderAvatar = fromUser?.image ?: "",
        timestamp = (message?.timestamp?.toLongOrNull()) ?: 0,
        type = contentType,
    )
}

/**
 * Merges the msg and params JSON into one object. Keys from params are added later, so they
 * overwrite same-named keys from msg. If both are absent or unparseable, the result is null. After
 * that, entries of a nested "params" value (an object or a string holding JSON) are lifted to the
 * top level and overwrite existing keys. For example, params {"params":"{\"petId\":\"7\"}"} yields
 * top-level petId "7".
 */
private fun MedicalMessageBodyNetEntity.customPayload(): JsonObject? {
    val msgJson = msg.toJsonObject()
    val paramsJson:JsonObject? = params.toJsonObject()
    val legacy = JsonObject()
    msgJson?.entrySet()?.forEach { (key, value) ->
        legacy.add(key, value)
    }
    paramsJson?.entrySet()?.forEach { (key, value) ->
        legacy.add(key, value)
    }
    if (legacy.entrySet().isEmpty()) return null
    val paramsJsonForward = legacy.get("params")?.toJsonObject() // 重复下params
    paramsJsonForward?.entrySet()?.forEach { (key, value) ->
        legacy.add(key, value)
    }
    return legacy
}

/**
 * Trims the text and treats a blank string as null. A parse error or JSON that is not an object
 * (an array or a primitive) also yields null, through runCatching.
 */
private fun String?.toJsonObject(): JsonObject? {
    val text = this?.trim().orEmpty()
    if (text.isBlank()) return null
    return runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()
}

// 字符串形式的 JSON 会再解析一次
private fun JsonElement?.toJsonObject(): JsonObject? {
    if (this == null) return null
    // An object is returned as is. Any other element goes through asString, which throws for
    // arrays and JsonNull, and runCatching turns that into null. A string primitive is parsed
    // again by the String overload. A number such as 5 parses to a primitive and is rejected
    // there.
    return runCatching {
        if (isJsonObject) asJsonObject else asString.toJsonObject()
    }.getOrNull()
}

/**
 * The precedence is the body's customEvent field, then "customEvent" or "event" in the payload,
 * then inference from keys in the fixed order below, where the first match wins. For example, a
 * payload with both petId and userId gives "pet". The empty result maps to no type, so that body
 * is dropped.
 */
private fun MedicalMessageBodyNetEntity.customEventName(payload: JsonObject?): String {
    val eventName = customEvent.orEmpty()
    if (eventName.isNotBlank()) return eventName
    val payloadEvent = payload.stringValue("customEvent", "event")
    if (payloadEvent.isNotBlank()) return payloadEvent

    return when {
        payload.hasAny("petId", "reportId", "reportType") -> "pet"
        payload.hasAny("userId", "fanQtyDesc") -> "user"
        payload.hasAny("goodsId") -> "goods"
        payload.hasAny("workId") -> "work"
        payload.hasAny("fileUrl", "fileName") -> "file"
        payload.hasAny("groupId", "hxGroupId") -> "groupInvite"
        payload.hasAny("feedId", "postId") -> "feed"
        else -> ""
    }
}

/**
 * A null object has no keys, so the result is false.
 */
private fun JsonObject?.hasAny(vararg keys: String): Boolean {
    val obj = this ?: return false
    return keys.any(obj::has)
}

/**
 * Tries the keys in order and returns the first non-blank primitive value as text, so a number 12
 * becomes "12". Objects, arrays and JsonNull are skipped. If nothing matches, the result is "".
 */
private fun JsonObject?.stringValue(vararg keys: String): String =
    keys.asSequence()
        .mapNotNull { key -> this?.get(key)?.toTextValue() }
        .firstOrNull { it.isNotBlank() }
        .orEmpty()

/**
 * Returns the first non-blank candidate in the listed order, with msg as the last fallback. If
 * none is found, the result is "".
 */
private fun MedicalMessageBodyNetEntity.resolveImageUrl(imageInfo: Msg12ImageNetEntity?): String =
    listOf(
        ossImageUrl,
        imageInfo?.ossImageUrl,
        imageUrl,
        url,
        msg
    )
        .firstNotNullOfOrNull { value -> value?.takeIf(String::isNotBlank) }
        .orEmpty()

/**
 * voiceDurationMs is checked before duration, and the first value that parses wins. Decimal text
 * is truncated, e.g. "1500.7" gives 1500. If neither value parses, the result is 0.
 */
private fun MedicalMessageBodyNetEntity.resolveDurationMs(): Int {
    return arrayOf(voiceDurationMs, duration)
        .asSequence()
        .mapNotNull { it.toIntValue() }
        .firstOrNull()
        ?: 0
}

/**
 * Integer text parses directly. Otherwise the text goes through Double, whose toInt truncates and
 * saturates, e.g. "3e9" gives 2147483647. Non-numeric text gives null.
 */
private fun JsonElement?.toIntValue(): Int? {
    this?.toTextValue()?.let { text ->
        return text.toIntOrNull() ?: text.toDoubleOrNull()?.toInt()
    }
    return null
}

/**
 * Only primitives yield text, so booleans become "true" or "false" and objects or arrays give
 * null.
 */
private fun JsonElement.toTextValue(): String? =
    if (isJsonPrimitive) asString else null

/**
 * Accepts either a JSON object or a string that holds JSON. Any other element, and any Gson
 * mapping failure, gives null.
 */
private fun JsonElement?.toMedicalHistoryImageInfo(): Msg12ImageNetEntity? {
    if (this == null) return null

    val imageJson = runCatching {
        when {
            isJsonObject -> this
            isJsonPrimitive && asJsonPrimitive.isString -> JsonParser.parseString(asString)
            else -> return@runCatching null
        }
    }.getOrNull() ?: return null
    // A string that parses to an array or primitive is rejected here, before it reaches Gson.
    if (!imageJson.isJsonObject) return null
    return runCatching { Gson().fromJson(imageJson, Msg12ImageNetEntity::class.java) }.getOrNull()
}

// 图片信息在 payload.ext.imageInfo 中
fun MedicalMessageNetEntity.toMedicalHistoryMessageChatItemUiEntityList(userId: String): List<MessageChatItemUiEntity> =
    messageJson?.let { message ->
        val imageInfo = message.payload?.ext?.imageInfo.toMedicalHistoryImageInfo()
        // mapIndexedNotNull passes each body's position in the full list, so skipped bodies leave
        // gaps. For example, bodies [txt, unknown, img] give ids ending in ":0" and ":2". A record
        // without messageJson gives an empty list.
        message.payload?.bodies.orEmpty()
            .mapIndexedNotNull { index, body ->
                body.toMedicalHistoryMessageChatItemUiEntity(this, userId, index, imageInfo)
            }
    }.orEmpty()

private fun MedicalMessageBodyNetEntity.toMedicalHistoryMessageChatItemUiEntity(
    message: MedicalMessageNetEntity,
    userId: String,
    sourceIndex: Int,
    imageInfo: Msg12ImageNetEntity?,
): MessageChatItemUiEntity? {
    // Bodies whose type or custom event is not recognised produce no item.
    val contentType = toMedicalHistoryMessageContentType() ?: return null
    val baseItem = message.buildMedicalHistoryMessageItem(
        contentType = contentType,
        userId = userId,
        sourceIndex = sourceIndex,
    )
    // The payload is built for every body, but only the custom-derived branches read it.
    val payload = customPayload()

    return when (contentType) {
        HxMessageContentType.TEXT -> baseItem.copy(
            extText = Msg13TextUIEntity(
                text = msg.orEmpty(),
            ),
        )

        HxMessageContentType.IMAGE -> baseItem.copy(
            extImage = resolveImageUrl(imageInfo).let { url ->
                Msg12ImageUIEntity(
                    imageUrl = url,
                    ossImageUrl = url,
                    imageWidth = imageInfo?.width,
                    imageHeight = imageInfo?.height,
                    imageSize = imageInfo?.imageSize ?: 0L,
                )
            },
        )

        HxMessageContentType.VOICE -> baseItem.copy(
            extVoice = Msg14VoiceUIEntity(
                voiceUrl = msg.orEmpty().ifBlank { url.orEmpty() },
                voiceDurationMs = resolveDurationMs(),
            ),
        )

        HxMessageContentType.FILE -> baseItem.copy(
            extFile = payload.toFileUiEntity(),
        )

        HxMessageContentType.FEED_CARD -> baseItem.copy(
            extFeed = payload.toFeedUiEntity(),
        )

        HxMessageContentType.USER_CARD -> baseItem.copy(
            extUserCard = payload.toUserCardUiEntity(),
        )

        HxMessageContentType.PET_CARD -> baseItem.copy(
            extPetCard = payload.toPetCardUiEntity(),
        )

        HxMessageContentType.SYSTEM -> baseItem.copy(
            extSystem = payload.toSystemUiEntity(),
        )

        HxMessageContentType.WIKI -> baseItem.copy(
            extWiki = payload.toWikiUiEntity(),
        )

        HxMessageContentType.WORK -> baseItem.copy(
            extWork = payload.toWorkUiEntity(),
        )

        HxMessageContentType.GOODS -> baseItem.copy(
            extGoods = payload.toGoodsUiEntity(),
        )

        // This item carries two extensions: the invite parsed from the payload and a system
        // extension with a fixed text.
        HxMessageContentType.GROUP_INVITE -> baseItem.copy(
            extGroupInvite = payload.toGroupInviteUiEntity(),
            extSystem = Msg17SystemUIEntity(
                systemText = "邀请你加入群聊",
            ),
        )

        // This type carries no extension, only the base fields.
        HxMessageContentType.MEDICAL_END -> baseItem

        else -> null
    }
}

private fun MedicalMessageBodyNetEntity.toMedicalHistoryMessageContentType(): HxMessageContentType? =
    when {
        type == "txt" -> HxMessageContentType.TEXT
        type == "img" -> HxMessageContentType.IMAGE
        type == "audio" -> HxMessageContentType.VOICE
        // Only "custom" bodies consult the payload. An event name not listed in
        // toMedicalHistoryCustomType yields null.
        type == "custom" -> toMedicalHistoryCustomType(customEventName(customPayload()))
        else -> null
    }

/**
 * Matching is exact and case-sensitive, so "Pet" gives null.
 */
private fun toMedicalHistoryCustomType(eventName: String): HxMessageContentType? =
    when (eventName) {
        "system" -> HxMessageContentType.SYSTEM
        "pet" -> HxMessageContentType.PET_CARD
        "feed" -> HxMessageContentType.FEED_CARD
        "wiki" -> HxMessageContentType.WIKI
        "user" -> HxMessageContentType.USER_CARD
        "goods" -> HxMessageContentType.GOODS
        "work" -> HxMessageContentType.WORK
        "file" -> HxMessageContentType.FILE
        "groupInvite" -> HxMessageContentType.GROUP_INVITE
        "medicalEnd" -> HxMessageContentType.MEDICAL_END
        else -> null
    }

/**
 * The size is read as text. A missing value or a non-integer such as "1.5" becomes 0. The send
 * status and progress are fixed values.
 */
private fun JsonObject?.toFileUiEntity(): Msg15FileUIEntity =
    Msg15FileUIEntity(
        fileUrl = this.stringValue("fileUrl", "url"),
        localPath = this.stringValue("localPath"),
        fileName = this.stringValue("fileName", "name"),
        fileSize = this.stringValue("fileSize", "size").toLongOrNull() ?: 0L,
        sendStatus = FileSendStatus.UNKNOWN,
        sendProgress = 0,
        groupId = this.stringValue("groupId"),
    )

private fun JsonObject?.toGoodsUiEntity(): Msg22GoodsUIEntity =
    Msg22GoodsUIEntity(
        goodsId = this.stringValue("goodsId"),
        goodsName = this.stringValue("goodsName"),
        goodsImage = this.stringValue("goodsImage"),
        goodsPrice = this.stringValue("goodsPrice"),
        goodsStack = this.stringValue("goodsStack"),
        goodsUrl = this.stringValue("goodsUrl"),
    )

/**
 * Width and height stay as strings, so a numeric 640 becomes "640".
 */
private fun JsonObject?.toWorkUiEntity(): Msg21WorkUIEntity =
    Msg21WorkUIEntity(
        workId = this.stringValue("workId"),
        userImage = this.stringValue("userImage"),
        nickname = this.stringValue("nickname"),
        content = this.stringValue("content"),
        cover = this.stringValue("cover"),
        width = this.stringValue("width"),
        height = this.stringValue("height"),
    )

/**
 * The first key of each pair wins and the second is the fallback. For example, a payload with only
 * "userId":"42" gives cardUserId "42". A null payload leaves every field empty.
 */
private fun JsonObject?.toUserCardUiEntity(): Msg10UserCardUIEntity =
    Msg10UserCardUIEntity(
        cardUserId = this.stringValue("cardUserId", "userId"),
        cardUserName = this.stringValue("cardUserName", "nickname"),
        cardUserAvatar = this.stringValue("cardUserAvatar", "userImage"),
        cardUserFansCount = this.stringValue("cardUserFansCount", "fanQtyDesc"),
    )

/**
 * petContent falls back to the generic "content" key.
 */
private fun JsonObject?.toPetCardUiEntity(): Msg16PetCardUIEntity =
    Msg16PetCardUIEntity(
        petId = this.stringValue("petId"),
        petImage = this.stringValue("petImage"),
        petName = this.stringValue("petName"),
        reportId = this.stringValue("reportId"),
        reportType = this.stringValue("reportType"),
        petContent = this.stringValue("petContent", "content"),
    )

/**
 * The title and thumbnail fall back to the generic content and cover keys used by the other cards.
 */
private fun JsonObject?.toFeedUiEntity(): Msg11FeedUIEntity =
    Msg11FeedUIEntity(
        postId = this.stringValue("postId", "feedId"),
        postTitle = this.stringValue("postTitle", "content"),
        postThumbnail = this.stringValue("postThumbnail", "cover"),
        postUserName = this.stringValue("postUserName", "nickname"),
        postUserAvatar = this.stringValue("postUserAvatar", "userImage"),
    )

private fun JsonObject?.toWikiUiEntity(): Msg18WikiUIEntity =
    Msg18WikiUIEntity(
        feedId = this.stringValue("feedId"),
        userImage = this.stringValue("userImage"),
        nickname = this.stringValue("nickname"),
        cover = this.stringValue("cover"),
        content = this.stringValue("content"),
    )

/**
 * Each field reads its prefixed key first, then the short form such as "action".
 */
private fun JsonObject?.toSystemUiEntity(): Msg17SystemUIEntity =
    Msg17SystemUIEntity(
        systemAction = this.stringValue("systemAction", "action"),
        systemActUserId = this.stringValue("systemActUserId", "actUserId"),
        systemText = this.stringValue("systemText", "content"),
    )

/**
 * Each field reads only its own key, with no fallback key, so a missing key gives an empty string.
 */
private fun JsonObject?.toGroupInviteUiEntity(): Msg24GroupInviteUIEntity =
    Msg24GroupInviteUIEntity(
        groupId = this.stringValue("groupId"),
        hxGroupId = this.stringValue("hxGroupId"),
        groupName = this.stringValue("groupName"),
        groupAvatar = this.stringValue("groupAvatar"),
    )
