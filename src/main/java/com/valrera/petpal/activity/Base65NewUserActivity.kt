/*
 * Adds invite and clipboard handling to an activity base class. On create and on each new intent
 * it reads invite parameters, or a matched customer benefit code, from the launch URI. While the
 * activity is resumed it checks the clipboard for benefit codes, gift redemption codes or petpal
 * invite links. Clipboard work starts a fixed delay after resume, or after privacy agreement turns
 * true, and must pass a master switch, privacy agreement and an in-app permission dialog before
 * anything is read. Companion state is shared by every instance, so foreground counting, timestamp
 * dedup, the permission answer and a code cached before login hold across activities.
 */
package com.valrera.petpal.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.core.domain.config.ConfigViewModel
import com.valrera.petpal.core.domain.global.GlobalViewModel
import com.valrera.petpal.core.domain.user.LoginViewModel
import com.valrera.petpal.core.entity.RequestRedeemCodeNetEntity
import com.valrera.petpal.core.entity.RequestThanksNetEntity
import com.valrera.petpal.core.entity.map.RegexBusinessMatchResult
import com.valrera.petpal.core.entity.map.isCustomerBenefitBusiness
import com.valrera.petpal.core.entity.map.isGiftRedemptionBusiness
import com.valrera.petpal.core.entity.map.obtainGiftRedemptionPage
import com.valrera.petpal.core.entity.map.obtainWebJsUrlWithTitle
import com.valrera.petpal.core.entity.map.parseRegexBusiness
import com.valrera.petpal.core.entity.user.NewUserNetEntity
import com.valrera.petpal.core.resource.EnableConfig
import com.valrera.petpal.os.fast.toast
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PplogHelper

/**
 * Base65NewUserActivity - 新增用户行为的基础 Activity
 *
 * 负责邀请码（Scheme / 剪切板）解析以及剪切板正则业务（客户权益码、礼包兑换码）的处理。
 */
open class Base65NewUserActivity : Base64SnackBarActivity() {

    /**
     * Mutable so a subclass can replace the log tag through setTAG; getTAG returns whatever value
     * is current.
     */
    private var TAG = "Base65NewUserActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 配置 ViewModel
    private val configViewModel: ConfigViewModel by viewModels()

/**
     * 剪切板粘贴检测
     */
    private var clipboardRetryJob: Job? = null
    /**
     * Holds the delayed activation launched by scheduleClipboardActivation; it is cancelled by a
     * reschedule or by clearClipboardTasks.
     */
    private var clipboardActivateJob: Job? = null
    /**
     * Runs on each primary clip change while registered. Each change re-runs the permission gates
     * and then goes through getTextFromClipboard, so timestamp dedup and the once-per-foreground
     * flag still apply to listener reads.
     */
    private val clipboardListener = ClipboardManager.OnPrimaryClipChangedListener {
        lifecycleScope.launch {
            if (!shouldHandleClipboard()) return@launch
            val text = tryGetClipboardText() ?: return@launch
            handleClipboardText(text)
        }
    }
    /**
     * Stops activateClipboardIfPossible from adding the same listener twice;
     * unregisterClipboardListener resets it in a finally block even if removal throws.
     */
    private var isClipboardListenerRegistered = false

/**
     * 业务侧可重写，返回 false 时不激活剪切板业务（默认 true）
     * 使用方式：
     * 在业务 Activity 里 override `shouldActivateClipboardBusiness()` 返回 false 即可。
     */
    open fun shouldActivateClipboardBusiness(): Boolean = true

/**
 * A subclass can return false to skip invite and benefit-code parsing of the launch intent in both
 * onCreate and onNewIntent.
 */
open fun shouldParseInviteFromScheme(intent: Intent?): Boolean = true

