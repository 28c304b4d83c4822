/*
 * Wraps the activity's default ViewModelProvider.Factory in a no-argument function.
 */
package com.valrera.petpal.activity.pet

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelProvider

class PetArchiveActivitySpecialViewModelsDefault10(private val activity: ComponentActivity) :
  Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Fetched on each invoke instead of being stored at construction.
    return activity.defaultViewModelProviderFactory
  }
}
