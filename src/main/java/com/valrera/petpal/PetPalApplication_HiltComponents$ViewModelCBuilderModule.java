/*
 * Binds this app's view-model component builder to the library's ViewModelComponentBuilder type,
 * so the library can request it by that type.
 */
package com.valrera.petpal;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface PetPalApplication_HiltComponents$ViewModelCBuilderModule {
  ViewModelComponentBuilder bind(PetPalApplication_HiltComponents$ViewModelC.Builder builder);
}