    companion object {
        /**
         * Invite data cached while logged out, written by the scheme path and by the clipboard
         * invite-link path; whichever writes last replaces the earlier value.
         */
        var newUserEntity: NewUserNetEntity? = null
        /**
         * 3000 ms wait between resume or privacy agreement and the clipboard activation.
         */
        private const val CLIPBOARD_ACTIVATE_DELAY_MS = 3000L

        /**
         * 是否已同意剪切板权限（内存态）。
         */
        var isClipboardPermissionAgreed: Boolean = false
        /**
         * True while the permission dialog is awaited, so concurrent callers of
         * shouldHandleClipboard get false instead of opening a second dialog.
         */
        private var isClipboardPermissionDialogShowing: Boolean = false
        /**
         * Becomes true only after loadPrivacyAgreementStatus returns without throwing, so later
         * activities skip the reload.
         */
        private var isPrivacyStatusInitialized: Boolean = false

        /**
         * 剪切板变化检测：仅当剪切板内容时间晚于本次后台时间才处理
         */
        private var lastCheckedClipboardTimestamp: Long = 0L
        /**
         * Wall-clock time when foregroundActivityCount last dropped to zero; zero means the app
         * has not gone to background in this process, which turns off the age check in
         * shouldReadClipboard.
         */
        private var lastEnteredBackgroundAtMillis: Long = 0L
        /**
         * Number of started activities of this class and its subclasses; onStart increments it and
         * onStop decrements it with a floor of zero.
         */
        private var foregroundActivityCount: Int = 0
        /**
         * Set when clipboard text matches a regex business, or when a cached business replays
         * after login; cleared when the started count goes from zero to one.
         */
        private var hasHandledClipboardBusinessInCurrentForeground: Boolean = false

        /**
         * 未登录时命中正则业务，先缓存正则业务结果
         * 登录成功后继续处理对应业务
         */
        private var pendingRegexBusinessAfterLogin: RegexBusinessMatchResult? = null
    }

