/*
 * Shows a web page in a WebView built by AgentWeb, under a native top bar, starting from the URL
 * held in currentUrl. onCreate sets up the layout, the safe-area padding and the title bar, and
 * can clear cookies first. It then builds the WebView and wraps the WebViewClient and
 * WebChromeClient it already has, so that navigation events restore the top bar and page titles
 * update it. After each page finishes, injected script reports route changes to the
 * HashChangeBridge object. That callback resets the top bar only when the fragment changes, and a
 * hideTitleBar flag read from the initial URL keeps the bar hidden.
 */
package com.valrera.petpal.activity.web

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.core.domain.payment.PaymentViewModel
import com.valrera.petpal.core.resource.R
import com.valrera.petpal.databinding.ActivityJsWebViewBinding
import com.valrera.petpal.os.display.AppDisplayScalePolicy
import com.just.agentweb.AgentWeb
import kotlinx.coroutines.launch
import unnamed.AppLogger

open class Web0Activity : Hilt_WebActivity() {

    /**
     * Var rather than val so setTAG can replace the tag used by every log call here.
     */
    private var TAG = "Web0Activity"

    // 优先取 WebView 当前地址，取不到时回退到初始 URL
    open fun getCurrentH5Route(): String {
        // Falls back to currentUrl when the WebView does not exist yet or reports no URL;
        // otherwise returns the live URL, fragment included, which the route checks match against.
        val webView = agentWebView?.webCreator?.webView
        return webView?.url ?: currentUrl
    }

