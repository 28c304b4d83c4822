package com.valrera.petpal.activity.main

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 主界面跳转第十五层：解析外部 Intent 与 PetaiOfficialShell 主业务 scheme 入口。
 *
 * 保留旧推送、华信消息、二维码和快捷方式入口，同时兼容 PetaiOfficialShell 的 `valrera://main/home` 跳转协议。
 */
open class Main15IntentActivity : Main14HuanxinActivity() {
  companion object {
    /** 小米浏览器透传的目标包名 extra key。 */
    private const val EXTRA_XIAOMI_BROWSER_APPLICATION_ID = "com.android.browser.application_id"

    /**
     * 首页主路由 scheme。
     *
     * 说明：
     * - scheme 使用 PetaiOfficialShell 的 `valrera`；
     * - host 使用 `main`，只消费首页主路由；
     * - path 前缀消费 `home`，并兼容子路径。
     */
    private const val URL_SCHEME = "valrera"
    private const val URL_HOST_MAIN = "main"
    private const val URL_PATH_HOME = "/home"
    private const val URL_PARAM_INDEX = "index"
    private const val URL_PARAM_INNER_INDEX = "innerIndex"
    private const val URL_PARAM_VALUE_MESSAGE = "message"
    private const val URL_PARAM_VALUE_SQUARE = "gc"
    private const val URL_PARAM_REDEMPTION_CODE = "redemptionCode"
  }

  /**
   * Backs getTAG/setTAG, so a subclass can rename the log tag at runtime.
   */
  private var TAG = "Main15IntentActivity"

  override fun getTAG(): String = TAG

  override fun setTAG(value: String) {
      TAG = value
  }
  /**
   * Copy of the latest launch intent awaiting consumption; null once handled or when none was
   * received.
   */
  private var backupIntent: Intent? = null
  /**
   * Reset to false whenever a new intent is stored and set to true before handling, so repeated
   * lifecycle calls cannot handle the same intent twice.
   */
  private var hasHandledPushIntent = false

  /**
   * 首页能力层接入外部 scheme 入口能力。
   *
   * 说明：
   * - 统一复用主页面初始化链接作为 Intent 消费门槛；
   * - 使用页面级标记避免 onNewIntent 在常驻页面重复消费旧 Intent；
   * - intent action/data 在初始化时转存，再 clear intent，避免返回后二次透传。
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    hasHandledPushIntent = false
    // 转存并清空intent
    backupAndClearIntent(intent)
  }

  /**
   * 接受新的Intent 通知
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Updates the activity's intent before the backup below replaces it with the cleared copy.
    this.intent = intent
    setupMainActivityObservers()
    hasHandledPushIntent = false
    // 转存并清空intent
    backupAndClearIntent(intent)
    // 新入口进入时若主链路已就绪，立即尝试消费 Intent。
    consumePendingIntentIfReady()
  }

  /**
   * 返回首页重新拉起业务初始化并消费 Intent。
   *
   * 说明：
   * - 隐私状态加载完成后，若主链路尚未初始化则启动首页主链路。
   */
  override fun onResume() {
    super.onResume()
    // consumePendingIntentIfReady runs before the privacy reload finishes, so on this pass it uses
    // the privacy state already known.
    requestMainActivityNet()

    // 隐私已同意且主链路已就绪时尝试消费 intent。
    consumePendingIntentIfReady()

    // 仅隐私完成且主链路未初始化时，尝试触发一次启动。
    lifecycleScope.launch {
      try {
        // 在 IO 线程加载隐私协议同意状态
        withContext(Dispatchers.IO) {
          globalViewModel.loadPrivacyAgreementStatus()
        }
      } catch (e: Throwable) {
        // 加载失败时按当前已知状态继续判断
      }
      // If init has not run yet, startAppHomeActivity starts it and then retries consumption
      // itself.
      if (globalViewModel.isPrivacyAgreed() && !isInitMainActivityExecuted) {
        startAppHomeActivity()
      }
    }
  }

