/*
 * Connects a web page shown in this activity to native actions by adding a JavaScript object named
 * AndroidBridge to the web view. The page calls postMessage with a JSON string that holds a method
 * name and a params string. The dispatcher parses that string and calls the matching handler on
 * the activity's lifecycle scope. Each handler parses its own params with Gson into an entity
 * type. Web login is a two-step flow: h5Login stores the parsed params, and the result callback of
 * h5LoginLauncher later reads them and clears them.
 */
package com.valrera.petpal.activity.web

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.web.bridge.NativeToWebSetLocationParamsEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeCopyTextEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeH5LoginEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeOpenSysPageEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeOpenXiaoHongShuEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativePostMessageEntity
import com.valrera.petpal.core.entity.web.bridge.WebToNativeSetTitleBarEntity
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.toast
import com.google.gson.Gson
import kotlinx.coroutines.launch
import unnamed.AppLogger

/**
 * H5通过JS与原生通信的完整方法列表
 *
 */
open class Web16WebToNativeActivity : Web13WebToNativePageActivity(){
    /**
     * Mutable so that subclasses can replace the tag through setTAG; every log call in this class
     * reads it through getTAG.
     */
    private  var TAG = "Web16WebToNativeActivity"

    // H5待登陆的参数
    private var pendingH5LoginParams: WebToNativeH5LoginEntity? = null

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED; registering later throws.
     */
    private val h5LoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { res ->
        val h5LoginParams = pendingH5LoginParams
        // A result that arrives with no pending params is dropped, so only a login started by
        // h5Login can reload or close the page.
        if (h5LoginParams != null) {
            // Cleared before the result code is checked, so a cancelled login does not leave old
            // params for a later result.
            pendingH5LoginParams = null
            if (res.resultCode == Activity.RESULT_OK) {
                // Missing fields default to false and an empty string. For example,
                // {"closePage":true} with no loadUrl finishes the activity, and {} leaves the page
                // as it is.
                val closePage = h5LoginParams.closePage ?: false
                val loadUrl = h5LoginParams.loadUrl ?: ""
                handleH5LoginSuccess(closePage, loadUrl)
            }
        }
    }

    override fun setTAG(tag:String){
        TAG = tag
    }

    override fun getTAG():String{
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If agentWebView or its holder is null here, no bridge object is added and calls from the
        // page reach nothing.
        agentWebView?.jsInterfaceHolder?.addJavaObject("AndroidBridge", WebAppInterface())
    }

    /**
     * H5请求登录，登录成功后根据参数关闭页面或加载指定地址
     */
    fun h5Login(params: String) {
        // This must be set before the launch, because the launcher callback reads it to decide
        // what to do after login.
        pendingH5LoginParams = Gson().fromJson(params, WebToNativeH5LoginEntity::class.java)
        toLoginActivity(h5LoginLauncher)
    }

    /**
     * There are four cases. A blank URL with closePage finishes the activity, and a blank URL
     * without it does nothing. A URL with closePage opens that URL through jumpActivity and then
     * finishes. A URL without closePage is loaded into this same web view.
     */
    private fun handleH5LoginSuccess(closePage: Boolean, loadUrl: String) {
        if (loadUrl.isBlank()) {
            if (closePage) {
                finish()
            }
            return
        }
        if (closePage) {
            jumpActivity(loadUrl)
            finish()
            return
        }
        // Updated before loading so that currentUrl matches the page that will now be shown.
        currentUrl = loadUrl
        agentWebView?.webCreator?.webView?.loadUrl(loadUrl)
    }

