/*
 * Supplies view model creation extras on each call: the given producer's result when one is
 * passed, else the activity's default extras.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        this.extrasProducer?.invoke() ?: this.activity.defaultViewModelCreationExtras
}
