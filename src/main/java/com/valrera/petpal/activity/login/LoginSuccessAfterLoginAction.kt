/*
 * Suspending wrapper that runs the activity's post-login handling.
 */
package com.valrera.petpal.activity.login

/** 登录成功后流程。 */
internal suspend fun Login10Activity.runHandleLoginSuccessAfterLogin() {
    handleLoginSuccessAfterLogin()
}
