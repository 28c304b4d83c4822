/*
 * Collects the activity's refreshNet flow and passes each emission to a refresh collector bound to
 * that activity.
 */
package com.valrera.petpal.activity.main.petai

import com.valrera.petpal.activity.main.petai.SetupMessageListObserverRefreshCollector as RefreshNetCollector

suspend fun Main103TabMessageActivity.collectRefreshNet() {
    this.d("函数（setupMessageListObserver），开始监听刷新网络请求")
    val refreshNetFlow = refreshNet

    // collect suspends the caller until the flow completes or the coroutine is cancelled.
    refreshNetFlow.collect(RefreshNetCollector(this))
}
