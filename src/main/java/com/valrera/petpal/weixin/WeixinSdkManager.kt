/*
 * Wraps the WeChat open SDK in one singleton that starts login, payment, mini-program launch and
 * image or web-link shares, and sends the SDK's results to one stored callback per feature.
 * initialize must succeed first: it creates and registers the IWXAPI instance and sets the flag
 * that checkInitialized tests at each entry point. Start methods store the caller's callback, and
 * the handle* methods, fed by whatever receives SDK responses, later deliver success, cancel or
 * error to that stored callback. Image downloads run on a cached thread pool, and the requests
 * built from them are posted back to a main-thread Handler before sendReq.
 */
package com.valrera.petpal.weixin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider

import com.valrera.petpal.core.entity.error.WEIXIN_AUTH_CODE_EMPTY
import com.valrera.petpal.core.entity.error.WEIXIN_NETWORK_ERROR
import com.valrera.petpal.core.entity.error.WEIXIN_NOT_INITIALIZED
import com.valrera.petpal.core.entity.error.WEIXIN_NOT_INSTALLED
import com.valrera.petpal.core.entity.error.WEIXIN_PAY_ERROR
import com.valrera.petpal.core.entity.error.WEIXIN_PAY_INVOKE_FAILED
import com.valrera.petpal.core.entity.error.WEIXIN_PAY_NOT_INITIALIZED
import com.valrera.petpal.core.entity.error.WEIXIN_PAY_NOT_INSTALLED
import com.valrera.petpal.core.entity.error.WEIXIN_PAY_NOT_SUPPORTED
import com.valrera.petpal.core.entity.error.WEIXIN_PAY_PARAMS_INCOMPLETE
import com.valrera.petpal.core.entity.error.WEIXIN_SHARE_FAILED
import com.valrera.petpal.core.entity.error.WEIXIN_SHARE_IMAGE_LOAD_FAILED
import com.valrera.petpal.core.entity.error.WEIXIN_SHARE_IMAGE_TOO_LARGE
import com.valrera.petpal.core.entity.error.WEIXIN_SHARE_NOT_INITIALIZED
import com.valrera.petpal.core.entity.error.WEIXIN_SHARE_NOT_INSTALLED
import com.valrera.petpal.core.entity.weixin.WeixinLoginSuccessEntity
import com.valrera.petpal.weixin.callback.WeixinLoginCallback
import com.valrera.petpal.weixin.callback.WeixinPayCallback
import com.valrera.petpal.weixin.callback.WeixinShareCallback
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import okhttp3.OkHttpClient

import unnamed.DebugUtils
import unnamed.PplogHelper
import unnamed.StringUtils

/**
 * 微信SDK管理类 - 统一管理微信开放平台（登录、分享、支付）
 *
 *
 * 适用于微信开放平台应用（非公众号）
 */
object WeixinSdkManager {

    private const val TAG = "WeixinSdkManager"

    /** 微信API实例 */
    var wxApi: IWXAPI? = null

    /** 微信AppId（开放平台appid） */
    var appId = ""
        /**
         * Written only by initialize once the appId is non-empty; it is copied into the login
         * success entity and is left in place by release.
         */
        private set

    /** 微信AppSecret（开放平台secret） */
    private var appSecret = ""

    /**
     * The getter returns a fixed label; it is not read from the SDK at runtime.
     */
    val version: String
        get() = "微信SDK 6.8.34"

    /** 上下文 */
    private var context: Context? = null

    /** 是否已初始化 */
    private var isInitialized = false

    /** 当前授权码 */
    private var currentLoginCode: String? = null

    /** 登录回调 */
    private var loginCallback: WeixinLoginCallback? = null

    /** 分享回调 */
    private var shareCallback: WeixinShareCallback? = null

    /** 支付回调 */
    private var payCallback: WeixinPayCallback? = null

    // 网络请求客户端
    private val okHttpClient = OkHttpClient()

    // 主线程Handler（用于回调）
    private val mainHandler = Handler(Looper.getMainLooper())

    // 工作线程池
    private val workerExecutor: ExecutorService = Executors.newCachedThreadPool()

    /** Failure notices posted to the main thread (unnamed.LogFlushTask runs them by kind 24..27 and its default). */
    @JvmStatic
    fun notifyImageShareFailed() {
        // These notify methods invoke the stored callback on whichever thread calls them, and do
        // nothing when no callback is registered; two of them report the same WEIXIN_SHARE_FAILED
        // code.
        shareCallback?.onShareError(WEIXIN_SHARE_FAILED)
    }

    @JvmStatic
    fun notifyImageLoadFailed() {
        shareCallback?.onShareError(WEIXIN_SHARE_IMAGE_LOAD_FAILED)
    }

    @JvmStatic
    fun notifyWebLinkShareFailed() {
        shareCallback?.onShareError(WEIXIN_SHARE_FAILED)
    }

    @JvmStatic
    fun notifyLoginNetworkError() {
        // Login notices reach only the callback last stored by startLogin or setLoginCallback.
        loginCallback?.onLoginError(WEIXIN_NETWORK_ERROR)
    }

