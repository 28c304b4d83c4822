/*
 * Supplies the activity's default ViewModel provider factory, read from the activity on each call
 * rather than at construction.
 */
package com.valrera.petpal.activity.PetRecognition

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer1 (
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory  {
    return activity.defaultViewModelProviderFactory
  }
}
