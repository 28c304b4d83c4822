/*
 * Deduplicates incident drafts by signature in process-wide maps. accept validates the draft,
 * derives a signature, then under one lock either opens a new envelope or folds the draft into the
 * cached one. Both maps are keyed by signature and are updated together. accept calls
 * createEnvelope while holding the lock.
 */
package unnamed

import com.valrera.petpal.core.entity.log.IncidentAcceptResultEntity
import com.valrera.petpal.core.entity.log.IncidentDraftEntity
import com.valrera.petpal.core.entity.log.IncidentEnvelope
import java.util.concurrent.ConcurrentHashMap

object IncidentAcceptor {

    val envelopeCache = ConcurrentHashMap<String, IncidentEnvelope>()
    val lastAcceptedMs = ConcurrentHashMap<String, Long>()
    val lock = Any()

    /**
     * Signature builders by problem domain; a domain without one gets [buildDefaultSignature].
     */
    val signatureBuilders = ConcurrentHashMap<String, (IncidentDraftEntity) -> String>()

    /**
     * The default signature: the digest of the fields that name the incident (domain, issue type,
     * stage, scene and the draft's context hash).
     */
    fun buildDefaultSignature(draft: IncidentDraftEntity): String =
        LogContentHelper.hashJoined(draft.domain, draft.issueType, draft.stage, draft.sceneKey, draft.contextHash.orEmpty())

    @JvmStatic
    fun accept(draft: IncidentDraftEntity): IncidentAcceptResultEntity? {
        require(draft.domain.isNotBlank()) { "Incident问题域为空" }
        require(draft.stage.isNotBlank()) { "Incident阶段为空" }
        require(draft.sceneKey.isNotBlank()) { "Incident主动上传场景为空" }
        require(draft.issueType.isNotBlank()) { "Incident问题类型为空" }
        require(draft.detectedTimeMs > 0L) { "Incident发现时间非法: ${draft.detectedTimeMs}" }

        // 未提供签名时按问题域选择签名构建器，没有对应构建器则使用默认签名
        val signature = draft.signatureDraft?.takeIf(String::isNotBlank)
            ?: (signatureBuilders[draft.domain] ?: ::buildDefaultSignature).invoke(draft)
        require(signature.isNotBlank()) { "Incident签名为空" }

        synchronized(lock) {
            val now = draft.detectedTimeMs
            val existing = envelopeCache[signature]

            // Times come from the draft, not the clock. Example: lastSeen 10000 and now 16000
            // gives 6000 > 5000, so a fresh envelope replaces the old one. A draft detected
            // earlier than lastSeen gives a negative gap and is merged.
            if (existing == null || now - existing.lastSeenMs > 5000L) {
                return createEnvelope(draft, signature, now)
            }

            // Repeats are counted every time, but acceptance is throttled. Example: last accepted
            // at 10000, so a draft at 14000 (gap 4000) is not accepted, while one at 15000 is. A
            // signature with no entry falls back to 0, so it is accepted.
            val accepted = now - (lastAcceptedMs[signature] ?: 0L) >= 5000L
            // Optional fields the draft leaves null keep the envelope's previous values.
            val updated = existing.copy(
                lastSeenMs = now,
                repeatCount = existing.repeatCount + 1,
                contextDigest = draft.contextDigest ?: existing.contextDigest,
                costMs = draft.costMs ?: existing.costMs,
                healthReason = draft.healthReason ?: existing.healthReason
            )
            envelopeCache[signature] = updated

            if (accepted) {
                lastAcceptedMs[signature] = now
            }
            return IncidentAcceptResultEntity(updated, accepted)
        }
    }

    fun createEnvelope(
        draft: IncidentDraftEntity,
        signature: String,
        now: Long
    ): IncidentAcceptResultEntity {
        // A non-blank seed id from the draft is reused; otherwise a new id is built from the
        // domain, time and signature.
        val seedIncidentId = draft.seedIncidentId?.takeIf(String::isNotBlank)
            ?: IncidentIdGenerator.next(draft.domain, now, signature)
        val envelope = IncidentEnvelope(
            seedIncidentId,
            signature,
            1,
            1,
            draft.severityHint,
            draft.domain,
            draft.stage,
            draft.sceneKey,
            now,
            now,
            1,
            draft.ownerUserIdHash,
            draft.conversationHash,
            draft.stackHash,
            draft.contextDigest,
            draft.costMs,
            draft.healthReason
        )
        envelopeCache[signature] = envelope
        // A new envelope always counts as accepted, which starts the 5000 ms throttle window.
        lastAcceptedMs[signature] = now

        // 清理超过60秒未更新的旧去重窗口
        val staleKeys = envelopeCache.filterValues { now - it.lastSeenMs > 60_000L }.keys
        staleKeys.forEach {
            envelopeCache.remove(it)
            lastAcceptedMs.remove(it)
        }

        return IncidentAcceptResultEntity(envelope, true)
    }
}
