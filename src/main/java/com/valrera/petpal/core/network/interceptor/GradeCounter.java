/*
 * Aggregates response times for one grade. Each record adds to the grade totals and to a
 * per-interface counter keyed by interface name, which is created on first use. restore merges a
 * saved GradeSnapshot back in, and clear resets everything. snapshot turns the current state into
 * a GradeSnapshot whose interfaces are sorted busiest first.
 */
package com.valrera.petpal.core.network.interceptor;

import com.valrera.petpal.core.entity.network.GradeCategory;
import com.valrera.petpal.core.entity.network.GradeSnapshot;
import com.valrera.petpal.core.entity.network.InterfaceSnapshot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CollectionUtils;
import kotlin.comparisons.ComparisonsKt;

public final class GradeCounter {
    /**
     * Keyed by interface name; entries live until clear, so the map grows with every distinct name
     * recorded.
     */
    private final HashMap<String, InterfaceDurationCounter> interfaceDurationCounter = new HashMap<>();
    private long requestCount;
    private long totalDurationMs;

    public final void record(String interfaceName, long duration) {
        this.requestCount++;
        this.totalDurationMs += duration;
        HashMap map = this.interfaceDurationCounter;
        Object obj = map.get(interfaceName);
        if (obj == null) {
            obj = new InterfaceDurationCounter();
            map.put(interfaceName, obj);
        }

        ((InterfaceDurationCounter) obj).record(duration);
    }

    public final void restore(GradeSnapshot gradeSnapshot) {
        this.requestCount += gradeSnapshot.getRequestCount();
        // Totals are rebuilt from average × count, so any remainder lost in the stored average
        // stays lost: 3 requests with a stored average of 33 ms restore as 99 ms.
        this.totalDurationMs += gradeSnapshot.getAvgRequestDurationMs() * gradeSnapshot.getRequestCount();
        // Interfaces that already exist are merged into, not replaced, so restoring onto live
        // counters adds both counts together.
        for (InterfaceSnapshot interfaceSnapshot : gradeSnapshot.getInterfaceSnapshots()) {
            HashMap map = this.interfaceDurationCounter;
            String requestInterface = interfaceSnapshot.getRequestInterface();
            Object obj = map.get(requestInterface);
            if (obj == null) {
                obj = new InterfaceDurationCounter();
                map.put(requestInterface, obj);
            }
            ((InterfaceDurationCounter) obj).restore(interfaceSnapshot.getRequestCount(), interfaceSnapshot.getAvgDurationMs());
        }
    }

    public final void clear() {
        this.requestCount = 0L;
        this.totalDurationMs = 0L;
        this.interfaceDurationCounter.clear();
    }

    /**
     * The caller supplies the category; the counter does not store its own grade.
     */
    public final GradeSnapshot snapshot(GradeCategory category) {
        Map<String, InterfaceDurationCounter> counters = this.interfaceDurationCounter;
        Collection<InterfaceSnapshot> snapshots = new ArrayList<>(counters.size());
        for (Map.Entry<String, InterfaceDurationCounter> entry : counters.entrySet()) {
            snapshots.add(new InterfaceSnapshot(entry.getKey(), entry.getValue().getRequestCount(), entry.getValue().avgDurationMs()));
        }
        final Comparator<InterfaceSnapshot> byRequestCountDescending = new Comparator<InterfaceSnapshot>() {
            @Override
            public final int compare(InterfaceSnapshot t1, InterfaceSnapshot t2) {
                return ComparisonsKt.compareValues(t2.getRequestCount(), t1.getRequestCount());
            }
        };
        // Most requested first, ties broken by the slower average duration
        List interfaceSnapshots = CollectionUtils.sortedWith(snapshots, new Comparator<InterfaceSnapshot>() {
            @Override
            public final int compare(InterfaceSnapshot t1, InterfaceSnapshot t2) {
                int compare = byRequestCountDescending.compare(t1, t2);
                if (compare != 0) {
                    return compare;
                }
                return ComparisonsKt.compareValues(t2.getAvgDurationMs(), t1.getAvgDurationMs());
            }
        });
        int interfaceCount = interfaceSnapshots.size();
        long totalRequestCount = this.requestCount;
        // The request average is weighted by request count, while the interface average below is
        // the plain mean of the per-interface averages: interface a with 3 requests of 100 ms and
        // b with 1 of 300 ms give 150 and 200.
        long avgRequestDurationMs = DomainResponseTimeStatsAverageKt.calculateDomainResponseStatsAverage(this.totalDurationMs, totalRequestCount);
        long durationSum = 0;
        for (Object element : interfaceSnapshots) {
            long intervalAvgDurationMs = ((InterfaceSnapshot) element).getAvgDurationMs();
            durationSum += intervalAvgDurationMs;
        }
        long avgInterfaceDurationMs = DomainResponseTimeStatsAverageKt.calculateDomainResponseStatsAverage(durationSum, interfaceCount);
        return new GradeSnapshot(category, totalRequestCount, avgRequestDurationMs, interfaceCount, avgInterfaceDurationMs, interfaceSnapshots);
    }
}
