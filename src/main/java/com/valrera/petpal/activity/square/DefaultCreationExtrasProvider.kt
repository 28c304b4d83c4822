package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the extras from the given producer, or the activity's default creation extras when there are none.
 */
class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : () -> CreationExtras {
    /**
     * Runs on every call; the activity's defaults are used only when no producer was passed.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: thisViewModels.defaultViewModelCreationExtras
}
