/*
 * Converts user records between two network shapes and the cached UserBasicInfoCacheEntity, and
 * merges incoming updates into the cache. The user-query response yields a partial entry stamped
 * with partialPropUpdateTime. The full UserInfoNetEntity is serialized whole into detailJson and
 * stamped with fullPropUpdateTime. toUserInfoNetEntity reverses this, letting non-blank cached
 * columns override values parsed from detailJson.
 */
package com.valrera.petpal.core.entity.map2

import com.valrera.petpal.core.entity.user.UserBasicInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserInfoNetEntity
import com.valrera.petpal.core.entity.user.UserQueryInfoResponseNetEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Shared Gson instance that writes a full UserInfoNetEntity into detailJson and reads it back.
 */
private val userDetailGson = Gson()

/**
 * Returns true only if props parses as a JSON object holding every required key with a non-null
 * value, and string values must also be non-blank. Blank props, an empty key list, invalid JSON or
 * a non-object root all give false. Example: {"name":" "} with [name] gives false.
 */
fun hasAllRequiredProps(props: String, requiredProps: Collection<String>): Boolean {
    if (props.isBlank() || requiredProps.isEmpty()) {
        return false
    }

    return runCatching {
        val json = JsonParser.parseString(props).asJsonObject
        requiredProps.all { key ->
            val value = json.get(key)
            // Present and non-null; string values must also be non-blank
            value != null && !value.isJsonNull &&
                (!(value.isJsonPrimitive && value.asJsonPrimitive.isString) || !value.asString.isBlank())
        }
    }.getOrDefault(false)
}

/**
 * Equal times count as a full source.
 */
fun isFullPropsSource(updateTime: Long, propsUpdateTime: Long): Boolean {
    return updateTime >= propsUpdateTime
}

fun mergeAlternatingUpdateTime(
    isPartialProps: Boolean,
    updateTime: Long,
    current: UserBasicInfoCacheEntity?,
): AlternatingUpdateTime {
    // A full update keeps the cached full time when it is positive, else takes updateTime. A
    // partial update stamps the full time with updateTime, and the partial time mirrors this rule.
    val fullPropUpdateTime = if (!isPartialProps) {
        current?.fullPropUpdateTime?.takeIf { it > 0L } ?: updateTime
    } else {
        updateTime
    }
    val partialPropUpdateTime = if (isPartialProps) {
        current?.partialPropUpdateTime?.takeIf { it > 0L } ?: updateTime
    } else {
        updateTime
    }
    // Switches between full and partial update time on each merge
    val usedFullUpdateTime = current?.usedFullUpdateTime != true
    val usedUpdateTime = if (usedFullUpdateTime) {
        fullPropUpdateTime
    } else {
        partialPropUpdateTime
    }

    return AlternatingUpdateTime(
        fullPropUpdateTime,
        partialPropUpdateTime,
        usedUpdateTime,
        usedFullUpdateTime,
    )
}

/**
 * A blank side yields the other unchanged, and a full source keeps the current JSON. Otherwise
 * cached keys win and incoming keys only fill gaps, with null values dropped from both sides. Any
 * parse failure or non-object root falls back to the current JSON. Example: {"a":1,"b":null} plus
 * {"b":2,"c":3} gives {"a":1,"b":2,"c":3}.
 */
fun mergeUserDetailJson(
    currentDetailJson: String,
    incomingDetailJson: String,
    isFullPropSource: Boolean,
): DetailMergeResult {
    if (currentDetailJson.isBlank()) {
        return DetailMergeResult(incomingDetailJson)
    }
    if (incomingDetailJson.isBlank()) {
        return DetailMergeResult(currentDetailJson)
    }
    if (isFullPropSource) {
        return DetailMergeResult(currentDetailJson)
    }

    return runCatching {
        val merged = JsonObject()
        JsonParser.parseString(currentDetailJson)
            .asJsonObject
            .entrySet()
            .forEach { (key, value) ->
                if (!value.isJsonNull) {
                    merged.add(key, value)
                }
            }
        JsonParser.parseString(incomingDetailJson)
            .asJsonObject
            .entrySet()
            .forEach { (key, value) ->
                if (!merged.has(key) && !value.isJsonNull) {
                    merged.add(key, value)
                }
            }
        DetailMergeResult(merged.toString())
    }.getOrDefault(DetailMergeResult(currentDetailJson))
}