    /**
     * 打开系统通知设置页，失败时打开应用详情页
     */
    private fun openSystemNotificationSettings() {
        // Opens the per-app notification settings screen for this package; if starting it throws,
        // the catch block opens the app details screen instead.
        val intent = Intent("android.settings.APP_NOTIFICATION_SETTINGS")
        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            AppLogger.warnWithThrowable(getTAG(), "打开系统通知设置页失败", e)
            val detailsIntent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
            detailsIntent.data = Uri.parse("package:$packageName")
            startActivity(detailsIntent)
        }
    }

    fun backToNative() {
        finish()
    }

    fun copyText(params: String) {
        // If the str field is absent, the method returns early: nothing is copied and no toast is
        // shown.
        val str = Gson().fromJson(params, WebToNativeCopyTextEntity::class.java).str ?: return
        val clipboardManager = getSystemService("clipboard") as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", str))
        toast("已复制到粘贴板", this)
    }

    /**
     * 申请定位权限后获取当前位置并回传给H5
     */
    fun getLocation() {
        // The permission request suspends inside this coroutine. The location is fetched only when
        // the result equals one of the two compared strings, and any other result ends the call
        // with no reply to the page.
        lifecycleScope.launch {
            val permissionResult = requestPermission4Location()
            if (permissionResult == "全部授权" || permissionResult == "") {
                lifecycleScope.launch {
                    try {
                        // mapAction is initialised on every call before it is asked for a
                        // location. An exception from either step is logged, and the page then
                        // gets no setLocation callback.
                        mapAction.init()
                        val location = mapAction.requestLocation()
                        setLocation(
                            NativeToWebSetLocationParamsEntity(
                                location?.latitude.toString(),
                                location?.longitude.toString(),
                                location?.province,
                                location?.city,
                                location?.district,
                                location?.address
                            )
                        )
                    } catch (e: Exception) {
                        AppLogger.error(getTAG(), "初始化或定位失败：${e.message}")
                    }
                }
            }
        }
    }

    /**
     * 打开小红书用户主页，成功后上报积分任务
     */
    fun openRedBook(params: String) {
        // If userId is missing, the method returns without any message.
        val userId = Gson().fromJson(params, WebToNativeOpenXiaoHongShuEntity::class.java).userId ?: return
        try {
            // The installation check works by looking up the package; a NameNotFoundException
            // means the app is not installed, so a toast is shown.
            packageManager.getPackageInfo("com.xingin.xhs", PackageManager.GET_ACTIVITIES)
        } catch (e: PackageManager.NameNotFoundException) {
            toast("小红书未安装", this)
            return
        }
        // The userId is placed in the deep-link path exactly as received.
        val redBookUri = "xhsdiscover://user/$userId?tab=note"
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redBookUri))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage("com.xingin.xhs")
            startActivity(intent)
            // The score task is reported only after startActivity returns without throwing.
            lifecycleScope.launch {
                userViewModel.requestScoreTaskReportFromNetwork("subscribe_red_book", userId)
            }
        } catch (e: Exception) {
            AppLogger.warnWithThrowable(getTAG(), "打开小红书失败: $redBookUri", e)
            toast("打开小红书失败", this)
        }
    }

    fun openSysPage(params: String) {
        val entity = Gson().fromJson(params, WebToNativeOpenSysPageEntity::class.java)
        // Only the exact value "notifition" is handled; any other page value is just logged as a
        // warning.
        if (entity.page == "notifition") {
            openSystemNotificationSettings()
            return
        }
        AppLogger.warn(getTAG(), "不支持的系统页面: ${entity.page}")
    }

    /**
     * H5控制原生标题栏接口，通过JS调用该接口，从而控制原生标题栏的外层样式
     *
     * @param pageStyle 页面样式JSON字符串
     */
    fun setNativeTitleBar(pageStyle:String){
        val style = Gson().fromJson(pageStyle, WebToNativeSetTitleBarEntity::class.java)
        val bgColorStr = style.bgColor // 标题栏背景颜色
        val backColorStr = style.backColor // 返回键颜色 (black/white)
        val titleStr = style.title // 标题栏的title
        val titleColorStr = style.titleColor // 标题颜色
        val hideBackIcon = style.hideBackIcon // 是否隐藏返回图标
        val hideNativeBar = style.hideNativeBar // 是否隐藏原生标题栏
        // 隐藏原生标题栏
        if (hideNativeBar) {
            binding.topbar.visibility = View.GONE  // 隐藏标题栏
            return
        } else {
            // When hideNativeBar is false the bar is made visible again, which undoes an earlier
            // hide.
            binding.topbar.visibility = View.VISIBLE
        }
        // 设置标题文本
        if (!titleStr.isNullOrEmpty()) {
            binding.topbar.title = titleStr
        }
        // 设置背景颜色
        if (!bgColorStr.isNullOrEmpty()) {
            try {
                val bgColor = Color.parseColor(bgColorStr)
                binding.topbar.setBackgroundColor(bgColor)
            } catch (e: Exception) {
                AppLogger.warnWithThrowable(getTAG(),"设置标题栏背景色失败: $bgColorStr", e)
            }
        }
        // 隐藏返回图标
        if (hideBackIcon) {
            // When hideBackIcon is true, backColor is ignored and the navigation icon is removed.
            binding.topbar.navigationIcon = null
        } else {
            // 设置返回按钮颜色
            if (!backColorStr.isNullOrEmpty()) {
                try {
                    // The match ignores case, so "White" selects the white arrow, while an unknown
                    // value such as "red" falls back to the black arrow and logs a warning.
                    val drawableRes = when (backColorStr.lowercase()) {
                        "black" -> R.drawable.outline_keyboard_arrow_left_24
                        "white" -> R.drawable.outline_keyboard_arrow_white_left_24
                        else -> {
                            AppLogger.warn(getTAG(),"不支持的返回按钮颜色: $backColorStr，使用默认黑色")
                            R.drawable.outline_keyboard_arrow_left_24
                        }
                    }
                    binding.topbar.setNavigationIcon(drawableRes)
                } catch (e: Exception) {
                    AppLogger.warnWithThrowable(getTAG(),"设置返回按钮颜色失败: $backColorStr", e)
                }
            }
        }

        // 设置标题颜色
        if (!titleColorStr.isNullOrEmpty()) {
            try {
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. An invalid string
                // throws IllegalArgumentException, which is caught here, so the title keeps its
                // previous color.
                val titleColor = Color.parseColor(titleColorStr)
                binding.topbar.setTitleTextColor(titleColor)
            } catch (e: Exception) {
                AppLogger.warnWithThrowable(getTAG(),"设置标题文本颜色失败: $titleColorStr", e)
            }
        }
    }

    inner class WebAppInterface {
        /**
         *
         * 统一消息接收方法
         *
         * @param jsonStr 消息
         */
        @JavascriptInterface
        fun postMessage(jsonStr:String){
            // Methods marked @JavascriptInterface run on a WebView background thread, not the main
            // thread. Launching on lifecycleScope moves the handling to the main thread, where the
            // handlers may touch views and start activities.
            lifecycleScope.launch {
                val webToNativePostMessageEntity =
                    Gson().fromJson(jsonStr, WebToNativePostMessageEntity::class.java)
                // A method name that is not listed here does nothing and is not logged.
                when (webToNativePostMessageEntity.method) {
                    "h5Login" -> h5Login(webToNativePostMessageEntity.params)
                    "nativePay" -> nativePay(webToNativePostMessageEntity.params)
                    "nativeShare" -> nativeShare(webToNativePostMessageEntity.params)
                    "copyText" -> copyText(webToNativePostMessageEntity.params)
                    "refreshH5" -> refreshH5()
                    "openSysPage" -> openSysPage(webToNativePostMessageEntity.params)
                    "setNativeTitleBar" -> setNativeTitleBar(webToNativePostMessageEntity.params)
                    "openRedBook" -> openRedBook(webToNativePostMessageEntity.params)
                    "shareGoodsToChat" -> shareGoodsToChat(webToNativePostMessageEntity.params)
                    "openPage" -> openNativePage(webToNativePostMessageEntity.params)
                    "backToNative" -> backToNative()
                    "getToken" -> getToken()
                    "getTrackCommon" -> getTrackCommon()
                    "setShare" -> setShare(webToNativePostMessageEntity.params)
                    "getDeviceInfo" -> getDeviceInfo()
                    "getLocation" -> getLocation()
                    "downloadImage" -> downloadImage(webToNativePostMessageEntity.params)
                }
            }
        }
    }

}
