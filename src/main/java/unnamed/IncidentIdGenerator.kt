package unnamed

import java.util.concurrent.atomic.AtomicInteger

/**
 * Incident ids for new envelopes of IncidentAcceptor: domain, detection time, the head of the
 * signature and a per-process sequence, so two envelopes never share an id.
 */
object IncidentIdGenerator {

    private val sequence = AtomicInteger()

    @JvmStatic
    fun next(domain: String, timeMillis: Long, signature: String): String =
        "${domain}_${timeMillis}_${signature.take(8)}_${sequence.incrementAndGet()}"
}
