/*
 * Supplies ViewModel creation extras on each call, from the given producer or, when the producer
 * is null, from the activity's defaults.
 */
package com.valrera.petpal.activity.square

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity
): () -> CreationExtras {
  override fun invoke() =
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
