/*
 * Supplies creation extras for building a view model: a caller-given producer is tried first, and
 * the activity's default extras are the fallback.
 */
package com.valrera.petpal.activity.main.petai

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class Main102TabSquareActivityCreationExtras9(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras?> {
    /**
     * If the producer is null or returns null, the elvis falls through to the activity's defaults.
     */
    override fun invoke(): CreationExtras? = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
