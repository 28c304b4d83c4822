/*
 * Injector with one method that supplies members to a given BreedLifeStageFragment.
 */
package com.valrera.perception.breed;

public interface BreedLifeStageFragment_GeneratedInjector {
    void injectBreedLifeStageFragment(BreedLifeStageFragment breedLifeStageFragment);
}
