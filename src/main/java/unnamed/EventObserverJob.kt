/*
 * Collects one of the model's flows into a NetworkEventCollector: mode 0 takes network events, and
 * any other mode takes token refresh events.
 */
package unnamed

import com.valrera.petpal.usercase.NetWorkEventViewModel

class EventObserverJob(
    val model: NetWorkEventViewModel,
    val mode: Int
) {

    suspend fun run() {
        when (mode) {
            0 -> {
                model.netEvent.obtainEventObserver().collect(NetworkEventCollector(model, 0))
            }
            else -> {
                model.refreshTokenEvent.collect(NetworkEventCollector(model, 1))
            }
        }
    }
}
