/*
 * Yields ViewModel CreationExtras: a supplied producer wins, and the activity's default extras are
 * used when no producer exists.
 */
package com.valrera.petpal.activity.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * 优先使用 extrasProducer 提供的 CreationExtras，否则使用 Activity 的默认值
 */
class Login10ActivityCreationExtrasB(
    private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The activity defaults are read at each call, and only when extrasProducer itself is
        // null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
