/*
 * Restores the current pet ID through the activity's pet view model and logs success; any
 * exception is logged with its message rather than rethrown.
 */
package com.valrera.petpal.activity.main

import android.util.Log

/**
 * 恢复当前宠物ID初始化工作
 */
class ResumeCurrentPetIdJob(private val activity: MainActivity2) {
    suspend fun run(): Int {
        return try {
            // 从数据存储中恢复宠物ID
            activity.petViewModel.resumeCurrentPetIdFromDataStore()
            Log.d(activity.TAG, "当前宠物ID恢复完成")
        } catch (ex: Exception) {
            Log.e(activity.TAG, "当前宠物ID恢复失败: ${ex.message}")
        }
    }
}
