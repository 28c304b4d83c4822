/*
 * Shows an upgrade prompt built from the launch Intent's extras. When those extras are incomplete,
 * it fetches the version from the network and then shows either the prompt or a retry prompt.
 * createIntent packs a VersionCacheEntity into extras, and toVersionCacheEntity reads them back in
 * both onCreate and onNewIntent. isBlockingUpgradePage and currentCacheEntity together decide
 * whether back closes the page. Each show step dismisses the other dialog first, and
 * isRequestingVersion keeps a single network request in flight.
 */
package com.valrera.petpal.activity.updateapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.core.entity.config.VersionCacheEntity
import com.valrera.petpal.os.fast.retryUntilSuccess
import com.valrera.petpal.usercase.AppVersionNetViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppUpgradeDialog
import unnamed.UpgradeDialog

/**
 * App 升级页面。
 *
 * 作用：拿到升级信息后展示升级提示；拿不到可用版本时展示重试提示。
 * 强制升级时会阻止直接返回；非强制升级可以取消。
 */
@AndroidEntryPoint
class AppUpgradeActivity : Hilt_AppUpgradeActivity() {
    private val appVersionNetViewModel: AppVersionNetViewModel by viewModels()

    // 当前正在展示的升级信息，返回键据此判断是否为强制升级。
    private var currentCacheEntity: VersionCacheEntity? = null

    /**
     * Replaced on each showUpgradeDialog call, and set to null when a non-compulsory dialog is
     * dismissed.
     */
    private var dialog: UpgradeDialog? = null

    // 为 true 时返回键不能关闭页面：强制升级或页面需要自己请求版本时为 true。
    private var isBlockingUpgradePage = false

    /**
     * Set before the request coroutine starts and cleared when it returns, so retry taps made
     * during a request are ignored.
     */
    private var isRequestingVersion = false

    private var retryDialog: AppUpgradeDialog? = null

