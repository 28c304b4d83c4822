/*
 * Resolves a group's id from its hx group id and back, checking the repository cache first and
 * querying the network only on a miss. Both public lookups share one private path. That path calls
 * net.requestQueryGroup with only the known id set, stores the response in the repository when it
 * has an hx group id, and returns it. Blank input, a failed request and a response lacking the
 * wanted id all end as an empty string, so callers never see an exception except cancellation.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.entity.map2.toGroupBasicInfoCacheEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import unnamed.PplogHelper
import kotlin.coroutines.cancellation.CancellationException

object GroupIdentityResolveHelper {

    suspend fun obtainGroupIdByHxGroupIdPreferCache(
        hxGroupId: String,
        repository: IGroupBasicInfoRepository,
        net: IMessageNet,
        tag: String,
    ): String {
        // Blank input returns at once, with no cache read and no network request.
        if (hxGroupId.isBlank()) {
            return ""
        }
        val cacheGroupId = repository.obtainGroupBasicInfoByHxGroupId(hxGroupId)?.groupId.orEmpty()
        // A cached row with a null or blank groupId counts as a miss and falls through to the
        // network.
        if (cacheGroupId.isNotBlank()) {
            MessageBuilder.info(
                "函数（obtainGroupIdByHxGroupIdPreferCache），命中【群双 ID 缓存】，参数#hxGroupId: ",
                hxGroupId,
                "，结果#groupId: ",
                cacheGroupId,
                tag,
            )
            return cacheGroupId
        }
        val resolvedEntity = requestGroupInfoAndBackfillCache(
            groupId = null,
            hxGroupId = hxGroupId,
            repository = repository,
            net = net,
            tag = tag,
        )
        // The network id is returned even when the response had no hxGroupId and was not cached,
        // so a later call with the same hxGroupId queries the network again.
        return resolvedEntity?.id.orEmpty()
    }

    suspend fun obtainHxGroupIdByGroupIdPreferCache(
        groupId: String,
        repository: IGroupBasicInfoRepository,
        net: IMessageNet,
        tag: String,
    ): String {
        if (groupId.isBlank()) {
            return ""
        }
        val cacheHxGroupId = repository.obtainGroupBasicInfoByGroupId(groupId)?.hxGroupId.orEmpty()
        if (cacheHxGroupId.isNotBlank()) {
            MessageBuilder.info(
                "函数（obtainHxGroupIdByGroupIdPreferCache），命中【群双 ID 缓存】，参数#groupId: ",
                groupId,
                "，结果#hxGroupId: ",
                cacheHxGroupId,
                tag,
            )
            return cacheHxGroupId
        }
        val resolvedEntity = requestGroupInfoAndBackfillCache(
            groupId = groupId,
            hxGroupId = null,
            repository = repository,
            net = net,
            tag = tag,
        )
        // Returns "" when the response lacks hxGroupId; nothing is cached then, so each later call
        // for this groupId repeats the request.
        return resolvedEntity?.hxGroupId.orEmpty()
    }

    private suspend fun requestGroupInfoAndBackfillCache(
        groupId: String?,
        hxGroupId: String?,
        repository: IGroupBasicInfoRepository,
        net: IMessageNet,
        tag: String,
    ): QueryGroupNetEntity? {
        // Any failure in the request other than cancellation is logged and becomes null, so callers return "" instead of
        // throwing.
        val queryGroupNetEntity = runCatching {
            PplogHelper.debug(
                tag,
                "函数（requestGroupInfoAndBackfillCache），" +
                    "开始#请求【群双 ID 兜底接口】，参数#groupId: " +
                    "$groupId，参数#hxGroupId: $hxGroupId",
            )
            net.requestQueryGroup(groupId, hxGroupId)
        }.getOrElse {
            // runCatching also catches CancellationException, so without this rethrow a cancelled
            // coroutine would see a normal null result instead of stopping.
            if (it is CancellationException) throw it
            PplogHelper.warn(
                tag,
                "函数（requestGroupInfoAndBackfillCache），" +
                    "请求【群双 ID 兜底接口】失败，参数#groupId: " +
                    "$groupId，参数#hxGroupId: $hxGroupId，参数#error: ${it.message}",
            )
            null
        } ?: return null

        // Only hxGroupId is checked before the write; the entity's id is saved as returned.
        if (queryGroupNetEntity.hxGroupId.isNullOrBlank()) {
            PplogHelper.warn(
                tag,
                "函数（requestGroupInfoAndBackfillCache），" +
                    "接口返回缺少【hxGroupId】，跳过#回写【群缓存】，参数#groupId: " +
                    "${queryGroupNetEntity.id}，参数#hxGroupId: ${queryGroupNetEntity.hxGroupId}",
            )
        } else {
            MessageBuilder.info(
                "函数（requestGroupInfoAndBackfillCache），" +
                    "开始#回写【群双 ID 缓存】，参数#groupId: ",
                queryGroupNetEntity.id,
                "，参数#hxGroupId: ",
                queryGroupNetEntity.hxGroupId,
                tag,
            )
            repository.saveGroupBasicInfo(queryGroupNetEntity.toGroupBasicInfoCacheEntity())
        }
        return queryGroupNetEntity
    }
}

/** Info log whose text is the parts before the last argument, which is the tag. */
private object MessageBuilder {
    /**
     * For example, info("a", 1, "b", 2, "T") logs "a12b2" minus nothing, i.e. "a1b2", under tag
     * "T"; every call in this file passes the tag last.
     */
    fun info(vararg parts: Any?) = PplogHelper.info(parts.last().toString(), parts.dropLast(1).joinToString(""))
}
