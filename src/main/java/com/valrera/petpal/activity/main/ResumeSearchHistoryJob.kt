/*
 * Restores search history through the activity's search history view model; exceptions are not
 * caught here.
 */
package com.valrera.petpal.activity.main

/**
 * 恢复SearchHistory初始化工作
 */
class ResumeSearchHistoryJob(private val activity: MainActivity2) {
    suspend fun run() {
        // 从数据存储中恢复历史数据
        activity.searchHistoryViewModel.resume()
    }
}
