/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it share
 * that activity's store and lifetime.
 */
package com.valrera.petpal.activity.petencyclopedia

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PetEncyclopediaStoreProducer8(private val thisViewModels: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // enables use of the `by viewModels()` syntax
        return thisViewModels.viewModelStore
    }
}
