/*
 * Binds the view component's Builder to the generic ViewComponentBuilder type that is used to
 * request it.
 */
package com.valrera.petai;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

abstract interface PetAiApplication_HiltComponents$ViewCBuilderModule {
  ViewComponentBuilder bind(PetAiApplication_HiltComponents$ViewC.Builder builder);
}
