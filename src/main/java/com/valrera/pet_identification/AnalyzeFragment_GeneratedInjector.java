/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which AnalyzeFragment
 * instances receive their injected dependencies.
 */
package com.valrera.pet_identification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnalyzeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalyzeFragment_GeneratedInjector {
  void injectAnalyzeFragment(AnalyzeFragment analyzeFragment);
}
