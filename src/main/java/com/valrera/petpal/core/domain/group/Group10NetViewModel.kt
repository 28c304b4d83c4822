/*
 * Wraps the group calls of IMessageNet in suspend functions that check their ids, log the call and
 * run the network call through tryCatchError under the calling method's name. The reads are routed
 * through dedupeGroupNetRequest: group info, join state, member details, owner and admin pages,
 * permissions and sensitive words. That function keeps one in-flight Deferred per key in a map
 * shared by this whole class and guarded by a mutex, so callers that overlap on one key share one
 * network call. The exposure query, the exposure report, the mute toggle and the group info update
 * skip that map and hit the network on every call.
 */
package com.valrera.petpal.core.domain.group

import com.valrera.petpal.core.domain.message.IMessageNet
import com.valrera.petpal.core.domain.viewmodel.NetViewModel
import com.valrera.petpal.core.entity.ResultEntity
import com.valrera.petpal.core.entity.message.CheckUserJoinGroupNetEntity
import com.valrera.petpal.core.entity.message.GroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.GroupPermissionQueryResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditExposureReportResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberAuditQueryExposureDetailsResponseNetEntity
import com.valrera.petpal.core.entity.message.ImGroupMemberPermissionNetEntity
import com.valrera.petpal.core.entity.message.MessageSensitiveWordNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupMemberNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.entity.message.RequestGroupMemberPageListNetEntity
import com.valrera.petpal.core.entity.message.RequestQueryGroupMemberNetEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * 群网络请求公共ViewModel
 * 负责群基础资料、群成员、群权限等网络请求的请求复用与失败处理
 *
 * 类说明：
 * 这里是一层 single-flight：
 * 只要多个调用方同时请求“同一份群数据”，就只发一次真正的网络请求，由后到的请求等待先到的结果。
 */
