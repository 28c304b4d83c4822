/*
 * Supplies ViewModel creation extras lazily, from the given producer or else the activity's
 * defaults.
 */
package com.valrera.petpal.activity.main.petai

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SquareViewModelExtras18(
    private val extrasProducer: Function0<CreationExtras>?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * The default applies only when the producer is null, since the producer's result is
     * non-nullable.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
