/*
 * Supplies view-model creation extras: the producer's result when the producer exists and returns
 * non-null, else the activity's default extras.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreatePetActivityExtrasProvider6(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
