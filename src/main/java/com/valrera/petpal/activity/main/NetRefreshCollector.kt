/*
 * Reruns the activity's main network request for every Int emitted; the value itself is ignored.
 */
package com.valrera.petpal.activity.main

import kotlinx.coroutines.flow.FlowCollector

internal class NetRefreshCollector(
    private val activity: MainActivity2,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        activity.requestMainActivityNet()
    }

}
