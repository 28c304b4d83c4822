/*
 * Supplies ViewModel creation extras, using the caller's producer when one is given and the
 * activity's defaults otherwise.
 */
package com.valrera.petpal.activity.main.petai

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The producer's result is used as is; the defaults are read only when no producer exists.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
