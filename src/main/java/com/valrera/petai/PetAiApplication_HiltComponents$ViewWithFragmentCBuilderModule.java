/*
 * Binds the fragment-backed view component's Builder to the generic
 * ViewWithFragmentComponentBuilder type, under which the Builder is requested.
 */
package com.valrera.petai;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

abstract interface PetAiApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  ViewWithFragmentComponentBuilder bind(
      PetAiApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
