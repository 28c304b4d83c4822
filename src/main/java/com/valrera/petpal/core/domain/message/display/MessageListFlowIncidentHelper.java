/*
 * Turns message-list flow anomalies into incident drafts, hands each draft to IncidentAcceptor,
 * and, when the acceptor says to write, logs the formatted envelope and uploads incident metadata
 * through MessageListLogger. Each public entry point pairs with one private builder that fixes the
 * severity, issue type and hashed evidence. reportDirectAnomaly and reportReporterFailure do the
 * accept, check and write steps themselves. acceptFinalDisplayIncident stops after the accept step
 * and returns the result to its caller. Raw summary and reason text never reach a draft directly;
 * only SHA-256 based hashes and short key or size digests are passed on.
 */
package com.valrera.petpal.core.domain.message.display;

import android.content.Context;

import com.valrera.petpal.core.entity.huanxinmsg.HxMessageCacheEntity;
import com.valrera.petpal.core.entity.log.IncidentAcceptResultEntity;
import com.valrera.petpal.core.entity.log.IncidentDraftEntity;
import com.valrera.petpal.core.entity.log.IncidentSeverity;
import com.valrera.petpal.core.entity.map2.IncidentLogMap2Kt;
import com.valrera.petpal.core.entity.message.HxChatType;
import com.valrera.petpal.core.entity.message.MessageChatItemUiEntity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.Charsets;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import unnamed.IncidentAcceptor;
import unnamed.IncidentEnvelopeFormatter;
import unnamed.LogContentHelper;
import unnamed.MessageListLogger;
import unnamed.ValueMapper2;

/**
 * 消息流业务事务上报 Helper。
 */
public final class MessageListFlowIncidentHelper {

    /**
     * The public methods are static, so callers can reach them without going through this
     * instance.
     */
    public static final MessageListFlowIncidentHelper INSTANCE = new MessageListFlowIncidentHelper();

    /**
     * The domain and the scene key hold the same text but fill separate draft arguments, so
     * changing one does not change the other.
     */
    private static final String DOMAIN_MESSAGE_LIST = "message_list";
    private static final String SCENE_KEY_MESSAGE_LIST = "message_list";
    /**
     * There is one issue type per builder: direct anomalies, final display list anomalies, and
     * failures while checking the final display list.
     */
    private static final String ISSUE_DIRECT = "direct_anomaly";
    private static final String ISSUE_FINAL_DISPLAY = "final_display_anomaly";
    private static final String ISSUE_REPORTER_FAILURE = "flow_reporter_failure";

    /**
     * Private so that INSTANCE stays the only object of this class.
     */
    private MessageListFlowIncidentHelper() {
    }

    /**
     * 最终送显列表异常的事务受理。
     */
    public static IncidentAcceptResultEntity acceptFinalDisplayIncident(
            String stage,
            String summary,
            String reason,
            HxChatType chatType,
            List<HxMessageCacheEntity> sourceMessages,
            List<MessageChatItemUiEntity> uiMessages,
            String dedupEvidence,
            long fingerprintWindowMillis
    ) throws java.io.IOException, NoSuchAlgorithmException {
        ConcurrentHashMap incidentCache = IncidentAcceptor.INSTANCE.getEnvelopeCache();
        // Unlike the two report methods, this neither logs nor uploads. The caller gets the
        // acceptor's result and must check getShouldWrite itself. Hashing exceptions from the
        // builder propagate to the caller.
        return IncidentAcceptor.accept(
                buildFinalDisplayIncidentDraft(
                        stage,
                        summary,
                        reason,
                        chatType,
                        sourceMessages,
                        uiMessages,
                        dedupEvidence,
                        fingerprintWindowMillis
                )
        );
    }

