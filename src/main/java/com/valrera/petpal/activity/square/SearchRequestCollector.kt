/*
 * Runs a network address search on every emission, whatever value arrives, including null.
 */
package com.valrera.petpal.activity.square

import kotlinx.coroutines.flow.FlowCollector

internal class SearchRequestCollector(
    private val activity: AddNoteVideoActivity,
) : FlowCollector<Any?>  {
    override suspend fun emit(value: Any?) {
        activity.searchAddressByNet()
    }
}