    @JvmStatic
    fun notifyLoginAuthCodeEmpty() {
        loginCallback?.onLoginError(WEIXIN_AUTH_CODE_EMPTY)
    }

    /**
     * 设置微信登录回调
     */
    fun setLoginCallback(callback: WeixinLoginCallback?) {
        PplogHelper.debug(TAG, "函数（setLoginCallback）")
        // Each feature has a single callback slot, so the latest setter or start call replaces the
        // previous listener, and passing null turns reporting off.
        this.loginCallback = callback
    }

    /**
     * 设置支付回调
     */
    fun setPayCallback(callback: WeixinPayCallback?) {
        PplogHelper.debug(TAG, "函数（setPayCallback）")
        this.payCallback = callback
    }

    /**
     * 设置分享回调
     */
    fun setShareCallback(callback: WeixinShareCallback?) {
        PplogHelper.debug(TAG, "函数（setShareCallback）")
        this.shareCallback = callback
    }

    /**
     * 处理微信登录回调结果
     */
    fun handleLoginResponse(code: String?, state: String?) {
        // Only the length of the code is logged, not its value.
        PplogHelper.debug(TAG, "函数（handleLoginResponse），参数#code长度: " + (code ?: "").length + ", 参数#state: " + state)
        try {
            // A null or blank code is reported as WEIXIN_AUTH_CODE_EMPTY and nothing is stored, so
            // currentLoginCode keeps its previous value.
            if (code == null || StringUtils.isBlank(code)) {
                mainHandler.post {
                    loginCallback?.onLoginError(WEIXIN_AUTH_CODE_EMPTY)
                }
                return
            }
            // The code is not exchanged for a token here; it is paired with the initialized appId
            // and passed on unchanged in WeixinLoginSuccessEntity.
            currentLoginCode = code

            // 直接提供授权码
            val loginSuccessEntity = WeixinLoginSuccessEntity(appId, code)
            // Success and error are both posted to the main Looper, so the callback runs on the
            // main thread whatever thread calls this method, and the callback stored when the post
            // runs is the one that receives it.
            mainHandler.post {
                PplogHelper.debug(
                    TAG,
                    "函数（fetchAccessTokenAndUserInfo），#成功【微信授权】，参数#appId: " + loginSuccessEntity.appId + ", 参数#code长度: " + loginSuccessEntity.code.length
                )
                loginCallback?.onLoginSuccess(loginSuccessEntity)
            }
        } catch (e: Exception) {
            // Any exception while building the result is reported as WEIXIN_NETWORK_ERROR, the
            // same code used for network failures.
            Log.e(TAG, "函数（fetchAccessTokenAndUserInfo），异常: " + e.message, e)
            mainHandler.post {
                loginCallback?.onLoginError(WEIXIN_NETWORK_ERROR)
            }
        }
    }

