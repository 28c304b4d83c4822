/*
 * Supplies the activity's ViewModel store, read from the activity on each call rather than at
 * construction.
 */
package com.valrera.petpal.activity.PetRecognition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProducer11(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return activity.viewModelStore
  }
}
