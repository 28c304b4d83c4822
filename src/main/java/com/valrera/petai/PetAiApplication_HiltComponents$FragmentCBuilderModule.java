/*
 * Binds the fragment component's Builder to the generic FragmentComponentBuilder type, under which
 * the Builder is requested.
 */
package com.valrera.petai;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

abstract interface PetAiApplication_HiltComponents$FragmentCBuilderModule {
  FragmentComponentBuilder bind(PetAiApplication_HiltComponents$FragmentC.Builder builder);
}
