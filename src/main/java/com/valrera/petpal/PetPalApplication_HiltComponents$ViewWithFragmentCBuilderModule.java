/*
 * Binds this app's builder for fragment-hosted view components to the library's
 * ViewWithFragmentComponentBuilder type, so the library can request it by that type.
 */
package com.valrera.petpal;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

@DisableInstallInCheck
interface PetPalApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  ViewWithFragmentComponentBuilder bind(
      PetPalApplication_HiltComponents$ViewWithFragmentC.Builder builder);
}
