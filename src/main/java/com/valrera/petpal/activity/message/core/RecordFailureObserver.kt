/*
 * Suspends while collecting recording failures and shows a toast for each one.
 */
package com.valrera.petpal.activity.message.core

internal suspend fun Chat19SendActivity.observeRecordFailure() {
    recordVoiceViewModel.recordFailure.collect(RecordFailureCollector(this))
}