    /**
     * 直接命中的消息流异常事务上报。
     */
    public static void reportDirectAnomaly(
            Context context,
            String stage,
            String summary,
            String reason,
            long fingerprintWindowMillis
    ) {
        ConcurrentHashMap incidentCache = IncidentAcceptor.INSTANCE.getEnvelopeCache();
        // The draft is always submitted, even when nothing is written afterward, so the acceptor
        // sees every occurrence.
        IncidentAcceptResultEntity acceptResult =
                IncidentAcceptor.accept(
                        buildDirectIncidentDraft(stage, summary, reason, fingerprintWindowMillis)
                );
        // When the acceptor answers that nothing should be written, both the warning log and the
        // upload are skipped.
        if (!acceptResult.getShouldWrite()) {
            return;
        }
        // The envelope is formatted once, and that text is appended to the log line.
        String incidentEnvelopeText = IncidentEnvelopeFormatter.format(acceptResult.getEnvelope());
        // The log line is tagged with the caller's stage and joins the plain summary to the
        // envelope text with a full-width comma.
        MessageListLogger.logWarning(
                context,
                stage,
                summary + "，" + incidentEnvelopeText
        );
        // The upload metadata comes from the same accepted envelope that was logged, and the
        // fingerprint window is passed again for the upload call.
        MessageListLogger.uploadIncident(
                context,
                fingerprintWindowMillis,
                IncidentLogMap2Kt.toIncidentUploadMetaEntity(acceptResult.getEnvelope())
        );
    }

    /**
     * 上报检查最终送显列表失败的事务。
     *
     * <p>是否写 log / snapshot 由 IncidentAcceptor 的受理结果决定。</p>
     */
    public static void reportReporterFailure(
            Context context,
            String reporterStage,
            String stage,
            String summary,
            String reason,
            HxChatType chatType,
            long fingerprintWindowMillis,
            Throwable throwable
    ) {
        ConcurrentHashMap incidentCache = IncidentAcceptor.INSTANCE.getEnvelopeCache();
        // The throwable goes into the draft only as a hashed signature and a class name, so the
        // acceptor decides on those rather than on the full stack.
        IncidentAcceptResultEntity acceptResult =
                IncidentAcceptor.accept(
                        buildReporterFailureDraft(
                                stage,
                                summary,
                                reason,
                                chatType,
                                fingerprintWindowMillis,
                                throwable
                        )
                );
        // As in reportDirectAnomaly, a negative acceptor answer suppresses both the error log and
        // the upload.
        if (!acceptResult.getShouldWrite()) {
            return;
        }
        String incidentEnvelopeText = IncidentEnvelopeFormatter.format(acceptResult.getEnvelope());
        // The log tag is fixed, and reporterStage appears only in this message. It is not part of
        // the draft, so it has no effect on fingerprints or acceptance.
        MessageListLogger.logError(
                context,
                "MessageListFlow",
                reporterStage + " #检查【最终送显列表】异常失败，" + incidentEnvelopeText,
                throwable
        );
        MessageListLogger.uploadIncident(
                context,
                fingerprintWindowMillis,
                IncidentLogMap2Kt.toIncidentUploadMetaEntity(acceptResult.getEnvelope())
        );
    }

    /**
     * Builds a P0 draft for a wrong final display list from hashes and a readable digest of both
     * lists.
     */
    private static IncidentDraftEntity buildFinalDisplayIncidentDraft(
            String stage,
            String summary,
            String reason,
            HxChatType chatType,
            List<HxMessageCacheEntity> sourceMessages,
            List<MessageChatItemUiEntity> uiMessages,
            String dedupEvidence,
            long fingerprintWindowMillis
    ) throws java.io.IOException, NoSuchAlgorithmException {
        // Only the hash of the reason is kept. It is placed in the ninth draft argument, the same
        // position where the reporter failure draft puts its reason hash, and it is also an input
        // to the joined hash below.
        String fingerprint = LogContentHelper.hashSha256(reason);
        // This joined hash covers stage, chat type, reason hash, evidence and both list sizes. It
        // goes into the eleventh argument, which is where the other two builders put their
        // fingerprint.
        String metricsSnapshot = LogContentHelper.hashJoined(
                stage,
                chatType,
                fingerprint,
                dedupEvidence,
                sourceMessages.size(),
                uiMessages.size()
        );
        // The readable context text goes into the twelfth argument, the position where the other
        // builders put their snapshot text.
        String metricsExcerpt = buildFinalDisplayContextDigest(
                chatType,
                sourceMessages,
                uiMessages,
                dedupEvidence
        );
        // The leading two and the thirteenth and fourteenth arguments stay null. The summary
        // appears only as its SHA-256 hash in the eighth argument.
        return new IncidentDraftEntity(
                null,
                null,
                IncidentSeverity.P0,
                DOMAIN_MESSAGE_LIST,
                ISSUE_FINAL_DISPLAY,
                stage,
                SCENE_KEY_MESSAGE_LIST,
                LogContentHelper.hashSha256(summary),
                fingerprint,
                null,
                metricsSnapshot,
                metricsExcerpt,
                null,
                null,
                fingerprintWindowMillis
        );
    }

