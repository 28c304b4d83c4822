/*
 * Entry point through which the singleton component injects the application's fields; the base
 * application class casts its component to this type and calls its one method from onCreate.
 */
package com.valrera.petpal;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PetPalApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface PetPalApplication_GeneratedInjector {
  void injectPetPalApplication(PetPalApplication petPalApplication);
}
