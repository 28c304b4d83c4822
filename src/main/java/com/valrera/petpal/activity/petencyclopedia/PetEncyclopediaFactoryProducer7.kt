/*
 * Hands out the activity's default ViewModelProvider.Factory, reading the property again on each
 * call rather than keeping it from construction.
 */
package com.valrera.petpal.activity.petencyclopedia

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PetEncyclopediaFactoryProducer7(private val thisViewModels: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // enables use of the `by viewModels()` syntax
        return thisViewModels.defaultViewModelProviderFactory
    }
}
