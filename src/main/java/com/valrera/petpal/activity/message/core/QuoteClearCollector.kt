/*
 * Flow collector that, on each emission, drops the activity's current quote and clears it in the
 * list view model.
 */
package com.valrera.petpal.activity.message.core

import kotlinx.coroutines.flow.FlowCollector

class QuoteClearCollector(
    private val activity: Chat19SendActivity
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        activity.currentQuoteMessage = null
        activity.coreChatListUiViewModel.clearQuoteMessage()
    }
}
