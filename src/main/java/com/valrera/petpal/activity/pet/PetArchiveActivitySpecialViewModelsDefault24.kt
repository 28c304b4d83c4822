/*
 * Resolves CreationExtras from an optional producer, defaulting to the activity's own extras.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity

import androidx.lifecycle.viewmodel.CreationExtras

class PetArchiveActivitySpecialViewModelsDefault24(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val activity: ComponentActivity,
) :
  Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    // The producer is invoked on every call, and a null result from it triggers the fallback.
    return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
  }
}