    override fun isForceUpgradePage(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBackPressedCallback()
        showIntentVersionOrRequest(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stores the new Intent so getIntent returns it, then runs the same show-or-request path,
        // replacing any dialog already on screen.
        setIntent(intent)
        showIntentVersionOrRequest(intent)
    }

    /**
     * 处理升级页面的返回键。
     *
     * 强制升级时返回键无效，避免用户跳过升级。
     */
    private fun setupBackPressedCallback() {
        // The callback is enabled from the start, so every back press comes here; when
        // canFinishByBack is false, the press is consumed and nothing happens.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (canFinishByBack()) {
                    finishSoftUpgradeActivity()
                }
            }
        })
    }

    private fun canFinishByBack(): Boolean {
        // Example: an Intent with isUpdate true and compulsory false leaves both checks clear, so
        // back finishes the page; a page that fetched its own version stays blocked because the
        // flag was set to true.
        return !isBlockingUpgradePage && currentCacheEntity?.isCompulsoryUpdate != true
    }

    private fun showIntentVersionOrRequest(intent: Intent?) {
        val entity = intent?.toVersionCacheEntity()
        if (entity != null) {
            isBlockingUpgradePage = entity.isCompulsoryUpdate
            showUpgradeDialog(entity)
            return
        }

        // Intent 没带可用版本数据时，升级页自己请求版本，再决定展示升级信息或重试提示。
        isBlockingUpgradePage = true
        requestVersionFromNet()
    }

    /**
     * 页面请求最新版本（最多重试 5 次）。
     */
    private fun requestVersionFromNet() {
        if (isRequestingVersion) return
        dismissRetryDialog()
        isRequestingVersion = true
        lifecycleScope.launch {
            val entity = retryUntilSuccess(5) {
                appVersionNetViewModel.requestAppVersionFromNet()
            }
            // Cleared before the result is handled, so the retry prompt's callback is able to
            // start a new request.
            isRequestingVersion = false
            handleRequestVersionResult(entity)
        }
    }

    /**
     * 只有拿到需要强制更新的版本时展示升级信息，否则展示重试提示。
     */
    private fun handleRequestVersionResult(entity: VersionCacheEntity?) {
        // A non-compulsory update from the network, such as isUpdate true with compulsory false,
        // falls through to the retry prompt instead of a cancellable dialog.
        if (entity != null && entity.isCompulsoryUpdate && entity.isUpdate) {
            showUpgradeDialog(entity)
            return
        }
        showRetryDialog()
    }

    /**
     * 页面还没在关闭或销毁时关闭升级页面。
     */
    private fun finishSoftUpgradeActivity() {
        if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    /**
     * 展示升级信息；不需要升级时直接关闭升级页面。
     */
    private fun showUpgradeDialog(entity: VersionCacheEntity) {
        if (!entity.isUpdate) {
            finish()
            return
        }
        currentCacheEntity = entity
        // The old listener is removed before dismissing, so replacing a non-compulsory dialog does
        // not trigger finishSoftUpgradeActivity and close the page.
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        dismissRetryDialog()
        dialog = UpgradeDialog(this, entity).apply {
            // Compulsory dialogs get no dismiss listener, so dismissing one never closes the page.
            if (!entity.isCompulsoryUpdate) {
                setOnDismissListener {
                    this@AppUpgradeActivity.dialog = null
                    finishSoftUpgradeActivity()
                }
            }
        }
        dialog?.show()
    }

    private fun showRetryDialog() {
        // Cleared so that back handling is decided by isBlockingUpgradePage alone.
        currentCacheEntity = null
        dialog?.setOnDismissListener(null)
        dialog?.dismiss()
        // The lambda passed to AppUpgradeDialog calls requestVersionFromNet, which dismisses this
        // dialog before requesting again.
        retryDialog = AppUpgradeDialog(this) {
            requestVersionFromNet()
        }.apply {
            show()
        }
    }

    private fun dismissRetryDialog() {
        retryDialog?.setOnDismissListener(null)
        retryDialog?.dismiss()
        retryDialog = null
    }

    /**
     * 从启动 Intent 中还原升级弹窗需要的数据。
     */
    private fun Intent.toVersionCacheEntity(): VersionCacheEntity? {
        // Both boolean keys must be present, because getBooleanExtra returns false for a missing
        // key, and that would look the same as a real false.
        if (!hasExtra(EXTRA_IS_UPDATE)) return null
        if (!hasExtra(EXTRA_IS_COMPULSORY_UPDATE)) return null
        // Arguments follow the order that createIntent writes; a missing string or list returns
        // null, which sends the page to the network request instead.
        return VersionCacheEntity(
            getBooleanExtra(EXTRA_IS_UPDATE, false),
            getBooleanExtra(EXTRA_IS_COMPULSORY_UPDATE, false),
            getStringExtra(EXTRA_ID) ?: return null,
            getStringExtra(EXTRA_VERSION) ?: return null,
            getStringArrayListExtra(EXTRA_VERSION_DESC_LIST) ?: return null,
            getStringExtra(EXTRA_DOWNLOAD_URL) ?: return null
        )
    }

    companion object {
        private const val EXTRA_IS_UPDATE = "app_upgrade_is_update"
        private const val EXTRA_IS_COMPULSORY_UPDATE = "app_upgrade_is_compulsory_update"
        private const val EXTRA_ID = "app_upgrade_id"
        private const val EXTRA_VERSION = "app_upgrade_version"
        private const val EXTRA_VERSION_DESC_LIST = "app_upgrade_version_desc_list"
        private const val EXTRA_DOWNLOAD_URL = "app_upgrade_download_url"

        /**
         * 创建升级页面 Intent。
         */
        fun createIntent(context: Context, entity: VersionCacheEntity): Intent {
            return Intent(context, AppUpgradeActivity::class.java).apply {
                putExtra(EXTRA_IS_UPDATE, entity.isUpdate)
                putExtra(EXTRA_IS_COMPULSORY_UPDATE, entity.isCompulsoryUpdate)
                putExtra(EXTRA_ID, entity.id)
                putExtra(EXTRA_VERSION, entity.version)
                // Copies versionDescList into an ArrayList because putStringArrayListExtra takes
                // an ArrayList.
                putStringArrayListExtra(EXTRA_VERSION_DESC_LIST, ArrayList(entity.versionDescList))
                putExtra(EXTRA_DOWNLOAD_URL, entity.downloadUrl)
            }
        }
    }
}
