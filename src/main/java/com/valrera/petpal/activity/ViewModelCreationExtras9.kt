/*
 * Supplies CreationExtras for a ViewModel lookup on the given activity.
 */
package com.valrera.petpal.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * `by viewModels()` 使用的默认 ViewModel creation extras 生产器。
 */
class ViewModelCreationExtras9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The producer's result is used when the producer exists and returns non-null; otherwise this
     * falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
