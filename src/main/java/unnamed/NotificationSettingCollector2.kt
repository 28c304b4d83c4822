/*
 * Runs one of six coroutine bodies for the notification settings screen, chosen by caseIndex.
 * Cases 0, 2 and 4 collect view model flows and pass each value to the fragment. Cases 1 and 3 run
 * a fragment method each time the view lifecycle reaches STARTED. Any other index, negative ones
 * included, shows a toast for each error message while STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.valrera.petpal.ui_feature.mine.notification.NotificationSettingFragment

/**
 * 通知设置页启动的协程体：收集分区列表、顶栏高度和标题，以及在视图生命周期 STARTED 时重复执行的收集块。
 */
class NotificationSettingCollector2(
    private val caseIndex: Int,
    private val fragment: NotificationSettingFragment
) {
    suspend fun run() {
        when (caseIndex) {
            0 -> fragment.notificationUiViewModel.sections.collect {
                fragment.overwriteSettingsSections(it)

            }

            // repeatOnLifecycle restarts the block on each return to STARTED, cancels it below
            // STARTED, and suspends until the lifecycle is destroyed.
            1 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) { fragment.prepareVisibleWidget() }

            2 -> fragment.systemStateViewModel.topbarHeight.collect {
                fragment.applyTopbarHeight(it)
            }

            3 -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) { fragment.syncNotificationStateWhenVisible() }

            4 -> fragment.notificationUiViewModel.title.collect {
                fragment.setToolbarTitle(it)

            }

            else -> fragment.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) { fragment.viewModel.errorMessage.collect { message -> fragment.showToast(message) } }
        }
    }
}