    open fun handleBackPress() {
        // The checks run in a fixed order: the force-finish route wins over the reload-home rule,
        // and WebView history is used only when neither rule matches.
        if (shouldForceFinishByRoute()) {
            AppLogger.debug(TAG, "WebView-handleBackPress 命中强制关闭路由规则，直接 finish")
            finish()
            return
        }
        // On these mall tabs, back returns to the initial URL instead of walking the WebView
        // history. A blank currentUrl falls through to normal back handling. When the page is
        // already on the initial URL, back closes the page.
        if (shouldReloadHomeByRoute() && !currentUrl.isBlank()) {
            // Compares the full live URL with the initial one, so any difference in query or
            // fragment reloads instead of finishing.
            if (getCurrentH5Route() == currentUrl) {
                finish()
                return
            }
            AppLogger.debug(TAG, "WebView-handleBackPress 命中商城路由规则，重载到初始URL: $currentUrl")
            // Loading the URL starts a new page load, so onPageStarted fires and resets the top
            // bar.
            agentWebView?.webCreator?.webView?.loadUrl(currentUrl)
            return
        }

        val webView = agentWebView?.webCreator?.webView
        // canGoBack is false on the first page of history, so back then closes the activity.
        if (webView?.canGoBack() == true) {
            webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * Matches by plain substring: a live URL on the mall host containing "#/home?a=1" forces
     * finish, while one ending in "#/home" with no question mark does not.
     */
    open fun shouldForceFinishByRoute(): Boolean {
        val h5Route = getCurrentH5Route()
        val mallHost = "group-mall.shop.example"
        val forceFinishRoutes = listOf(
            "#/home?"
        )
        return h5Route.contains(mallHost) && forceFinishRoutes.any { route -> h5Route.contains(route) }
    }

    /**
     * Uses the same substring rule; "#/member?" and "#/member/extension?" are separate entries
     * because the first is not a substring of the second.
     */
    open fun shouldReloadHomeByRoute(): Boolean {
        val h5Route = getCurrentH5Route()
        val mallHost = "group-mall.shop.example"
        val reloadRoutes = listOf(
            "#/category?",
            "#/member/extension?",
            "#/cart?",
            "#/member?"
        )
        return h5Route.contains(mallHost) && reloadRoutes.any { route -> h5Route.contains(route) }
    }

    /**
     * Must be assigned before onCreate reaches initTitleView, which parses it, and before the
     * first load; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentUrl: String
    /**
     * Stays null until onCreate builds the WebView, which is why every access uses safe calls.
     */
    var agentWebView: AgentWeb? = null

    // 用于跟踪当前 hash，只有 hash 改变才重置界面
    private var currentHash: String? = null
    private var lastResetTime: Long = 0
    private val resetProtectionPeriod = 1000L

    val paymentViewModel: PaymentViewModel by viewModels()

    /**
     * Assigned right after super.onCreate; every title-bar method depends on it.
     */
    lateinit var binding: ActivityJsWebViewBinding

    /**
     * Set only in initTitleView from the initial URL; while true, resetNativeTitleBar returns at
     * once, so the bar stays gone.
     */
    private var hideTitleBar: Boolean = false

    /**
     * Subclasses return false to keep existing cookies for the first load.
     */
    open fun shouldClearCookiesBeforeFirstLoad(): Boolean = true

    private fun clearAllWebViewCookies() {
        // CookieManager is a single instance for the whole process, so this clears cookies for
        // every WebView in the app, not only this page; flush writes the cleared state to storage.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        AppLogger.debug(TAG, "WebView-Cookie 已在首屏 load 前 removeAllCookies+flush（进程级）")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewBinding 初始化
        binding = ActivityJsWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // 设置 SystemStateViewModel 状态栏安全区处理
        setupSafeArea()

        // 初始化标题栏
        initTitleView()

        // 首屏加载前清理 Cookie
        if (shouldClearCookiesBeforeFirstLoad()) {
            // Placed before the WebView is built and go() starts the first load.
            clearAllWebViewCookies()
        }

        // Fills binding.agentWebView with a match-parent WebView and AgentWeb's default progress
        // indicator.
        val builder = AgentWeb.with(this)
            .setAgentWebParent(binding.agentWebView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()

        // 创建
        val preAgentWeb = builder.createAgentWeb()
            .ready()

        // The scale policy is applied between ready() and go(), so it is in place before
        // currentUrl starts loading.
        val webView = preAgentWeb.get().webCreator.webView
        AppDisplayScalePolicy.configureWebView(webView)
        val goAgentWeb = preAgentWeb.go(currentUrl)

        // 设置 AgentWebView
        agentWebView = goAgentWeb

        // Turns off overscroll effects and enables cookie acceptance for this WebView.
        agentWebView?.webCreator?.webView?.also { webView ->
            webView.overScrollMode = View.OVER_SCROLL_NEVER

            // Cookie 设置 - 确保 WebView 可以接收和发送 Cookie
            setupWebViewCookies(webView)
        }

        // 注意：地址栏监听已通过 injectHashChangeListener() 在 onPageFinished 中注入

        // 设置 WebViewClient - 在 onPageFinished 中注入监听代码
        setupWebViewClient()

        // 设置 WebChromeClient - 监听网页 title 变化并同步到 topbar
        setupWebChromeClient()

        // 设置 Hash 变化监听器桥接 - 客户端桥接（onPageFinished 时注入）
        setupHashChangeListener()

        // The callback is always enabled, so default back handling never runs; handleBackPress
        // decides between finishing, reloading the initial URL and going back in history.
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }

    /**
     * 注入 Hash 变化监听代码
     * 在 onPageFinished 中调用
     */
    private fun injectHashChangeListener(view: WebView?) {
        if (view == null) return

        // The script sends window.location.href to HashChangeBridge.onHashChange on hashchange, on
        // popstate and on each pushState or replaceState call. A 300 ms poll also sends it
        // whenever the hash or href differ from the last values sent, and the bridge is called
        // only if it exists on window.
        val jsCode = """
(function() {
    var lastHash = window.location.hash;
    var lastUrl = window.location.href;
    
    function notifyChange() {
        var currentUrl = window.location.href;
        var currentHash = window.location.hash;
        // console.log('WebView-route change detected: ' + currentUrl);
        if (window.HashChangeBridge && window.HashChangeBridge.onHashChange) {
            window.HashChangeBridge.onHashChange(currentUrl);
        }
        lastHash = currentHash;
        lastUrl = currentUrl;
    }

    // 方法1: 监听 hashchange 事件
    window.addEventListener('hashchange', function() {
        console.log('WebView-hashchange event');
        notifyChange();
    });
    
    // 方法2: 监听 popstate 事件（History API 路由变化）
    window.addEventListener('popstate', function() {
        console.log('WebView-popstate event');
        notifyChange();
    });
    
    // 方法3: 拦截 History API (pushState, replaceState)
    // 解决 Vue/React Router 使用 pushState 跳转时不触发 popstate 的问题
    (function(history) {
        var pushState = history.pushState;
        var replaceState = history.replaceState;

        history.pushState = function(state) {
            var ret = pushState.apply(history, arguments);
            console.log('WebView-pushState called');
            notifyChange();
            return ret;
        };

        history.replaceState = function(state) {
            var ret = replaceState.apply(history, arguments);
            console.log('WebView-replaceState called');
            notifyChange();
            return ret;
        };
    })(window.history);
    
    // 方法4: 定时检查 URL 变化（作为兜底方案）
    setInterval(function() {
        var currentHash = window.location.hash;
        var currentUrl = window.location.href;
        if (currentHash !== lastHash || currentUrl !== lastUrl) {
            console.log('WebView-interval check URL changed');
            notifyChange();
        }
    }, 300);
    
    // 记录初始 URL
    console.log('WebView-injectHashChangeListener initial URL: ' + window.location.href);
})();
        """.trimIndent()

        // The null callback means the script's result is ignored.
        view.evaluateJavascript(jsCode, null)
    }

    private fun setupHashChangeListener() {
        // Registers the object as window.HashChangeBridge for the injected script; registration is
        // skipped when the WebView was not created.
        if (agentWebView?.webCreator?.webView != null) {
            agentWebView?.jsInterfaceHolder?.addJavaObject("HashChangeBridge", HashChangeInterface())
        }
    }

    inner class HashChangeInterface {
        @JavascriptInterface
        fun onHashChange(url: String?) {
            // 提取 hash（# 之后的部分）用于判断是否真的变化了
            val newHash = url?.substringAfter("#") ?: ""
            // currentHash starts null and compares as "", so the first call with any non-empty
            // hash counts as a change.
            val oldHash = currentHash ?: ""

            // 只有 hash 真正改变时才重置界面
            if (newHash != oldHash) {
                AppLogger.debug(TAG, "WebView-hashchange callback URL: $url, oldHash: $oldHash, newHash: $newHash")
                currentHash = newHash

                // 确保在 UI 线程中重置界面
                runOnUiThread {
                    resetNativeTitleBar()
                }
            } else {
                AppLogger.debug(TAG, "WebView-hashchange callback URL: $url (hash unchanged, skip reset)")
            }
        }
    }

    private fun setupWebChromeClient() {
        val originalWebView = agentWebView?.webCreator?.webView
        // Returns without wrapping when the AgentWeb WebView has not been created yet.
        originalWebView ?: return

        // 获取原始的 WebChromeClient（用于文件上传等功能）
        val originalChromeClient = originalWebView.webChromeClient

        // The wrapper calls the base method and then forwards these three callbacks to the client
        // AgentWeb installed, so its handling still receives them.
        originalWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // 转发给原始 ChromeClient
                originalChromeClient?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)

                // 页面 title 可能在 onPageFinished 之前变化
                if (!title.isNullOrEmpty()) {
                    // A null or empty title leaves the current top-bar title, such as the intent's
                    // "title" extra, in place.
                    setNativeTitle(title)
                }
                // 转发给原始 ChromeClient
                originalChromeClient?.onReceivedTitle(view, title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // 转发给原始 ChromeClient 处理文件上传
                return originalChromeClient?.onShowFileChooser(
                    webView,
                    filePathCallback,
                    fileChooserParams
                ) ?: false
            }
        }
    }

    private fun setupWebViewClient() {
        val originalWebView = agentWebView?.webCreator?.webView
        originalWebView ?: return

        // 获取原始的 WebViewClient
        val originalClient = originalWebView.webViewClient

        // Each override does its own work first and then delegates to the client AgentWeb
        // installed, returning that client's decision for URL overrides.
        originalWebView.webViewClient = object : WebViewClient() {
            // Runs after every finished load because a new document drops the script and listeners
            // injected into the previous one.
            override fun onPageFinished(view: WebView?, url: String?) {
                // JavaScript 注入监听 hash 变化
                injectHashChangeListener(view)

                // 转发给原始 Client
                originalClient.onPageFinished(view, url)
            }

            // Restores the native bar's icon, colors and visibility at the start of every load.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                AppLogger.debug(TAG, "WebView-onPageStarted URL: $url")

                // 页面开始加载，重置为导航栏模式，作为兜底机制
                resetNativeTitleBar()

                // 转发给原始 Client
                originalClient.onPageStarted(view, url, favicon)
            }

            // Both overloads do the same work; the newer one receives a WebResourceRequest and the
            // deprecated one a string, and Android versions differ in which one they call.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                AppLogger.debug(TAG, "WebView-shouldOverrideUrlLoading(新) URL: $url")

                // URL 变化可能代表页面导航变化，作为兜底机制重新显示导航栏
                resetNativeTitleBar()

                // 转发给原始 Client
                return originalClient.shouldOverrideUrlLoading(view, request)
            }

            // The deprecated string overload does the same work as the request overload above.
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                AppLogger.debug(TAG, "WebView-shouldOverrideUrlLoading(旧) URL: $url")

                // URL 变化可能代表页面导航变化，作为兜底机制重新显示导航栏
                resetNativeTitleBar()

                // 转发给原始 Client
                return originalClient.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    /**
     * 重置界面为原生标题栏模式
     * 显示返回按钮和页面标题
     *
     */
    open fun resetNativeTitleBar() {
        // The early return keeps the bar hidden when the initial URL asked for hideTitleBar.
        if (hideTitleBar) return

        lastResetTime = System.currentTimeMillis()
        AppLogger.debug(TAG, "WebView-resetNativeTitleBar called")

        // 显示返回按钮和标题（保留原标题）
        binding.topbar.setNavigationIcon(R.drawable.style93_ic_back)

        // 恢复白色标题栏背景
        binding.topbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color025_semantic_background_white))
        // The title text keeps its current value; only the icon, colors and visibility are reset.
        binding.topbar.setTitleTextColor(ContextCompat.getColor(this, R.color.color016_semantic_text_primary))

