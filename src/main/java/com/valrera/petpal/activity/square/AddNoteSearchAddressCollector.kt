/*
 * Ignores each emitted value and runs the activity's network address search.
 */
package com.valrera.petpal.activity.square

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Pair2

class AddNoteSearchAddressCollector(private val activity: AddNoteActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        activity.searchAddressByNet()
    }
}
