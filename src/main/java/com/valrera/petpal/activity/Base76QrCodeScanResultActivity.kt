/*
 * Routes a scanned QR string to a group-join or business action, deferring it across a login
 * round-trip when no user is logged in. handleQrCodeScanResult tries the v1 parser (a JSON
 * addGroup payload, then a URL whose params query holds a page name), then the v2 parser (a URL
 * carrying groupId), and otherwise shows an error toast. A pending scan is kept in
 * companion-object fields, so every instance of this class and its subclasses shares it, and
 * onResume replays it once login succeeds. Group joins run in lifecycleScope: query the group,
 * then open the native chat if already joined, or the H5 join page otherwise.
 */
package com.valrera.petpal.activity

import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.message.QrCodeNetEntity
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.entity.message.QrCodeNetEntity as WebJsNetEntity
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.os.fast.toast
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PplogHelper

@AndroidEntryPoint
open class Base76QrCodeScanResultActivity : Hilt_Base76QrCodeScanResultActivity() {
    // 尝试处理二维码扫描结果
    override fun handleQrCodeScanResult(qrCodeResult: String) {
        super.handleQrCodeScanResult(qrCodeResult)
        PplogHelper.debug(TAG, "handleQrCodeScanResult，扫码结果：$qrCodeResult")
        // 当前用户未登录：保存扫码结果后跳转登录，登录成功再继续处理
        if (!userViewModel.hasUserLogin()) {
            PplogHelper.debug(TAG, "handleQrCodeScanResult，扫码完成后用户未登录，暂存扫码结果并跳转登录")
            pendingQrCodeScanResultAfterLogin = qrCodeResult
            toLoginActivity()
            return
        }
        // 步骤1：v1 协议
        if (handleV1QrCodeScanResult(qrCodeResult)) {
            PplogHelper.debug(TAG, "handleQrCodeScanResult，命中 v1 解析")
            return
        }
        // 步骤2：v2 协议
        if (handleV2QrCodeScanResult(qrCodeResult)) {
            PplogHelper.debug(TAG, "handleQrCodeScanResult，命中 v2 解析")
            return
        }
        PplogHelper.debug(TAG, "handleQrCodeScanResult，v1/v2 均未命中，提示二维码不正确")
        // 兜底：都不是，提示二维码不正确
        toast("二维码不正确", this)
    }

    /**
     * Runs on every resume, including the return from the login screen; subclasses can turn the
     * replay off via shouldHandlePendingQrCodeScanResultAfterLogin.
     */
    override fun onResume() {
        super.onResume()
        if (!shouldHandlePendingQrCodeScanResultAfterLogin()) {
            return
        }
        handlePendingQrCodeScanResultAfterLogin()
        handlePendingV1BusinessQrCodeAfterLogin()
    }

    private var TAG = "Base76QrCodeScanResultActivity"

    /**
     * Exposes the mutable TAG so subclasses can read it or replace it through setTAG, which
     * changes the log tag used by every method here.
     */
    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    private fun handlePendingQrCodeScanResultAfterLogin() {
        if (!userViewModel.hasUserLogin()) return
        val pendingResult = pendingQrCodeScanResultAfterLogin?.takeIf { it.isNotBlank() } ?: return
        // Cleared before re-dispatch so the replayed scan is handled once; if login is still
        // missing, the check above returns early and the result stays queued.
        pendingQrCodeScanResultAfterLogin = null
        PplogHelper.debug(
            TAG,
            "handlePendingQrCodeScanResultAfterLogin，登录成功后继续处理扫码结果"
        )
        handleQrCodeScanResult(pendingResult)
    }

    private fun handlePendingV1BusinessQrCodeAfterLogin() {
        if (!userViewModel.hasUserLogin()) return
        val pending = pendingV1BusinessQrCodeAfterLogin ?: return
        // Like the raw-result replay, the field is cleared first so a later resume does not run
        // the same business code again.
        pendingV1BusinessQrCodeAfterLogin = null
        PplogHelper.debug(
            TAG,
            "handlePendingV1BusinessQrCodeAfterLogin，登录成功后继续处理扫码业务 businessCode=${pending.businessCode}"
        )
        handleV1BusinessQrCode(pending.result, pending.businessCode)
    }

