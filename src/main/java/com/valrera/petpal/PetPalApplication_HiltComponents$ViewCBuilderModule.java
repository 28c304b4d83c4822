/*
 * Binds this app's view component builder to the library's ViewComponentBuilder type, so the
 * library can request it by that type.
 */
package com.valrera.petpal;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface PetPalApplication_HiltComponents$ViewCBuilderModule {
  ViewComponentBuilder bind(PetPalApplication_HiltComponents$ViewC.Builder builder);
}
