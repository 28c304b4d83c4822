package com.valrera.petpal.activity.square

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Pair2

class AddNoteSearchAddressCollector(private val activity: AddNoteActivity) : FlowCollector<Pair2<*, *>> {
    /**
     * The emitted pair is ignored; every emission triggers a network address search.
     */
    override suspend fun emit(value: Pair2<*, *>) {
        activity.searchAddressByNet()
    }
}
