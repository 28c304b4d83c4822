/*
 * Runs the notification settings screen as its own activity: it loads the user's setting from the
 * server into the UI view model, then sends the edited sections back when the user leaves. init
 * installs the back callback and observers, starts the query in a coroutine, then shows the
 * fragment from createInitFragment. The settingID field links the two directions: collecting
 * userSettingState fills it, and onBack only uploads when it is non-blank.
 */
package com.valrera.petpal.activity.notification

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valrera.petpal.activity.Base28FragmentManagerActivity
import com.valrera.petpal.core.domain.config.ConfigViewModel
import com.valrera.petpal.core.entity.map.toRequestUpdateUserSettingNetEntity
import com.valrera.petpal.core.entity.map.toSectionUiEntities
import com.valrera.petpal.core.entity.network.NetState
import com.valrera.petpal.os.fast.toast
import com.valrera.petpal.ui_feature.mine.notification.NotificationSettingFragment
import com.valrera.petpal.ui_feature.mine.notification.NotificationUiViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.AppLogger

/**
 * 通知设置独立入口 Activity
 */
@AndroidEntryPoint
class NotificationSettingActivity : Hilt_NotificationSettingActivity() {

    // 配置ViewModel
    private val configViewModel: ConfigViewModel by viewModels()

    // 通知设置UI状态管理ViewModel
    private val notificationUiViewModel: NotificationUiViewModel by viewModels()

    // 日志标签
    private var TAG = "NotificationSettingActivity"

    override fun getTAG(): String = TAG

    override fun setTAG(value: String) {
        TAG = value
    }

    // 当前用户设置ID
    private var settingID: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init(savedInstanceState)
    }

    override fun createInitFragment(): Fragment {
        return createNotificationSettingFragment()
    }

    /**
     * The back listener starts the upload in lifecycleScope and then pops the fragment stack right
     * away, so navigation never waits for the network request to finish.
     */
    private fun createNotificationSettingFragment(): Fragment {
        // 设置返回回调到ViewModel
        notificationUiViewModel.onBackListener = {
            lifecycleScope.launch {
                onBack()
            }
            onBackPressed(supportFragmentManager)
        }
        // 创建通知设置Fragment
        return NotificationSettingFragment()
    }

    private fun init(savedInstanceState: Bundle?) {
        AppLogger.logInfo(TAG, "NotificationSettingActivity started")
        // The system back press goes through the same onBack upload as the view model's listener.
        addDefaultBackPressedCallback { onBack(); true }
        // 设置加载观察者
        setupObserver()
        // 加载通知设置
        lifecycleScope.launch {
            requestNotificationSettingsFromNet()
        }

        // The query runs in its own coroutine, so the fragment is shown without waiting for the
        // settings to arrive.
        setContentViewByFragment()
    }

    /**
     * 页面关闭时同步到服务器
     */
    private suspend fun onBack() {
        // 将设置同步到服务器
        if (!settingID.isNullOrBlank()) {
            // The request is built from the current sections at the moment of leaving; if no
            // setting ID has arrived yet, the edits are not sent.
            val updateUserSettingNetEntity = settingID.toRequestUpdateUserSettingNetEntity(
                notificationUiViewModel.sections.value
            )
            configViewModel.requestUpdateUserSetting(
                updateUserSettingNetEntity
            )
        }
    }

    /**
     * 从服务器加载通知设置
     */
    private suspend fun requestNotificationSettingsFromNet() {
        try {
            // A null result leaves the sections unchanged, and a thrown exception is only logged,
            // so the screen keeps whatever it already showed.
            configViewModel.requestQueryUserSetting()?.let {
                val sectionUiEntities = it.toSectionUiEntities()
                notificationUiViewModel.setAllFromServer(sectionUiEntities)
            }
        } catch (e: Exception) {
            AppLogger.logException(TAG, "Failed to load notification settings", e)
        }
    }

    /**
     * 设置加载状态监听
     */
    private fun setupLoadingObserver() {
        setupDefaultLoading(binding.progressIndicator) { state ->
            // 显示加载错误信息
            if (state is NetState.Error) {
                // Each error is logged, but a toast appears only when the nested message text is
                // non-null.
                AppLogger.logError(TAG, "Loading error: ${state.message}")
                // 显示错误信息
                state.message.message?.toast(this)
            }
        }
        registerNetViewModels(
            configViewModel,
        )
    }

    /**
     * 设置 Observer
     */
    private fun setupObserver() {
        setupLoadingObserver()
        lifecycleScope.launch {
            // Every emission replaces settingID, and a null setting clears it, which turns off the
            // upload in onBack.
            configViewModel.userSettingState.collect { userSetting ->
                settingID = userSetting?.id
            }
        }
    }
}