  /**
   * 消费待处理 Intent。
   *
   * 说明：
   * - 避免在多个生命周期入口重复消费同一条外部 Intent；
   * - 只有主链路已执行后才允许解析跳转参数，避免导航前窗口未建立。
   */
  private fun consumePendingIntentIfReady() {
    if (hasHandledPushIntent) return
    if (!globalViewModel.isPrivacyAgreed()) return
    if (!isInitMainActivityExecuted) return

    // The flag is set before handling, so any call made while handling runs returns at the first
    // check.
    hasHandledPushIntent = true
    // 获取 Intent 参数作消息转发
    handleIntentParameters()
  }

  /**
   * 首页主业务入口只消费带兑换码事件的 URL，其余 URL 继续交给旧业务处理。
   */
  override fun shouldParseInviteFromScheme(intent: Intent?): Boolean {
    val uri = intent?.data ?: return super.shouldParseInviteFromScheme(intent)
    // Redemption-code URLs are handled by handleMainBusinessIntent, so the parent class must not
    // also parse them as invites.
    if (isMainBusinessUri(uri)) return false
    return super.shouldParseInviteFromScheme(intent)
  }

  /**
   * 转存的 Intent 是否要求在主链路就绪后自动拉起扫码，此时跳过一键登录预加载。
   */
  fun shouldSkipOneClickLoginPreload(): Boolean {
    // Returns false once the backup has been consumed or cleared.
    val intent = backupIntent ?: return false
    return shouldStartQrCodeScannerAfterAppReady(intent)
  }

  override fun startAppHomeActivity() {
    super.startAppHomeActivity()
    // Covers the case where the privacy check in onResume starts init after the other consumption
    // attempts were rejected.
    consumePendingIntentIfReady()
  }

  /**
   * 独立处理华信推送和扫码入口，无论是否已经提取了华信 extras，都保留主 URL 与扫码完成事件。
   */
  private fun handleIntentParameters() {
    val intent = backupIntent ?: return
    // Only schedules delayed coroutines, so the handlers below run without waiting for it.
    reclaimForegroundAfterXiaomiBrowserFallback(intent)

    val isMainBusinessIntent = handleMainBusinessIntent(intent)
    if (!isMainBusinessIntent) {
      // 首页跳转使用 `valrera://main/home`，不携带兑换码时只做首页页签切换。
      handleMainSchemeIntent4PetaiShell(intent.data)
    }

    handleQrCodeScanIntent(intent)

    handleOpenQrCodeScannerIntent(intent)

    // Copies the extras so the handlers below do not share the intent's own Bundle.
    val pushExtras = intent.extras?.let { Bundle(it) }
    handleNotificationIntent(pushExtras)
    val jumpUrl = intent.getStringExtra("jumpUrl")?.takeIf { it.isNotBlank() }
    val dataUrl = intent.data?.toString()?.takeIf { it.isNotBlank() }
    // Push messages are forwarded when jumpUrl is non-blank, or otherwise when a payload or one of
    // the keys t, g or f is present. This keeps an intent without parameters from triggering the
    // push path.
    if (jumpUrl != null) {
      enterPushMessage4Intent(pushExtras, jumpUrl, dataUrl)
    } else {
      val hasPayload = intent.getStringExtra("payload")?.isNotBlank() == true
      val hasHuanxinData = hasHuanxinIntentData(pushExtras)
      if (hasPayload || hasHuanxinData) {
        enterPushMessage4Intent(pushExtras, jumpUrl, dataUrl)
      }
    }

    // Must run before clearBackupIntent, because logIntent reads backupIntent and would only log
    // that it is empty.
    logIntent()
    // 统一以处理完成的Intent作为释放点。
    clearBackupIntent()
  }

