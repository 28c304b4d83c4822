package com.valrera.petpal.activity

import android.content.Intent
import android.net.Uri
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.osfeature.mediaaudit.MediaQualityScene
import com.valrera.perception.breed.BreedAnalyzeMode
import com.valrera.perception.breed.BreedRecognitionType
import com.valrera.petpal.activity.web.WebJsActivity
import com.valrera.petpal.core.domain.config.ConfigViewModel
import com.valrera.petpal.core.domain.customerbenefit.CustomerBenefitViewModel
import com.valrera.petpal.core.entity.map.isCustomerBenefitBusiness
import com.valrera.petpal.core.entity.map.parseRegexBusiness
import com.valrera.petpal.core.entity.map.decode
import com.valrera.petpal.core.entity.map.toPageType
import com.valrera.petpal.core.entity.message.ConversationListItemType
import com.valrera.petpal.core.entity.message.QueryGroupNetEntity
import com.valrera.petpal.core.entity.user.AuthRefreshMallTokenResponseNetEntity
import com.valrera.petpal.core.entity.web.UrlParameterCacheEntity
import com.valrera.petpal.os.fast.toast

import dagger.hilt.android.AndroidEntryPoint

import java.net.URLDecoder

import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.PplogHelper

@AndroidEntryPoint
open class Base62JumpActivity : Hilt_Base62JumpActivity() {

    /**
     * Log tag for this activity; it is read back through the `getTAG`/`setTAG` overrides, so a
     * caller can replace it and later `PplogHelper.debug` calls here pick up the new value.
     */
    private var TAG = "Base62JumpActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    /**
     * Scoped to this activity by `viewModels()` and created lazily on first access; it supplies
     * the two regexes used to recognise customer-benefit and gift codes in web URLs.
     */
    private val configViewModel: ConfigViewModel by viewModels()

    /**
     * Also activity-scoped and lazy; it is public, unlike the config view model, so it can be
     * reached from outside this class.
     */
    val customerBenefitBusinessViewModel: CustomerBenefitViewModel by viewModels()

    /**
     * 跳转url
     */
    fun jumpActivity(url: String?) {
        // Logs the raw argument before any validation, so even blank or unsupported inputs leave a
        // trace.
        dStack("调用Base62JumpActivity.jumpActivity(), 参数url：$url")
        // Null, empty and whitespace-only strings all stop here, which is what lets the `!!` below
        // never throw.
        if (!checkUrlNotEmpty(url)) {
            return
        }

        when {
            url!!.startsWith("http://") || url.startsWith("https://") -> {
                handleWebUrl(url)
            }
            url.startsWith("petapp://") -> {
                handleAppScheme(url)
            }
            url.startsWith("wxapp://") -> {
                handleWxAppUrl(url)
            }
            else -> {
                d("函数（jump），不支持的URL格式，参数#url: $url")
            }
        }
    }

    /**
     * Returns true for any string with at least one non-whitespace character; otherwise logs the
     * value and returns false.
     */
    private fun checkUrlNotEmpty(url: String?): Boolean {
        if (!url.isNullOrBlank()) {
            return true
        }
        d("函数（checkUrlNotEmpty），URL为空，参数#url: $url")
        return false
    }

    /**
     * 处理Web URL跳转
     */
    private fun handleWebUrl(url: String) {
        // The benefit check runs first because a benefit link is also an ordinary http(s) URL;
        // once it claims the URL (returns true), no other web handling happens.
        if (tryHandleCustomerBenefitWebUrl(url)) {
            return
        }

        // An `addGroup` H5 route is intercepted before the mall check, so a group invite hosted on
        // the mall domain still goes through the group flow.
        val addGroupId: String? = parseAddGroupIdFromWebUrl(url)
        if (!addGroupId.isNullOrBlank()) {
            interceptAddGroupWebUrl(url, addGroupId)
            return
        }

        // 包含商城域名 → 跳转商城页
        if (url.contains("mall.vendor.example") == true) {
            // Reached only when the URL contains the mall domain as a substring anywhere,
            // including inside a query value.
            jumpToMall(url)
        } else {
            // 其他Web URL → 普通跳转
            handleNormalWebUrl(url)
        }
    }

    /**
     * 拦截扫码进群模板 addGroup。
     * 未登录时按普通网页打开；已登录时先带 groupId 查询群信息，拿到 hxGroupId 后查询是否在群；
     * 确认在群则打开群聊页面，否则按普通网页打开原 URL。
     */
    private fun interceptAddGroupWebUrl(url: String, groupId: String) {
        // Logged-out users cannot be checked for group membership, so they get the original page
        // in the web container.
        if (userViewModel.hasUserLogin() == false) {
            handleNormalWebUrl(url)
            return
        }

        // The two lookups are suspend calls, so they run in the lifecycle scope; if the activity
        // is destroyed first, the coroutine is cancelled and no navigation happens.
        lifecycleScope.launch {
            handleAddGroupWebJump(url, groupId)
        }
    }

    /**
     * Looks up the group by `groupId`, then asks whether the user is in the group identified by
     * the returned `hxGroupId`; only a confirmed membership opens the chat, and every other result
     * falls back to the web page.
     */
    private suspend fun handleAddGroupWebJump(url: String, groupId: String) {
        //流程：查询群详情(by groupId) -》查询是否加入群(by hxGroupId)
        val groupInfo: QueryGroupNetEntity? = groupBasicInfoCacheViewModel.requestMyGroupInfoFromNet(groupId)
        // When the first lookup returns null or has no `hxGroupId`, the `let` below is skipped and
        // the membership query is never sent.
        val hxGroupId: String? = groupInfo?.hxGroupId
        val isJoinedGroup: Boolean? = hxGroupId
            ?.let { groupBasicInfoCacheViewModel.isJoinedGroupFromNet(it)?.exist }

        // A null or blank `hxGroupId` means the group could not be resolved, so the page opens as
        // a normal web URL regardless of the membership result.
        if (hxGroupId.isNullOrBlank()) {
            handleNormalWebUrl(url)
            return
        }
        // A null membership result (failed request or missing `exist`) is treated the same as not
        // joined.
        if (isJoinedGroup == true) {
            toGroupChatActivity(
                hxGroupId = hxGroupId,
                groupId = groupId,
            )
        } else {
            handleNormalWebUrl(url)
        }
    }

    /**
     * 跳转商城页面。
     * 需确保已登录且已获取 mall_token。
     * 如果缺少 mall_token，调用接口刷新并持久化后再跳转。
     */
    private fun jumpToMall(url: String) {
        // Three outcomes: logged in with a mall token opens the page at once; logged in without
        // one refreshes first; logged out clears pending login intent data and goes to login.
        if (userViewModel.hasUserLogin() == true) {
            if (userViewModel.hasMallToken() == false) {
                lifecycleScope.launch {
                    //刷新商城凭证
                    val refreshedData: AuthRefreshMallTokenResponseNetEntity? = userViewModel.refreshMallTokenFromNetwork()
                    // Navigation only happens when the refresh returns data and a cached user
                    // token exists to merge into; if either is null, the coroutine ends without
                    // opening any page or showing a message.
                    if (refreshedData != null) {
                        val oldCache = userViewModel.obtainUserTokenFromCache()
                        if (oldCache != null) {
                            // Only the two mall fields are replaced on a copy of the cached token,
                            // so other cached credentials are kept; null values from the response
                            // are stored as empty strings.
                            val mergedCache = oldCache.copy(
                                mallToken = refreshedData.mallToken.orEmpty(),
                                mallSessionId = refreshedData.mallSessionId.orEmpty(),
                            )
                            // The merged token is saved before the web page opens, so the page is
                            // launched after the new mall credentials are persisted.
                            userViewModel.saveUserToken(mergedCache)
                            toWebJsActivity(url)
                        }
                    }
                }
            } else {
                // 已登录且mall_token缓存中存在，直接跳转
                toWebJsActivity(url)
            }
        } else {
            clearLoginIntentData()
            toLoginActivity()
        }
    }

