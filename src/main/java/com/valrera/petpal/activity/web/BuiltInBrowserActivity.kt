/*
 * Adds an "open in original app" action to a built-in browser. When the title bar is set up, the
 * current URL's host is mapped to an app package. If that app is installed, the package is stored
 * in originalAppPackageName and an always-visible text action is placed in the top bar. Tapping it
 * sends the same URL to that app only; otherwise the field stays empty and no action is shown.
 */
package com.valrera.petpal.activity.web

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.TypedValue
import android.view.MenuItem

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.valrera.petpal.core.resource.R
import com.valrera.petpal.os.fast.setClickDebounce
import com.valrera.petpal.os.fast.toast

class BuiltInBrowserActivity : Web16WebToNativeActivity() {

    /**
     * Mutable so the base class can rename it through setTAG.
     */
    private var TAG = "BuiltInBrowserActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    /**
     * Empty means there is no action; openOriginalApp returns early in that case.
     */
    private var originalAppPackageName = ""

    /**
     * Returns true only if the package lookup succeeds; a missing package throws
     * NameNotFoundException, which yields false.
     */
    private fun isPackageInstalled(packageName: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun normalizeUrl(rawUrl: String): String {
        val url = rawUrl.trim()
        if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) {
            return url
        }
        return "https://$url"
    }

    private fun openOriginalApp() {
        if (originalAppPackageName.isBlank()) return
        val url = normalizeUrl(currentUrl)
        // setPackage limits resolution to the target app, so no chooser or other browser can take
        // the URL.
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
            setPackage(originalAppPackageName)
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        // If the app has no matching handler, the start call throws and a toast is shown instead.
        runCatching {
            startActivity(webIntent)
        }.onFailure {
            "暂不支持在原App内打开".toast(this)
        }
    }

    // Maps the page host to the package of the app that owns the content, or "" if none is known.
    private fun resolveOriginalAppPackageName(url: String): String {
        val host = runCatching { Uri.parse(url).host ?: "" }.getOrDefault("")
            .removePrefix("www.")
            .lowercase()
        return when {
            host.contains("mp.weixin.qq.com") -> "com.tencent.mm"
            host.contains("xiaohongshu.com") || host.contains("xhslink.com") || host.contains("xhs.cn") -> "com.xingin.xhs"
            host.contains("douyin.com") || host.contains("iesdouyin.com") -> "com.ss.android.ugc.aweme"
            else -> ""
        }
    }

    private fun setupOpenOriginalAppAction() {
        val pkg = resolveOriginalAppPackageName(currentUrl)
        // Clearing the menu removes any action left over from a previous page.
        if (pkg.isBlank() || !isPackageInstalled(pkg)) {
            binding.topbar.menu.clear()
            originalAppPackageName = ""
            return
        }

        originalAppPackageName = pkg
        val actionText = AppCompatTextView(this).apply {
            text = "打开原App"
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setTextColor(ContextCompat.getColor(context, R.color.color015_semantic_primary))
            // Converts dp to pixels: 12dp at density 2.0 gives 24px.
            val padX = (12f * resources.displayMetrics.density).toInt()
            val padY = (8f * resources.displayMetrics.density).toInt()
            setPadding(padX, padY, padX, padY)
            setClickDebounce {
                openOriginalApp()
            }
        }

        // Clearing before adding keeps repeated calls from stacking duplicate items.
        binding.topbar.menu.clear()
        val menuItem = binding.topbar.menu.add("打开原App")
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuItem.actionView = actionText
    }

    override fun initTitleView() {
        super.initTitleView()
        // Runs after the base title setup and reads currentUrl only at this moment.
        setupOpenOriginalAppAction()
    }
}
