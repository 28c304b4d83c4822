/*
 * Supplies CreationExtras on demand, preferring a caller-given producer over the activity's
 * defaults.
 */
package com.valrera.petpal.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtras36(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Without a producer, the default extras are read fresh on each call.
     */
    override operator fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
