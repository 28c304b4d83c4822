/*
 * Builds the CreationExtras for creating a ViewModel, preferring a caller-supplied producer and
 * otherwise using the activity's defaults.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 提供的 CreationExtras，否则使用 Activity 的默认值
 */
class Login10ActivityCreationExtrasA(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when no producer was passed, because the producer's own result
        // is non-null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
