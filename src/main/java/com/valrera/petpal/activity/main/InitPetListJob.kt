/*
 * Loads the user's pet list from the network, but only when a cached user token exists.
 */
package com.valrera.petpal.activity.main

import android.util.Log

/**
 * 获取宠物列表Job
 */
/**
 * 初始化宠物数据任务 - 负责加载用户的宠物列表数据
 * 该任务在用户有有效令牌时获取远程宠物数据，并处理可能出现的异常
 */
class InitPetListJob(private val activity: MainActivity2){
    suspend operator fun invoke() {
        // 检查用户令牌，未登录或令牌不可用时跳过宠物数据加载
        activity.userViewModel.obtainUserTokenFromCache() ?: return
        try {
            // 从网络获取宠物列表数据
            activity.petViewModel.obtainPetListFromNetByUserCache()
            Log.d(activity.TAG, "宠物列表获取完成")
        } catch (e: Exception) {
            Log.e(activity.TAG, "宠物列表获取失败: ${e.message}")
        }
    }
}
