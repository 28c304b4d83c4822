/*
 * Declares the one method that inject in Hilt_BreedAnalyzeActivity calls to fill a
 * BreedAnalyzeActivity.
 */
package com.valrera.petpal.activity.perception;

public interface BreedAnalyzeActivity_GeneratedInjector {
    void injectBreedAnalyzeActivity(BreedAnalyzeActivity breedAnalyzeActivity);
}
