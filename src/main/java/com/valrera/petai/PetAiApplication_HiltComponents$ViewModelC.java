/*
 * Declares the ViewModel component. Through ViewModelFactoriesEntryPoint, HiltViewModelFactory
 * reads from it the providers of the ViewModels it can build.
 */
package com.valrera.petai;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

public abstract
class PetAiApplication_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  public interface Builder extends ViewModelComponentBuilder {
  }
}
