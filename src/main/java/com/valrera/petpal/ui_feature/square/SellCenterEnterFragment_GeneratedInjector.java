/*
 * Hilt entry point installed in FragmentComponent; its single method lets that component perform
 * member injection on a SellCenterEnterFragment instance.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SellCenterEnterFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SellCenterEnterFragment_GeneratedInjector {
  void injectSellCenterEnterFragment(SellCenterEnterFragment sellCenterEnterFragment);
}