    /**
     * Builds a P0 draft that uses only stage, summary and reason, with no chat type or list
     * context.
     */
    private static IncidentDraftEntity buildDirectIncidentDraft(
            String stage,
            String summary,
            String reason,
            long fingerprintWindowMillis
    ) {
        // The fingerprint depends on stage and reason only, so the same reason at the same stage
        // yields the same fingerprint whatever the summary says.
        String fingerprint = LogContentHelper.hashJoined(stage, reason);
        // Produces text such as "tag=load,messageHash=" followed by the summary hash, cut to its
        // first 512 characters.
        String metricsSnapshot = StringsKt.take(
                "tag=" + stage + ",messageHash=" + LogContentHelper.hashSha256(summary),
                512
        );
        // The eighth to tenth arguments are null here, because the summary reaches the draft only
        // through the hash inside the snapshot text.
        return new IncidentDraftEntity(
                null,
                null,
                IncidentSeverity.P0,
                DOMAIN_MESSAGE_LIST,
                ISSUE_DIRECT,
                stage,
                SCENE_KEY_MESSAGE_LIST,
                null,
                null,
                null,
                fingerprint,
                metricsSnapshot,
                null,
                null,
                fingerprintWindowMillis
        );
    }

    /**
     * Builds a lower-severity P3 draft describing a failure of the final display check itself, not
     * a display anomaly.
     */
    private static IncidentDraftEntity buildReporterFailureDraft(
            String stage,
            String summary,
            String reason,
            HxChatType chatType,
            long fingerprintWindowMillis,
            Throwable throwable
    ) {
        // This stays empty when no throwable is given, so the signature argument is then an empty
        // string.
        String throwableSignature = "";
        if (throwable != null) {
            String throwableClassName = throwable.getClass().getName();
            // A null exception message becomes "" so it does not turn into the text "null" inside
            // the signature.
            String safeMessage = throwable.getMessage();
            if (safeMessage == null) {
                safeMessage = "";
            }
            StackTraceElement[] stackTraceElements = throwable.getStackTrace();
            // Only the top stack frame is used. With an empty stack it is null, and string
            // concatenation then writes "null".
            StackTraceElement topElement = stackTraceElements.length == 0 ? null : stackTraceElements[0];
            // The hashed text looks like "java.lang.IllegalStateException:bad
            // state:Foo.bar(Foo.java:10)", so the message or the throw site changes the signature.
            throwableSignature = LogContentHelper.hashSha256(
                    throwableClassName
                            + ":"
                            + safeMessage
                            + ":"
                            + topElement
            );
        }
        // Only the exception class name enters the fingerprint, not its message or frame. Two
        // failures of the same type at the same stage and chat type therefore share a fingerprint
        // even when their signatures differ.
        String fingerprint = LogContentHelper.hashJoined(
                stage,
                chatType,
                throwable == null ? "" : throwable.getClass().getName()
        );
        // A null chatType yields "chatType=null".
        String metricsSnapshot = "chatType=" + chatType;
        // The arguments line up with the final display draft: the summary hash is eighth and the
        // reason hash ninth, followed by the signature, fingerprint and snapshot. A fixed label is
        // passed in the fourteenth argument.
        return new IncidentDraftEntity(
                null,
                null,
                IncidentSeverity.P3,
                DOMAIN_MESSAGE_LIST,
                ISSUE_REPORTER_FAILURE,
                stage,
                SCENE_KEY_MESSAGE_LIST,
                LogContentHelper.hashSha256(summary),
                LogContentHelper.hashSha256(reason),
                throwableSignature,
                fingerprint,
                metricsSnapshot,
                null,
                "检查最终送显列表失败",
                fingerprintWindowMillis
        );
    }

