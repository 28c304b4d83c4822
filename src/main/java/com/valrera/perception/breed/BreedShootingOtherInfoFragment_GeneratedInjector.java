/*
 * Declares the hook that injects a BreedShootingOtherInfoFragment's dependencies.
 */
package com.valrera.perception.breed;

public interface BreedShootingOtherInfoFragment_GeneratedInjector {
   void injectBreedShootingOtherInfoFragment(BreedShootingOtherInfoFragment fragment);
}
