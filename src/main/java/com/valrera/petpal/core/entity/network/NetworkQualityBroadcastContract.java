/*
 * Defines the action names and extra keys for network-quality intents, and builds and parses those
 * intents. Signal, engine-start and snapshot-request intents are aimed at the engine service class
 * inside the given package. State-changed intents are only limited to a package and carry a
 * snapshot's fields as extras. parseSnapshot reads back what createStateChangedIntent writes:
 * required fields fall back to defaults, optional fields stay null when absent, and a missing or
 * unknown level discards the whole snapshot.
 */
package com.valrera.petpal.core.entity.network;

import android.content.Intent;

import kotlin.Result.Failure;

public final class NetworkQualityBroadcastContract {
    /**
     * Single shared instance; the constructor is private, so callers reach the builders through
     * INSTANCE.
     */
    public static final NetworkQualityBroadcastContract INSTANCE = new NetworkQualityBroadcastContract();

    public static final String ACTION_NETWORK_QUALITY_ENGINE_START = "com.valrera.petpal.action.NETWORK_QUALITY_ENGINE_START";
    public static final String ACTION_NETWORK_QUALITY_SIGNAL = "com.valrera.petpal.action.NETWORK_QUALITY_SIGNAL";
    public static final String ACTION_NETWORK_QUALITY_STATE_CHANGED = "com.valrera.petpal.action.NETWORK_QUALITY_STATE_CHANGED";
    public static final String ACTION_NETWORK_QUALITY_REQUEST_SNAPSHOT = "com.valrera.petpal.action.NETWORK_QUALITY_REQUEST_SNAPSHOT";

    /**
     * The only signal type value defined here, meant for EXTRA_SIGNAL_TYPE.
     */
    public static final String SIGNAL_TYPE_TIMEOUT_OR_SLOW = "timeout_or_slow";

    /**
     * Both the builders and the parser use these keys, so changing one string breaks round trips
     * between them.
     */
    public static final String EXTRA_SIGNAL_TYPE = "extra_signal_type";
    public static final String EXTRA_REQUEST_URL = "extra_request_url";
    public static final String EXTRA_EVENT_TS_MS = "extra_event_ts_ms";
    public static final String EXTRA_LEVEL = "extra_level";
    public static final String EXTRA_REASON = "extra_reason";
    public static final String EXTRA_LATENCY_MS = "extra_latency_ms";
    public static final String EXTRA_QUALITY_SCORE = "extra_quality_score";
    public static final String EXTRA_FAILURE_RATE = "extra_failure_rate";
    public static final String EXTRA_LATENCY_P75_MS = "extra_latency_p75_ms";
    public static final String EXTRA_SAMPLE_COUNT = "extra_sample_count";

    /**
     * The target is set by class name, so a rename of that service class must be mirrored here.
     */
    private static final String NETWORK_QUALITY_ENGINE_SERVICE_CLASS_NAME =
            "com.valrera.petpal.service.NetworkQualityEngineService";

    private NetworkQualityBroadcastContract() {
    }

    /**
     * The event timestamp is stored as a long extra under EXTRA_EVENT_TS_MS, the same key the
     * snapshot intents use.
     */
    public final Intent createSignalIntent(String packageName, String signalType, String requestUrl, long eventTsMs) {
        Intent intent = new Intent(ACTION_NETWORK_QUALITY_SIGNAL);
        intent.setClassName(packageName, NETWORK_QUALITY_ENGINE_SERVICE_CLASS_NAME);
        intent.putExtra(EXTRA_SIGNAL_TYPE, signalType);
        intent.putExtra(EXTRA_REQUEST_URL, requestUrl);
        intent.putExtra(EXTRA_EVENT_TS_MS, eventTsMs);
        return intent;
    }

    public final Intent createEngineStartIntent(String packageName) {
        Intent intent = new Intent(ACTION_NETWORK_QUALITY_ENGINE_START);
        intent.setClassName(packageName, NETWORK_QUALITY_ENGINE_SERVICE_CLASS_NAME);
        return intent;
    }

    public final Intent createRequestSnapshotIntent(String packageName) {
        Intent intent = new Intent(ACTION_NETWORK_QUALITY_REQUEST_SNAPSHOT);
        intent.setClassName(packageName, NETWORK_QUALITY_ENGINE_SERVICE_CLASS_NAME);
        return intent;
    }

