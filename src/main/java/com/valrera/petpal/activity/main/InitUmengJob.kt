/*
 * Runs umengViewModel.initUmeng with the application context and logs the outcome; exceptions are
 * caught and logged, not rethrown.
 */
package com.valrera.petpal.activity.main

import android.util.Log

/**
 * 友盟初始化Job
 */
class InitUmengJob(private val activity: MainActivity2) {
    suspend operator fun invoke() {
        try {
            activity.umengViewModel.initUmeng(activity.applicationContext)
            Log.d(activity.TAG, "友盟初始化完成")
        } catch (e: Exception) {
            Log.e(activity.TAG, "友盟初始化失败: ${e.message}")
        }
    }
}