    /**
     * Returns null when the service is not a ClipboardManager or the lookup throws, so callers
     * treat the clipboard as unavailable.
     */
    private fun getClipboardManager(): ClipboardManager? {
        return try {
            getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        } catch (e: Exception) {
            PplogHelper.warnWithThrowable(TAG, "获取 ClipboardManager 失败: ${e.message}", e)
            null
        }
    }

/**
     * 激活剪切板业务（首次使用会先判断隐私同意）。
     * - 无隐私同意则不读取剪切板；
     * - 已同意则注册监听。
     */
    private suspend fun activateClipboardIfPossible() {
        // 业务侧可关闭剪切板业务激活。
        if (!shouldActivateClipboardBusiness()) return
        // Failing the gates here also tears down the listener and jobs, so a closed switch or
        // withdrawn privacy consent stops clipboard work already running.
        val shouldHandle = shouldHandleClipboard()
        if (!shouldHandle) {
            clearClipboardTasks()
            return
        }
        // The listener is added once; later activations only do the immediate read.
        if (!isClipboardListenerRegistered) registerClipboardListener()
        // Reads the current clipboard right away, because the listener fires only on changes made
        // after it is registered.
        tryGetClipboardTextWithRetry()
    }

/**
     * 判断用户是否已登录
     */
    private fun checkLogin(): Boolean {
        // Every login branch in this class depends on this one check.
        return userViewModel.hasUserLogin()
    }

/**
     * 清理剪切板相关任务与监听
     */
    private fun clearClipboardTasks() {
        // The activation job is cancelled too, so a pending delayed activation cannot re-register
        // the listener after cleanup.
        clipboardActivateJob?.cancel()
        clipboardActivateJob = null
        clipboardRetryJob?.cancel()
        clipboardRetryJob = null
        unregisterClipboardListener()
    }

/**
     * 处理客户权益码二维码兑换。
     * - 已登录：直接请求兑换接口；
     * - 未登录：缓存业务并跳转登录，登录后自动继续。
     */
    private fun handleCustomerBenefitBusiness(result: RegexBusinessMatchResult) {
        val code = result.code
        val isLogin = checkLogin()
        if (!isLogin) {
            PplogHelper.debug(TAG, "handleCustomerBenefitBusiness，命中客户权益码但用户未登录，跳转登录")
            // Only one pending result is kept; a second code matched while logged out replaces the
            // first.
            pendingRegexBusinessAfterLogin = result
            toLoginActivity()
            return
        }
        // The request runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before it returns.
        lifecycleScope.launch {
            PplogHelper.debug(TAG, "handleCustomerBenefitBusiness，命中客户权益二维码兑换，开始请求兑换接口")
            // The error callback toasts the exception message when there is one; an exception with
            // a null message shows nothing.
            val exchangeResult = customerBenefitBusinessViewModel.requestExchangeQrCodeBenefit(code) { exception ->
                exception.message?.let { it.toast(this@Base65NewUserActivity) }
            }
            PplogHelper.debug(TAG, "handleCustomerBenefitBusiness，客户权益二维码兑换接口结果 exchangeResult=$exchangeResult")
            // Any result other than true, including null or false, ends here with no success toast
            // and no page.
            if (exchangeResult != true) return@launch
            "兑换权益包成功".toast(this@Base65NewUserActivity)
            val h5Url = obtainWebJsUrlWithTitle(
                baseUrl = baseUrlProvider.webBaseUrl,
                params = Gson().toJson(RequestThanksNetEntity("vipPaySuccess")),
            )
            toWebJsActivity(h5Url, needJs = true)
        }
    }

/**
     * 处理礼包兑换码业务。
     * - 已登录：先请求状态查询接口；
     * - 未登录：缓存业务并跳转登录，登录后自动继续。
     */
    private fun handleGiftRedemptionBusiness(result: RegexBusinessMatchResult) {
        val code = result.code
        val isLogin = checkLogin()
        if (!isLogin) {
            PplogHelper.debug(TAG, "handleGiftRedemptionBusiness，命中礼包兑换码但用户未登录，跳转登录")
            // Same caching as the benefit path, so the gift code is replayed after login by
            // observePendingRegexBusinessAfterLogin.
            pendingRegexBusinessAfterLogin = result
            toLoginActivity()
            return
        }
        lifecycleScope.launch {
            PplogHelper.debug(TAG, "handleGiftRedemptionBusiness，命中礼包兑换码，开始请求状态查询接口，page=${result.page}")
            val statusResult = customerBenefitBusinessViewModel.requestGiftExchangeCodeStatus(code) { exception ->
                exception.message?.let { it.toast(this@Base65NewUserActivity) }
            }
            PplogHelper.debug(TAG, "handleGiftRedemptionBusiness，状态查询结果 statusResult=$statusResult")
            // Only a null status stops the flow; any non-null status opens the redemption page
            // whatever it contains.
            if (statusResult == null) return@launch
            openGiftRedemptionPage(result)
        }
    }

/**
     * 监听登录态变化，登录成功后继续处理缓存业务。
     */
    private fun observePendingRegexBusinessAfterLogin() {
        lifecycleScope.launch {
            // Collection runs only while the activity is started and restarts on each return to
            // STARTED, so a cached result is handled once an activity is visible again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // userDataState is reached through the class, so each started instance collects
                // it; the first to see a login takes the pending result and clears it for the
                // rest.
                LoginViewModel.userDataState.collect {
                    // 未登录状态不处理，等待下一次登录态变化。
                    if (!checkLogin()) return@collect
                    // 登录成功后继续处理登录前缓存的正则业务。
                    val pendingResult = pendingRegexBusinessAfterLogin ?: return@collect
                    // Cleared before dispatch so a repeated emission cannot handle the same code
                    // twice.
                    pendingRegexBusinessAfterLogin = null
                    // 登录后继续处理同一批剪切板业务，避免回到前台时重复消费剪切板。
                    hasHandledClipboardBusinessInCurrentForeground = true
                    PplogHelper.debug(
                        TAG,
                        "observePendingRegexBusinessAfterLogin，登录成功后继续处理业务 " +
                            "businessType=${pendingResult.businessType}，code=${pendingResult.code}，page=${pendingResult.page}",
                    )
                    // A pending result of any other type is dropped with no handling.
                    when {
                        pendingResult.isCustomerBenefitBusiness() -> handleCustomerBenefitBusiness(pendingResult)
                        pendingResult.isGiftRedemptionBusiness() -> handleGiftRedemptionBusiness(pendingResult)
                    }
                }
            }
        }
    }

/**
     * 隐私协议状态监听
     * - 依赖 globalViewModel.loadPrivacyAgreementStatus 刷新状态。
     * - 同意/关闭时触发激活/清理。
     */
    private fun observePrivacyAgreementStatus() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each true emission reschedules activation, replacing any pending countdown; each
                // false removes the listener and cancels both jobs.
                GlobalViewModel.privacyAgreementStatus.collect { agreed ->
                    if (agreed) {
                        scheduleClipboardActivation()
                    } else {
                        clearClipboardTasks()
                    }
                }
            }
        }
    }