  /**
   * 处理外部扫码入口写入宿主 Intent 的二维码内容。
   */
  private fun handleQrCodeScanIntent(intent: Intent): Boolean {
    val qrContent = intent.getStringExtra("qr_code_capture_scan_result_for_app")
      ?.takeIf { it.isNotBlank() }
      ?: return false
    handleQrCodeScanResult(qrContent)
    return true
  }

  /**
   * 处理桌面静态快捷方式写入宿主 Intent 的扫一扫启动意图。
   */
  private fun handleOpenQrCodeScannerIntent(intent: Intent): Boolean {
    // Started with false, and independent of any scan result handled just before.
    if (!shouldStartQrCodeScannerAfterAppReady(intent)) return false
    d("函数（handleOpenQrCodeScannerIntent），桌面快捷方式触发扫一扫")
    qrCodeScan(false)
    return true
  }

  /**
   * 判断当前启动链路是否需要在 App 主链路就绪后自动拉起扫码页面。
   */
  private fun shouldStartQrCodeScannerAfterAppReady(intent: Intent): Boolean {
    // Accepts the flag as either a boolean extra or the string "true"; any other string counts as
    // false.
    return intent.getBooleanExtra("qr_code_capture_start_scan_after_app_ready", false) ||
        intent.getStringExtra("qr_code_capture_start_scan_after_app_ready") == "true"
  }

  /**
   * 小米浏览器兜底拉回应用后补几次 moveTaskToFront。
   *
   * 说明：
   * - 按 3.2s、4.3s、5.5s 三次补发拉回动作，尽量把任务切回应用。
   */
  private fun reclaimForegroundAfterXiaomiBrowserFallback(intent: Intent) {
    if (!isXiaomiBrowserDeepLinkIntent(intent)) return

    // The task id is read now, so the delayed calls target this task even if they fire later.
    val currentTaskId = taskId
    // The three coroutines start together and each waits its own delay, so the calls fire about
    // 3.2s, 4.3s and 5.5s after this point, not one after another. lifecycleScope cancels any
    // still waiting when the activity is destroyed.
    val delaySequence = listOf(3200L, 4300L, 5500L)
    delaySequence.forEach { delayMillis ->
      lifecycleScope.launch {
        delay(delayMillis)
        moveMainTaskToFront(currentTaskId, delayMillis)
      }
    }
  }

  /**
   * 兜底把应用对应的宿主任务重新带回前台。
   */
  private fun moveMainTaskToFront(taskId: Int, delayMillis: Long) {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return
    // runCatching turns any exception from moveTaskToFront into a log line instead of a crash.
    runCatching {
      activityManager.moveTaskToFront(taskId, 0)
      d("函数（moveMainTaskToFront），小米浏览器fallback兜底拉回应用，taskId=$taskId，delayMillis=$delayMillis")
    }.onFailure { error ->
      d("函数（moveMainTaskToFront），小米浏览器fallback兜底失败，taskId=$taskId，delayMillis=$delayMillis，error=${error.message}")
    }
  }

  /**
   * 判断当前 Intent 是否来自小米浏览器的应用内 deep link fallback。
   */
  private fun isXiaomiBrowserDeepLinkIntent(intent: Intent): Boolean {
    // All four conditions must hold: a Xiaomi or Redmi device, ACTION_VIEW, the BROWSABLE category
    // and a browser package extra starting with com.android.browser.
    if (!isXiaomiDevice()) return false
    if (intent.action != Intent.ACTION_VIEW) return false
    if (intent.categories?.contains(Intent.CATEGORY_BROWSABLE) != true) return false
    val browserPackage = intent.getStringExtra(EXTRA_XIAOMI_BROWSER_APPLICATION_ID)
    return browserPackage?.startsWith("com.android.browser") == true
  }

