/*
 * Binds this app's service component builder to the library's ServiceComponentBuilder type, so the
 * library can request it by that type.
 */
package com.valrera.petpal;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface PetPalApplication_HiltComponents$ServiceCBuilderModule {
  ServiceComponentBuilder bind(PetPalApplication_HiltComponents$ServiceC.Builder builder);
}
