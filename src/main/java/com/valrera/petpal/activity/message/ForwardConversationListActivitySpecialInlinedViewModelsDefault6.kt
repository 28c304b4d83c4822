/*
 * Produces CreationExtras: an optional producer's result takes priority, with the activity's
 * default extras as fallback.
 */
package com.valrera.petpal.activity.message

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ForwardConversationListActivitySpecialInlinedViewModelsDefault6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    @Override
    public override fun invoke(): CreationExtras {
        val extrasProducerResult: CreationExtras? = extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the defaults.
        if (extrasProducerResult != null) {
            return extrasProducerResult
        }

        return activity.defaultViewModelCreationExtras
    }
}
