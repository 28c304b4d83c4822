/*
 * Declares the service-scoped component; its instances are built from the singleton component
 * through the service builder entry point, so services see application-wide bindings.
 */
package com.valrera.petpal;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

@ServiceScoped
public abstract class PetPalApplication_HiltComponents$ServiceC implements ServiceComponent, GeneratedComponent {
  public interface Builder extends ServiceComponentBuilder {
  }
}
