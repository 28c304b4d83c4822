/*
 * Runs the activity's class, local and network setup in order, requests notification permission,
 * and logs the elapsed time.
 */
package com.valrera.petpal.activity.main

import android.util.Log

/**
 * 加载资源的Job-总入口
 */
class LoadResourceJob(private val activity: MainActivity2) {
    suspend operator fun invoke(): Boolean {
        val tmpTime = System.currentTimeMillis()
        activity.initClass()
        activity.initLocal()
        // 初始化网络请求
        activity.initNet()
        // 请求通知权限
        activity.requestNotificationPermission { _ -> }
        Log.d(activity.TAG, "初始化完成，耗时: ${(System.currentTimeMillis() - tmpTime)}ms")
        // Always true; a step that throws propagates rather than yielding false.
        return true
    }
}
