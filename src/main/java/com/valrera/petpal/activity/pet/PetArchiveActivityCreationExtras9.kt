/*
 * Supplies CreationExtras for view model creation, preferring the optional producer and falling
 * back to the activity's defaults when it is missing or yields null.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class PetArchiveActivityCreationExtras9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
