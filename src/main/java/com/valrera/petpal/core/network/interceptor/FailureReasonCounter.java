/*
 * Accumulates a request count and total duration for one failure reason and reports their integer
 * average. restore adds a snapshot back as average times count, so restore(3, 100) adds 300 ms.
 */
package com.valrera.petpal.core.network.interceptor;

public final class FailureReasonCounter {
    private long requestCount;
    private long totalDurationMs;

    public final long getRequestCount() {
        return this.requestCount;
    }

    public final void record(long duration) {
        this.requestCount++;
        this.totalDurationMs += duration;
    }

    public final void restore(long requestCount, long averageDuration) {
        this.requestCount += requestCount;
        this.totalDurationMs += averageDuration * requestCount;
    }

    public final long avgDurationMs() {
        return DomainResponseTimeStatsAverageKt.calculateDomainResponseStatsAverage(this.totalDurationMs, this.requestCount);
    }
}
