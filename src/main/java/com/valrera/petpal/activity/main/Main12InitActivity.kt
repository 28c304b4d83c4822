/*
 * Decides at startup whether to enter the app, based on the stored privacy-agreement status, which
 * is loaded off the main thread. If agreed, the home flow runs at most once: it initializes the
 * main screen, attaches observers, then starts one version check. That check either routes to a
 * forced upgrade or shows an upgrade dialog. Boolean flags keep both steps from repeating.
 */
package com.valrera.petpal.activity.main

import android.os.SystemClock
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.domain.config.ConfigViewModel
import com.valrera.petpal.sdk.oneclicklogin.OneClickLoginViewModel
import com.valrera.petpal.usercase.AppVersionNetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.UpgradeDialog

@AndroidEntryPoint
open class Main12InitActivity : Hilt_Main12InitActivity() {

    // 添加类名常量
    private var TAG = "Main12InitActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    //一键登录相关
    val configViewModel: ConfigViewModel by viewModels()
    val oneClickLoginViewModel: OneClickLoginViewModel by viewModels()
    val appVersionNetViewModel: AppVersionNetViewModel by viewModels()

    /**
     * Counts calls to requestMainActivityNet, so needRequestMainActivityNet returns true only
     * until the first call.
     */
    private var requestCount: Int = 0
    private var hasCheckedNewVersion = false

    override fun requestMainActivityNet() {
        requestCount += 1
    }

    fun needRequestMainActivityNet(): Boolean {
        return requestCount == 0
    }

    override fun setupCreateActivity() {
        lifecycleScope.launch {
            val startTime = SystemClock.elapsedRealtime()
            // A failed load is swallowed, so the branch below relies on whatever isPrivacyAgreed
            // reports without a completed load. If not agreed, the activity simply finishes.
            try {
                withContext(Dispatchers.IO) {
                    globalViewModel.loadPrivacyAgreementStatus()
                }
            } catch (_: Throwable) {
            }
            val usePrivacyAgreed = globalViewModel.isPrivacyAgreed()
            if (usePrivacyAgreed) {
                startAppHomeActivity()
            } else {
                finish()
            }
        }
    }

    var isInitMainActivityExecuted = false

    override fun startAppHomeActivity() {
        if (isInitMainActivityExecuted) {
            return
        }

        // The flag is set before initMainActivity runs, so a later call returns early even if
        // initialization throws.
        isInitMainActivityExecuted = true
        val startTime = SystemClock.elapsedRealtime()
        val beforeTime = SystemClock.elapsedRealtime()
        initMainActivity()
        val afterInitMainActivityTime = SystemClock.elapsedRealtime()
        setupMainActivityObservers()
        val afterSetupObserversTime = SystemClock.elapsedRealtime()
        checkNewVersionOnce()
    }

    private fun checkNewVersionOnce() {
        if (hasCheckedNewVersion) {
            return
        }
        // Set before launching, so a second call while the request is pending starts no duplicate
        // check.
        hasCheckedNewVersion = true
        lifecycleScope.launch {
            checkNewVersion()
        }
    }

    private suspend fun checkNewVersion() {
        val info = appVersionNetViewModel.requestAppVersionFromNet()
        // A null response or no available update leaves the screen unchanged.
        if (info == null || !info.isUpdate) {
            return
        }
        if (info.isCompulsoryUpdate) {
            toAppUpgradeActivity()
        } else {
            val dialog = UpgradeDialog(this@Main12InitActivity, info)
            // dialog content is 294dp wide
            val layoutParams = dialog.binding.linearLayout.layoutParams
            // Converts 294dp to pixels with the screen density. For example, density 2.75 gives
            // 808.5, which toInt truncates to 808 px.
            layoutParams.width = (294 * dialog.context.resources.displayMetrics.density).toInt()
            dialog.binding.linearLayout.layoutParams = layoutParams
            dialog.show()
        }
    }

}