  /**
   * 判断当前设备是否为小米 / Redmi 品牌。
   */
  private fun isXiaomiDevice(): Boolean {
    return Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true) ||
        Build.BRAND.equals("Xiaomi", ignoreCase = true) ||
        Build.BRAND.equals("Redmi", ignoreCase = true)
  }

  /**
   * 处理首页主路由跳转。
   *
   * 说明：
   * - 当前优先兼容调试 URL：`valrera://main/home?index=message`、`?index=gc&innerIndex=0`；
   * - 默认首页和未知 index 都切换到首页页签。
   */
  private fun handleMainSchemeIntent4PetaiShell(uri: Uri?): Boolean {
    // Non-matching or null URIs return false so other handlers can still use the intent.
    if (!isValidMainSchemeUri(uri)) return false

    when (uri?.getQueryParameter(URL_PARAM_INDEX)) {
      URL_PARAM_VALUE_MESSAGE -> onIntentSwitchToMessageTab()
      URL_PARAM_VALUE_SQUARE -> {
        // innerIndex is parsed as an int and clamped: "7" becomes 3, "-1" becomes 0, and a missing
        // or non-numeric value becomes 0.
        val selectIndex = uri?.getQueryParameter(URL_PARAM_INNER_INDEX)?.toIntOrNull() ?: 0
        onIntentSwitchToSquareTab(selectIndex.coerceIn(0, 3))
      }
      else -> onIntentSwitchToHomeTab()
    }
    return true
  }

  /**
   * 处理首页主业务 URL 中的兑换码入口。
   */
  private fun handleMainBusinessIntent(intent: Intent): Boolean {
    val uri = intent.data ?: return false
    if (!isMainBusinessUri(uri)) return false

    val redemptionCode = uri.getQueryParameter(URL_PARAM_REDEMPTION_CODE).takeIf { !it.isNullOrBlank() }
    if (redemptionCode != null) {
      d("函数（handleMainBusinessIntent），首页主路由命中兑换码业务，redemptionCode=${redemptionCode}")
      // The whole URI string, not just the code, goes through the QR result handler.
      handleQrCodeScanResult(uri.toString())
      return true
    }
    return false
  }

  /**
   * 判断是否是 PetaiOfficialShell 首页有效入口。
   */
  private fun isValidMainSchemeUri(uri: Uri?): Boolean {
    // The path is matched as a prefix, so /home and /home/sub both qualify. Scheme and host
    // comparisons are case-sensitive.
    return uri != null &&
        uri.scheme == URL_SCHEME &&
        uri.host == URL_HOST_MAIN &&
        uri.path?.startsWith(URL_PATH_HOME) == true
  }

  /**
   * 判断是否是首页主路由中的业务 URL。
   */
  private fun isMainBusinessUri(uri: Uri): Boolean {
    if (!isValidMainSchemeUri(uri)) return false
    return uri.getQueryParameter(URL_PARAM_REDEMPTION_CODE).takeIf { !it.isNullOrBlank() } != null
  }

  /**
   * 处理通知入口，跳转到私聊或群聊页。
   */
  private fun handleNotificationIntent(pushExtras: Bundle?): Boolean {
    if (pushExtras == null) return false

    // Returns false without navigating when the chat type is missing, is not Chat or GroupChat, or
    // lacks the id that type requires.
    val chatType = pushExtras.getString("notification_chat_type") ?: return false
    return try {
      when (chatType) {
        "Chat" -> {
          val privateUserId = pushExtras.getString("notification_chat_private_user_id") ?: return false
          toChatPrivateChatActivity(privateUserId)
          true
        }

        "GroupChat" -> {
          val groupId = pushExtras.getString("notification_chat_group_id") ?: return false
          // The business group id is optional and becomes an empty string when absent.
          val groupBizId = pushExtras.getString("notification_business_group_id").orEmpty()
          toGroupChatActivity(groupId, groupBizId)
          true
        }

        else -> false
      }
    } catch (t: Throwable) {
      // Any exception thrown during navigation is swallowed and reported as not handled.
      false
    }
  }

  /**
   * 判断当前是否存在华信相关 extras，避免完整初始化链路被无参 Intent 误触发。
   */
  private fun hasHuanxinIntentData(bundle: Bundle?): Boolean {
    // Only key names are checked, so a key with a null or empty value still counts.
    if (bundle == null || bundle.isEmpty) return false
    return bundle.keySet().any { key ->
      key == "t" ||
          key == "g" ||
          key == "f"
    }
  }

  /**
   * 转存 Intent 并清空释放注入参数
   */
  private fun backupAndClearIntent(intent: Intent?) {
    intent ?: return
    // The backup is a separate Intent copy, so the change to the activity intent below does not
    // alter it.
    backupIntent = Intent(intent)
    // Action, component and flags are kept. Only the extras and data are removed, so later reads
    // of getIntent no longer find the launch parameters.
    val clearedIntent = Intent(intent).apply {
      replaceExtras(Bundle())
      data = null
    }
    this@Main15IntentActivity.intent = clearedIntent
  }

  /**
   * 清空转存 Intent，保证每条转存 Intent 最多消费一次。
   */
  private fun clearBackupIntent() {
    backupIntent = null
  }

  /**
   * 记录 Intent 属性信息，便于详细排查消息透传 Intent Data。
   */
  private fun logIntent(): Boolean {
    val intent = backupIntent
    if (intent == null) {
      d("函数（logIntent）结束，结果#handled: false，结果#reason: backupIntent为空")
      return false
    }

    val data = intent.data
    val backupExtras = intent.extras?.let { Bundle(it) }
    val intentCategoriesText = intent.categories
      ?.joinToString(prefix = "[", postfix = "]")
      .orEmpty()
      .ifBlank { "[]" }
    // Flags are printed in hex, so 268435456 appears as 0x10000000.
    val intentFlagsText = "0x" + intent.flags.toString(16)
    val extrasText = when {
      backupExtras == null -> "null"
      backupExtras.isEmpty -> "empty"
      else -> backupExtras.keySet().toList().joinToString(separator = "") { key ->
        val value = backupExtras[key]
        "\n  $key: ${value?.javaClass?.simpleName ?: "null"} = $value"
      }
    }
    val queryParametersText = when {
      data == null -> "null"
      else -> data.queryParameterNames.toList().let { names ->
        if (names.isEmpty()) {
          "empty"
        } else {
          names.joinToString(separator = "") { key ->
            "\n  $key: ${data.getQueryParameters(key)}"
          }
        }
      }
    }
    d(
      "函数（handleJoinGroupIntent）结束，结果#handled: false，仅打印调试信息" +
        "\n参数#intent: $intent" +
        "\n参数#intentUri: ${intent.toUri(Intent.URI_INTENT_SCHEME)}" +
        "\n参数#action: ${intent.action}" +
        "\n参数#data: $data" +
        "\n参数#scheme: ${data?.scheme}" +
        "\n参数#host: ${data?.host}" +
        "\n参数#path: ${data?.path}" +
        "\n参数#encodedPath: ${data?.encodedPath}" +
        "\n参数#query: ${data?.query}" +
        "\n参数#fragment: ${data?.fragment}" +
        "\n参数#port: ${data?.port}" +
        "\n参数#authority: ${data?.authority}" +
        "\n参数#lastPathSegment: ${data?.lastPathSegment}" +
        "\n参数#queryParameters: $queryParametersText" +
        "\n参数#type: ${intent.type}" +
        "\n参数#package: ${intent.`package`}" +
        "\n参数#component: ${intent.component}" +
        "\n参数#categories: $intentCategoriesText" +
        "\n参数#flags: $intentFlagsText" +
        "\n参数#clipData: ${intent.clipData}" +
        "\n参数#extras: $extrasText"
    )
    // Always returns false; the method is used only for its log output.
    return false
  }
}