    /**
     * Returns one line of the form chatType, sourceSize, uiSize, firstKeyHash, lastKeyHash,
     * summaryHash, cut to 512 characters.
     */
    private static String buildFinalDisplayContextDigest(
            HxChatType chatType,
            List<HxMessageCacheEntity> sourceMessages,
            List<MessageChatItemUiEntity> uiMessages,
            String dedupEvidence
    ) throws java.io.IOException, NoSuchAlgorithmException {
        // An empty source list gives a null entity, then a null key, so both key hashes become the
        // "空" placeholder. With a single message, the first and last hashes are equal.
        String firstKeyHash = toHashText(
                resolveStableKey((HxMessageCacheEntity) CollectionsKt.firstOrNull(sourceMessages))
        );
        String lastKeyHash = toHashText(
                resolveStableKey((HxMessageCacheEntity) CollectionsKt.lastOrNull(sourceMessages))
        );
        // 空白摘要保持为空串，不使用 toHashText 的 "空" 占位
        String safeEvidence = dedupEvidence == null ? "" : dedupEvidence;
        String summaryHash = "";
        if (!StringsKt.isBlank(safeEvidence)) {
            // These are the same digest and truncate steps as in toHashText, so evidence and key
            // hashes have the same 16-character form.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashBytes = digest.digest(safeEvidence.getBytes(Charsets.UTF_8));
            summaryHash = StringsKt.take(ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", new ValueMapper2(17)), 16);
        }
        // With 3 source items, 2 UI items, a group chat and blank evidence, the text ends in
        // ",sourceSize=3,uiSize=2,...,summaryHash=" with nothing after the last equals sign.
        return StringsKt.take(
                "chatType=" + chatType
                        + ",sourceSize=" + sourceMessages.size()
                        + ",uiSize=" + uiMessages.size()
                        + ",firstKeyHash=" + firstKeyHash
                        + ",lastKeyHash=" + lastKeyHash
                        + ",summaryHash=" + summaryHash,
                512
        );
    }

    /**
     * Picks the first non-blank of message main id, stable display key, client trace id and
     * Huanxin message id. The last choice is returned without a blank check, and a null entity
     * gives null.
     */
    private static String resolveStableKey(HxMessageCacheEntity entity) {
        if (entity == null) {
            return null;
        }
        String stableKey = entity.getMsgMainId();
        if (StringsKt.isBlank(stableKey)) {
            stableKey = entity.getStableDisplayKey();
        }
        if (StringsKt.isBlank(stableKey)) {
            stableKey = entity.getClientTraceId();
        }
        if (StringsKt.isBlank(stableKey)) {
            stableKey = entity.getHxMessageId();
        }
        return stableKey;
    }

    /**
     * SHA-256 摘要文本，限长 16；空白输入返回 "空"。
     */
    private static String toHashText(String value) throws java.io.IOException, NoSuchAlgorithmException {
        // A null value is treated like blank input.
        String safeValue = value == null ? "" : value;
        String hashValue = "";
        if (!StringsKt.isBlank(safeValue)) {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashBytes = digest.digest(safeValue.getBytes(Charsets.UTF_8));
            hashValue = StringsKt.take(ArraysKt.joinToString(hashBytes, "", "", "", -1, "...", new ValueMapper2(17)), 16);
        }
        // Blank or null input, as well as any blank result, gives the "空" placeholder, never an
        // empty string.
        return StringsKt.isBlank(hashValue) ? "空" : hashValue;
    }

}