open class Group10NetViewModel(
    val messageNet:IMessageNet

) : NetViewModel() {

    /**
     * Prefixed to every debug and warn message this class writes, so its log lines can be told
     * apart from other classes' logs.
     */
    val groupNetLogMark = ""
    override var TAG: String = "Group10NetViewModel"

    /**
     * 通用 single-flight 公式：
     * - key 相同：说明要拉的是同一份远端数据，例如“同一个群的权限”“同一页群成员”
     * - 第一个请求真正发起后，把 Deferred 存进 map
     * - 后续同 key 请求直接 await 同一个 Deferred，不再自己打接口
     * - 真正完成后 finally 移除 key，下一轮刷新仍然可以重新发起新的请求
     *
     * 只复用“正在进行中的请求”，不复用已完成的结果。
     */
    suspend fun <T> dedupeGroupNetRequest(
        requestKey: String,
        block: suspend () -> T
    ): T = coroutineScope {
        //加锁取出同 key 正在进行的请求；没有则发起新请求并存入 map
        val deferred = inFlightGroupNetRequestLock.withLock {
            // Lookup and insert happen under one mutex, so two callers with the same key cannot
            // both miss and both start a request. The async runs in its own job, detached from the
            // first caller, so cancelling that caller does not cancel the shared request.
            inFlightGroupNetRequests[requestKey] ?: CoroutineScope(coroutineContext.minusKey(Job)).async {
                // An exception thrown by block is stored in the Deferred rather than sent to a
                // parent, because the scope has no Job. Every caller awaiting it then gets that
                // same exception from await.
                block.invoke()
            }.also {
                // The Deferred is registered while the mutex is still held, so the next caller
                // with this key finds it even if block has not started running yet.
                inFlightGroupNetRequests[requestKey] = it
            }
        }

        //响应回来的是同一个Deferred 只执行一次网络，但是有多个接收器
        try {
            // The map holds Deferred<Any?>, so the type is not checked here. Each method uses its
            // own key prefix, which keeps every key tied to one result type.
            @Suppress("UNCHECKED_CAST")
            deferred.await() as T
        } finally {
            // A caller cancelled while the request is still running skips the removal. The entry
            // stays, so other callers can still join the running request.
            if (deferred.isCompleted) {
                inFlightGroupNetRequestLock.withLock {
                    // The two-argument remove only drops the entry if it still maps to this
                    // Deferred. For example, A and B share a request and A removes it, then C
                    // registers a new one under the same key. B's cleanup then leaves C's entry
                    // alone.
                    inFlightGroupNetRequests.remove(requestKey, deferred)
                }
            }
        }
    }

    /**
     * 按需请求群发送权限
     * 说明：只返回“能否发送消息”的结果，不会顺带拉群资料、名称、头像、群成员
     */
    suspend fun requestCanGroupChatOnlyFromNet(groupId: String): ImGroupMemberPermissionNetEntity? {
        // A blank groupId returns null before any logging or network call.
        if (groupId.isBlank()) return null
        // 记录：按需请求群发送权限
        AppLogger.debug(
            TAG,
            "$groupNetLogMark 函数（requestCanGroupChatOnlyFromNet），开始请求群聊发送权限，参数#groupId: $groupId"
        )
        // Overlapping permission checks for the same groupId share one request.
        return dedupeGroupNetRequest("imGroupMemberPermission|$groupId") {
            tryCatchError(
                requestName = "requestCanGroupChatOnlyFromNet"
            ) {
                messageNet.requestImGroupMemberPermission(groupId)
            }
        }
    }

    /**
     * 按需请求申请入群曝光信息
     */
    suspend fun requestGroupExposureQueryOnlyFromNet(): ImGroupMemberAuditQueryExposureDetailsResponseNetEntity? {
        // 记录：按需请求申请入群曝光信息
        AppLogger.debug(
            TAG,
            "$groupNetLogMark 函数（requestGroupExposureQueryOnlyFromNet），开始请求申请入群曝光信息"
        )
        // Not deduplicated, so each call sends its own query.
        return tryCatchError(
            requestName = "requestGroupExposureQueryOnlyFromNet"
        ) {
            messageNet.requestImGroupMemberAuditQueryExposureDetails()
        }
    }

    /**
     * 上报申请入群曝光行为
     */
    suspend fun requestGroupExposureReportOnlyFromNet(
        groupId: String,
        bizType: String
    ): ImGroupMemberAuditExposureReportResponseNetEntity? {
        // 记录：上报申请入群曝光行为
        AppLogger.debug(
            TAG,
            "$groupNetLogMark 函数（requestGroupExposureReportOnlyFromNet），开始上报申请入群曝光，参数#groupId: $groupId，参数#bizType: $bizType"
        )
        // Not deduplicated, so every call sends a separate report, even with identical groupId and
        // bizType.
        return tryCatchError(
            requestName = "requestGroupExposureReportOnlyFromNet"
        ) {
            messageNet.requestImGroupMemberAuditExposureReport(groupId, bizType)
        }
    }

    /**
     * Sends a group info update, passing every nullable field to messageNet unchanged. It catches
     * its own exceptions instead of using tryCatchError, so a failure still returns a ResultEntity
     * that carries the error message.
     */
    suspend fun requestImGroupUpdateGroupInfoOnlyFromNet(
        groupId: String,
        groupName: String? = null,
        groupDescription: String? = null,
        groupAvatar: String? = null,
        groupNotice: String? = null,
        isPublic: Boolean? = null,
        allowInvite: Boolean?= null,
        extra: String?=null
    ): ResultEntity {
        // 记录：更新群资料
        AppLogger.debug(
            TAG,
            "$groupNetLogMark 函数（requestImGroupUpdateGroupInfoOnlyFromNet），开始更新群资料，参数#groupId: $groupId"
        )
        return try {
            val result = messageNet.requestImGroupUpdateGroupInfo(
                groupId,
                groupName,
                groupDescription,
                groupAvatar,
                groupNotice,
                isPublic,
                allowInvite,
                extra
            )
            ResultEntity(
                isSuccess = result
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine stops it, instead of being reported as a
            // failed update.
            throw e
        } catch (e: Exception) {
            AppLogger.warn(
                TAG,
                "$groupNetLogMark 函数（requestImGroupUpdateGroupInfoOnlyFromNet），更新群资料失败，参数#groupId: $groupId，参数#error: ${e.message}"
            )
            // On any other exception the caller gets isSuccess false, with the exception's message
            // as errorDevMessage.
            ResultEntity(
                isSuccess = false,
                errorDevMessage = e.message
            )
        }
    }

    /**
     * 按需请求更新群禁言状态
     */
    suspend fun requestMuteOrUnmuteGroupOnlyFromNet(hxGroupId: String, isMute: Boolean): Boolean? {
        // A blank id returns null, which is distinct from a false result from the network, and no
        // request is sent.
        if (hxGroupId.isBlank()) return null
        // 记录：更新群禁言状态
        AppLogger.debug(
            TAG,
            "$groupNetLogMark 函数（requestMuteOrUnmuteGroupOnlyFromNet），开始更新群禁言状态，参数#hxGroupId: $hxGroupId，参数#isMute: $isMute"
        )
        // Not passed through dedupeGroupNetRequest, so calls that overlap each go out, including
        // ones with opposite isMute values.
        return tryCatchError(
            requestName = "requestMuteOrUnmuteGroupOnlyFromNet"
        ) {
            messageNet.requestMuteOrUnmuteGroup(hxGroupId, isMute)
        }
    }

    /**
     * 按需请求群基础资料
     */
    suspend fun requestMyGroupInfoOnlyFromNet(
        groupId: String? = null,
        hxGroupId: String? = null
    ): QueryGroupNetEntity? {
        //至少有一个群 id 才发起请求
        if (!groupId.isNullOrBlank() || !hxGroupId.isNullOrBlank()) {
            // 记录：按需请求群基础资料
            AppLogger.debug(
                TAG,
                "$groupNetLogMark 函数（requestMyGroupInfoOnlyFromNet），开始请求群基础资料，参数#groupId: $groupId，参数#hxGroupId: $hxGroupId"
            )
            // Null ids become empty segments. For example, groupId "g1" with no hxGroupId gives
            // "queryGroup|g1|", while the same group asked for by hxGroupId "h1" alone gives
            // "queryGroup||h1". The two calls do not share a request.
            return dedupeGroupNetRequest("queryGroup|${groupId.orEmpty()}|${hxGroupId.orEmpty()}") {
                tryCatchError(
                    requestName = "requestMyGroupInfoOnlyFromNet"
                ) {
                    messageNet.requestQueryGroup(groupId, hxGroupId)
                }
            }
        }
        // Reached only when both ids are null or blank.
        return null
    }

    /**
     * 按需请求“我的入群状态”
     */
    suspend fun requestMyJoinStateOnlyFromNet(hxGroupId: String?): CheckUserJoinGroupNetEntity? {
        // After this check, hxGroupId is smart-cast to String for the key and the call.
        if (hxGroupId.isNullOrBlank()) return null
        // 记录：按需请求我的入群状态
        AppLogger.debug(
            TAG,
            "$groupNetLogMark 函数（requestMyJoinStateOnlyFromNet），开始请求我的入群状态，参数#hxGroupId: $hxGroupId"
        )
        return dedupeGroupNetRequest("checkUserJoinGroup|$hxGroupId") {
            tryCatchError(
                requestName = "requestMyJoinStateOnlyFromNet"
            ) {
                messageNet.requestCheckUserJoinGroup(hxGroupId)
            }
        }
    }

    /**
     * 按需请求群主与管理员分页列表
     */
    suspend fun requestOwnerAdminPageOnlyFromNet(
        groupId: String,
        pageNo: Int,
        pageSize: Int
    ): GroupMemberPageListNetEntity? {
        // Returns null for a blank groupId; unlike its siblings, this method writes no debug log.
        if (groupId.isBlank()) return null
        // Page number and size are part of the key. Page 1 and page 2 at size 20 are separate
        // requests, and only identical pages share one.
        return dedupeGroupNetRequest("ownerAdminPage|$groupId|$pageNo|$pageSize") {
            tryCatchError(
                requestName = "requestOwnerAdminPageOnlyFromNet"
            ) {
                // The role filter is fixed to owner and admin, so ordinary members are never in
                // this list.
                messageNet.requestGroupMemberPageList(
                    RequestGroupMemberPageListNetEntity(
                        pageNo = pageNo,
                        pageSize = pageSize,
                        groupId = groupId,
                        roles = listOf(
                            "owner",
                            "admin"
                        )
                    )
                )
            }
        }
    }

    /**
     * 按需请求当前用户在群里的成员详情
     */
    suspend fun requestQueryGroupMemberOnlyFromNet(hxGroupId: String): QueryGroupMemberNetEntity? {
        if (hxGroupId.isBlank()) return null
        // 记录：按需请求我的群成员详情
        AppLogger.debug(
            TAG,
            "$groupNetLogMark 函数（requestQueryGroupMemberOnlyFromNet），开始请求我的群成员详情，参数#hxGroupId: $hxGroupId"
        )
        return dedupeGroupNetRequest("queryGroupMember|$hxGroupId") {
            tryCatchError(
                requestName = "requestQueryGroupMemberOnlyFromNet"
            ) {
                // The group id goes into the request's chatGroupId field.
                messageNet.requestQueryGroupMember(
                    RequestQueryGroupMemberNetEntity(chatGroupId = hxGroupId)
                )
            }
        }
    }

    /**
     * 按需请求群动作权限
     */
    suspend fun requestQueryGroupPermissionOnlyFromNet(
        groupId: String,
        actionList: List<String>,
        targetUserId: String? = null
    ): List<GroupPermissionQueryResponseNetEntity>? {
        // An empty action list returns null without a network call, just as a blank groupId does.
        if (groupId.isBlank() || actionList.isEmpty()) return null
        // 记录：按需请求群动作权限
        AppLogger.debug(
            TAG,
            "$groupNetLogMark 函数（requestQueryGroupPermissionOnlyFromNet），开始请求群动作权限，参数#groupId: $groupId，参数#actionList: $actionList，参数#targetUserId: $targetUserId"
        )
        // Actions are joined in the order given. For group g1 with actions [mute, kick] and no
        // target, the key is "queryGroupPermission|g1|mute,kick|". The list [kick, mute] makes a
        // different key, so those two calls do not share a request.
        return dedupeGroupNetRequest(
            "queryGroupPermission|$groupId|${actionList.joinToString(",")}|${targetUserId.orEmpty()}"
        ) {
            tryCatchError(
                requestName = "requestQueryGroupPermissionOnlyFromNet"
            ) {
                messageNet.requestQueryGroupPermission(
                    groupId = groupId,
                    actionList = actionList,
                    targetUserId = targetUserId
                )
            }
        }
    }

    /**
     * 按需请求群敏感词
     */
    suspend fun requestQueryGroupSensitiveWordsOnlyFromNet(groupId: String): List<MessageSensitiveWordNetEntity>? {
        if (groupId.isBlank()) return null
        // 记录：按需请求群敏感词
        AppLogger.debug(
            TAG,
            "$groupNetLogMark 函数（requestQueryGroupSensitiveWordsOnlyFromNet），开始请求群敏感词，参数#groupId: $groupId"
        )
        // Overlapping sensitive word queries for the same groupId share one request.
        return dedupeGroupNetRequest("queryGroupSensitiveWords|$groupId") {
            tryCatchError(
                requestName = "requestQueryGroupSensitiveWordsOnlyFromNet"
            ) {
                messageNet.requestQueryGroupSensitiveWords(groupId)
            }
        }
    }

    /**
     * One map serves every deduplicated method. The key prefix, such as "queryGroup" or
     * "checkUserJoinGroup", keeps one method's entries from colliding with another's.
     */
    private val inFlightGroupNetRequests = ConcurrentHashMap<String, Deferred<Any?>>()
    /**
     * The map alone cannot make the lookup and the insert one atomic step. This mutex makes it so,
     * so that two callers with the same key cannot both start a request.
     */
    private val inFlightGroupNetRequestLock = Mutex()
}
