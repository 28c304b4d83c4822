/*
 * Binds this app's activity component builder to the library's ActivityComponentBuilder type, so
 * code that asks for the library type receives this builder.
 */
package com.valrera.petpal;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface PetPalApplication_HiltComponents$ActivityCBuilderModule {
  ActivityComponentBuilder bind(PetPalApplication_HiltComponents$ActivityC.Builder builder);
}
