/*
 * Binds this app's fragment component builder to the library's FragmentComponentBuilder type, so
 * the library can request it by that type.
 */
package com.valrera.petpal;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface PetPalApplication_HiltComponents$FragmentCBuilderModule {
  FragmentComponentBuilder bind(PetPalApplication_HiltComponents$FragmentC.Builder builder);
}