    /**
     * 从 H5 路由中解析 addGroup 模板参数，只返回 groupId。
     */
    private fun parseAddGroupIdFromWebUrl(url: String): String? {
        val normalizedUrl: String = url.replace("#/", "")
        val uri: Uri? = runCatching { Uri.parse(normalizedUrl) }.getOrNull()
        // `getQueryParameter` percent-decodes the value, so the JSON arrives readable; a missing
        // `params` value ends parsing with null.
        val rawParams: String = uri?.getQueryParameter("params") ?: return null
        // Malformed JSON is swallowed by `runCatching` and treated as "not an addGroup link"
        // rather than thrown.
        val paramsJson: JSONObject? = runCatching { JSONObject(rawParams) }.getOrNull()
        // The `page` value must equal "addGroup" exactly (case-sensitive); `optString` returns an
        // empty string for a missing key, so a missing page also returns null.
        if (paramsJson == null || paramsJson.optString("page") != "addGroup") {
            return null
        }

        // A missing `groupId` key also comes back as an empty string, which the `takeIf` below
        // turns into null, so callers only ever see a non-blank id or null.
        val groupId: String = paramsJson.optString("groupId")
        return groupId.takeIf { it.isNotBlank() }
    }

    /**
     * Returns true when the URL is claimed as a benefit link, meaning the caller must stop; false
     * lets normal web handling continue.
     */
    private fun tryHandleCustomerBenefitWebUrl(url: String): Boolean {
        // A null match, meaning neither regex found anything, returns false immediately.
        val matchResult = parseRegexBusiness(
            input = url,
            customerBenefitRegex = configViewModel.obtainCustomerBenefitCodeRegex(),
            customerGiftRegex = configViewModel.obtainGiftCodeRegex()
        ) ?: return false

        // A match that is not classified as customer-benefit business (for example a gift match)
        // is not claimed here and falls through to the other web branches.
        if (!isCustomerBenefitBusiness(matchResult)) {
            return false
        }

        val code: String = matchResult.code
        // A logged-out user is sent to login and the link is still reported as handled, so the
        // benefit URL is never opened as a web page.
        if (userViewModel.hasUserLogin() == false) {
            PplogHelper.debug(TAG, "tryHandleCustomerBenefitWebUrl，命中客户权益码但用户未登录，跳转登录")
            toLoginActivity()
            return true
        }

        // Calls the suspend overload that takes a named `benefitCode`, not this function again;
        // this function returns true right away, without waiting for that call.
        lifecycleScope.launch {
            tryHandleCustomerBenefitWebUrl(
                benefitCode = code,
            )
        }
        return true
    }

    /**
     * 处理wxapp:// URL格式
     */
    private fun handleWxAppUrl(url: String) {
        val combined = url.removePrefix("wxapp://")
        if (combined.isBlank()) {
            d("函数（handleWxAppUrl），URL 内容为空，参数#url: $url")
            return
        }
        // 按第一个 "/" 分割：前面是小程序原始 ID，后面是 link（前补斜杠）
        val slashIndex = combined.indexOf('/')
        // Splits at the first slash only: "abc/pages/index?x=1" gives id "abc" and link
        // "/pages/index?x=1"; with no slash, "abc" gives id "abc" and link "/".
        val id: String
        val link: String
        if (slashIndex >= 0) {
            id = combined.substring(0, slashIndex)
            link = "/" + combined.substring(slashIndex + 1)
        } else {
            id = combined
            link = "/"
        }

        if (id.isBlank()) {
            d("函数（handleWxAppUrl），小程序原始 ID 为空，参数#url: $url")
            return
        }

        d("函数（handleWxAppUrl），解析结果，参数#id: $id，参数#link: $link")

        // A false result is handled as WeChat not being installed, and the user sees an install
        // prompt.
        val success = thirdViewModel.launchMiniProgram(id, link)
        if (!success) {
            d("函数（handleWxAppUrl），跳转微信小程序失败，请检查微信是否已安装")
            toast("请先安装微信", this)
        }
    }

    /**
     * 处理普通Web URL跳转
     */
    private fun handleNormalWebUrl(url: String) {
        // Every plain web URL opens in `WebJsActivity`, with the full URL under the "url" extra.
        val intent = Intent(this, WebJsActivity::class.java).apply {
            putExtra("url", url)
        }

        // True only when the URL carries withoutLogin=1 (in the query or in a hash-route
        // fragment); false or null both go through the login check.
        val withoutLogin = getWithoutLoginFromUrl(url)
        // 仅 aiagent/chat、dailyrecord/home 跳转需要宠物检查，其他跳转不检查
        val needPet = getNeedPetFromUrl(url)
        if (withoutLogin == true) {
            // URL 中包含 withoutLogin=1，直接启动，不检查登录和宠物状态
            d("函数（handleNormalWebUrl），URL 中包含 withoutLogin=1，直接启动，参数#url: $url")
            // Starts with no login or pet check at all, even for the AI-chat and daily-record
            // paths.
            startActivity(intent)
        } else {
            // 需要登录检查，但只有 aiagent/chat、dailyrecord/home 才检查宠物
            d("函数（handleNormalWebUrl），需要登录检查，使用 checkLoginAndStartActivity，参数#url: $url，参数#needPet: $needPet")
            // `needPet` is true only for the AI-chat and daily-record-home URLs, so other
            // logged-in pages open without a pet check.
            checkLoginAndStartActivity(
                intent,
                needPet = needPet
            )
        }
    }

    /**
     * 处理App Scheme
     */
    private fun handleAppScheme(url: String) {
        // Parse failures are logged and end routing without any navigation.
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            d("函数（handleAppScheme），URL解析失败，参数#url: $url，错误: ${e.message}")
            return
        }

        // The prefix was already checked by the caller; this repeats the guard on the parsed
        // scheme before routing.
        if (uri.scheme != "petapp") {
            d("函数（handleAppScheme），不支持的scheme，参数#url: $url，参数#scheme: ${uri.scheme}")
            return
        }

