/*
 * Returns CreationExtras for ViewModel creation, taking them from the optional producer first and
 * from the activity's defaults otherwise.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 提供的 CreationExtras，否则使用 Activity 的默认值
 */
class Login10ActivityCreationExtrasC(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The producer's result is never null, so the Elvis branch is reached only without a
        // producer.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
