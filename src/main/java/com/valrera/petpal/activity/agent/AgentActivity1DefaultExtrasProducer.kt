package com.valrera.petpal.activity.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Function object supplying CreationExtras for ViewModel creation; never returns null.
 */
class AgentActivity1DefaultExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity:ComponentActivity
): () -> CreationExtras {
    // Uses the activity's default extras when there is no producer or it yields null
    override fun invoke(): CreationExtras {
        // The producer runs again on every invoke, and its result is not cached.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
