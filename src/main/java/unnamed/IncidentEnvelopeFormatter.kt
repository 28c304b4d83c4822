package unnamed

import com.valrera.petpal.core.entity.log.IncidentEnvelope

/**
 * The log-line form of an accepted incident envelope (appended to the message-list anomaly logs,
 * so a log line can be matched with its uploaded incident meta).
 */
object IncidentEnvelopeFormatter {

    @JvmStatic
    fun format(envelope: IncidentEnvelope?): String {
        if (envelope == null) return "incident#空"
        return "incident#id=${envelope.incidentId}" +
            "/signature=${envelope.signature}" +
            "/severity=${envelope.severity.code}" +
            "/domain=${envelope.domain}" +
            "/stage=${envelope.stage}" +
            "/scene=${envelope.sceneKey}" +
            "/repeat=${envelope.repeatCount}" +
            "/firstSeen=${envelope.firstSeenMs}" +
            "/lastSeen=${envelope.lastSeenMs}" +
            "/context=${envelope.contextDigest.orEmpty()}" +
            (envelope.healthReason?.let { "/health=$it" } ?: "")
    }
}
