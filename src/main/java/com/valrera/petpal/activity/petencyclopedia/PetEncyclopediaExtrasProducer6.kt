/*
 * Supplies the CreationExtras used when creating a view model: the given producer's result when
 * one is passed, otherwise the activity's default extras.
 */
package com.valrera.petpal.activity.petencyclopedia

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PetEncyclopediaExtrasProducer6(private val extrasProducer: (() -> CreationExtras)?,
                  private val thisViewModels: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