    /**
     * The level is written by constant name so that parseSnapshot can restore it with valueOf.
     */
    public final Intent createStateChangedIntent(String packageName, NetworkQualitySnapshotEntity snapshot) {
        Intent intent = new Intent(ACTION_NETWORK_QUALITY_STATE_CHANGED);
        // This intent names a package rather than a class, so any matching receiver in that
        // package can get it.
        intent.setPackage(packageName);
        intent.putExtra(EXTRA_LEVEL, snapshot.getLevel().name());
        intent.putExtra(EXTRA_REASON, snapshot.getReason());
        intent.putExtra(EXTRA_EVENT_TS_MS, snapshot.getEventTsMs());
        intent.putExtra(EXTRA_SAMPLE_COUNT, snapshot.getSampleCount());
        // Each nullable metric is written only when present. Omitting the key lets parseSnapshot's
        // hasExtra checks turn it back into null instead of 0.
        Long latencyMs = snapshot.getLatencyMs();
        if (latencyMs != null) {
            intent.putExtra(EXTRA_LATENCY_MS, latencyMs.longValue());
        }
        Integer qualityScore = snapshot.getQualityScore();
        if (qualityScore != null) {
            intent.putExtra(EXTRA_QUALITY_SCORE, qualityScore.intValue());
        }
        Double failureRate = snapshot.getFailureRate();
        if (failureRate != null) {
            intent.putExtra(EXTRA_FAILURE_RATE, failureRate.doubleValue());
        }
        Long latencyP75Ms = snapshot.getLatencyP75Ms();
        if (latencyP75Ms != null) {
            intent.putExtra(EXTRA_LATENCY_P75_MS, latencyP75Ms.longValue());
        }
        return intent;
    }

    /**
     * Returns null for a null intent, a missing level or an unknown level name; every other field
     * has a fallback.
     */
    public final NetworkQualitySnapshotEntity parseSnapshot(Intent intent) {
        if (intent == null) {
            return null;
        }
        String levelName = intent.getStringExtra(EXTRA_LEVEL);
        if (levelName == null) {
            return null;
        }
        NetworkQualityLevelEntity level = null;
        Object levelResult = null;
        // An unknown level name yields a failure result and the snapshot is discarded.
        try {
            levelResult = NetworkQualityLevelEntity.valueOf(levelName);
        } catch (Throwable t) {
            levelResult = new Failure(t);
        }
        if (!(levelResult instanceof Failure)) {
            level = (NetworkQualityLevelEntity) levelResult;
        }
        if (level == null) {
            return null;
        }
        String reason = intent.getStringExtra(EXTRA_REASON);
        // A missing reason becomes an empty string, so the snapshot's reason is never null after
        // parsing.
        String normalizedReason = reason == null ? "" : reason;
        // A missing timestamp reads as 0, and a missing sample count also reads as 0.
        long eventTsMs = intent.getLongExtra(EXTRA_EVENT_TS_MS, 0L);
        // hasExtra tells an absent value apart from a real 0. For example, a latency of 0 ms stays
        // 0, while no latency extra gives null.
        Long latencyMs = intent.hasExtra(EXTRA_LATENCY_MS)
                ? intent.getLongExtra(EXTRA_LATENCY_MS, 0L)
                : null;
        Integer qualityScore = intent.hasExtra(EXTRA_QUALITY_SCORE)
                ? intent.getIntExtra(EXTRA_QUALITY_SCORE, 0)
                : null;
        Double failureRate = intent.hasExtra(EXTRA_FAILURE_RATE)
                ? intent.getDoubleExtra(EXTRA_FAILURE_RATE, 0.0d)
                : null;
        Long latencyP75Ms = intent.hasExtra(EXTRA_LATENCY_P75_MS)
                ? intent.getLongExtra(EXTRA_LATENCY_P75_MS, 0L)
                : null;
        int sampleCount = intent.getIntExtra(EXTRA_SAMPLE_COUNT, 0);
        return new NetworkQualitySnapshotEntity(
                level,
                normalizedReason,
                latencyMs,
                eventTsMs,
                qualityScore,
                failureRate,
                latencyP75Ms,
                sampleCount
        );
    }
}