    private fun handleV1AddGroupQrCode(qrCodeResult: String): Boolean {
        // Non-JSON input makes Gson throw; runCatching turns that into null, so URLs and plain
        // text fall through to the next parsers.
        val qrCodeNetEntity = runCatching {
            Gson().fromJson(qrCodeResult, QrCodeNetEntity::class.java)
        }.getOrNull()
        PplogHelper.debug(
            TAG,
            "handleV1AddGroupQrCode，解析结果 action=${qrCodeNetEntity?.action}，id=${qrCodeNetEntity?.id}"
        )
        // v1 添加群聊二维码协议
        if (userViewModel.hasUserLogin() && qrCodeNetEntity?.action == "addGroup") {
            PplogHelper.debug(TAG, "handleV1AddGroupQrCode，命中 addGroup，准备加群")
            // 添加群聊
            addGroup(qrCodeNetEntity.id)
            return true
        }
        PplogHelper.debug(TAG, "handleV1AddGroupQrCode，未命中 addGroup")
        return false
    }

    private fun handleV1QrCodeScanResult(qrCodeResult: String): Boolean {
        if (handleV1AddGroupQrCode(qrCodeResult)) {
            return true
        }

        // The add-group check runs first, so a JSON addGroup payload never reaches business-code
        // extraction.
        val businessCode = extractV1BusinessCode(qrCodeResult)
        // A non-blank code with no login queues both the raw result and the code, then claims the
        // scan as handled so no error toast appears.
        if (!businessCode.isNullOrBlank() && !userViewModel.hasUserLogin()) {
            PplogHelper.debug(
                TAG,
                "handleV1QrCodeScanResult，命中业务二维码但用户未登录，跳转登录"
            )
            pendingV1BusinessQrCodeAfterLogin = PendingV1BusinessQrCode(
                result = qrCodeResult,
                businessCode = businessCode,
            )
            toLoginActivity()
            return true
        }

        // Called even when businessCode is null, so subclasses still see the raw result for pages
        // that need no early-extracted code.
        if (handleV1BusinessQrCode(qrCodeResult, businessCode)) {
            return true
        }
        return false
    }

    private fun extractV1BusinessCode(qrCodeResult: String): String? {
        val normalizedUrl = qrCodeResult.replace("#/", "")
        val uri = runCatching { normalizedUrl.toUri() }.getOrNull()
            ?: run {
                PplogHelper.debug(TAG, "extractV1BusinessCode，扫码结果不是可解析 URL")
                return null
            }

        val paramsJson = uri.getQueryParameter("params")
        if (paramsJson.isNullOrBlank()) {
            PplogHelper.debug(TAG, "extractV1BusinessCode，URL 中未提取到 params")
            return null
        }

        val paramsObject = runCatching { JSONObject(paramsJson) }.getOrNull()
            ?: run {
                PplogHelper.debug(TAG, "extractV1BusinessCode，params 不是合法 json，paramsJson=$paramsJson")
                return null
            }
        // optString returns an empty string when page is missing, and that case falls to the else
        // branch and yields null.
        val page = paramsObject.optString("page")
        PplogHelper.debug(TAG, "extractV1BusinessCode，解析到 page=$page")

        return when (page) {
            // 客户权益二维码：提前提取 redemptionCode
            PAGE_GIFT_EXCHANGE -> {
                // An empty redemptionCode becomes null, so a giftExchange page with no code is
                // treated the same as having no business code.
                val redemptionCode = paramsObject.optString("redemptionCode").takeIf { it.isNotBlank() }
                PplogHelper.debug(
                    TAG,
                    "extractV1BusinessCode，命中客户权益二维码 page=giftExchange，redemptionCode=$redemptionCode"
                )
                redemptionCode
            }
            // 礼包兑换码只处理剪切板来源，扫码不提取 redemptionCode
            PAGE_REDEMPTION_PAGE -> {
                PplogHelper.debug(TAG, "extractV1BusinessCode，礼包兑换码业务只处理剪切板来源，扫码不提取 redemptionCode")
                null
            }
            else -> {
                PplogHelper.debug(TAG, "extractV1BusinessCode，未命中需要提前提取的业务码")
                null
            }
        }
    }

