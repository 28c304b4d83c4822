/*
 * Watches the global soft keyboard height together with the fragment's bottom bar height. For each
 * combined pair, it runs InputAreaSuspendLambda case 2 against the fragment.
 */
package unnamed

import com.valrera.petpal.core.domain.global.GlobalViewModel
import com.valrera.petpal.ui_feature.message_v1.core.CoreChatList4InputAreaFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * 输入区域Insets流收集器
 */
class InputAreaInsetsCollector(private val fragment: CoreChatList4InputAreaFragment) {

    /**
     * combine emits only after both flows have produced a value. collectLatest cancels a
     * still-running handler when a newer pair arrives, so only the latest heights are applied.
     */
    suspend fun collect() {
        // 收集软键盘和底部导航栏高度的组合流
        combine(
            GlobalViewModel.softKeyboardHeight,
            fragment.systemStateViewModel.bottombarHeight
        ) { keyboardHeight, bottomBarHeight ->
            // 组合软键盘高度和底部导航栏高度
            Pair(keyboardHeight, bottomBarHeight)
        }.collectLatest { (keyboardHeight, bottomBarHeight) ->
            // 调整输入区域底部边距
            InputAreaSuspendLambda(fragment, 2).invoke(
                Pair(keyboardHeight, bottomBarHeight)
            )
        }
    }
}
