/*
 * Suspending-style initializer that takes the application context and an IConfigNet; following
 * Kotlin's convention, the Object result is either Unit or a suspension marker.
 */
package com.valrera.petpal.core.domain.init;

import android.content.Context;

import com.valrera.petpal.core.domain.config.IConfigNet;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * app初始化逻辑接口 - 高德地图
 */
public interface IGaoDeAppInit {
    Object init(Context appContext, IConfigNet configNet, Continuation<? super Unit> continuation);
}