/**
     * 打开礼包兑换 H5 页面。
     */
    private fun openGiftRedemptionPage(result: RegexBusinessMatchResult) {
        // The payload carries the resolved page plus the raw code, and is passed to the H5 page as
        // JSON params on the web base URL.
        val page = result.obtainGiftRedemptionPage()
        val requestEntity = RequestRedeemCodeNetEntity(
            page = page,
            redemptionCode = result.code,
        )
        val h5Url = obtainWebJsUrlWithTitle(
            baseUrl = baseUrlProvider.webBaseUrl,
            params = Gson().toJson(requestEntity),
        )
        PplogHelper.debug(
            TAG,
            "openGiftRedemptionPage，打开礼包 H5 页面，page=$page，code=${result.code}",
        )
        toWebJsActivity(h5Url, needJs = true)
    }

/**
     * 解析 Scheme 中的邀请信息：
     * - 命中正则业务时交给正则业务处理；
     * - 已登录：直接上报邀请码；
     * - 未登录：缓存邀请信息。
     */
    private fun parseInviteFromScheme(intent: Intent?) {
        // No intent or no data URI means nothing to parse, and any cached invite stays as it was.
        val uri = intent?.data ?: return
        // A benefit code in the URI is handled instead of invite parsing; a gift code returns
        // false there, so that URI falls through to invite parsing.
        if (tryHandleRegexBusinessFromScheme(uri.toString())) return
        // Blank values and the literal undefined, in any case, count as missing: code and channel
        // become empty and type falls back to app_invitation. For example inviteType=UNDEFINED
        // gives app_invitation.
        val inviteCode = uri.getQueryParameter("inviteCode")?.trim()?.takeIf { it.isNotBlank() && !it.equals("undefined", ignoreCase = true) } ?: ""
        val inviteType = uri.getQueryParameter("inviteType")?.trim()?.takeIf { it.isNotBlank() && !it.equals("undefined", ignoreCase = true) } ?: "app_invitation"
        val registerChannel = uri.getQueryParameter("registerChannel")?.trim()?.takeIf { it.isNotBlank() && !it.equals("undefined", ignoreCase = true) } ?: ""
        if (checkLogin()) {
            // Logged-in users report only a non-blank code; registerChannel is logged but not
            // sent.
            if (inviteCode.isNotBlank()) {
                lifecycleScope.launch {
                    val callResult = userViewModel.requestUserInvitationCallFromNetwork(inviteCode, "user_id", inviteType)
                    PplogHelper.debug(
                        TAG,
                        "函数（parseInviteFromScheme），已登录用户调用invitationCall结束，参数#inviteCode: $inviteCode，参数#inviteType: $inviteType，参数#registerChannel: $registerChannel，参数#callResult: $callResult，参数#uri: $uri",
                    )
                }
            }
        } else {
            // Logged-out users always overwrite the cache, even with an empty code, so a later
            // link without inviteCode replaces an earlier one.
            newUserEntity = NewUserNetEntity(inviteCode, inviteType, registerChannel)
            PplogHelper.debug(
                TAG,
                "函数（parseInviteFromScheme），未登录用户通过scheme拿到邀请码并已缓存，参数#inviteCode: $inviteCode，参数#inviteType: $inviteType，参数#registerChannel: $registerChannel，参数#uri: $uri",
            )
        }
    }

/**
     * 预加载隐私协议状态，进程内加载成功一次即可。
     */
    private fun preloadPrivacyAgreementStatus() {
        // 进程级别只需要成功加载一次即可，失败后下次进入会重试。
        if (isPrivacyStatusInitialized) return
        // A failed load leaves the flag false, so the next activity's onCreate tries again.
        lifecycleScope.launch {
            try {
                globalViewModel.loadPrivacyAgreementStatus()
                isPrivacyStatusInitialized = true
                PplogHelper.debug(TAG, "函数（preloadPrivacyAgreementStatus），隐私协议状态刷新完成")
            } catch (e: Exception) {
                isPrivacyStatusInitialized = false
                PplogHelper.warnWithThrowable(TAG, "函数（preloadPrivacyAgreementStatus），隐私协议状态刷新失败: ${e.message}", e)
            }
        }
    }

/**
     * 注册剪切板监听器
     *
     * 注册后，当剪切板内容发生变化时会触发回调
     */
    private fun registerClipboardListener() {
        try {
            val clipboardManager = getClipboardManager()
            if (clipboardManager != null) {
                clipboardManager.addPrimaryClipChangedListener(clipboardListener)
                // The flag is true only after addPrimaryClipChangedListener returns; a null
                // manager or an exception leaves it false, so the next activation tries again.
                isClipboardListenerRegistered = true
            } else {
                isClipboardListenerRegistered = false
            }
        } catch (e: Exception) {
            PplogHelper.warnWithThrowable(TAG, "注册剪切板监听器失败: ${e.message}", e)
            isClipboardListenerRegistered = false
        }
    }