    /**
     * 处理 v2 二维码扫描结果
     * @return 是否成功处理
     */
    private fun handleV2QrCodeScanResult(qrCodeResult: String): Boolean {
        val uri = qrCodeResult.toUri()
        // Non-URL input such as JSON text has no scheme, so it is rejected by this check or the
        // scheme check below.
        if (!uri.isHierarchical) {
            return false
        }
        val schemeRaw = uri.scheme
        if (schemeRaw.isNullOrBlank()) {
            return false
        }
        val host = uri.host
        if (host.isNullOrBlank()) {
            return false
        }
        val uriFragmentParams = uri.fragment?.substringAfter('?', "")?.takeIf { it.isNotBlank() }
            ?.let { "https://temp.local/?$it".toUri() }
        // 优先从 query 读取，兼容 ...?xxx 形式
        val groupId = uri.getQueryParameter("groupId") ?: uriFragmentParams?.getQueryParameter("groupId")
        if (groupId.isNullOrBlank()) {
            return false
        }
        // 执行加群
        addGroup(groupId)
        return true
    }

    /**
     * 处理 v1 业务二维码扫描结果。
     *
     * 默认实现不处理任何业务，具体页面按需覆写。
     *
     * @param result 原始扫码结果
     * @param businessCode 预先提取的业务字段，当前用于客户权益二维码的 redemptionCode
     * @return 是否成功处理
     */
    open fun handleV1BusinessQrCode(result: String, businessCode: String?): Boolean {
        // Returning false lets handleQrCodeScanResult continue to the v2 parser and, failing that,
        // the error toast.
        return false
    }

    /**
     * Returning false skips both pending replays in onResume, leaving the stored values untouched
     * for a later instance.
     */
    open fun shouldHandlePendingQrCodeScanResultAfterLogin(): Boolean {
        return true
    }

    /**
     * Only created when the extracted code is non-blank, so businessCode here is never blank.
     */
    data class PendingV1BusinessQrCode(
        val result: String,
        val businessCode: String,
    )

    companion object {
        private const val PAGE_GIFT_EXCHANGE = "giftExchange"
        private const val PAGE_REDEMPTION_PAGE = "redemptionPage"

        /**
         * Process-wide and shared by all instances and subclasses, so a scan queued on one screen
         * may be replayed by a different one that resumes first.
         */
        private var pendingQrCodeScanResultAfterLogin: String? = null
        private var pendingV1BusinessQrCodeAfterLogin: PendingV1BusinessQrCode? = null
    }

    /**
     * 添加群聊
     * @param myGroupId 群聊ID = 我的群ID
     */
    private fun addGroup(myGroupId: String?) {
        lifecycleScope.launch {
            // The block yields true on success; on failure it shows the tip, if any, and yields
            // null, and retryUntilSuccess decides what follows.
            retryUntilSuccess {
                val addGroupEventResult = addGroupEvent(myGroupId)
                val success = addGroupEventResult.first
                val tip = addGroupEventResult.second
                if (success) {
                    true
                } else {
                    if (tip.isBlank().not()) {
                        toast(tip, this@Base76QrCodeScanResultActivity)
                    }
                    null
                }
            }
        }
    }

