/*
 * Hilt entry-point interface installed in FragmentComponent; its single method lets the generated
 * component inject the dependencies of a BuyCenterAllFragment.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BuyCenterAllFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface BuyCenterAllFragment_GeneratedInjector {
  void injectBuyCenterAllFragment(BuyCenterAllFragment buyCenterAllFragment);
}