/**
     * 延迟激活剪切板业务
     * - 页面进入可见态后延迟激活
     * - 隐私协议状态为 true 后延迟激活
     */
    private fun scheduleClipboardActivation() {
        // 重新调度前取消上一次尚未执行的激活任务
        clipboardActivateJob?.cancel()
        // Called from onResume and from each privacy true emission; both can fire close together,
        // and the cancel above keeps only the latest 3000 ms countdown.
        clipboardActivateJob = lifecycleScope.launch {
            // delay is cancellable, so an onPause within 3 seconds of onResume stops activation
            // before any read happens.
            delay(CLIPBOARD_ACTIVATE_DELAY_MS)
            activateClipboardIfPossible()
        }
    }

/**
     * 剪切板敏感权限拦截
     * - 剪切板功能未开启：直接返回 false
     * - 隐私未通过：直接返回 false
     * - 首次授权：弹窗提示并需要用户确认（同弹窗返回）
     * - 已同意：直接返回 true
     */
    private suspend fun shouldHandleClipboard(): Boolean {
        // 总开关关闭时，直接拦住，不再触发隐私弹窗或读取剪切板。
        if (!EnableConfig.INSTANCE.isClipboardEnabled(this)) {
            // The switch is checked first so that a disabled feature never shows the permission
            // dialog.
            PplogHelper.debug(TAG, "函数（shouldHandleClipboard），剪切板功能未开启")
            return false
        }
        // 先检查隐私协议
        val privacyPassed = globalViewModel.isPrivacyAgreed()
        if (!privacyPassed) {
            PplogHelper.debug(TAG, "函数（shouldHandleClipboard），未同意隐私协议，禁止读取剪切板")
            return false
        }
        // Agreement lives only in memory, so a new process asks again; a refusal is not stored, so
        // the dialog can appear again on the next check.
        if (isClipboardPermissionAgreed) {
            PplogHelper.debug(TAG, "函数（shouldHandleClipboard），已同意剪切板权限，直接允许")
            return true
        }
        if (isClipboardPermissionDialogShowing) {
            PplogHelper.debug(TAG, "函数（shouldHandleClipboard），剪切板权限弹窗正在展示，跳过重复弹窗")
            return false
        }
        // Set before suspending on the dialog and cleared in finally, so cancellation or an
        // exception from the dialog still releases the guard.
        isClipboardPermissionDialogShowing = true
        val agreed = try {
            showClipboardPermissionDialog()
        } finally {
            isClipboardPermissionDialogShowing = false
        }
        if (agreed) {
            isClipboardPermissionAgreed = true
            PplogHelper.debug(TAG, "函数（shouldHandleClipboard），用户同意剪切板权限，已保存状态")
        }
        return agreed
    }

/**
     * 判断剪切板是否需要处理：
     * - 仅处理“本次后台之后”的剪切板内容（晚于进入后台时间）
     * - 通过 timestamp 做去重，避免重复处理
     * 参数
     * - clipboardManager: 系统剪切板管理器
     * 返回
     * - true: 需要读取剪切板
     * - false: 无需读取（已处理/早于本次后台）
     */
    private fun shouldReadClipboard(clipboardManager: ClipboardManager): Boolean {
        val clipDescription = clipboardManager.primaryClipDescription
        val clipboardTimestamp = clipDescription?.timestamp ?: 0L
        // Example: background entered at 1000, a clip stamped 900 is skipped and recorded as
        // checked; a clip at 1200 is read and recorded; that same clip seen again is skipped
        // because 1200 <= 1200.
        val shouldReadClipboard = when {
            // 系统未返回有效时间戳时，无法做时效/去重判断，兜底允许读取
            clipboardTimestamp <= 0L -> {
                // A zero or missing timestamp is never recorded, so such content is read on every
                // check and dedup never applies to it.
                PplogHelper.debug(TAG, "shouldReadClipboard，剪切板时间戳无效，继续按兜底逻辑读取")
                true
            }
            // 去重：当前剪切板内容已检查过，避免重复处理
            clipboardTimestamp <= lastCheckedClipboardTimestamp -> {
                // The dedup check comes before the age check, so an already recorded timestamp is
                // skipped without comparing it to the background time.
                PplogHelper.debug(TAG, "shouldReadClipboard，剪切板内容已检查过，跳过 timestamp=$clipboardTimestamp")
                false
            }
            // 时效性：早于本次后台进入时间的剪切板内容直接忽略
            lastEnteredBackgroundAtMillis > 0L && clipboardTimestamp < lastEnteredBackgroundAtMillis -> {
                // Recording the old timestamp means the same stale clip is caught by the cheaper
                // dedup branch next time.
                lastCheckedClipboardTimestamp = clipboardTimestamp
                PplogHelper.debug(
                    TAG,
                    "shouldReadClipboard，剪切板内容早于本次后台时间，跳过 clipboardTimestamp=$clipboardTimestamp，lastEnteredBackgroundAtMillis=$lastEnteredBackgroundAtMillis",
                )
                false
            }
            else -> {
                lastCheckedClipboardTimestamp = clipboardTimestamp
                true
            }
        }
        return shouldReadClipboard
    }

