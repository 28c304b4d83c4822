/*
 * Initializes crash reporting with the application context and logs success or failure under the
 * activity's TAG.
 */
package com.valrera.petpal.activity.main

import android.util.Log
import com.tencent.bugly.crashreport.CrashReport

/**
 * 崩溃日志初始化Job
 */
class InitCrashReportJob(private val activity: MainActivity2) {
    suspend operator fun invoke() {
        // An Exception thrown during setup is caught and logged here rather than propagated to the
        // caller.
        try {
            CrashReport.initCrashReport(
                activity.applicationContext,
                "YOUR_BUGLY_APP_ID", // Bugly的app ID
                false  // 是否开启调试模式
            )
            Log.d(activity.TAG, "崩溃报告初始化完成")
        } catch (e: Exception) {
            Log.e(activity.TAG, "崩溃报告初始化失败: ${e.message}")
        }
    }
}
