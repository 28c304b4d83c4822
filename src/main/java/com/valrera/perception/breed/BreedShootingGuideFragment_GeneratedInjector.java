/*
 * Declares the hook that injects a BreedShootingGuideFragment's dependencies.
 */
package com.valrera.perception.breed;

public interface BreedShootingGuideFragment_GeneratedInjector {
   void injectBreedShootingGuideFragment(BreedShootingGuideFragment fragment);
}
