/*
 * Restores the user token through the activity's user view model and logs success; any exception
 * is logged with its message rather than rethrown.
 */
package com.valrera.petpal.activity.main

import android.util.Log

/**
 * 恢复用户Token初始化工作
 */
class ResumeUserTokenJob(private val activity: MainActivity2) {
    suspend fun run(): Int {
        return try {
            // 从数据存储中恢复用户token
            activity.userViewModel.resumeUserTokenFromDataStore()
            Log.d(activity.TAG, "用户token恢复完成")
        } catch (ex: Exception) {
            Log.e(activity.TAG, "用户token恢复失败: ${ex.message}")
        }
    }
}
