/*
 * Configures one-click login from the code in the remote config, and catches and logs any
 * exception.
 */
package com.valrera.petpal.activity.main

import android.util.Log

/**
 * 配置一键登录Job
 */
class InitOneClickLoginJob(private val activity: MainActivity2) {
    suspend operator fun invoke() {
        try {
            // If the config, its one-click section or the code is null, setup is skipped silently
            // with no log; otherwise the SDK info is set before checkEnv and preLogin run.
            activity.configViewModel.requestQueryConfig()?.oneClickLoginCodeConfigResponse?.code?.let {
                activity.oneClickLoginViewModel.setAuthSDKInfo(it)
                activity.oneClickLoginViewModel.checkEnv()
                activity.oneClickLoginViewModel.preLogin()
                Log.d(activity.TAG, "一键登录配置完成")
            }
        } catch (e: Exception) {
            Log.e(activity.TAG, "一键登录配置失败: ${e.message}")
        }
    }
}
