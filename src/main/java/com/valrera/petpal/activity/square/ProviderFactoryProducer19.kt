/*
 * Returns the activity's default view model provider factory, read from the activity on every call
 * rather than kept in a field.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ProviderFactoryProducer19(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        this.activity.defaultViewModelProviderFactory
}
