/*
 * Binds the ViewModel component's Builder to the generic ViewModelComponentBuilder type, under
 * which the Builder is requested.
 */
package com.valrera.petai;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

abstract interface PetAiApplication_HiltComponents$ViewModelCBuilderModule {
  ViewModelComponentBuilder bind(PetAiApplication_HiltComponents$ViewModelC.Builder builder);
}
