package com.valrera.petpal.activity.square

import kotlinx.coroutines.flow.FlowCollector

internal class SearchRequestCollector(
    private val activity: AddNoteVideoActivity,
) : FlowCollector<Pair<String, String>>  {
    override suspend fun emit(value: Pair<String, String>) {
        // The emitted pair is ignored. Every emission starts a new network search.
        activity.searchAddressByNet()
    }
}
