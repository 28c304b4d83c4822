/*
 * Yields CreationExtras for view model creation, using the optional extrasProducer when present
 * and the activity's defaultViewModelCreationExtras when it is null, read on each invoke.
 */
package com.valrera.petpal.activity.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasProducer21(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        this.extrasProducer?.invoke()
            ?.let {
                return it
            }
        return activity.defaultViewModelCreationExtras
    }
}
