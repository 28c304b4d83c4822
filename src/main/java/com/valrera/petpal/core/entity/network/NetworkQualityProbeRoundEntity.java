/*
 * Sums up one round of probe points: how many were reachable and unreachable, the failure rate,
 * and the latencies of the reachable points. Each query recounts from the stored list every time.
 */
package com.valrera.petpal.core.entity.network;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils;

public final class NetworkQualityProbeRoundEntity {
    private final List<NetworkQualityProbePointEntity> points;

    public NetworkQualityProbeRoundEntity(List<NetworkQualityProbePointEntity> points) {
        this.points = points;
    }

    /**
     * Returns the result of CollectionUtils.toList rather than the stored field.
     */
    public final List<NetworkQualityProbePointEntity> allPoints() {
        return CollectionUtils.toList(points);
    }

    public final int totalCount() {
        return points.size();
    }

    public final int successCount() {
        int count = 0;
        for (NetworkQualityProbePointEntity point : points) {
            if (point.getCanReach()) {
                // Guards against the count wrapping past Integer.MAX_VALUE into a negative number.
                if (++count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    public final int failureCount() {
        return totalCount() - successCount();
    }

    public final boolean isAllFailed() {
        // Also true for an empty round, because the success count is then 0.
        return successCount() <= 0;
    }

    public final double currentFailureRate() {
        int total = totalCount();
        // An empty round counts as fully failed, which also avoids dividing by zero. For example,
        // 4 points with 1 reachable give 3/4 = 0.75.
        if (total <= 0) {
            return 1.0d;
        }
        return ((double) failureCount()) / total;
    }

    /**
     * Null when no reachable point has a latency.
     */
    public final Long minSuccessLatencyMs() {
        return (Long) CollectionUtils.minOrNull(successLatencies());
    }

    public final List<Long> successLatencies() {
        List<NetworkQualityProbePointEntity> list = points;
        List<Long> destination = new ArrayList<>();
        for (NetworkQualityProbePointEntity item : list) {
            Long latencyMs = null;
            // Latency is taken only from reachable points, and null latencies are skipped, so this
            // list can be shorter than successCount.
            if (item.getCanReach()) {
                latencyMs = item.getLatencyMs();
            }
            if (latencyMs != null) {
                destination.add(latencyMs);
            }
        }
        return destination;
    }
}
