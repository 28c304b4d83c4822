/*
 * Binds the activity-retained Builder as an ActivityRetainedComponentBuilder, the type Hilt's
 * managers use to create the retained component.
 */
package com.valrera.petai;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

abstract interface PetAiApplication_HiltComponents$ActivityRetainedCBuilderModule {
  ActivityRetainedComponentBuilder bind(
      PetAiApplication_HiltComponents$ActivityRetainedC.Builder builder);
}
