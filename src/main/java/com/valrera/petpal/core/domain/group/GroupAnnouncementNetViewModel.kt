/*
 * Exposes the group announcement calls of IMessageNet as suspend methods: create, edit, delete,
 * detail, list, pin, unpin and a pinned-announcement query by group. Every method but the last
 * checks its inputs and returns null for a null or blank id, groupId or content before any network
 * call. Each method logs the request under TAG and then runs the IMessageNet call inside the
 * inherited tryCatchError, labelled with the method name. The methods keep no per-request state,
 * so callers may invoke them in any order.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.message.GroupAnnouncementCreateResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupAnnouncementDetailQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.GroupAnnouncementTopQueryResultEntity
import unnamed.AppLogger

class GroupAnnouncementNetViewModel(private val messageNet: IMessageNet) : NetViewModel() {

    override var TAG: String = "GroupAnnouncementNetViewModel"
    private val announcementNetLogMark = ""

    suspend fun requestAnnouncementCreateFromNet(
        groupId: String?,
        content: String?
    ): GroupAnnouncementCreateResponseNetEntity? {
        // Both fields must be present, so a null result may mean rejected input rather than a
        // failed request.
        if (groupId.isNullOrBlank() || content.isNullOrBlank()) return null
        AppLogger.debug(TAG, "$announcementNetLogMark 函数（requestAnnouncementCreateFromNet" +
                "），开始新增公告，参数#groupId: $groupId")
        return tryCatchError("requestAnnouncementCreateFromNet") {
            messageNet.requestAnnouncementCreate(groupId, content)
        }
    }

    /**
     * The Boolean comes straight from messageNet, and null is returned without a call when either
     * argument is null or blank.
     */
    suspend fun requestAnnouncementUpdateFromNet(id: String?, content: String?): Boolean? {
        if (id.isNullOrBlank() || content.isNullOrBlank()) return null
        AppLogger.debug(TAG, "$announcementNetLogMark 函数（requestAnnouncementUpdateFromNet" +
                "），开始编辑公告，参数#id: $id")
        return tryCatchError("requestAnnouncementUpdateFromNet") {
            messageNet.requestAnnouncementUpdate(id, content)
        }
    }

    suspend fun requestAnnouncementDeleteFromNet(id: String?): Boolean? {
        if (id.isNullOrBlank()) return null
        AppLogger.debug(TAG, "$announcementNetLogMark 函数（requestAnnouncementDeleteFromNet" +
                "），开始删除公告，参数#id: $id")
        return tryCatchError("requestAnnouncementDeleteFromNet") {
            messageNet.requestAnnouncementDelete(id)
        }
    }

    suspend fun requestQueryAnnouncementDetailFromNet(id: String?):
            GroupAnnouncementDetailQueryResponseNetEntity? {
        if (id.isNullOrBlank()) return null
        AppLogger.debug(TAG, "$announcementNetLogMark 函数" +
                "（requestQueryAnnouncementDetailFromNet），开始请求公告详情，参数#id: $id")
        return tryCatchError("requestQueryAnnouncementDetailFromNet") {
            messageNet.requestQueryAnnouncementDetail(id)
        }
    }

    suspend fun requestQueryAnnouncementListFromNet(
        groupId: String? = null,
        hxGroupId: String? = null
    ): List<GroupAnnouncementDetailQueryResponseNetEntity>? {
        // Either id is enough, and the call is skipped only when both are null or blank; for
        // example, groupId = null with hxGroupId = "g1" still queries, passing the null groupId on
        // as given.
        if (groupId.isNullOrBlank() && hxGroupId.isNullOrBlank()) return null
        AppLogger.debug(TAG, "$announcementNetLogMark 函数（" +
                "requestQueryAnnouncementListFromNet），开始请求公告列表，参数#groupId: $groupId" +
                "，#hxGroupId: $hxGroupId")
        return tryCatchError("requestQueryAnnouncementListFromNet") {
            messageNet.requestQueryAnnouncementList(groupId, hxGroupId)
        }
    }

    /**
     * Pinning and unpinning below follow the same pattern and differ only in the messageNet method
     * they call.
     */
    suspend fun requestAnnouncementTopFromNet(id: String?): Boolean? {
        if (id.isNullOrBlank()) return null
        AppLogger.debug(TAG, "$announcementNetLogMark 函数（requestAnnouncementTopFromNet），" +
                "开始置顶公告，参数#id: $id")
        return tryCatchError("requestAnnouncementTopFromNet") {
            messageNet.requestAnnouncementTop(id)
        }
    }

    suspend fun requestAnnouncementCancelTopFromNet(id: String?): Boolean? {
        if (id.isNullOrBlank()) return null
        AppLogger.debug(TAG, "$announcementNetLogMark 函数" +
                "（requestAnnouncementCancelTopFromNet），开始取消置顶公告，参数#id: $id")
        return tryCatchError("requestAnnouncementCancelTopFromNet") {
            this.messageNet.requestAnnouncementCancelTop(id)
        }
    }

    suspend fun requestQueryAnnouncementTopGroupIdResultFromNet(groupId: String?):
            GroupAnnouncementTopQueryResultEntity? {
        // Unlike the other methods, groupId is not checked here, so the query runs even when
        // groupId is null or blank.
        AppLogger.debug(TAG, "$announcementNetLogMark 函数" +
                "（requestQueryAnnouncementTopGroupIdResultFromNet），开始请求群公告，参数#" +
                "groupId: $groupId")
        // isTop starts false and becomes true only if tryCatchError invokes the lambda passed as
        // its second argument.
        var isTop = false
        val detail = tryCatchError(
            "requestQueryAnnouncementTopGroupIdResultFromNet",
            { isTop = true }) {
            messageNet.requestQueryAnnouncementTopGroupId(groupId)
        }
        // A result object is always returned, even when detail is null, pairing the flag with
        // whatever detail came back.
        return GroupAnnouncementTopQueryResultEntity(isTop, detail)
    }
}
