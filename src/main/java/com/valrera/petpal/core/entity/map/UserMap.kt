/*
 * Converts network response entities for users, tags, reports, search results and membership
 * levels into cache and UI entities, replacing nulls with empty strings, empty lists, false or
 * fixed placeholder text. Most functions are pure extension mappers, and nested lists are mapped
 * by calling the per-item mappers for tags or reports. The search and follow-list mappers instead
 * mutate a shared SearchUserListCacheEntity page by page, appending ids to userIdList and storing
 * items in the userData map, which toSearchUserListUiEntity later reads back in list order.
 * Helpers join tag titles, turn relation codes into flag pairs and normalize timestamps.
 */
package com.valrera.petpal.core.entity.map

import com.valrera.petpal.core.entity.member.UserLevelCacheEntity
import com.valrera.petpal.core.entity.member.UserLevelNetEntity
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity
import com.valrera.petpal.core.entity.message.MessageChatUiEntity
import com.valrera.petpal.core.entity.square.UserFollowListItemNetEntity
import com.valrera.petpal.core.entity.user.AuthNetEntity
import com.valrera.petpal.core.entity.user.AuthUIEntity
import com.valrera.petpal.core.entity.user.IdentificationReportListNetEntity
import com.valrera.petpal.core.entity.user.IdentificationReportListUIEntity
import com.valrera.petpal.core.entity.user.IdentificationReportNetEntity
import com.valrera.petpal.core.entity.user.IdentificationReportUIEntity
import com.valrera.petpal.core.entity.user.InquiryReportListNetEntity
import com.valrera.petpal.core.entity.user.InquiryReportListUIEntity
import com.valrera.petpal.core.entity.user.InquiryReportNetEntity
import com.valrera.petpal.core.entity.user.InquiryReportUIEntity
import com.valrera.petpal.core.entity.user.NutritionReportListNetEntity
import com.valrera.petpal.core.entity.user.NutritionReportListUIEntity
import com.valrera.petpal.core.entity.user.NutritionReportNetEntity
import com.valrera.petpal.core.entity.user.NutritionReportUIEntity
import com.valrera.petpal.core.entity.user.SearchUserCacheEntity
import com.valrera.petpal.core.entity.user.SearchUserItemUiEntity
import com.valrera.petpal.core.entity.user.SearchUserListCacheEntity
import com.valrera.petpal.core.entity.user.SearchUserListUiEntity
import com.valrera.petpal.core.entity.user.SearchUserNetEntity
import com.valrera.petpal.core.entity.user.StressReportListNetEntity
import com.valrera.petpal.core.entity.user.StressReportNetEntity
import com.valrera.petpal.core.entity.user.StressReportUIEntity
import com.valrera.petpal.core.entity.user.UserInfoCacheEntity
import com.valrera.petpal.core.entity.user.UserInfoNetEntity
import com.valrera.petpal.core.entity.user.UserTagDetailNetEntity
import com.valrera.petpal.core.entity.user.UserTagDetailUIEntity
import com.valrera.petpal.core.entity.user.UserTagMineCacheEntity
import com.valrera.petpal.core.entity.user.UserTagMineNetEntity
import com.valrera.petpal.core.entity.user.UserTagNetEntity
import com.valrera.petpal.core.entity.user.UserTagUIEntity
import com.valrera.petpal.core.entity.user.UserThirdIdNetEntity
import com.valrera.petpal.core.entity.user.UserThirdIdUIEntity
import com.valrera.petpal.core.entity.user.UserThirdInfoNetEntity
import com.valrera.petpal.core.entity.user.UserThirdInfoUIEntity
import com.valrera.petpal.core.entity.user.UserTokenCacheEntity
import com.valrera.petpal.core.entity.user.UserTokenNetEntity

/**
 * Only id is defaulted to an empty string; thirdPartyType and isAuthBind are copied as they are.
 */
fun AuthNetEntity.toAuthUIEntity(): AuthUIEntity = AuthUIEntity(
    id = id.orEmpty(),
    thirdPartyType = thirdPartyType,
    isAuthBind = isAuthBind
)

