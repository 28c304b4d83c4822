/*
 * Binds the service component's Builder to the generic ServiceComponentBuilder type that service
 * component managers request.
 */
package com.valrera.petai;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

abstract interface PetAiApplication_HiltComponents$ServiceCBuilderModule {
  ServiceComponentBuilder bind(PetAiApplication_HiltComponents$ServiceC.Builder builder);
}
