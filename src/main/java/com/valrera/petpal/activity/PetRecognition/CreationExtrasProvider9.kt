package com.valrera.petpal.activity.PetRecognition

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A supplied producer's extras replace the activity defaults entirely; they are not merged, so
 * keys the producer leaves out are absent.
 */
class CreationExtrasProvider9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Fall back to the activity's defaults when no producer is given or it yields nothing
        return activity.defaultViewModelCreationExtras
    }
}