/**
     * 主动读取剪切板文本。
     */
    private suspend fun tryGetClipboardText(): String? = getTextFromClipboard()

/**
     * 确认剪切板权限后启动读取任务
     *
     * 读取到有效内容后交给 handleClipboardText 走同一套解析逻辑
     */
    private suspend fun tryGetClipboardTextWithRetry() {
        // This check may show the permission dialog; the launched job checks again and
        // getTextFromClipboard checks a third time, and each later check returns at once once
        // agreement is held.
        val allowed = shouldHandleClipboard()
        if (!allowed) {
            return
        }
        // Cancels an earlier immediate read so only one runs at a time.
        clipboardRetryJob?.cancel()
        clipboardRetryJob = lifecycleScope.launch {
            val allowedAfterDialog = shouldHandleClipboard()
            if (!allowedAfterDialog) return@launch
            val text = getTextFromClipboard()
            if (text.isNullOrBlank()) return@launch
            handleClipboardText(text)
        }
    }

/**
     * 从剪切板文本中尝试识别正则业务（客户权益码、礼包兑换码）。
     * - 命中后交给对应业务类型处理；
     * - 返回 true 表示已识别为正则业务，无需继续旧剪切板解析。
     */
    private fun tryHandleRegexBusinessFromClipboard(text: String): Boolean {
        // 同一次前台周期内只消费一次剪切板业务，避免多个入口或页面恢复重复处理
        if (hasHandledClipboardBusinessInCurrentForeground) {
            PplogHelper.debug(TAG, "tryHandleRegexBusinessFromClipboard，本次前台周期已处理过剪切板业务，跳过")
            // Returning true makes handleClipboardText stop, so invite-link parsing is also
            // skipped for the rest of this foreground period.
            return true
        }
        // The regexes are fetched from configViewModel on every call; no match returns false and
        // leaves the foreground flag unset.
        val regexResult = text.parseRegexBusiness(
            customerBenefitCodeRegex = configViewModel.obtainCustomerBenefitCodeRegex(),
            giftCodeRegex = configViewModel.obtainGiftCodeRegex(),
        ) ?: return false
        PplogHelper.debug(
            TAG,
            "tryHandleRegexBusinessFromClipboard，命中正则业务 " +
                "businessType=${regexResult.businessType}，code=${regexResult.code}，page=${regexResult.page}",
        )
        // The flag is set before the type is checked, so a match of another type also blocks later
        // clipboard business in this foreground period even though false is returned.
        hasHandledClipboardBusinessInCurrentForeground = true
        return when {
            regexResult.isCustomerBenefitBusiness() -> {
                handleCustomerBenefitBusiness(regexResult)
                true
            }
            regexResult.isGiftRedemptionBusiness() -> {
                handleGiftRedemptionBusiness(regexResult)
                true
            }
            else -> false
        }
    }

/**
     * 从 scheme 中尝试识别客户权益码二维码。
     * - 命中后交给对应业务类型处理；礼包兑换码不处理 scheme 来源；
     * - 返回 true 表示已识别为正则业务，无需继续旧邀请码解析。
     */
    private fun tryHandleRegexBusinessFromScheme(schemeUrl: String): Boolean {
        // Unlike the clipboard path, this neither checks nor sets the foreground flag, so every
        // matching intent is handled.
        val regexResult = schemeUrl.parseRegexBusiness(
            customerBenefitCodeRegex = configViewModel.obtainCustomerBenefitCodeRegex(),
            giftCodeRegex = configViewModel.obtainGiftCodeRegex(),
        ) ?: return false
        PplogHelper.debug(
            TAG,
            "tryHandleRegexBusinessFromScheme，命中正则业务 " +
                "businessType=${regexResult.businessType}，code=${regexResult.code}，page=${regexResult.page}",
        )
        return when {
            regexResult.isCustomerBenefitBusiness() -> {
                handleCustomerBenefitBusiness(regexResult)
                true
            }
            regexResult.isGiftRedemptionBusiness() -> {
                PplogHelper.debug(TAG, "tryHandleRegexBusinessFromScheme，礼包兑换码业务不处理 scheme 来源")
                false
            }
            else -> false
        }
    }

