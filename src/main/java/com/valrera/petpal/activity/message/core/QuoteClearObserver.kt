/*
 * Clears the quote each time chatViewModel emits clearQuoteMessage, suspending while it collects.
 */
package com.valrera.petpal.activity.message.core

internal suspend fun Chat19SendActivity.observeQuoteClear() {
    chatViewModel.clearQuoteMessage.collect(QuoteClearCollector(this))
}