fun UserInfoNetEntity.toUserInfoCacheEntity(): UserInfoCacheEntity {
    // The numeric sex code becomes the isFemale flag: 1 gives false, 2 gives true, and any other
    // value or null gives null, while the raw code is still stored in sex.
    val gender = when (sex) {
        1 -> false
        2 -> true
        else -> null
    }

    // A null nickname becomes a fixed default name, and a null isCustomer becomes false. Each tag
    // list is used twice: once joined into a display string with a placeholder fallback, and once
    // mapped item by item, with a null list becoming empty.
    return UserInfoCacheEntity(
        userId = userId.orEmpty(),
        nickName = nickName ?: "宠友gchlaB",
        image = image.orEmpty(),
        showId = showId.orEmpty(),
        hxToken = hxToken.orEmpty(),
        sex = sex,
        isFemale = gender,
        isBlack = isBlack,
        isBeBlack = isBeBlack,
        isCustomer = isCustomer == true,
        isDoctor = isDoctor,
        introduction = introduction.orEmpty(),
        textPetCharacter = keepPetPersonaTags.toJoinedTitle("+添加养宠人设"),
        textPetPreference = keePetRreTags.toJoinedTitle("+添加养宠偏好"),
        keePetRreTags = keePetRreTags?.map { it.toUserTagMineCacheEntity() }.orEmpty(),
        keepPetPersonaTags = keepPetPersonaTags?.map { it.toUserTagMineCacheEntity() }.orEmpty()
    )
}

/**
 * The isTop and isMute arguments become isPinned and isDisturbEnabled, and messages defaults to an
 * empty list, so a conversation entry can be built from the user profile alone.
 */
fun UserInfoNetEntity.toMessageChatUiEntity(
    messages: List<MessageChatItemUiEntity> = emptyList(),
    isTop: Boolean = false,
    isMute: Boolean = false,
) = MessageChatUiEntity(
    // Falls back to the public show id when the user id is missing
    userId.orEmpty().ifEmpty { showId.orEmpty() },
    userId.orEmpty(),
    nickName.orEmpty(),
    image.orEmpty(),
    messages,
    followRelationType = followRelationType,
    isPinned = isTop,
    isDisturbEnabled = isMute
)


/**
 * The phone argument takes priority over the phone in the response; the response value is used
 * only when the argument is null or blank after trimming.
 */
fun UserTokenNetEntity.toUserTokenCacheEntity(
    phone: String? = null
) = UserTokenCacheEntity(
    userId = userId.orEmpty(),
    phoneNumber = phone?.trim().let {
        // Example: a phone argument of "  " is blank after trim, so a response phone of " 123 " is
        // stored as "123".
        if (it.isNullOrBlank()) {
            this.phone.orEmpty().trim()
        } else {
            it
        }
    },
    userToken = token.orEmpty(),
    mallToken = mallToken.orEmpty(),
    mallSessionId = mallSessionId.orEmpty(),
    isNewUser = isNewUser
)

/**
 * Unlike the tag mappers, a null auths list stays null instead of becoming empty; a present list
 * is copied into a new ArrayList.
 */
fun UserThirdInfoNetEntity.toUserThirdInfoUIEntity() = UserThirdInfoUIEntity(
    phone = phone.orEmpty(),
    auths = auths
        ?.map { it.toAuthUIEntity() }
        ?.toCollection(ArrayList())
)

fun UserThirdIdNetEntity.toUserThirdIdUIEntity() = UserThirdIdUIEntity(
    authId = authId.orEmpty()
)

fun UserTagDetailNetEntity.toUserTagDetailUIEntity() = UserTagDetailUIEntity(
    id = id.orEmpty(),
    title = title.orEmpty(),
    tagDesc = tagDesc.orEmpty(),
    tagType = tagType.orEmpty()
)

fun UserTagMineNetEntity.toUserTagMineCacheEntity() = UserTagMineCacheEntity(
    id = id.orEmpty(),
    title = title.orEmpty()
)

/**
 * Both tag groups become empty lists when missing, and each item goes through
 * toUserTagDetailUIEntity.
 */
fun UserTagNetEntity.toUserTagUIEntity() = UserTagUIEntity(
    keePetRreTags = keePetRreTags
        ?.map { it.toUserTagDetailUIEntity() }
        .orEmpty(),
    keepPetPersonaTags = keepPetPersonaTags
        ?.map { it.toUserTagDetailUIEntity() }
        .orEmpty()
)

fun StressReportNetEntity.toStressReportUIEntity() = StressReportUIEntity(
    id = id.orEmpty(),
    createTime = createTime.orEmpty(),
    videoCover = videoCover.orEmpty(),
    userName = userName.orEmpty(),
    conclusion = conclusion.orEmpty(),
    based = based.orEmpty(),
    status = status.orEmpty()
)

