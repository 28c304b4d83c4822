/*
 * Delegates to the activity to fetch the home question list from the network.
 */
package com.valrera.petpal.activity.main

/**
 * 首頁問題列表
 */
class HomeQuestionListJob(private val activity: MainActivity2) {
	suspend fun run() {
		activity.obtainQuestionListFromNet()
	}
}
