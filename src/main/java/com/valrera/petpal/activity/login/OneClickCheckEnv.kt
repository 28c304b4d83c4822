/*
 * Asks the one-click login view model to check the login environment.
 */
package com.valrera.petpal.activity.login

/** 检查一键登录环境。 */
internal suspend fun Login10Activity.checkOneClickEnv() {
    oneClickLoginViewModel.checkEnv()
}
