/*
 * Reads the app version name from the application context, stores it in NetHead and logs the
 * stored value.
 */
package com.valrera.petpal.activity.main

import android.content.Context
import android.util.Log
import com.valrera.petpal.core.entity.network.NetHead
import com.valrera.petpal.os.fast.getAppVersionName

/**
 * 应用版本获取初始化工作
 */
class InitAppVersionJob(private val activity: MainActivity2) {
    suspend fun run(): Int {
        // The Int result is what Log.d returns on success, or Log.e when reading or storing
        // throws, so failures are logged rather than propagated.
        return try {
            val context: Context = activity.applicationContext
            NetHead.setAppVersion(getAppVersionName(context))
            Log.d(activity.TAG, "应用版本获取完成: ${NetHead.getAppVersion()}")
        } catch (ex: Exception) {
            Log.e(activity.TAG, "应用版本获取失败: ${ex.message}")
        }
    }
}
