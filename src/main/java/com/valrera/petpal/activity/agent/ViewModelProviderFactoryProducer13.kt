/*
 * Hands back the activity's defaultViewModelProviderFactory on every invoke, with no caching here,
 * so the activity's current factory is used.
 */
package com.valrera.petpal.activity.agent

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelProviderFactoryProducer13(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
