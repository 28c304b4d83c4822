/*
 * Implements the IGaoDeAppInit suspend function by forwarding init to the GaoDeAppInit singleton
 * with the caller's own continuation.
 */
package com.valrera.petpal.sdk.gaode;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;
import com.valrera.petpal.core.domain.init.IGaoDeAppInit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * 高德 SDK 初始化实现，委托 {@link GaoDeAppInit} 完成。
 */
public final class GaoDeAppInitImpl implements IGaoDeAppInit {

    public GaoDeAppInitImpl() {
    }

    @Override
    public Object init(Context context, IConfigNet config, Continuation<? super Unit> continuation) {
        Object result = GaoDeAppInit.INSTANCE.init(context, config, continuation);
        // If the delegate suspended, the COROUTINE_SUSPENDED marker must be passed up so the
        // caller waits. Otherwise the delegate's value is discarded and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
