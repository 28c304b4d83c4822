/*
 * Supplies the activity's ViewModelStore as a no-argument function.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class PetArchiveActivitySpecialViewModelsDefault11(private val activity: ComponentActivity) :
  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    // Read afresh on each call.
    return activity.viewModelStore
  }
}
