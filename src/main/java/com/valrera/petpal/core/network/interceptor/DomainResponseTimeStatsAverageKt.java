/*
 * Integer average of a total over a count, 0 when either is not positive: 250 over 4 gives 62.
 */
package com.valrera.petpal.core.network.interceptor;

public final class DomainResponseTimeStatsAverageKt {
    public static final long calculateDomainResponseStatsAverage(long stat, long count) {
        if (stat <= 0 || count <= 0) {
            return 0L;
        }
        long l = stat / count;
        return l;
    }
}
