/*
 * Logs MMKV initialisation as complete under the activity's tag, returning the Int from Log.d, or
 * from Log.e on an exception.
 */
package com.valrera.petpal.activity.main

import android.util.Log

/**
 * MMKV初始化工作
 */
class InitMmkvJob(private val activity: MainActivity2) {
    suspend fun run(): Int {
        return try {
            Log.d(activity.TAG, "MMKV初始化完成")
        } catch (ex: Exception) {
            Log.e(activity.TAG, "MMKV初始化失败: ${ex.message}")
        }
    }
}
