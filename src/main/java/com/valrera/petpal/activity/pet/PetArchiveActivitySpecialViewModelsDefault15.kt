/*
 * Picks the CreationExtras for ViewModel creation from an optional producer or from the activity.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

class PetArchiveActivitySpecialViewModelsDefault15(
  private val extrasProducer: kotlin.jvm.functions.Function0<CreationExtras?>?,
  private val activity: ComponentActivity,
) :
  Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // The elvis covers both a missing producer and one that yields null.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
