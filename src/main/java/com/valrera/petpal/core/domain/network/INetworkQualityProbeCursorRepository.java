/*
 * Reads and saves, per string key, the index where the next network quality probe starts; both are
 * suspend functions.
 */
package com.valrera.petpal.core.domain.network;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface INetworkQualityProbeCursorRepository {
    Object obtainNextProbeStartIndex(String str, Continuation<? super Integer> continuation);

    Object saveNextProbeStartIndex(String str, int i, Continuation<? super Unit> continuation);
}
