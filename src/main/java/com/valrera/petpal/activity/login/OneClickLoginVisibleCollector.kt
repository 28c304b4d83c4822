/*
 * Applies each combined visibility value to the phone-login UI state, then starts one-click login
 * if the activity's jump flag is set.
 */
package com.valrera.petpal.activity.login

import kotlinx.coroutines.flow.FlowCollector

/** combine 结果：更新可见性并尝试自动唤起一键登录。 */
internal class OneClickLoginVisibleCollector(
    private val activity: Login10Activity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        activity.loginPhoneUIViewModel.setOneClickLoginVisible(value)
        // The flag is checked on every emission, even when the value is false.
        if (activity.jumpToOneClickLogin) {
            activity.oneClickLogin()
        }
    }
}