        // Host and path are lowercased so routing is case-insensitive, but query keys are not,
        // which is why many handlers below try a camelCase key and then an all-lowercase one.
        val host = uri.host?.lowercase() ?: ""
        val path = uri.path?.lowercase() ?: ""
        d("函数（handleAppScheme），解析URL，参数#url: $url，参数#host: $host，参数#path: $path")
        routeByHost(uri, host, path)
    }

    /**
     * 根据跳转链接判断是否需要宠物状态检查
     *
     * 规则：
     * - 仅 aiagent/chat、dailyrecord/home 跳转需要宠物检查（needPet = true）
     * - 其他所有跳转都不检查宠物状态（needPet = false）
     *
     * @param url 完整的 URL 字符串
     * @return 如果跳转链接是 aiagent/chat 或 dailyrecord/home 才返回 true，其他情况返回 false
     */
    private fun getNeedPetFromUrl(url: String?): Boolean {
        // Plain substring tests on the whole URL, so a match inside a query value or a longer path
        // also returns true; a null URL returns false.
        return (url?.contains("aiagent/chat") == true) ||
               (url?.contains("dailyrecord/home") == true)
    }

    /**
     * 从 URL 中解析 withoutLogin 参数
     * @param url 完整的 URL 字符串
     * @return 如果 withoutLogin=1 则返回 true，否则返回 false 或 null
     */
    private fun getWithoutLoginFromUrl(url: String?): Boolean? {
        // Returns true for withoutLogin=1, false for any other non-blank value, and null when the
        // value is absent, blank, or parsing throws.
        if (url == null) {
            return null
        }
        return try {
            val uri = Uri.parse(url)
            val urlParameterCacheEntity = uri?.toUrlParameterCacheEntity()
            urlParameterCacheEntity?.withoutLogin
        } catch (e: Exception) {
            d("函数（getWithoutLoginFromUrl），解析 withoutLogin 参数失败，参数#url: $url，错误: ${e.message}")
            null
        }
    }

    /**
     * 根据host和path进行路由分发
     */
    private fun routeByHost(uri: Uri, host: String, path: String) {
        // The "gc" and "square" hosts share one handler, so both reach the same square routes; an
        // unknown host is only logged.
        when (host) {
            "qrcode" -> handleQrCodeRoutes(uri, path)
            "message" -> handleMessageRoutes(uri, path)
            "gc" -> handleGcRoutes(uri, path)
            "dailyrecord" -> handleDailyRecordRoutes(uri, path)
            "aiagent" -> handleAiAgentRoutes(uri, path)
            "agent" -> handleAgentRoutes(uri, path)
            "pet" -> handlePetRoutes(uri, path)
            "petnose" -> handlePetNoseRoutes(uri, path)
            "main" -> handleMainRoutes(uri, path)
            "login" -> handleLoginRoutes(uri, path)
            "square" -> handleGcRoutes(uri, path)
            "home" -> handleHomeRoutes(uri, path)
            "mine" -> handleMineRoutes(uri, path)
            "webjs" -> handleWebJsRoutes(uri, path)
            else -> d("函数（routeByHost），未匹配的路由，参数#host: $host，参数#path: $path")
        }
    }

    // ==================== qrcode 相关路由处理 ====================
    private fun handleQrCodeRoutes(uri: Uri, path: String) {
        // Only "/capture" is supported; other paths are logged and ignored.
        when (path) {
            "/capture" -> handleQrCodeCapture()
            else -> d("函数（handleQrCodeRoutes），未匹配的二维码路由，参数#path: $path")
        }
    }

    private fun handleQrCodeCapture() {
        toQrCodeCaptureActivity()
    }

    // ==================== petnose 相关路由处理 ====================
    private fun handlePetNoseRoutes(uri: Uri, path: String) {
        // Only "/recognition" is routed; any other path is logged.
        when (path) {
            "/recognition" -> handlePetNoseRecognition(uri)
            else -> d("函数（handlePetNoseRoutes），未匹配的鼻纹路由，参数#path: $path")
        }
    }

    /**
     * 鼻纹识别路由
     *
     * 传参: petType、petId、idCardId（可空）、provinceName、cityName、districtName、districtCode（可空）、tailNumber、masterName
     * petType 或 petId 缺失或为空时不接收，不做后续处理
     */
    private fun handlePetNoseRecognition(uri: Uri) {
        // `orEmpty` turns a missing value into "", so the null-or-blank test below covers absent,
        // empty and whitespace-only values.
        val petType = uri.getQueryParameter("petType")?.trim().orEmpty()
        val petId = uri.getQueryParameter("petId")?.trim().orEmpty()

        // petType 和 petId 必须有值，否则不接收
        if (petType.isNullOrBlank() || petId.isNullOrBlank()) {
            // Without a pet type and pet id the recognition page cannot be opened, so the link is
            // dropped after logging.
            d("函数（handlePetNoseRecognition），petType 和 petId 参数必填，参数#uri: $uri")
            return
        }

        // tailNumber 参数，可空可不传
        val tailNumber = uri.getQueryParameter("tailNumber")?.trim().orEmpty()

        // 其他参数，可空可不传
        val idCardId = uri.getQueryParameter("idCardId")?.trim().orEmpty()
        // Optional values are trimmed and passed as empty strings rather than null when absent.
        val provinceName = uri.getQueryParameter("provinceName")?.trim().orEmpty()
        val cityName = uri.getQueryParameter("cityName")?.trim().orEmpty()
        val districtName = uri.getQueryParameter("districtName")?.trim().orEmpty()
        val districtCode = uri.getQueryParameter("districtCode")?.trim().orEmpty()
        val masterName = uri.getQueryParameter("masterName")?.trim().orEmpty()

        d("函数（handlePetNoseRecognition），参数#petType: $petType，参数#petId: $petId，参数#idCardId: $idCardId，参数#districtCode: $districtCode，参数#tailNumber: $tailNumber")

        // 调用鼻纹识别页面
        toNosePrintRecognitionActivity(
            petType = petType,
            petId = petId,
            idCardId = idCardId,
            provinceName = provinceName,
            cityName = cityName,
            districtName = districtName,
            districtCode = districtCode,
            tailNumber = tailNumber,
            masterName = masterName
        )
    }

    // ==================== gc 相关路由处理 ====================
    private fun handleGcRoutes(uri: Uri, path: String) {
        // "/detail" and "/note" both open note detail, and "/shortvideo" and "/video" both open
        // the short-video page.
        when (path) {
            "/usercenter" -> handleUserCenter(uri)
            "/otherusercenter" -> handleOtherUserCenter(uri)
            "/create" -> handleAddNote()
            "/detail" -> handleNote(uri)
            "/reportreason" -> handleReportReason(uri)
            "/share" -> handleGcShare()
            "/sell" -> handleGcSell()
            "/buy" -> handleGcBuy()
            "/search" -> handleGcSearch()
            "/shortvideo" -> handleGcVideoDetail(uri)
            "/video" -> handleGcVideoDetail(uri)
            "/mineusercenter" -> handleGcMineUserCenter()
            "/fans" -> handleGcFans()
            "/note" -> handleNote(uri)
            else -> d("函数（handleGcRoutes），未匹配的广场路由，参数#path: $path")
        }
    }

    private fun handleNote(uri: Uri) {
        // Only the exact key "id" is read for the note; the comment id accepts camelCase or
        // lowercase and may be null.
        val noteId = uri.getQueryParameter("id").orEmpty()
        val commentId = uri.getQueryParameter("commentId") ?: uri.getQueryParameter("commentid")
        // A blank note id means there is no page to open, so the link is only logged.
        if (noteId.isNotBlank()) {
            toNoteActivity(noteId, commentId)
        } else {
            d("函数（handleNote），帖子详情缺少id参数")
        }
    }

    private fun handleReportReason(uri: Uri) {
        // Both values are required; a missing key becomes "" and fails the blank test.
        val id = uri.getQueryParameter("id") ?: ""
        val type = uri.getQueryParameter("type") ?: ""
        if (id.isNotBlank() && type.isNotBlank()) {
            toReportReasonOptionsActivity(id, type)
        } else {
            d("函数（handleReportReason），id和type参数必填，参数#uri: $uri")
        }
    }

    private fun handleGcBuy() {
        toBuyCenterActivity()
    }

    private fun handleGcSell() {
        toSellCenterActivity()
    }

    private fun handleAddNote() {
        d("函数（handleAddNote）")
        toAddNoteActivity()
    }

    private fun handleGcSearch() {
        toSquareSearchCenterActivity()
    }

    private fun handleGcMineUserCenter() {
        toMineUserCenterActivity()
    }

    private fun handleGcFans() {
        toFansActivity()
    }


    /**
     * 用户分享-跳转入口
     */
    private fun handleGcShare() {
        toShareCenterActivity()
    }

    /**
     * 短视频：
     * 优先 id，其次 feedId
     */
    private fun handleGcVideoDetail(uri: Uri) {
        // The elvis chain picks the first key that is present, even if its value is empty:
        // "id=&feedId=9" gives "", which fails the check below, so "9" is never used.
        val videoId = uri.getQueryParameter("id")
            ?: uri.getQueryParameter("feedId")
            ?: uri.getQueryParameter("feedid")
        if (!videoId.isNullOrBlank()) {
            toShortVideoDetailActivity(videoId)
        } else {
            d("函数（handleGcVideoDetail），id 或 feedId 参数必填，参数#uri: $uri")
        }
    }

    // ==================== dailyrecord 相关路由处理 ====================
    private fun handleDailyRecordRoutes(uri: Uri, path: String) {
        // "/editlog" is recognised but only logged, as that page is meant to be entered from the
        // log list.
        when (path) {
            "/home" -> handleDailyRecordHome(uri)
            "/addlog" -> handleDailyRecordAddLog(uri)
            "/loglist" -> handleDailyRecordLogList(uri)
            "/editlog" -> d("函数（handleDailyRecordRoutes），编辑日志页面需要从列表页进入，参数#path: $path")
            else -> d("函数（handleDailyRecordRoutes），未匹配的日常记录路由，参数#path: $path")
        }
    }

    private fun handleDailyRecordHome(uri: Uri) {
        // 日常记录宠物，再进入首页操作
        val petId = uri.getQueryParameter("petId") ?: uri.getQueryParameter("petid")
        // Loading the pet runs in a coroutine while the daily-record home is started on the next
        // line, so navigation does not wait for the load; `petId` may be null.
        lifecycleScope.launch {
            loadDailyRecordPet(petId, this@Base62JumpActivity)
        }

        // 调用日常记录首页
        toPetDailyEnterActivity()
    }

    private fun handleDailyRecordAddLog(uri: Uri) {
        // `parentTag` is required; the two child tag values are optional and passed as null when
        // absent.
        val parentTag = uri.getQueryParameter("parentTag") ?: ""
        val childTagName = uri.getQueryParameter("childTagName")
        val childTagCode = uri.getQueryParameter("childTagCode")

        if (parentTag.isNotBlank()) {
            toPetDailyAddLogActivity(parentTag, childTagName, childTagCode)
        } else {
            d("函数（handleDailyRecordAddLog），parentTag参数必填，参数#uri: $uri")
        }
    }

    private fun handleDailyRecordLogList(uri: Uri) {
        // `parentTag` is required; `healthPlanId` is optional and may be null.
        val parentTag = uri.getQueryParameter("parentTag") ?: ""
        val healthPlanId = uri.getQueryParameter("healthPlanId")

        if (parentTag.isNotBlank()) {
            toPetDailyLogListActivity(parentTag, healthPlanId)
        } else {
            d("函数（handleDailyRecordLogList），parentTag参数必填，参数#uri: $uri")
        }
    }

    // ==================== aiagent 相关路由处理 ====================
    private fun handleAiAgentRoutes(uri: Uri, path: String) {
        // "/vocalization" needs no parameters; "/chat" requires `bizType`.
        when (path) {
            "/vocalization" -> handleVocalization()
            "/chat" -> handleAiAgentChat(uri)
            else -> d("函数（handleAiAgentRoutes），未匹配的智能体路由，参数#path: $path")
        }
    }

    private fun handleAiAgentChat(uri: Uri) {
        // 支持 bizType 大/小写（如 MYDOG、myDog），统一转大写后匹配；content、sessionId  相关参数，参照按需处理
        val bizType = uri.getQueryParameter("bizType") ?: uri.getQueryParameter("biztype")
        // The chat page cannot choose a page type without `bizType`, so the link is dropped.
        if (bizType.isNullOrBlank()) {
            d("函数（handleAiAgentChat），bizType参数必填，参数#uri: $uri")
            return
        }
        // Uppercasing first lets "myDog" and "MYDOG" map to the same page type.
        val pageType = bizType.uppercase().toPageType()
        // `sessionId` may be null; with `isReuseSession` set to true, the chat screen is asked to
        // reuse an existing session.
        val sessionId = uri.getQueryParameter("sessionId") ?: uri.getQueryParameter("sessionid")
        val content = uri.getQueryParameter("content")
        d("函数（handleAiAgentChat），参数#bizType: $bizType，参数#pageType: $pageType，参数#sessionId: $sessionId，参数#content: $content")
        // 跳转至AI助手界面
        toAgentActivity(
            pageType = pageType,
            sessionId = sessionId,
            isReuseSession = true,
        )
        // `content` is only logged here; it is not passed to the chat screen.
        if (!content.isNullOrBlank()) {
            d("函数（handleAiAgentChat），content参数已传入，参数#content: $content")
        }
    }

    private fun handleVocalization() {
        toVocalizationActivity()
    }

    // ==================== agent 相关路由处理 ====================
    private fun handleAgentRoutes(uri: Uri, path: String) {
        // All four paths go to agent screens; only the department selection needs no query values.
        when (path) {
            "/drugsearch" -> handleDrugSearch(uri)
            "/selectdrugbysymptom" -> handleSelectDrugBySymptom(uri)
            "/diseasebody" -> handleDiseaseBody(uri)
            "/departmentselection" -> handleAgentDepartmentSelection()
            else -> d("函数（handleAgentRoutes），未匹配的智能体路由，参数#path: $path")
        }
    }

    private fun handleDrugSearch(uri: Uri) {
        // Accepts either key casing; a blank or missing id stops with a log.
        val petParentId = uri.getQueryParameter("petParentId") ?: uri.getQueryParameter("petparentid")

        if (!petParentId.isNullOrBlank()) {
            // 调用药品搜索界面
            toDrugSearchActivity(petParentId)
        } else {
            d("函数（handleDrugSearch），petParentId参数必填，参数#uri: $uri")
        }
    }

    private fun handleSelectDrugBySymptom(uri: Uri) {
        // Both the parent id and a non-blank `symptom` are required.
        val petParentId = uri.getQueryParameter("petParentId") ?: uri.getQueryParameter("petparentid")
        val symptom = uri.getQueryParameter("symptom") ?: ""

        if (!petParentId.isNullOrBlank() && symptom.isNotBlank()) {
            toSelectDrugBySymptomActivity(petParentId, symptom)
        } else {
            d("函数（handleSelectDrugBySymptom），petParentId和symptom参数必填，参数#uri: $uri")
        }
    }

    private fun handleDiseaseBody(uri: Uri) {
        // Either key casing is accepted for the pet id.
        val petId = uri.getQueryParameter("petId") ?: uri.getQueryParameter("petid")

        if (!petId.isNullOrBlank()) {
            toDiseaseBodyActivity(petId)
        } else {
            d("函数（handleDiseaseBody），petId参数必填，参数#uri: $uri")
        }
    }

    private fun handleAgentDepartmentSelection() {
        toDepartmentSelectionActivity()
    }

    // ==================== pet 相关路由处理 ====================
    private fun handlePetRoutes(uri: Uri, path: String) {
        // Five paths are supported; "/create" needs no parameters.
        when (path) {
            "/analyze" -> handlePetAnalyze(uri)

            "/petencyclopedia" -> handlePetEncyclopedia(uri)

            "/create" -> handlePetCreate()

            "/info" -> handlePetInfo(uri)
            "/inquiryidentification" -> handlePetInquiryIdentification(uri)
            else -> d("函数（handlePetRoutes），未匹配的宠物路由，参数#path: $path")
        }
    }

    private fun handlePetAnalyze(uri: Uri) {
        val typeParam = uri.getQueryParameter("type")
        val imageUriParam = uri.getQueryParameter("imageUri") ?: ""
        // A non-numeric type such as "abc" makes `toInt` throw; the exception is caught and
        // logged, and the type becomes null.
        val type: Int? = try {
            typeParam?.toInt()
        } catch (e: Exception) {
            d("函数（handlePetAnalyze），type参数解析失败，参数#typeParam: $typeParam")
            null
        }
        if (type == null) {
            d("函数（handlePetAnalyze），type参数必填，参数#uri: $uri")
            return
        }
        // Every analyze type needs a local image URI, so this check runs before the type is used.
        if (imageUriParam.isBlank()) {
            d("函数（handlePetAnalyze），type和imageUri参数必填，参数#uri: $uri")
            return
        }
        // Only the exact string "true" enables retry mode; "1" or "TRUE" leave it false.
        val isRetryPage = uri.getQueryParameter("isRetryPage") == "true"
        val geneReportId = uri.getQueryParameter("geneReportId")
        val teethReportId = uri.getQueryParameter("teethReportId")
        val imageUrl = uri.getQueryParameter("imageUrl")
        val textMedicalHistory = uri.getQueryParameter("textMedicalHistory")
        val textLifeStage = uri.getQueryParameter("textLifeStage")

        when (type) {
            // 犬猫识别
            0 -> {
                // Type 0 runs cat/dog recognition in the default analyze mode.
                toBreedAnalyzeActivity(
                    imageUri = imageUriParam,
                    imageUrl = imageUrl,
                    type = BreedRecognitionType.CAT_DOG,
                    isRetryPage = isRetryPage,
                    geneReportId = geneReportId,
                    textMedicalHistory = textMedicalHistory,
                    textLifeStage = textLifeStage,
                )
            }
            // 品种识别
            1 -> {

                // Type 1 also uses CAT_DOG recognition but with SUPPLEMENT_INFO mode, which is
                // what separates it from type 0.
                toBreedAnalyzeActivity(
                    imageUri = imageUriParam,
                    imageUrl = imageUrl,
                    type = BreedRecognitionType.CAT_DOG,
                    isRetryPage = isRetryPage,
                    geneReportId = geneReportId,
                    mode = BreedAnalyzeMode.SUPPLEMENT_INFO,
                    textMedicalHistory = textMedicalHistory,
                    textLifeStage = textLifeStage,
                )
            }

            // 问诊口腔图片识别
            2 -> {
                // Uppercase keys are tried before camelCase ones, and blank values are skipped;
                // without either key the body part defaults to the oral value, and the body part
                // type defaults to "".
                val bodyPart = firstNonBlankQuery(uri, "BODY_PART", "bodyPart")
                    ?: "口腔"
                val bodyPartType = firstNonBlankQuery(uri, "BODY_PART_TYPE", "bodyPartType")
                    ?: ""
                toPetInquiryAnalyzeActivity(
                    imageUri = imageUriParam,
                    imageUrl = imageUrl,
                    bodyPart = bodyPart,
                    bodyPartType = bodyPartType,
                    mediaQualityScene = readMediaQualityScene(uri),
                    isRetryPage = isRetryPage,
                    teethReportId = teethReportId,
                )
            }

            else -> {
                d("函数（handlePetAnalyze），未支持的type，参数#type: $type, 参数#uri: $uri")
            }
        }
    }

    private fun handlePetEncyclopedia(uri: Uri) {
        val petEncyclopediaId = uri.getQueryParameter("pet_encyclopedia_id") ?: uri.getQueryParameter("petencyclopediaid")
        if (!petEncyclopediaId.isNullOrBlank()) {
            d("函数（handlePetEncyclopedia），参数#petEncyclopediaId: $petEncyclopediaId")
            toPetEncyclopediaActivity(petEncyclopediaId)
        } else {
            d("函数（handlePetEncyclopedia），pet_encyclopedia_id参数必填，参数#uri: $uri")
        }
    }

    private fun handlePetCreate() {
        toCreatePetActivity()
    }

    private fun handlePetInfo(uri: Uri) {
        val petId = uri.getQueryParameter("petId") ?: uri.getQueryParameter("petid")
        if (!petId.isNullOrBlank()) {
            toPetInfoActivity(petId)
        } else {
            d("函数（handlePetInfo），petId参数必填，参数#uri: $uri")
        }
    }

    private fun handlePetInquiryIdentification(uri: Uri) {
        val bodyPart = uri.getQueryParameter("bodyPart") ?: ""
        val bodyPartType = uri.getQueryParameter("bodyPartType") ?: ""
        if (bodyPart.isNotBlank() && bodyPartType.isNotBlank()) {
            toPetInquiryIdentificationActivity(bodyPart, bodyPartType)
        } else {
            d("函数（handlePetInquiryIdentification），bodyPart和bodyPartType参数必填，参数#uri: $uri")
        }
    }

    /**
     * 按顺序返回第一个非空白的查询参数值
     */
    private fun firstNonBlankQuery(uri: Uri, vararg keys: String): String? {
        // Unlike the elvis chains above, a blank value does not block later keys: with
        // BODY_PART="" and bodyPart="tooth", this returns "tooth"; it returns null only when every
        // key is missing or blank.
        return keys.firstNotNullOfOrNull { key ->
            uri.getQueryParameter(key)?.takeIf { it.isNotBlank() }
        }
    }

    /**
     * The scene name must match an enum constant exactly, case included; an unknown or missing
     * name falls back to PET_INQUIRY_BODY_PART_IMAGE instead of throwing.
     */
    private fun readMediaQualityScene(uri: Uri): MediaQualityScene {
        val rawScene = firstNonBlankQuery(uri, "QUALITY_SCENE", "qualityScene")
        return rawScene
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { MediaQualityScene.valueOf(it) }.getOrNull() }
            ?: MediaQualityScene.PET_INQUIRY_BODY_PART_IMAGE
    }

    // ==================== main 相关路由处理 ====================
    private fun handleMainRoutes(uri: Uri, path: String) {
        /* 携带参数 */
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // 设置Intent标志：重排 MainActivity 实例并清除后进入的 Activity
        intent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or  // 清除 MainActivity 之上的所有 Activity
                    Intent.FLAG_ACTIVITY_SINGLE_TOP         // 如果 MainActivity 已在栈顶，复用实例
        )
        // The view intent carries the original `petapp` URI, so the receiving screen gets all its
        // query values; no pet check is requested.
        d("函数（handleMainRoutes），跳转到主页，清除MainActivity之上的Activity，参数#path: $path")

        checkLoginAndStartActivity(intent)
    }

    /**
     * Opens login for any path under the login host; the URI and path are not read.
     */
    private fun handleLoginRoutes(uri: Uri, path: String) {
        toLoginActivity()
    }

    // ==================== home 相关路由处理 ====================
    private fun handleHomeRoutes(uri: Uri, path: String) {
        // Only the two listed home paths are routed; others are logged.
        when (path) {
            "/cutepetidentify" -> handleHomeCutePetIdentify()
            "/takephotoinquiry" -> handleHomeTakePhotoInquiry()
            else -> d("函数（handleHomeRoutes），未匹配的首页路由，参数#path: $path")
        }
    }

    private fun handleHomeCutePetIdentify() {
        toPetIdentificationActivity()
    }

    private fun handleHomeTakePhotoInquiry() {
        toPhotoIdentificationEnterActivity()
    }

    // ==================== mine 相关路由处理 ====================
    private fun handleMineRoutes(uri: Uri, path: String) {
        // Every mine path except the report list opens its screen without parameters.
        when (path) {
            "/userinfo" -> handleMineUserInfo()
            "/setting" -> handleMineSetting()
            "/account_cancel" -> handleMineAccountCancel()
            "/notificationsetting" -> handleMineNotificationSetting()
            "/reportrecordlist" -> handleMineReportRecordList(uri)
            "/blacklist" -> handleMineBlacklist()
            "/feedback" -> handleMineFeedback()
            "/account_manager" -> handleMineAccountManager()
            "/realnameauth" -> handleMineRealNameAuth()
            else -> d("函数（handleMineRoutes），未匹配的我的路由，参数#path: $path")
        }
    }

    private fun handleMineUserInfo() {
        toUserInfoActivity()
    }

    private fun handleMineSetting() {
        toSettingActivity()
    }

    private fun handleMineAccountCancel() {
        toAccountCancelActivity()
    }

    private fun handleMineNotificationSetting() {
        toNotificationSettingActivity()
    }

    private fun handleMineBlacklist() {
        toBlacklistActivity()
    }

    private fun handleMineFeedback() {
        toFeedbackActivity()
    }

    private fun handleMineAccountManager() {
        toAccountManagerActivity()
    }

    private fun handleMineRealNameAuth() {
        toUserRealNameAuthActivity()
    }

    /**
     * 处理我的-举报记录列表路由
     * 跳转至用户举报记录界面
     * 若携带URL参数 index，则作为切换的item位置；否则默认传入0，从第一个位置开始加载
     */
    private fun handleMineReportRecordList(uri: Uri) {
        // A missing index and a non-numeric one such as "x" both start the list at 0.
        val indexParam = uri.getQueryParameter("index")
        val startIndex = try {
            indexParam?.toInt() ?: 0
        } catch (e: Exception) {
            d("函数（handleMineReportRecordList），index参数解析失败，参数#indexParam: $indexParam")
            0
        }
        toUserReportActivity(startIndex)
    }

    // ==================== webjs 相关路由处理 ====================
    private fun handleWebJsRoutes(uri: Uri, path: String) {
        // 获取base64编码的URL参数
        val base64Url = uri.getQueryParameter("base64Url")
        // The target URL must arrive encoded in `base64Url`; without it nothing opens.
        if (base64Url.isNullOrBlank()) {
            d("函数（handleWebJsRoutes），base64Url参数必填，参数#uri: $uri")
            return
        }

        val decodedUrl = try {
            // 解码Base64 URL
            base64Url.decode().also {
                d("函数（handleWebJsRoutes），解码后的URL: $it")
            }
        } catch (e: Exception) {
            d("函数（handleWebJsRoutes），base64Url解码失败，参数#base64Url: $base64Url，错误: ${e.message}")
            return
        }

        // 根据withoutLogin参数判断跳转方式
        val intent = Intent(this, WebJsActivity::class.java).apply {
            // The decoded URL, not the `petapp` link, is what the web container loads and what the
            // withoutLogin and pet rules below test.
            putExtra("url", decodedUrl)
        }
        val withoutLogin = getWithoutLoginFromUrl(decodedUrl)
        // 仅 aiagent/chat、dailyrecord/home 跳转需要宠物检查，其他跳转不检查
        val needPet = getNeedPetFromUrl(decodedUrl)

        // Same rules as for plain web URLs, but the launch is wrapped so that a failure to start
        // the activity is logged instead of thrown.
        try {
            if (withoutLogin == true) {
                // URL 中包含 withoutLogin=1，直接启动，不检查登录和宠物状态
                d("函数（handleWebJsRoutes），URL 中包含 withoutLogin=1，直接启动，参数#decodedUrl: $decodedUrl")
                startActivity(intent)
            } else {
                // 需要登录检查，但只有 aiagent/chat、dailyrecord/home 才检查宠物
                d("函数（handleWebJsRoutes），需要登录检查，使用 checkLoginAndStartActivity，参数#decodedUrl: $decodedUrl，参数#needPet: $needPet")
                checkLoginAndStartActivity(
                    intent,
                    needPet = needPet
                )
            }
        } catch (e: Exception) {
            d("函数（handleWebJsRoutes），启动WebJsActivity失败，参数#decodedUrl: $decodedUrl，错误: ${e.message}")
        }
    }

    // ==================== message 相关路由处理 ====================
    private fun handleMessageRoutes(uri: Uri, path: String) {
        // Each path maps to one message or group screen; paths not listed here are logged and
        // ignored.
        when (path) {
            "/like" -> handleMessageLike()
            "/comment" -> handleMessageComment()
            "/child" -> handleMessageChild(uri)
            "/follow" -> handleMessageFollow()
            "/groupcreate" -> handleMessageGroupCreate()
            "/conversationlist" -> handleMessageConversationList()
            "/groupchat" -> handleGroupChat(uri)
            "/groupmembers" -> handleGroupMembers(uri)
            "/groupqrcode" -> handleGroupQRCode(uri)
            "/inquirychat" -> handleInquiryChat(uri)
            "/removemembers" -> handleRemoveMembers(uri)
            "/groupmanagement" -> handleGroupManagement(uri)
            "/selectgroupmembers" -> handleSelectGroupMembers(uri)
            "/privatechat" -> handlePrivateChat(uri)
            "/privatechatmore" -> handlePrivateChatMore(uri)
            "/groupchatmore" -> handleGroupChatMore(uri)
            "/groupjoinapplication" -> handleGroupJoinApplication(uri)
            else -> d("函数（handleMessageRoutes），未匹配的消息路由，参数#path: $path")
        }
    }

    /**
     * 点赞消息列表路由
     * 跳转至点赞消息列表界面
     */
    private fun handleMessageLike() {
        // Opens the like-message list; no query values are read.
        toLikeMessageActivity()
    }

    /**
     * 评论消息列表路由
     * 跳转至评论消息列表界面
     */
    private fun handleMessageComment() {
        toCommentMessageActivity()
    }

    /**
     * 消息-某子项路由
     * 跳转至子消息页面
     * 需要携带4个类型参数：type、desc、icon、id，不允许为空
     */
    private fun handleMessageChild(uri: Uri) {
        // A missing key becomes "", so all four values must be present and non-blank.
        val typeParam = uri.getQueryParameter("type") ?: ""
        val desc = uri.getQueryParameter("desc") ?: ""
        val iconPath = uri.getQueryParameter("icon") ?: ""
        val id = uri.getQueryParameter("id") ?: ""

        // 校验必填参数，不允许为空
        if (typeParam.isBlank() || desc.isBlank() || iconPath.isBlank() || id.isBlank()) {
            d("函数（handleMessageChild），type、desc、icon、id参数必填，参数#uri: $uri")
            return
        }

        // 将 type 字符串转换为 ConversationListItemType 枚举
        val type = try {
            // `valueOf` requires the exact constant name, case included; any other text is logged
            // and the link dropped.
            ConversationListItemType.valueOf(typeParam)
        } catch (e: IllegalArgumentException) {
            d("函数（handleMessageChild），无效的消息类型，参数#type: $typeParam，参数#uri: $uri")
            return
        }

        toMessageChildActivity(type, desc, iconPath, id)
    }

    /**
     * 关注消息消息-在关系列表路由
     * 跳转至我关注的消息列表界面
     */
    private fun handleMessageFollow() {
        toFollowMessageActivity()
    }

    /**
     * 创建群组路由
     * 跳转至创建群组界面
     */
    private fun handleMessageGroupCreate() {
        toGroupCreateActivity()
    }

    /**
     * 消息桌面路由
     * 跳转至消息桌面界面
     */
    private fun handleMessageConversationList() {
        toForwardConversationListActivity()
    }

    /**
     * 处理群聊路由
     * hxGroupId 与 groupId 至少需要一个
     */
    private fun handleGroupChat(uri: Uri) {
        // Either id is enough; the missing one is passed as an empty string, and the user sees a
        // toast when both are absent.
        val hxGroupId = uri.getQueryParameter("hxGroupId") ?: uri.getQueryParameter("hxgroupid")
        val groupId = uri.getQueryParameter("groupId") ?: uri.getQueryParameter("groupid")
        if (!hxGroupId.isNullOrBlank() || !groupId.isNullOrBlank()) {
            toGroupChatActivity(
                hxGroupId = hxGroupId.orEmpty(),
                groupId = groupId.orEmpty()
            )
        } else {
            d("函数（handleGroupChat），hxGroupId和groupId至少需要一个，参数#uri: $uri")
            toast("获取群信息失败", this)
        }
    }

    /**
     * 私聊发起者路由（与其他用户聊天）
     */
    private fun handlePrivateChat(uri: Uri) {
        // The target user id is required, in either key casing.
        val chatPrivateUserId = uri.getQueryParameter("chatPrivateUserId") ?: uri.getQueryParameter("chatprivateuserid")
        if (!chatPrivateUserId.isNullOrBlank()) {
            toChatPrivateChatActivity(chatPrivateUserId)
        } else {
            d("函数（handlePrivateChat），chatPrivateUserId参数必填，参数#uri: $uri")
        }
    }

    /**
     * 私聊发起者路由（更多）
     * 跳转至用户中心页面
     */
    private fun handlePrivateChatMore(uri: Uri) {
        // Uses the same user id as the private chat route, but opens that user's center page
        // instead of the chat.
        val chatPrivateUserId = uri.getQueryParameter("chatPrivateUserId") ?: uri.getQueryParameter("chatprivateuserid")
        if (!chatPrivateUserId.isNullOrBlank()) {
            toOtherTalkUserCenterActivity(chatPrivateUserId)
        } else {
            d("函数（handlePrivateChatMore），chatPrivateUserId参数必填，参数#uri: $uri")
        }
    }

    /**
     * 移除群成员路由
     * 校验 groupid、chatgroupid 参数
     */
    private fun handleRemoveMembers(uri: Uri) {
        // Both ids are required, each in either key casing.
        val groupId = uri.getQueryParameter("groupId") ?: uri.getQueryParameter("groupid")
        val chatGroupId = uri.getQueryParameter("chatGroupId") ?: uri.getQueryParameter("chatgroupid")
        if (!groupId.isNullOrBlank() && !chatGroupId.isNullOrBlank()) {
            toRemoveMembersActivity(groupId, chatGroupId)
        } else {
            d("函数（handleRemoveMembers），groupId和chatGroupId参数必填，参数#uri: $uri")
        }
    }

    /**
     * 处理群组管理路由
     * 从 URL 中提取 groupId 参数，如果有值则跳转到群组管理界面
     */
    private fun handleGroupManagement(uri: Uri) {
        // Only the camelCase key is read here, so "groupid" in lowercase is not accepted.
        val groupId = uri.getQueryParameter("groupId")
        if (!groupId.isNullOrBlank()) {
            // 调用跳转工具类进行页面跳转
            toGroupManagementActivity(groupId)
        } else {
            d("函数（handleGroupManagement），groupId参数必填，参数#uri: $uri")
        }
    }

    /**
     * 处理选择群成员路由
     * groupId 和 action 必传，不能为空
     */
    private fun handleSelectGroupMembers(uri: Uri) {
        // `action` is passed through as given; only its presence is checked.
        val groupId = uri.getQueryParameter("groupId")
        val action = uri.getQueryParameter("action") ?: ""
        if (!groupId.isNullOrBlank() && action.isNotBlank()) {
            toSelectGroupMembersActivity(groupId, action)
        } else {
            d("函数（handleSelectGroupMembers），groupId和action参数必填，参数#uri: $uri")
        }
    }

    /**
     * 处理群成员页面路由
     * 从 URL 中提取 groupId、hxGroupId 和 isOwner 参数
     * groupId 和 hxGroupId 必传，不能为空
     * isOwner 传 "true" 表示是群主，传 "false" 或未传默认为 false
     */
    private fun handleGroupMembers(uri: Uri) {
        // Both ids use camelCase keys only.
        val groupId = uri.getQueryParameter("groupId")
        val hxGroupId = uri.getQueryParameter("hxGroupId")
        val isOwnerStr = uri.getQueryParameter("isOwner")
        // Only the exact string "true" marks the user as owner; any other value or a missing key
        // gives false.
        val isOwner = isOwnerStr == "true"

        if (!groupId.isNullOrBlank() && !hxGroupId.isNullOrBlank()) {
            // 调用跳转工具类进行页面跳转（包含 isOwner）
            toGroupMembersActivity(groupId, hxGroupId, isOwner)
        } else {
            d("函数（handleGroupMembers），groupId和hxGroupId参数必填，参数#uri: $uri")
        }
    }

    /**
     * 处理群二维码路由
     * 从 URL 中提取 groupId 参数，优先尝试 groupId，失败则尝试 groupid，如果有值则跳转到群聊二维码界面
     */
    private fun handleGroupQRCode(uri: Uri) {
        // Accepts either key casing, unlike the group management route.
        val groupId = uri.getQueryParameter("groupId") ?: uri.getQueryParameter("groupid")
        if (!groupId.isNullOrBlank()) {
            // 调用跳转工具类进行页面跳转
            toGroupQRCodeActivity(groupId)
        } else {
            d("函数（handleGroupQRCode），groupId参数必填，参数#uri: $uri")
        }
    }

    /**
     * 群聊拓展功能入口路由
     * 跳转至群聊拓展功能界面
     * 需要传递两个参数：hxGroupId 和 groupId，都不允许为空
     */
    private fun handleGroupChatMore(uri: Uri) {
        // Both ids are required and read from camelCase keys only.
        val hxGroupId = uri.getQueryParameter("hxGroupId")
        val groupId = uri.getQueryParameter("groupId")

        // 校验必填参数，不允许为空
        if (hxGroupId.isNullOrBlank() || groupId.isNullOrBlank()) {
            d("函数（handleGroupChatMore），hxGroupId和groupId参数必填，参数#uri: $uri")
            return
        }

        // 调用跳转工具类进行页面跳转
        toGroupChatMoreActivity(hxGroupId, groupId)
    }

    /**
     * 处理群申请查看入口路由
     * 从 URL 中提取 groupId 参数，如果有值则跳转到群申请页面
     */
    private fun handleGroupJoinApplication(uri: Uri) {
        // The group id is read from the camelCase key only.
        val groupId = uri.getQueryParameter("groupId")
        if (!groupId.isNullOrBlank()) {
            // 调用跳转工具类进行页面跳转
            toGroupJoinApplicationActivity(groupId)
        } else {
            d("函数（handleGroupJoinApplication），groupId参数必填，参数#uri: $uri")
        }
    }

    /**
     * 进线路由
     * 用于进入问诊聊天界面
     * 必填参数：chatPrivateUserId
     * 可选参数：petId（默认为null）、reportId（默认为null）
     */
    private fun handleInquiryChat(uri: Uri) {
        // Doctor accounts are stopped with a toast before any parameter is read.
        if (userViewModel.isDoctor() == true) {
            toast("尚未对医生开放", this)
            return
        }
        // 解析必填参数
        val chatPrivateUserId =
            uri.getQueryParameter("chatPrivateUserId") ?: uri.getQueryParameter("chatprivateuserid")

        // 校验必填参数，不允许为空
        if (chatPrivateUserId.isNullOrBlank()) {
            d("函数（handleInquiryChat），chatPrivateUserId参数必填，参数#uri: $uri")
            return
        }

        // 解析可选参数
        val petId = uri.getQueryParameter("petId") ?: uri.getQueryParameter("petid")
        // `petId` and `reportId` are optional and passed as null when absent.
        val reportId = uri.getQueryParameter("reportId") ?: uri.getQueryParameter("reportid")

        d("函数（handleInquiryChat），参数#chatPrivateUserId: $chatPrivateUserId，参数#petId: $petId，参数#reportId: $reportId")

        // 调用跳转工具类进行页面跳转
        toAskDoctorActivity(
            chatUserId = chatPrivateUserId,
            petId = petId,
            reportId = reportId,
        )
    }

    /**
     * Shares the user center page with the "/otherusercenter" route; the user id is read from
     * "user_id" or "userid".
     */
    private fun handleUserCenter(uri: Uri) {
        val userId = uri.getQueryParameter("user_id") ?: uri.getQueryParameter("userid")

        if (!userId.isNullOrBlank()) {
            d("函数（handleUserCenter），参数#userId: $userId")
            toOtherUserCenterActivity(userId)
        } else {
            d("函数（handleUserCenter），user_id参数必填，参数#uri: $uri")
        }
    }

    /**
     * Behaves the same as the "/usercenter" handler and opens the same screen.
     */
    private fun handleOtherUserCenter(uri: Uri) {
        val userId = uri.getQueryParameter("user_id") ?: uri.getQueryParameter("userid")

        if (!userId.isNullOrBlank()) {
            d("函数（handleOtherUserCenter），参数#userId: $userId")
            toOtherUserCenterActivity(userId)
        } else {
            d("函数（handleOtherUserCenter），user_id参数必填，参数#uri: $uri")
        }
    }

    /**
     * 解析 URL 参数，fragment 中的参数优先于查询参数
     */
    fun Uri.toUrlParameterCacheEntity(): UrlParameterCacheEntity {
        // 尝试从fragment中获取参数
        val fragment = this.fragment ?: ""
        val queryMap = if (fragment.contains("?")) {
            val queryStr = fragment.substringAfter("?", fragment)
            // Pairs are split on the first "=" only, so values may contain "="; a key with no "="
            // maps to "", and with a repeated key the last one wins.
            queryStr.split("&").associate {
                val parts = it.split("=", limit = 2)
                if (parts.size == 2) {
                    parts[0] to try {
                        // Values are URL-decoded but keys are not; a value that fails decoding is
                        // kept raw rather than dropping the pair.
                        URLDecoder.decode(parts[1], "UTF-8")
                    } catch (e: Exception) {
                        parts[1]
                    }
                } else {
                    parts[0] to ""
                }
            }
        } else {
            emptyMap()
        }


        // 优先级：fragment参数 > uri查询参数
        val withoutLogin = queryMap["withoutLogin"] ?: this.getQueryParameter("withoutLogin")
        // For each key the fragment value, when present, wins over the normal query value, even if
        // it is empty.
        val index = queryMap["index"] ?: this.getQueryParameter("index")
        val h5url = queryMap["h5page"] ?: this.getQueryParameter("h5page")
        val paramsJson = queryMap["params"] ?: this.getQueryParameter("params")

        // When there is no usable `h5page` but `params` exists, the whole URI string becomes the
        // page URL; otherwise `h5page` is kept as is, including null or blank.
        val finalH5url = paramsJson?.takeIf { h5url.isNullOrBlank() }?.let {
            this.toString()
        } ?: h5url
        PplogHelper.debug(
            TAG,
            "函数（toUrlParameterCacheEntity），拆解url参数： withoutLogin: $withoutLogin, index: $index, h5page: $finalH5url, params: $paramsJson"
        )

        // A blank or missing withoutLogin becomes null, "1" becomes true, and any other value
        // becomes false; this is what `getWithoutLoginFromUrl` returns.
        val urlParameterCacheEntity = UrlParameterCacheEntity(
            withoutLogin = withoutLogin?.takeIf { it.isNotBlank() }?.let { it == "1" },//是否免登录
            index = index,//tab的index
            h5page = finalH5url//webView的url
        )
        return urlParameterCacheEntity
    }

}
