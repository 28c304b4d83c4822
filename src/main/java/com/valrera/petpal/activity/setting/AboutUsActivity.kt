/*
 * Hosts the about-us screen: it shows AboutUsFragment and routes that view model's back and
 * version-entry callbacks back into this activity. On creation it starts a version request whose
 * only effect is the red-dot flag. A tap on the version entry sends a fresh request and then
 * either opens the upgrade screen or shows a toast.
 */
package com.valrera.petpal.activity.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.R
import com.valrera.petpal.activity.Base100ParentActivity
import com.valrera.petpal.activity.updateapp.AppUpgradeActivity
import com.valrera.petpal.core.entity.config.VersionCacheEntity
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.mine.AboutUsFragment
import com.valrera.petpal.ui_feature.mine.AboutUsUIViewModel
import com.valrera.petpal.usercase.AppVersionNetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 关于我们页面
 */
@AndroidEntryPoint
class AboutUsActivity : Hilt_AboutUsActivity() {

    private var TAG = "AboutUsActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }
    override fun createInitFragment(): Fragment = AboutUsFragment()
    /**
     * Both view models come from viewModels(), so they are scoped to this activity and outlive
     * configuration changes.
     */
    private val aboutUsUIViewModel: AboutUsUIViewModel by viewModels()
    private val appVersionNetViewModel: AppVersionNetViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addDefaultBackPressedCallback()
        setupAboutUsListeners()
        checkVersionAndUpdateRedDot()
        // After recreation the fragment manager restores the fragment itself, so it is only added
        // on first creation; adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, createInitFragment(), null)
                .addToBackStack(null)
                .commit()
        }
    }

    private fun setupAboutUsListeners() {
        aboutUsUIViewModel.apply {
            setOnBackListener { finish() }
            setOnAppVersionClickListener { onAppVersionClick() }
        }
    }

    private fun onAppVersionClick() {
        // Each tap launches its own request in lifecycleScope, and that request is cancelled if
        // the activity is destroyed.
        lifecycleScope.launch {
            val versionCacheEntity = appVersionNetViewModel.requestAppVersionFromNet()
            handleAppVersionClickResult(versionCacheEntity)
        }
    }

    private fun handleAppVersionClickResult(versionCacheEntity: VersionCacheEntity?) {
        // A null result is handled like "no update" and shows the up-to-date toast.
        if (versionCacheEntity?.isUpdate == true) {
            // 有新版本 → 跳升级页
            checkLoginAndStartActivity(
                AppUpgradeActivity.createIntent(this, versionCacheEntity),
                false
            )
        } else {
            // 已是最新版本 → 提示
            toast("当前已是最新版本", this)
        }
    }

    /**
     * 检查版本并更新小红点状态
     */
    private fun checkVersionAndUpdateRedDot() {
        // This is not guarded by savedInstanceState, so it runs again on every recreation.
        lifecycleScope.launch {
            val versionCacheEntity = appVersionNetViewModel.requestAppVersionFromNet()
            // 如果有版本更新，则显示小红点
            aboutUsUIViewModel.setShowRedDot(versionCacheEntity?.isUpdate == true)
        }
    }
}
