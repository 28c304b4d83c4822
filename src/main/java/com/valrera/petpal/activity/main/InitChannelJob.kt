/*
 * Obtains the channel from NetworkClientFactory using the application context, saves it to NetHead
 * and logs the value read back.
 */
package com.valrera.petpal.activity.main

import android.content.Context
import android.util.Log
import com.valrera.petpal.core.entity.network.NetHead
import com.valrera.petpal.core.network.di.NetworkClientFactory

/**
 * Channel初始化工作
 */
class InitChannelJob(private val activity: MainActivity2) {
    suspend fun run(): Int {
        // Exceptions are caught and logged, so run() returns the Int from Log.e instead of
        // throwing; on success it returns the Int from Log.d.
        return try {
            val context: Context = activity.applicationContext
            NetHead.setChannel(NetworkClientFactory.getChannel(context))
            Log.d(activity.TAG, "渠道信息获取完成: ${NetHead.getChannel()}")
        } catch (ex: Exception) {
            Log.e(activity.TAG, "渠道信息获取失败: ${ex.message}")
        }
    }
}