        // 显示标题栏
        binding.topbar.visibility = View.VISIBLE

        AppLogger.debug(TAG, "WebView-resetNativeTitleBar completed")
    }

    /**
     * 初始化标题栏
     */
    open fun initTitleView() {
        // A missing "title" extra gives an empty title until the page's onReceivedTitle supplies
        // one.
        val title = intent.getStringExtra("title") ?: ""
        binding.topbar.title = title

        // 设置返回按钮点击事件
        // 返回按钮点击：统一走 handleBackPress（与手势一致）
        binding.topbar.setNavigationOnClickListener {
            AppLogger.debug(TAG, "topbar back onClick")
            handleBackPress()
        }

        // 解析 URL 中的 fragment（# 后面的部分）来检查 hideTitleBar 参数
        val fragmentUrl = Uri.parse(currentUrl)
        val fragment = fragmentUrl.fragment
        // A URL with no '#' leaves hideTitleBar false.
        if (fragment != null) {
            val fragmentUri = Uri.parse("http://dummy$fragment")
            // The comparison ignores case, so "TRUE" also hides the bar; any other value or a
            // missing parameter leaves it shown.
            hideTitleBar = "true".equals(fragmentUri.getQueryParameter("hideTitleBar"), ignoreCase = true)
            if(hideTitleBar) binding.topbar.visibility = View.GONE
        }
    }

    /**
     * 设置 WebView Cookie 策略
     */
    private fun setupWebViewCookies(webView: WebView) {
        // setAcceptCookie applies to the whole process, while setAcceptThirdPartyCookies is set
        // per WebView, which is why it takes the view.
        val cookieManager = CookieManager.getInstance()
        // 允许接受 Cookie
        cookieManager.setAcceptCookie(true)
        // 允许第三方 Cookie
        cookieManager.setAcceptThirdPartyCookies(webView, true)
    }

    /**
     * 设置原生标题
     */
    open fun setNativeTitle(title: String) {
        // Called from onReceivedTitle; subclasses can override it to show titles elsewhere.
        binding.topbar.title = title
    }

    /**
     * Replaces the tag used by all later log lines in this class.
     */
    override fun setTAG(TAG: String) {
        this.TAG = TAG
    }

    override fun getTAG(): String {
        return TAG
    }

    /**
     * 设置 SystemStateViewModel 状态栏安全区处理
     * - 顶部 Topbar: 添加状态栏 Padding
     * - 底部容器: 添加导航栏 Padding
     */
    fun setupSafeArea() {
        // 顶部状态栏安全区
        lifecycleScope.launch {
            // Each collector runs in lifecycleScope and stops when the activity is destroyed; each
            // emitted height replaces only the top bar's top padding and keeps the other sides.
            getSystemStateViewModel().topbarHeight.collect { topMargin ->
                binding.topbar.setPadding(
                    binding.topbar.paddingLeft,
                    topMargin,
                    binding.topbar.paddingRight,
                    binding.topbar.paddingBottom
                )
            }
        }

        // 底部导航栏安全区
        lifecycleScope.launch {
            // The bottom inset is applied to the root layout rather than the top bar, so all
            // content sits above the navigation bar.
            getSystemStateViewModel().bottombarHeight.collect { bottomMargin ->
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    bottomMargin
                )
            }
        }
    }
}
