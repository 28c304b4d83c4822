/*
 * Asks userViewModel to fetch user info from the network; with no exception handling here, any
 * failure propagates to the caller.
 */
package com.valrera.petpal.activity.main

/**
 * 获取用户信息Job
 */
/**
 * 初始化用户信息任务 - 负责加载用户的基本信息数据
 * 该任务从网络请求用户信息
 */
class InitUserInfoJob(private val activity: MainActivity2) {
    suspend operator fun invoke() {
        // 请求用户信息
        activity.userViewModel.requestUserInfoFromNetwork()
    }
}
