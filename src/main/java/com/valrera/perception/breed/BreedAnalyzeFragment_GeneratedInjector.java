/*
 * Injector with one method that supplies members to a given BreedAnalyzeFragment.
 */
package com.valrera.perception.breed;

public interface BreedAnalyzeFragment_GeneratedInjector {
    void injectBreedAnalyzeFragment(BreedAnalyzeFragment breedAnalyzeFragment);
}
