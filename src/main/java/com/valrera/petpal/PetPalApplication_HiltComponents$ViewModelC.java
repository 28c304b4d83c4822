/*
 * Declares the view-model-scoped component. Each view model gets its own instance, and its entry
 * point exposes the view-model factories that the library's view-model factory uses to create view
 * models by class.
 */
package com.valrera.petpal;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewModelScoped
public abstract class PetPalApplication_HiltComponents$ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  public interface Builder extends ViewModelComponentBuilder {
  }
}