/**
     * 取消剪切板监听器注册
     *
     * 在清理剪切板任务时调用（onPause、隐私协议关闭）
     */
    private fun unregisterClipboardListener() {
        try {
            // 获取剪切板管理器并移除之前注册的监听器
            getClipboardManager()?.removePrimaryClipChangedListener(clipboardListener)
        } catch (e: Exception) {
            PplogHelper.warnWithThrowable(TAG, "取消注册剪切板监听器失败: ${e.message}", e)
        } finally {
            // Cleared even when removal fails, so a later activation will try to register again.
            isClipboardListenerRegistered = false
        }
    }

    /**
     * 读取剪切板内容。
     * - 优先返回文本内容
     * - 无文本时（Android 10+）尝试返回 URI 字符串
     * @return 剪切板中的文本内容，如果获取失败则返回 null
     */
    suspend fun getTextFromClipboard(): String? {
        // Public entry point, so it repeats the gates itself rather than relying on its callers.
        val allowed = shouldHandleClipboard()
        if (!allowed) return null
        return try {
            // 获取系统剪切板管理器
            val clipboardManager = getClipboardManager() ?: return null

            // 检查剪切板时间是否有效（防止重复处理历史内容）
            if (!shouldReadClipboard(clipboardManager)) return null

            // 检查剪切板是否有数据
            val clipData = clipboardManager.primaryClip
            // An empty clipboard returns null, but the timestamp was already recorded above, so
            // the same clip is not checked again.
            if (clipData == null || clipData.itemCount == 0) return null

            // 检查剪切板项目是否存在
            val item = clipData.getItemAt(0) ?: return null

            // 尝试获取文本内容
            val textContent = item.text?.toString()
            // Text wins over URI; null or blank text falls through to the URI check.
            if (!textContent.isNullOrBlank()) {
                PplogHelper.debug(TAG, "成功获取剪切板文本: $textContent")
                return textContent
            }

            // 如果没有文本内容，尝试获取 URI（Android 10+）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val uriString = item.uri?.toString()
                if (!uriString.isNullOrBlank()) {
                    PplogHelper.debug(TAG, "获取到剪切板 URI: $uriString")
                    return uriString
                }
            }

            // 如果都没有获取到有效内容，返回 null
            null
        } catch (e: SecurityException) {
            // SecurityException is caught first to log it separately; both failures return null,
            // the same as an empty clipboard.
            PplogHelper.warnWithThrowable(TAG, "获取剪切板内容权限异常: ${e.message}", e)
            null
        } catch (e: Exception) {
            PplogHelper.warnWithThrowable(TAG, "获取剪切板内容失败: ${e.message}", e)
            null
        }
    }

    /**
     * 处理从剪切板获取到的文本内容
     *
     * getTextFromClipboard 负责获取，handleClipboardText 负责处理
     *
     * @param text 从剪切板获取到的文本内容
     */
    open fun handleClipboardText(text: String) {
        // 分支1：优先识别正则业务（客户权益码、礼包兑换码）
        PplogHelper.debug(TAG, "函数（handleClipboardText），剪切板内容: $text")
        // A regex match, or any text in a foreground period that already handled one, ends
        // processing here.
        if (tryHandleRegexBusinessFromClipboard(text)) return
        // 已登录用户不再处理剪切板中的邀请码。
        if (checkLogin()) {
            PplogHelper.debug(TAG, "函数（handleClipboardText），用户已登录且未命中客户权益码流程，跳过邀请码缓存")
            return
        }
        // 分支2：未命中正则业务时，解析邀请链接
        // 验证是否为邀请链接（以 petpal 开头）+ 解析URI参数（inviteCode、inviteType、registerChannel）
        val trimmedText = text.trim()
        // Only text starting with petpal is parsed, and the match is case-sensitive.
        val isSchemeUrl = trimmedText.startsWith("petpal")
        if (!isSchemeUrl) {
            // Clipboard text that is not a petpal link keeps any invite cached earlier by
            // the scheme or clipboard path.
            return
        }
        val uri = try {
            Uri.parse(trimmedText)
        } catch (e: Exception) {
            PplogHelper.warnWithThrowable(TAG, "解析邀请链接失败: ${e.message}", e)
            null
        }
        // A parse failure leaves uri null, and each parameter then becomes empty; undefined and
        // blank values are treated as missing, as in the scheme path.
        val inviteCode = runCatching { uri?.getQueryParameter("inviteCode")?.trim()?.takeIf { it.isNotBlank() && !it.equals("undefined", ignoreCase = true) } }.getOrNull().orEmpty()
        val inviteType = runCatching { uri?.getQueryParameter("inviteType")?.trim()?.takeIf { it.isNotBlank() && !it.equals("undefined", ignoreCase = true) } }.getOrNull().orEmpty()
        val registerChannel = runCatching { uri?.getQueryParameter("registerChannel")?.trim()?.takeIf { it.isNotBlank() && !it.equals("undefined", ignoreCase = true) } }.getOrNull().orEmpty()
        // The type default is applied after parsing, giving the same result as the scheme path:
        // empty code and channel with type app_invitation.
        val resolvedInviteType = inviteType.ifBlank { "app_invitation" }
        val newUserNetBean = NewUserNetEntity(inviteCode, resolvedInviteType, registerChannel)
        PplogHelper.debug(TAG, "成功识别邀请链接: inviteCode=$inviteCode, inviteType=$resolvedInviteType, registerChannel=$registerChannel")
        // Overwrites any earlier cache even when the link has no inviteCode.
        newUserEntity = newUserNetBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 启动时解析邀请码（APP 启动获取 Scheme 信息）
        if (shouldParseInviteFromScheme(intent)) parseInviteFromScheme(intent)
        // 进入页面即刷新隐私状态
        preloadPrivacyAgreementStatus()
        // 订阅隐私协议状态，同意后激活剪切板业务，撤销后清理
        observePrivacyAgreementStatus()
        // 订阅登录状态，登录成功后补齐登录前缓存的业务。
        observePendingRegexBusinessAfterLogin()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new launch intent for any later reads.
        setIntent(intent)
        // 处理来自 Scheme 的新 Intent，解析后续进入的邀请码
        if (shouldParseInviteFromScheme(intent)) parseInviteFromScheme(intent)
    }

    // 清理剪切板任务与监听
    override fun onPause() {
        super.onPause()
        // Runs each time the activity leaves the resumed state, so clipboard listening and reads
        // happen only while it is resumed.
        clearClipboardTasks()
    }

    // 激活剪切板业务
    override fun onResume() {
        super.onResume()
        scheduleClipboardActivation()
    }

    override fun onStart() {
        super.onStart()
        // 处理剪切板前台周期去重。
        // - App 内页面切换期间：onStart 会再次触发
        // - 但 foregroundActivityCount 只在完全离开前台时才归 0，因此不会重复重置
        // - 当 App 完全退出前台（onStop 导致 count 归 0）再返回时，重置本次前台周期的处理标记
        if (foregroundActivityCount == 0) {
            // Example: A starts (count 0 to 1, flag reset), B starts (2), A stops (1), B stops (0,
            // background time recorded); the next onStart sees 0 and resets the flag again.
            hasHandledClipboardBusinessInCurrentForeground = false
            PplogHelper.debug(TAG, "函数（onStart），App 进入新的前台周期，重置剪切板业务处理状态")
        }
        // Incremented after the check, so only the first started activity of a foreground period
        // resets the flag.
        foregroundActivityCount++
    }

    override fun onStop() {
        super.onStop()
        // count 防御性兜底（防止 count 变成负数）
        foregroundActivityCount = (foregroundActivityCount - 1).coerceAtLeast(0)
        // count 归 0 说明 App 整体进入后台，记录后台时间用于“本次后台”判定
        if (foregroundActivityCount == 0) {
            // Recorded only when the last started activity stops, so switching pages inside the
            // app does not move the background time.
            lastEnteredBackgroundAtMillis = System.currentTimeMillis()
            PplogHelper.debug(TAG, "函数（onStop），App 进入后台，记录时间: $lastEnteredBackgroundAtMillis")
        }
    }
}
