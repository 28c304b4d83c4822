/*
 * Adapts a fixed set of recorder settings into a one-argument Kotlin function. The six values are
 * captured at construction. Each invoke call passes them, together with its argument, to
 * DomainResponseTimeStatsInterceptor.Companion.createRecorder and returns whatever that call
 * builds.
 */
package com.valrera.petpal.core.network.interceptor;

import com.valrera.petpal.core.domain.network.IBaseUrlProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DomainRecorderFunction implements Function1 {
    public final Function0 reportSink;
    public final long windowMillis;
    public final long sampleMillis;
    public final long slowThresholdMillis;
    public final IBaseUrlProvider baseUrlProvider;
    public final long timeoutMillis;
    public DomainRecorderFunction(IBaseUrlProvider baseUrlProvider,long timeoutMillis,long windowMillis, long sampleMillis, long slowThresholdMillis, Function0 reportSink){
        this.baseUrlProvider = baseUrlProvider;
        this.reportSink = reportSink;
        this.windowMillis = windowMillis;
        this.sampleMillis = sampleMillis;
        this.slowThresholdMillis = slowThresholdMillis;
        this.timeoutMillis = timeoutMillis;
    }
    @Override
    public Object invoke(Object o) {
        // The argument is cast to RecorderKey, so any other type fails with ClassCastException.
        // createRecorder takes reportSink second, ahead of the timing values, which differs from
        // this constructor's parameter order.
        return DomainResponseTimeStatsInterceptor.Companion.createRecorder(
                this.baseUrlProvider,
                this.reportSink,
                this.timeoutMillis,
                this.windowMillis,
                this.sampleMillis,
                this.slowThresholdMillis,
                (DomainResponseTimeStatsInterceptor.Companion.RecorderKey)o);

    }
}
