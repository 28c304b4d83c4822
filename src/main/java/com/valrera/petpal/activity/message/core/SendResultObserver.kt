/*
 * Suspends while collecting send results and shows a toast for each failure.
 */
package com.valrera.petpal.activity.message.core

internal suspend fun Chat19SendActivity.collectSendResult() {
    chatViewModel.sendResult.collect(SendResultCollector(this))
}
