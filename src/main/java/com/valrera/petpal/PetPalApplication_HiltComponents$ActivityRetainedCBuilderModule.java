/*
 * Binds this app's activity-retained component builder to the library's
 * ActivityRetainedComponentBuilder type, so the library can request it by that type.
 */
package com.valrera.petpal;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface PetPalApplication_HiltComponents$ActivityRetainedCBuilderModule {
  ActivityRetainedComponentBuilder bind(
      PetPalApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
