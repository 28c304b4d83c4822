/*
 * Requests the user's info from the network only when a user token is found in the cache.
 */
package com.valrera.petpal.activity.main

/**
 * 我的頁面工作
 */
class MineUserInfoJob(private val activity: MainActivity2) {
    suspend fun run() {
        // 获取用户信息
        val tokenEntity = activity.userViewModel.obtainUserTokenFromCache()
        // With no cached token, nothing is requested.
        if (tokenEntity != null) {
            activity.userViewModel.requestUserInfoFromNetwork()
        }
    }
}
