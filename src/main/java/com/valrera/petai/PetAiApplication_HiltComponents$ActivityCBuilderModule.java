/*
 * Binds the activity component's Builder to the generic ActivityComponentBuilder type so the
 * Builder can be requested by that type.
 */
package com.valrera.petai;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

abstract interface PetAiApplication_HiltComponents$ActivityCBuilderModule {
  ActivityComponentBuilder bind(PetAiApplication_HiltComponents$ActivityC.Builder builder);
}