/**
 * Returns a plain list, so any paging fields of the list response are dropped, unlike the
 * nutrition, identification and inquiry list mappers below.
 */
fun StressReportListNetEntity.toStressReportUIEntityList() = data.orEmpty().map { it.toStressReportUIEntity() }

fun NutritionReportNetEntity.toNutritionReportUIEntity() = NutritionReportUIEntity(
    id = id.orEmpty(),
    createTime = createTime.orEmpty(),
    petName = petName.orEmpty(),
    petImage = petImage.orEmpty(),
    title = title.orEmpty(),
    description = description.orEmpty(),
    status = status,
    failMessage = failMessage.orEmpty(),
    sessionId = sessionId.orEmpty()
)

/**
 * Paging fields are passed through unchanged; only the item list is defaulted to empty when null.
 */
fun NutritionReportListNetEntity.toNutritionReportUIEntityList() = NutritionReportListUIEntity(
    pageNo = pageNo,
    pageSize = pageSize,
    data = data?.map { it.toNutritionReportUIEntity() }.orEmpty(),
    totalCount = totalCount
)

fun IdentificationReportNetEntity.toIdentificationReportUIEntity() = IdentificationReportUIEntity(
    id = id.orEmpty(),
    createTime = createTime.orEmpty(),
    scene = scene.orEmpty(),
    matchingRate = matchingRate.orEmpty(),
    image = image.orEmpty(),
    conclusion = conclusion.orEmpty(),
    based = based.orEmpty(),
    status = status
)

fun IdentificationReportListNetEntity.toIdentificationReportUIEntityList() = IdentificationReportListUIEntity(
    pageNo = pageNo,
    pageSize = pageSize,
    data = data?.map { it.toIdentificationReportUIEntity() }.orEmpty(),
    totalCount = totalCount
)

fun InquiryReportNetEntity.toInquiryReportUIEntity() = InquiryReportUIEntity(
    id = id.orEmpty(),
    diseaseConclusionId = diseaseConclusionId.orEmpty(),
    createTime = createTime.orEmpty(),
    petName = petName.orEmpty(),
    image = image.orEmpty(),
    conclusion = conclusion.orEmpty(),
    based = based.orEmpty(),
    level = level,
    status = status,
    partDesc = partDesc.orEmpty(),
    partBackground = partBackground.orEmpty(),
    sessionId = sessionId.orEmpty()
)

fun InquiryReportListNetEntity.toInquiryReportUIEntityList() = InquiryReportListUIEntity(
    pageNo = pageNo,
    pageSize = pageSize,
    data = data?.map { it.toInquiryReportUIEntity() }.orEmpty(),
    totalCount = totalCount
)

/**
 * Builds the text shown for a tag group from its titles, or the fallback when no title can be
 * shown.
 */
private fun List<UserTagMineNetEntity>?.toJoinedTitle(fallback: String): String {
    // Null and blank titles are dropped before joining, so titles "Cat", null and " " give "Cat"
    // with no stray separator.
    val joined = this.orEmpty()
        .mapNotNull { it.title?.takeIf(String::isNotBlank) }
        .joinToString(" · ")

    // An empty or null list, or one with only blank titles, yields the fallback text.
    return joined.takeIf(String::isNotBlank) ?: fallback
}

fun SearchUserNetEntity.toUserSearchCacheEntity(): SearchUserCacheEntity {
    // A missing relation code gives (false, false), the same result as an unknown code.
    val (isFollowed, isFans) = followRelationType
        ?.toFollowRelationType()
        ?: Pair(false, false)

    return SearchUserCacheEntity(
        userId = userId.orEmpty(),
        nickName = nickName.orEmpty(),
        image = image.orEmpty(),
        fanQty = fanQty,
        fanQtyDesc = fanQtyDesc.orEmpty(),
        isFollowed = isFollowed,
        isFans = isFans
    )
}

/**
 * The fan count description gets a fixed label prefix for display; the other fields are copied
 * from the cached item.
 */
fun SearchUserCacheEntity.toSearchUserItemUiEntity() = SearchUserItemUiEntity(
    userId = userId,
    nickName = nickName,
    avatarUrl = image,
    fanQtyDesc = "粉丝数：$fanQtyDesc",
    isFollowed = isFollowed,
    isFans = isFans
)

