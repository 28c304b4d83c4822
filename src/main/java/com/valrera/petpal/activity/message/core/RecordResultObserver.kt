/*
 * Suspends while collecting finished recordings and hands each one to RecordResultCollector.
 */
package com.valrera.petpal.activity.message.core

internal suspend fun Chat19SendActivity.observeRecordResult() {
    recordVoiceViewModel.recordResult.collect(RecordResultCollector(this))
}
