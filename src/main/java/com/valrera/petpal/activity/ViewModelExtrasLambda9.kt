/*
 * Supplies CreationExtras for view model creation: the given producer's result when a producer was
 * passed, otherwise the activity's default creation extras.
 */
package com.valrera.petpal.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLambda9(
    private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras>?,
    private val receiver0: ComponentActivity
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: receiver0.defaultViewModelCreationExtras
    }
}