    /**
     * 处理支付结果回调
     */
    fun handlePayResult(errCode: Int) {
        DebugUtils.logInt(errCode, "函数（handlePayResult），参数#errCode: ", TAG)
        // Maps the SDK code to one callback: ERR_OK to success, ERR_USER_CANCEL to cancel, and
        // ERR_COMM plus every other code to onPayFailed with WEIXIN_PAY_ERROR. For example,
        // errCode -5 matches none of the first three branches, so it is logged and reported as
        // WEIXIN_PAY_ERROR. Unlike login, these callbacks run directly on the caller's thread.
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                PplogHelper.debug(TAG, "函数（handlePayResult），支付成功")
                payCallback?.onPaySuccess()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                PplogHelper.debug(TAG, "函数（handlePayResult），用户取消支付")
                payCallback?.onPayCanceled()
            }
            BaseResp.ErrCode.ERR_COMM -> {
                PplogHelper.warn(TAG, "函数（handlePayResult），支付错误")
                payCallback?.onPayFailed(WEIXIN_PAY_ERROR)
            }
            else -> {
                PplogHelper.warn(TAG, "函数（handlePayResult），支付失败，错误码：$errCode")
                payCallback?.onPayFailed(WEIXIN_PAY_ERROR)
            }
        }
    }

    /**
     * 处理分享结果回调
     */
    fun handleShareResponse(resp: BaseResp) {
        DebugUtils.logInt(resp.errCode, "函数（handleShareResponse），errCode: ", TAG)
        // Shares use the same three-way split; the SDK's errStr is only logged, and callers
        // receive only WEIXIN_SHARE_FAILED.
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // 分享成功
                PplogHelper.debug(TAG, "函数（handleShareResponse），分享成功")
                shareCallback?.onShareSuccess()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                // 用户取消分享
                PplogHelper.debug(TAG, "函数（handleShareResponse），用户取消分享")
                shareCallback?.onShareCancel()
            }
            else -> {
                // 分享失败
                Log.w(TAG, "函数（handleShareResponse），分享失败: " + resp.errStr)
                shareCallback?.onShareError(WEIXIN_SHARE_FAILED)
            }
        }
    }

    /**
     * 初始化微信SDK（使用开放平台appid）
     * @param context 上下文
     * @param appId 微信开放平台appid
     * @param secret 微信开放平台appSecret
     * @return 是否初始化成功
     */
    fun initialize(context: Context, appId: String, secret: String): Boolean {
        PplogHelper.debug(TAG, "函数（initialize），参数#appId: $appId")
        try {
            // An empty appId fails before any field changes, so an earlier successful
            // initialization stays intact.
            if (TextUtils.isEmpty(appId)) {
                PplogHelper.warn(TAG, "函数（initialize），appId为空，初始化失败")
                return false
            }
            this.appId = appId
            appSecret = secret
            // Only the application context is kept, so an Activity passed in is not retained by
            // this singleton.
            this.context = context.applicationContext

            // 初始化微信API（适用于开放平台应用）
            wxApi = WXAPIFactory.createWXAPI(context.applicationContext, appId, true)

            // 注册到微信
            wxApi?.registerApp(appId)
            // The flag is set only after createWXAPI and registerApp return without throwing.
            isInitialized = true
            PplogHelper.debug(TAG, "函数（initialize），微信SDK初始化成功 appId:$appId")
            return true
        } catch (e: Exception) {
            // On an exception false is returned, but appId, appSecret and context assigned above
            // keep their new values.
            Log.e(TAG, "函数（initialize），初始化异常：" + e.message, e)
            return false
        }
    }

    /**
     * 检查微信是否已安装
     * @return 是否已安装微信
     */
    fun isWxInstalled(): Boolean {
        if (!checkInitialized()) {
            return false
        }
        // Returns false before initialization without querying the SDK.
        val installed = wxApi != null && wxApi!!.isWXAppInstalled
        PplogHelper.debug(TAG, "函数（isWxInstalled），返回结果: $installed")
        return installed
    }

    /**
     * 检查微信是否支持支付
     * @return 是否支持支付
     */
    fun isWxPaySupported(): Boolean {
        if (!checkInitialized()) {
            return false
        }
        val supportAPI = if (wxApi != null) wxApi!!.wxAppSupportAPI else 0
        // The SDK's reported API level is compared against the fixed threshold 553779201; a null
        // wxApi yields 0 and so false.
        val supported = supportAPI >= 553779201
        PplogHelper.debug(TAG, "函数（isWxPaySupported），supportAPI: $supportAPI, 返回结果: $supported")
        return supported
    }

    /**
     * 检查SDK是否已初始化
     */
    private fun checkInitialized(): Boolean {
        // This is the shared guard for the entry points; it only logs, and each caller reports its
        // own feature-specific error.
        if (!isInitialized) {
            PplogHelper.warn(TAG, "函数（checkInitialized），SDK未初始化")
            return false
        }
        return true
    }

    /**
     * 通过小程序appId跳转到指定的小程序
     * @param miniProgramAppId 小程序的原始ID（如 "gh_xxxxxxxxxx"），不是文件中的appId字段
     * @param path 打开小程序时的路径
     * @return 是否成功发起跳转
     */
    fun launchMiniProgram(miniProgramAppId: String, path: String): Boolean {
        // Failures here are reported only through the Boolean return; no callback is involved.
        if (!checkInitialized()) {
            PplogHelper.warn(TAG, "函数（launchMiniProgram），SDK未初始化")
            return false
        }
        if (!isWxInstalled()) {
            PplogHelper.warn(TAG, "函数（launchMiniProgram），微信未安装")
            return false
        }
        try {
            val req: WXLaunchMiniProgram.Req = WXLaunchMiniProgram.Req()
            // userName takes the mini program's original ID, as the KDoc says, not an app ID.
            req.userName = miniProgramAppId // 小程序原始id
            req.path = path // 拉起小程序页面的可带参路径
            // Always opens the release build of the mini program.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
            val result = if (wxApi != null) wxApi!!.sendReq(req) else false
            PplogHelper.debug(TAG, "函数（launchMiniProgram），发起跳转结果: $result")
            return result
        } catch (e: Exception) {
            Log.e(TAG, "函数（launchMiniProgram），跳转异常: " + e.message, e)
            return false
        }
    }

    /**
     * 发起微信授权登录
     * @param activity Activity
     * @param callback 登录回调
     * @return 是否调用成功
     */
    fun startLogin(activity: Activity, callback: WeixinLoginCallback): Boolean {
        PplogHelper.debug(TAG, "函数（startLogin），开始")
        // The callback is stored before the guards run, so it stays registered for
        // handleLoginResponse even when this call fails; guard failures are reported on it
        // synchronously, on the caller's thread.
        this.loginCallback = callback

        // 检查SDK是否已初始化
        if (!checkInitialized()) {
            PplogHelper.error(TAG, "函数（startLogin），微信未初始化，失败")
            callback.onLoginError(WEIXIN_NOT_INITIALIZED)
            return false
        }

        // 检查微信是否安装
        if (!isWxInstalled()) {
            PplogHelper.error(TAG, "函数（startLogin），微信未安装，失败")
            callback.onLoginError(WEIXIN_NOT_INSTALLED)
            return false
        }

        // 构建授权请求
        val req: SendAuth.Req = SendAuth.Req()
        // The requested scope is snsapi_userinfo, and a fixed state string is sent with every
        // request.
        req.scope = "snsapi_userinfo"
        req.state = "wechat_login_petpal"

        // 发送授权请求
        val result = if (wxApi != null) wxApi!!.sendReq(req) else false
        PplogHelper.debug(TAG, "函数（startLogin），结果: $result")
        return result
    }

    /**
     * 分享Web链接到微信好友
     * @param activity Activity
     * @param thumbUrl 链接缩略图URL
     * @param title 链接标题
     * @param description 链接描述
     * @param webPageUrl 链接地址（必填）
     * @param callback 分享回调
     */
    fun shareWebLinkToSession(
        activity: Activity,
        thumbUrl: String?,
        title: String,
        description: String,
        webPageUrl: String,
        callback: WeixinShareCallback? = null
    ) {
        // Assigning the callback, even the default null, replaces any earlier one, so a share
        // started without a callback silences results for the previous listener.
        shareCallback = callback
        shareWebLinkToWeChat(activity, thumbUrl, title, description, webPageUrl, SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * 分享Web链接到朋友圈
     * @param activity Activity
     * @param thumbUrl 链接缩略图URL
     * @param title 链接标题
     * @param description 链接描述
     * @param webPageUrl 链接地址（必填）
     * @param callback 分享回调
     */
    fun shareWebLinkToTimeline(
        activity: Activity,
        thumbUrl: String?,
        title: String,
        description: String,
        webPageUrl: String,
        callback: WeixinShareCallback? = null
    ) {
        shareCallback = callback
        shareWebLinkToWeChat(
            activity,
            thumbUrl,
            title,
            description,
            webPageUrl,
            SendMessageToWX.Req.WXSceneTimeline
        )
    }

    /**
     * 构建微信分享图片的URI
     *
     * @param context 上下文
     * @param filePath 文件路径
     * @return Uri 文件URI，构建失败返回 null
     */
    private fun buildWeixinShareImageUri(context: Context, filePath: String): Uri? {
        try {
            // Returns null when the file is missing or FileProvider rejects it; getUriForFile
            // throws for a file outside the provider's configured paths, and that is caught below.
            val file = File(filePath)
            if (!file.exists()) {
                PplogHelper.error(TAG, "函数（buildWeixinShareImageUri），图片文件不存在，参数#imagePath=$filePath")
                return null
            }
            // The authority is the package name plus ".fileprovider" and must match the provider
            // declared in the manifest, e.g. com.example.app becomes com.example.app.fileprovider.
            // Read permission on the URI is then granted to the WeChat app package so it can open
            // the file.
            val authority: String = context.getPackageName() + ".fileprovider"
            val uri: Uri? = FileProvider.getUriForFile(context, authority, file)

            // 将输出Uri的读取权限显式授予微信包，确保微信可读取文件
            context.grantUriPermission("com.tencent.mm", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            PplogHelper.debug(
                TAG,
                "函数（buildWeixinShareImageUri），构建Uri成功，参数#authority=" + authority + ", 参数#uri=" + uri
            )
            return uri
        } catch (e: Exception) {
            Log.e(TAG, "函数（buildWeixinShareImageUri），异常: " + e.message, e)
            return null
        }
    }

    /**
     * 分享图片到微信好友
     * @param activity Activity
     * @param imageUrl 图片URL（网络图片）
     * @param callback 分享回调
     */
    fun shareImageToSession(
        activity: Activity,
        imageUrl: String,
        callback: WeixinShareCallback? = null
    ) {
        shareCallback = callback
        shareImageToWeChat(activity, imageUrl, SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * 分享图片到微信好友
     * @param activity Activity
     * @param bitmap 图片Bitmap对象
     * @param callback 分享回调
     */
    fun shareImageToSession(
        activity: Activity,
        bitmap: Bitmap,
        callback: WeixinShareCallback? = null
    ) {
        shareCallback = callback
        shareImageToWeChat(activity, bitmap, SendMessageToWX.Req.WXSceneSession)
    }

    /**
     * 分享图片到微信朋友圈
     * @param activity Activity
     * @param imageUrl 图片URL（网络图片）
     * @param callback 分享回调
     */
    fun shareImageToTimeline(
        activity: Activity,
        imageUrl: String,
        callback: WeixinShareCallback? = null
    ) {
        shareCallback = callback
        shareImageToWeChat(activity, imageUrl, SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * 分享图片到微信朋友圈
     * @param activity Activity
     * @param bitmap 图片Bitmap对象
     * @param callback 分享回调
     */
    fun shareImageToTimeline(
        activity: Activity,
        bitmap: Bitmap,
        callback: WeixinShareCallback? = null
    ) {
        shareCallback = callback
        shareImageToWeChat(activity, bitmap, SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * 发起微信支付
     * @param appId 微信开放平台appid
     * @param partnerId 商户号
     * @param prepayId 预支付交易会话ID
     * @param packageValue 扩展字段
     * @param nonceStr 随机字符串
     * @param timeStamp 时间戳
     * @param sign 签名
     * @return 是否调用成功
     */
    fun pay(
        appId: String,
        partnerId: String,
        prepayId: String,
        packageValue: String,
        nonceStr: String,
        timeStamp: String,
        sign: String
    ): Boolean {
        // Only the first 20 characters of prepayId are logged.
        PplogHelper.debug(TAG, "函数（pay），参数#prepayId: " + prepayId.take(20) + "...")

        // 检查SDK是否已初始化
        if (!checkInitialized()) {
            // The guards run in a fixed order: initialized, installed, pay support, then
            // parameters. Each failure reports its own code once and returns false.
            payCallback?.onPayFailed(WEIXIN_PAY_NOT_INITIALIZED)
            return false
        }

        // 检查微信是否安装
        if (!isWxInstalled()) {
            payCallback?.onPayFailed(WEIXIN_PAY_NOT_INSTALLED)
            return false
        }

        // 检查微信是否支持支付
        if (!isWxPaySupported()) {
            payCallback?.onPayFailed(WEIXIN_PAY_NOT_SUPPORTED)
            return false
        }

        // 检查必要参数
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(partnerId) ||
            TextUtils.isEmpty(prepayId) || TextUtils.isEmpty(nonceStr) ||
            TextUtils.isEmpty(timeStamp) || TextUtils.isEmpty(sign)
        ) {
            // packageValue is not among the checked fields, so an empty value is passed on to
            // PayReq.
            payCallback?.onPayFailed(WEIXIN_PAY_PARAMS_INCOMPLETE)
            PplogHelper.warn(TAG, "函数（pay），支付参数不完整")
            return false
        }
        try {
            val payReq: PayReq = PayReq()
            payReq.appId = appId
            payReq.partnerId = partnerId
            payReq.prepayId = prepayId
            payReq.packageValue = packageValue
            payReq.nonceStr = nonceStr
            payReq.timeStamp = timeStamp
            payReq.sign = sign

            // 调起微信支付
            val result = if (wxApi != null) wxApi!!.sendReq(payReq) else false
            // A false sendReq result returns false without a callback; the final outcome arrives
            // later through handlePayResult. The exception path is the only one that reports
            // WEIXIN_PAY_INVOKE_FAILED.
            PplogHelper.debug(TAG, "函数（pay），调起支付结果: $result")
            return result
        } catch (e: Exception) {
            Log.e(TAG, "函数（pay），调起支付异常：" + e.message, e)
            payCallback?.onPayFailed(WEIXIN_PAY_INVOKE_FAILED)
            return false
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        PplogHelper.debug(TAG, "函数（release）")
        // Unregisters and drops the SDK instance and clears all three callbacks; context and appId
        // are kept, and initialize must run again before any feature works.
        if (wxApi != null) {
            wxApi!!.unregisterApp()
            wxApi = null
        }
        loginCallback = null
        shareCallback = null
        payCallback = null
        isInitialized = false
    }

    /**
     * 分享图片到微信（内部方法）
     * @param activity Activity
     * @param imageUrl 图片URL（网络图片）
     * @param scene 分享场景：SceneSession-会话, SceneTimeline-朋友圈
     */
    private fun shareImageToWeChat(activity: Activity, imageUrl: String, scene: Int) {
        PplogHelper.debug(TAG, "函数（shareImageToWeChat），参数#imageUrl: " + imageUrl + ", 参数#scene: " + scene)

        // 检查SDK是否已初始化
        if (!checkInitialized()) {
            // The guards run on the caller's thread before any download starts, so these errors
            // are reported synchronously.
            shareCallback?.onShareError(WEIXIN_SHARE_NOT_INITIALIZED)
            return
        }

        // 检查微信是否安装
        if (!isWxInstalled()) {
            shareCallback?.onShareError(WEIXIN_SHARE_NOT_INSTALLED)
            return
        }

        // 在工作线程中处理图片加载和分享
        workerExecutor.execute {
            // This block runs on the worker pool. loadImageFromUrl catches its own failures and
            // returns null, which becomes WEIXIN_SHARE_IMAGE_LOAD_FAILED; this catch handles
            // anything else.
            try {
                val bitmap = loadImageFromUrl(imageUrl)
                if (bitmap != null) {
                    // The Bitmap overload is posted to the main thread, so errors raised inside it
                    // reach shareCallback there and sendReq is called there too.
                    mainHandler.post {
                        // The Bitmap overload checks both guards again when the post runs, which
                        // covers a release or re-initialization during the download.
                        shareImageToWeChat(activity, bitmap, scene)
                    }
                    return@execute
                }
                mainHandler.post {
                    shareCallback?.onShareError(WEIXIN_SHARE_IMAGE_LOAD_FAILED)
                }
            } catch (e: Exception) {
                Log.e(TAG, "函数（shareImageToWeChat），异常: " + e.message, e)
                mainHandler.post {
                    shareCallback?.onShareError(WEIXIN_SHARE_FAILED)
                }
            }
        }
    }

    /**
     * 分享图片到微信（内部方法）- 支持Bitmap
     * @param activity Activity
     * @param bitmap 图片Bitmap对象
     * @param scene 分享场景：SceneSession-会话, SceneTimeline-朋友圈
     */
    private fun shareImageToWeChat(activity: Activity, bitmap: Bitmap, scene: Int) {
        DebugUtils.logInt(scene, "函数（shareImageToWeChat），Bitmap, 参数#scene: ", TAG)

        // 检查SDK是否已初始化
        if (!checkInitialized()) {
            shareCallback?.onShareError(WEIXIN_SHARE_NOT_INITIALIZED)
            return
        }

        // 检查微信是否安装
        if (!isWxInstalled()) {
            shareCallback?.onShareError(WEIXIN_SHARE_NOT_INSTALLED)
            return
        }
        try {
            // 检查图片数据大小（限制10MB）
            val imageData = bitmapToByteArray(bitmap)
            // The whole bitmap is JPEG-encoded at quality 85 only to measure it. For example,
            // 12,582,912 bytes / 1,048,576 = 12.0 MB, which exceeds 10 and is rejected with
            // WEIXIN_SHARE_IMAGE_TOO_LARGE.
            val sizeInMB = imageData.size / (1024.0 * 1024.0)
            PplogHelper.debug(
                TAG, "函数（shareImageToWeChat），图片数据大小: " +
                        String.format(
                            Locale.getDefault(),
                            "%.2f",
                            sizeInMB
                        ) + "MB"
            )
            if (sizeInMB > 10) {
                PplogHelper.error(TAG, "函数（shareImageToWeChat），图片大小超过10MB限制")
                shareCallback?.onShareError(WEIXIN_SHARE_IMAGE_TOO_LARGE)
                return
            }

            // 保存主图文件到缓存目录
            val sourceFilePath = saveBitmapForWeixinShare(activity, bitmap)
            if (sourceFilePath == null || StringUtils.isBlank(sourceFilePath)) {
                PplogHelper.error(TAG, "函数（shareImageToWeChat），保存主图文件失败")
                shareCallback?.onShareError(WEIXIN_SHARE_FAILED)
                return
            }

            // 构建图片Uri
            val imageUri: Uri? = buildWeixinShareImageUri(activity, sourceFilePath)
            if (imageUri == null) {
                PplogHelper.error(TAG, "函数（shareImageToWeChat），构建图片Uri失败")
                shareCallback?.onShareError(WEIXIN_SHARE_FAILED)
                return
            }

            // 构建图片对象
            val imageObj: WXImageObject = WXImageObject()
            // The image path is the FileProvider content URI string, which depends on the read
            // grant made in buildWeixinShareImageUri.
            imageObj.setImagePath(imageUri.toString())
            PplogHelper.debug(TAG, "函数（shareImageToWeChat），参数#imagePath: " + imageUri)

            // 构建分享消息
            val msg: WXMediaMessage = WXMediaMessage()
            msg.mediaObject = imageObj

            // 压缩缩略图
            val thumbSize = 150
            // The thumbnail is forced to 150 by 150 pixels whatever the aspect ratio, so
            // non-square images are stretched.
            val thumbBitmap = Bitmap.createScaledBitmap(bitmap, thumbSize, thumbSize, true)
            val thumbData = bitmapToByteArray(thumbBitmap)

            // 检查缩略图大小（限制32KB）
            val thumbSizeKb = thumbData.size / 1024.0
            PplogHelper.debug(
                TAG, "函数（shareImageToWeChat），缩略图大小: " +
                        String.format(
                            Locale.getDefault(),
                            "%.2f",
                            thumbSizeKb
                        ) + "KB"
            )
            // A thumbnail over 32 KB by this fractional measure, for example 40.5 KB, is
            // re-encoded by compressThumbnail from the scaled thumbnail; otherwise the quality-85
            // bytes are used as they are.
            if (thumbSizeKb > 32) {
                val compressedThumb = compressThumbnail(thumbBitmap)
                msg.thumbData = compressedThumb
            } else {
                msg.thumbData = thumbData
            }

            // 构建请求
            val req: SendMessageToWX.Req = SendMessageToWX.Req()
            // The transaction tag is a prefix followed by the current time in milliseconds.
            req.transaction = "img_" + System.currentTimeMillis()
            req.message = msg
            req.scene = scene

            // 发送分享请求
            val result: Boolean = if (wxApi != null) wxApi!!.sendReq(req) else false
            // In this overload the sendReq result is only logged; the share outcome arrives
            // through handleShareResponse.
            PplogHelper.debug(
                TAG,
                "函数（shareImageToWeChat），参数#sendReqResult: " + result + ", 参数#scene: " + scene + ", 参数#transaction: " + req.transaction
            )
            PplogHelper.debug(TAG, "函数（shareImageToWeChat），分享请求已发送")
        } catch (e: Exception) {
            Log.e(TAG, "函数（shareImageToWeChat），异常: " + e.message, e)
            // An exception in any step above, including encoding or scaling, is reported as
            // WEIXIN_SHARE_FAILED on the current thread.
            shareCallback?.onShareError(WEIXIN_SHARE_FAILED)
        }
    }

    /**
     * 保存Bitmap为本地文件（供微信SDK使用）
     * @param context 上下文
     * @param bitmap 图片Bitmap对象
     * @return 本地文件绝对路径
     */
    private fun saveBitmapForWeixinShare(context: Context, bitmap: Bitmap): String? {
        try {
            // Files go into a weixin_share_images subfolder of the app cache directory, created on
            // demand; if creation fails, opening the stream throws and null is returned.
            val shareDir = File(context.getCacheDir(), "weixin_share_images")
            if (!shareDir.exists()) {
                shareDir.mkdirs()
            }

            // 生成唯一的文件名
            val fileName = "wx_share_" + System.currentTimeMillis() + ".jpg"
            val imageFile = File(shareDir, fileName)
            // use closes the stream even if compress throws.
            FileOutputStream(imageFile).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, fos)
                fos.flush()
            }
            PplogHelper.debug(
                TAG,
                "函数（saveBitmapForWeixinShare），参数#filePath=" + imageFile.absolutePath + ", 参数#fileSize=" + imageFile.length()
            )
            return imageFile.absolutePath
        } catch (e: Exception) {
            Log.e(TAG, "函数（saveBitmapForWeixinShare），异常: " + e.message, e)
            return null
        }
    }

    /**
     * 压缩缩略图到32KB以内
     * @param bitmap 原始缩略图
     * @return 压缩后的byte数组
     */
    private fun compressThumbnail(bitmap: Bitmap): ByteArray {
        // Lowers quality first, then size, and stops at the first encoding within the limit or
        // when both steps run out; the last encoding is returned even if it is still over 32 KB.
        val output = ByteArrayOutputStream()
        var quality = 85

        // 首先尝试降低质量
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
        // Size is in whole kilobytes by integer division, so 32.9 KB counts as 32 and passes,
        // unlike the caller's fractional check.
        var sizeKb = output.size() / 1024

        // 如果还是超过32KB，继续降低质量
        while (sizeKb > 32 && quality > 10) {
            output.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)
            sizeKb = output.size() / 1024
        }

        // 如果质量降到最低还是超过32KB，缩小尺寸
        if (sizeKb > 32) {
            // Each scaled copy is made from the original bitmap and encoded at fixed quality 70.
            // For a 150-pixel thumbnail, scale 0.8 gives 120 pixels and 0.7 gives 105, continuing
            // down to about 0.3, or roughly 45 pixels.
            var scale = 0.8f
            var scaledBitmap = Bitmap.createScaledBitmap(
                bitmap,
                (bitmap.width * scale).toInt(),
                (bitmap.height * scale).toInt(), true
            )
            output.reset()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, output)
            sizeKb = output.size() / 1024
            while (sizeKb > 32 && scale > 0.3f) {
                scale -= 0.1f
                scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * scale).toInt(),
                    (bitmap.height * scale).toInt(), true
                )
                output.reset()
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, output)
                sizeKb = output.size() / 1024
            }
        }
        return output.toByteArray()
    }

    /**
     * 分享Web链接到微信（内部方法）
     * @param activity Activity
     * @param thumbUrl 链接缩略图URL（可选）
     * @param title 链接标题
     * @param description 链接描述
     * @param webPageUrl 链接地址（必填）
     * @param scene 分享场景：SceneSession-会话, SceneTimeline-朋友圈
     */
    private fun shareWebLinkToWeChat(
        activity: Activity,
        thumbUrl: String?,
        title: String,
        description: String,
        webPageUrl: String,
        scene: Int
    ) {
        PplogHelper.debug(TAG, "函数（shareWebLinkToWeChat），参数#webUrl: " + webPageUrl + ", 参数#scene: " + scene)

        // 检查SDK是否已初始化
        if (!checkInitialized()) {
            // The guards run on the caller's thread, so these errors are reported synchronously,
            // before the worker starts.
            shareCallback?.onShareError(WEIXIN_SHARE_NOT_INITIALIZED)
            return
        }

        // 检查微信是否安装
        if (!isWxInstalled()) {
            shareCallback?.onShareError(WEIXIN_SHARE_NOT_INSTALLED)
            return
        }

        // 在工作线程中处理缩略图加载
        workerExecutor.execute {
            // The message and its thumbnail are prepared on the worker pool; only the send is
            // posted to the main thread.
            try {
                // 构建Web链接对象
                val webPage: WXWebpageObject = WXWebpageObject()
                webPage.webpageUrl = webPageUrl

                // 构建分享消息
                val msg = WXMediaMessage()
                msg.mediaObject = webPage
                // Text longer than 20 characters goes through take(20) with
                // "..." appended. Text of 20 characters or fewer is sent unchanged.
                msg.title = if (title.length > 20) title.take(
                    20
                ) + "..." else title
                // The description follows the same 20-character rule as the title: a 30-character
                // description is sent as its first 20 characters plus "...", 23 characters in all.
                msg.description =
                    if (description.length > 20) description.take(20) + "..." else description

                // 加载缩略图
                if (thumbUrl == null || StringUtils.isBlank(
                        thumbUrl
                    )
                ) {
                    // 没有提供缩略图URL，使用默认缩略图
                    loadDefaultThumbAndSend(msg, scene)
                    // Without a thumbnail URL, the default-thumbnail path sends the message
                    // itself, so returning here prevents a second send.
                    return@execute
                }
                try {
                    // A failed or undecodable download leaves thumbData unset, and the link is
                    // still sent without a thumbnail; this thumbnail is not size-checked or passed
                    // through compressThumbnail.
                    val thumbBitmap = loadImageFromUrl(thumbUrl)
                    if (thumbBitmap != null) {
                        // 压缩缩略图到合适尺寸
                        val thumbSize = 150
                        val scaledBitmap =
                            Bitmap.createScaledBitmap(thumbBitmap, thumbSize, thumbSize, true)
                        msg.thumbData = bitmapToByteArray(scaledBitmap)
                    }
                } catch (e: Exception) {
                    PplogHelper.errorWithThrowable(
                        TAG,
                        "函数（shareWebLinkToWeChat），加载缩略图失败: " + e.message,
                        e
                    )
                }

                // 在主线程中发送分享请求
                sendWebLinkRequest(msg, scene)
            } catch (e: Exception) {
                // Reached only for failures outside the inner thumbnail try, such as while
                // building the message.
                Log.e(TAG, "函数（shareWebLinkToWeChat），异常: " + e.message, e)
                mainHandler.post {
                    shareCallback?.onShareError(WEIXIN_SHARE_FAILED)
                }
            }
        }
    }

    /**
     * 发送Web链接消息到微信
     */
    private fun sendWebLinkRequest(msg: WXMediaMessage, scene: Int) {
        // The request is built and sent on the main Looper even though the caller is a worker
        // thread. A false sendReq result is the only outcome reported from here; the rest comes
        // through handleShareResponse.
        mainHandler.post {
            val req: SendMessageToWX.Req = SendMessageToWX.Req()
            req.transaction = "webpage_" + System.currentTimeMillis()
            req.message = msg
            req.scene = scene
            val result: Boolean = if (wxApi != null) wxApi!!.sendReq(req) else false
            PplogHelper.debug(
                TAG,
                "函数（sendWebLinkRequest），参数#sendReqResult: " + result + ", 参数#scene: " + scene + ", 参数#transaction: " + req.transaction
            )
            if (!result) {
                shareCallback?.onShareError(WEIXIN_SHARE_FAILED)
            }
            PplogHelper.debug(TAG, "函数（sendWebLinkRequest），分享请求已发送")
        }
    }

    /**
     * 加载默认缩略图并发送
     */
    private fun loadDefaultThumbAndSend(msg: WXMediaMessage, scene: Int) {
        try {
            // The default thumbnail is downloaded on every share that has no thumbnail URL; if the
            // download fails, the message is still sent without thumbData.
            val defaultThumbUrl = "https://image.app-cdn.example/root/static/message_default.png"
            val defaultBitmap = loadImageFromUrl(defaultThumbUrl)
            if (defaultBitmap != null) {
                val thumbSize = 150
                val scaledBitmap =
                    Bitmap.createScaledBitmap(defaultBitmap, thumbSize, thumbSize, true)
                msg.thumbData = bitmapToByteArray(scaledBitmap)
            }
        } catch (e: Exception) {
            Log.e(
                TAG,
                "函数（loadDefaultThumbAndSend），加载默认缩略图失败: " + e.message,
                e
            )
        }
        sendWebLinkRequest(msg, scene)
    }

    /**
     * 从URL加载图片
     * @param imageUrl 图片URL
     * @return 加载的Bitmap对象，失败返回null
     */
    private fun loadImageFromUrl(imageUrl: String): Bitmap? {
        try {
            // Uses a plain URLConnection with 10-second connect and read timeouts, not the
            // okHttpClient field; it blocks, and every call in this object comes from a
            // worker-pool task.
            val url = URL(imageUrl)
            val conn = url.openConnection()
            conn.setConnectTimeout(10000)
            conn.setReadTimeout(10000)
            conn.connect()
            // decodeStream returns null for data it cannot decode, which callers treat like a
            // failed download; any exception also yields null.
            return conn.getInputStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            Log.e(TAG, "函数（loadImageFromUrl），异常: " + e.message, e)
            return null
        }
    }

    /**
     * 将Bitmap转换为byte数组
     */
    private fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        // Always JPEG at quality 85, so transparency is lost, and the size checks above measure
        // this encoding.
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output)
        return output.toByteArray()
    }


}
