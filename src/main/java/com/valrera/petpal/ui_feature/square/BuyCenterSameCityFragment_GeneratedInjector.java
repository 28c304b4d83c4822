/*
 * Hilt entry-point interface installed in FragmentComponent; its one method lets the generated
 * fragment component inject the dependencies of a BuyCenterSameCityFragment instance.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyCenterSameCityFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BuyCenterSameCityFragment_GeneratedInjector {
  void injectBuyCenterSameCityFragment(BuyCenterSameCityFragment buyCenterSameCityFragment);
}
