/*
 * Supplies CreationExtras for a ViewModel lookup: the optional producer's result when the producer
 * exists and returns non-null, otherwise the activity's default extras.
 */
package com.valrera.petpal.activity.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer15(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val componentActivity: ComponentActivity,
) : () -> CreationExtras? {

    override fun invoke(): CreationExtras? {
        return if (this.extrasProducer != null) (this.extrasProducer.invoke() ?: this.componentActivity.defaultViewModelCreationExtras) else this.componentActivity.defaultViewModelCreationExtras
    }

}