    /**
     * 添加群聊事件，用于二维码扫码后添加当前用户进群
     * @param groupId 群聊ID = 我的群ID
     * @return 加群操作完成（成功与不成功都返回成功），是否需要加群成功才能刷新页面
     */
    private suspend fun addGroupEvent(groupId: String?): Pair<Boolean, String> {
        // 提前获取聊天 ViewModel
        chatViewModel

        // <editor-fold desc="获取我的群ID">
        val myGroupId = groupId?.trim()
        // The blank-id case is the only path that reports failure; every other path returns true
        // because a page was opened.
        if (myGroupId.isNullOrBlank()) {
            return false to "获取群Id失败"
        }
        // </editor-fold>

        // <editor-fold desc="请求我的群聊信息">
        val queryGroupNetEntity = groupBasicInfoCacheViewModel.requestMyGroupInfoFromNet(myGroupId)
        // A missing network entity gives an empty hxGroupId, which sends control to the H5 join
        // page below.
        val hxGroupId = queryGroupNetEntity?.hxGroupId.orEmpty().trim()
        val chatGroupId = prepareNativeGroupChatGroupId(myGroupId, queryGroupNetEntity)
        if (hasReadyNativeGroupChatParams(hxGroupId, chatGroupId).not()) {
            openAddGroupWebPage(myGroupId)
            return true to "打开加群页面"
        }
        // </editor-fold>

        // <editor-fold desc="判断是否已经加入群聊">
        val isJoinedGroupResult =
            groupBasicInfoCacheViewModel.isJoinedGroupFromNet(hxGroupId)
        val isJoinedGroup = isJoinedGroupResult?.exist
        // Null means the membership check gave no answer, so the join page is shown rather than
        // assuming either state.
        if (isJoinedGroup == null) {
            openAddGroupWebPage(myGroupId)
            return true to "打开加群页面"
        }
        // </editor-fold>

        // <editor-fold desc="已加入则打开群聊，未加入则打开加群H5页面">
        // 已加入群聊，跳转到群聊详情
        return if (isJoinedGroup) {
            toGroupChatActivity(
                hxGroupId,
                chatGroupId,
            )
            true to "你已加入群聊"
        } else {
            openAddGroupWebPage(myGroupId)
            true to "打开加群页面"
        }
        // </editor-fold>
    }

    /**
     * 打开 H5 加群页面
     *
     * @param groupId 群聊ID
     */
    private fun openAddGroupWebPage(groupId: String?) {
        if (groupId.isNullOrBlank()) {
            toast("获取群Id失败", this)
            return
        }
        // The payload uses the same action "addGroup" and id fields that handleV1AddGroupQrCode
        // parses from scanned JSON.
        val webJsNetEntity = WebJsNetEntity(
            id = groupId,
            action = "addGroup",
        )
        val webBaseUrl = baseUrlProvider.webBaseUrl
        val webJsJson = Gson().toJson(webJsNetEntity)
        toWebJsActivity(
            obtainWebJsUrlWithTitle(
                webBaseUrl,
                webJsJson
            )
        )
    }

    /**
     * 准备进入群聊页的 Native 参数
     *
     * @param myGroupId 我方群聊ID
     * @param queryGroupNetEntity 群聊查询信息
     * @return 群聊页使用的 Native 群ID
     */
    private fun prepareNativeGroupChatGroupId(
        myGroupId: String,
        queryGroupNetEntity: QueryGroupNetEntity?,
    ): String {
        val chatGroupId = queryGroupNetEntity?.id.orEmpty().trim()
        // Prefers the server-side id and falls back to the trimmed caller id, e.g. an entity id of
        // "  " with myGroupId " 42 " yields "42".
        return chatGroupId.ifBlank { myGroupId.trim() }
    }

    /**
     * 判断群聊页 Native 参数是否齐备
     *
     * @param hxGroupId 环信群聊ID
     * @param chatGroupId 群聊页使用的 Native 群ID
     */
    private fun hasReadyNativeGroupChatParams(hxGroupId: String, chatGroupId: String): Boolean {
        // Both ids are required because toGroupChatActivity is given both; either one blank routes
        // to the H5 join page instead.
        return hxGroupId.isBlank().not() && chatGroupId.isBlank().not()
    }
}
