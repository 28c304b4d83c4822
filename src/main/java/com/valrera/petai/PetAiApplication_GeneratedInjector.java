/*
 * Casting the application's component to this type must succeed for the application's injection to
 * run.
 */
package com.valrera.petai;

public interface PetAiApplication_GeneratedInjector {
  void injectPetAiApplication(PetAiApplication petAiApplication);
}
