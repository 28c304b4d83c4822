/*
 * Yields view model CreationExtras from the caller's producer if one is given and returns
 * non-null; otherwise the activity's default extras are used.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class PetArchiveActivityCreationExtras6(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