/**
 * Order follows userIdList, and an id with no entry in userData is dropped rather than shown
 * empty.
 */
fun SearchUserListCacheEntity.toSearchUserListUiEntity() = SearchUserListUiEntity(
    userList = userIdList.mapNotNull { userData[it]?.toSearchUserItemUiEntity() },
    hasMore = hasMore
)

/**
 * Merges one page of search results into target in place and returns nothing, so calling it for
 * each page in order builds the full list.
 */
fun List<SearchUserNetEntity>.toUserSearchListCacheEntity(
    target: SearchUserListCacheEntity,
) {
    // The paging cursor is the last raw entry's userId, taken before entries with empty ids are
    // filtered out.
    val nextId = lastOrNull()?.userId

    // An empty page sets hasMore to false, which is the only way this mapper ends paging.
    target.hasMore = isNotEmpty()

    // A null cursor leaves the previous nextLastId in place.
    if (nextId != null) {
        target.nextLastId = nextId
    }

    // New ids are appended after existing ones; an id seen again is appended a second time while
    // userData keeps only the latest item for it.
    target.userIdList = target.userIdList.plus(
        mapNotNull { data ->
            data.toUserSearchCacheEntity().let { item ->
                // Entries without a user id are skipped
                item.userId.takeIf { it.isNotEmpty() }?.also { target.userData[it] = item }
            }
        }
    )
}

/**
 * Same in-place merge as the search mapper, but builds each cached item directly from the
 * follow-list response.
 */
fun List<UserFollowListItemNetEntity>.toUserFollowListCacheEntity(
    target: SearchUserListCacheEntity,
) {
    // Cursor from the last raw entry, before empty ids are filtered out.
    val nextId = lastOrNull()?.userId

    // An empty page ends paging by setting hasMore to false.
    target.hasMore = isNotEmpty()

    if (nextId != null) {
        target.nextLastId = nextId
    }

    // Unlike the search mapper, a null fanQty becomes 0 and a null relation code is treated as 0,
    // giving (false, false).
    target.userIdList = target.userIdList.plus(
        mapNotNull { data ->
            val item = SearchUserCacheEntity(
                userId = data.userId.orEmpty(),
                nickName = data.nickName.orEmpty(),
                image = data.image.orEmpty(),
                fanQty = data.fanQty ?: 0,
                fanQtyDesc = data.fanQtyDesc.orEmpty(),
                isFollowed = (data.followRelationType ?: 0).toFollowRelationType().first,
                isFans = (data.followRelationType ?: 0).toFollowRelationType().second
            )
            // Entries without a user id are skipped
            item.userId.takeIf { it.isNotEmpty() }?.also { target.userData[it] = item }
        }
    )
}

/** Maps the server's relation code to a pair of (isFollowed, isFans). */
fun Int.toFollowRelationType() = when (this) {
    // 1 means only following, 2 only a fan, 3 both; 0 and any other code mean neither.
    1 -> Pair(true, false)
    2 -> Pair(false, true)
    3 -> Pair(true, true)
    else -> Pair(false, false)
}

/** Values below 100_000_000_000 are taken as seconds and converted to milliseconds. */
private fun String?.toEpochMillisSafe(): Long {
    // Whitespace is trimmed first; null or non-numeric text returns 0.
    val timestamp = this
        ?.trim()
        ?.toLongOrNull()
        ?: return 0L

    // Example: "1700000000" becomes 1700000000000, while 0 and negative values are returned
    // unchanged because the range starts at 1.
    return if (timestamp in 1L until 100_000_000_000L) timestamp * 1000L else timestamp
}

/**
 * The three growth values are clamped so a negative value becomes 0; memberEndTime is normalized
 * to milliseconds, and the other fields are copied unchanged.
 */
fun UserLevelNetEntity.toUserLevelCacheEntity() = UserLevelCacheEntity(
    userId = userId,
    currentLevel = currentLevel,
    nextLevel = nextLevel,
    levelName = levelName,
    growthValue = growthValue.coerceAtLeast(0),
    growthValueEnd = growthValueEnd.coerceAtLeast(0),
    differGrowthValue = differGrowthValue.coerceAtLeast(0),
    growthRatio = growthRatio,
    headPicUrl = headPicUrl,
    vipStatus = vipStatus,
    memberEndTime = memberEndTime.toEpochMillisSafe(),
    promotionPicUrl = promotionPicUrl,
    buttonType = buttonType,
)
