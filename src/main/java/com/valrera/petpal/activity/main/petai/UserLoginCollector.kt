/*
 * For each emitted string, it reads the login state and records it in the message UI view model.
 * It then either clears messages or auto-refreshes after a delay.
 */
package com.valrera.petpal.activity.main.petai

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UserLoginCollector(
    private val activity: Main103TabMessageActivity
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val hasUserLogin = activity.userViewModel.hasUserLogin()
        // 设置消息列表页面已登录状态
        activity.messageUiViewModel.setLoginedStatus(hasUserLogin)
        if (!hasUserLogin) {
            // 没有token的时候不需要尝试加载消息列表
            activity.onNoTokenClearMessages()
        } else {
            // Waits two seconds before auto-refreshing. The collector is suspended meanwhile, so
            // the next emission is handled only afterwards.
            delay(2000)
            activity.messageUiViewModel.autoRefresh()
        }
    }
}