/**
 * Builds a partial cache entry in which a blank nickname falls back to the id, remark is emptied,
 * and only partialPropUpdateTime is stamped.
 */
fun UserQueryInfoResponseNetEntity.toUserBasicInfoCacheEntity(): UserBasicInfoCacheEntity {
    val resolvedUserId = id.orEmpty()
    val currentTime = System.currentTimeMillis()
    val nickName = nickName?.takeIf { it.isNotBlank() } ?: resolvedUserId
    val image = image?.takeIf { it.isNotBlank() }.orEmpty()
    return UserBasicInfoCacheEntity(
        userId = resolvedUserId,
        avatar = image,
        nickname = nickName,
        remark = "",
        updateTime = currentTime,
        source = "user_query_network",
        currentLevel = currentLevel,
        headPicUrl = headPicUrl?.takeIf { it.isNotBlank() },
        vipStatus = vipStatus,
        isDelete = isDelete,
        isDoctor = null,
        detailJson = kotlin.runCatching {
            // Uses the raw properties, so a blank but non-null nickName is still written.
            JsonObject().apply {
                addProperty("userId", resolvedUserId)
                this@toUserBasicInfoCacheEntity.nickName?.let { addProperty("nickName", it) }
                this@toUserBasicInfoCacheEntity.image?.let { addProperty("image", it) }
            }.toString()
        }.getOrDefault(""),
        partialPropUpdateTime = currentTime,
    )
}

/**
 * Uses detailJson when it parses; otherwise it builds the entity from the cache columns and
 * defaults the rest.
 */
fun UserBasicInfoCacheEntity.toUserInfoNetEntity(): UserInfoNetEntity {
    val detailEntity = detailJson
        .takeIf { it.isNotBlank() }
        ?.let { json -> runCatching { userDetailGson.fromJson(json, UserInfoNetEntity::class.java) }.getOrNull() }
    val resolvedDetailEntity = detailEntity ?: UserInfoNetEntity(
        userId,
        nickname,
        remark,
        avatar,
        showId,
        null,
        0,
        null,
        null,
        false,
        false,
        null,
        isDoctor ?: false,
        null,
        null,
    )

    // Non-blank cached columns override parsed values. Remark comes from the cache only when
    // detailJson gave nothing, and isDoctor whenever the cached value is non-null.
    return resolvedDetailEntity.copy(
        userId = userId.ifBlank { resolvedDetailEntity.userId },
        nickName = nickname.takeIf { it.isNotBlank() } ?: resolvedDetailEntity.nickName,
        remark = if (detailEntity == null) {
            remark
        } else {
            resolvedDetailEntity.remark
        },
        image = avatar.takeIf { it.isNotBlank() } ?: resolvedDetailEntity.image,
        showId = showId.takeIf { it.isNotBlank() } ?: resolvedDetailEntity.showId,
        isDoctor = isDoctor ?: resolvedDetailEntity.isDoctor,
    )
}

/**
 * Builds a full cache entry with the whole entity serialized into detailJson, and only
 * fullPropUpdateTime is stamped. A serialization failure leaves detailJson empty.
 */
fun UserInfoNetEntity.toUserBasicInfoCacheEntity(): UserBasicInfoCacheEntity {
    val resolvedUserId = userId.orEmpty()
    val currentTime = System.currentTimeMillis()
    return UserBasicInfoCacheEntity(
        userId = resolvedUserId,
        avatar = image?.takeIf { it.isNotBlank() }.orEmpty(),
        nickname = nickName?.takeIf { it.isNotBlank() }.orEmpty(),
        remark = "",
        showId = showId?.takeIf { it.isNotBlank() }.orEmpty(),
        updateTime = currentTime,
        source = "user_detail_network",
        isDelete = null,
        isDoctor = isDoctor,
        detailJson = kotlin.runCatching {
            userDetailGson.toJson(this)
        }.getOrDefault(""),
        fullPropUpdateTime = currentTime,
    )
}
