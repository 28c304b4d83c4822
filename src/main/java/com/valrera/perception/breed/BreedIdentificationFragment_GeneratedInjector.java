/*
 * Injector with one method that supplies members to a given BreedIdentificationFragment.
 */
package com.valrera.perception.breed;

public interface BreedIdentificationFragment_GeneratedInjector {
    void injectBreedIdentificationFragment(BreedIdentificationFragment breedIdentificationFragment);
}
