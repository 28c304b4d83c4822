/*
 * Hilt entry point installed in FragmentComponent. It declares the method that injects
 * dependencies into MineUserCenterFavoriteFragment, and OriginatingElement links it to that
 * fragment class.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineUserCenterFavoriteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineUserCenterFavoriteFragment_GeneratedInjector {
  void injectMineUserCenterFavoriteFragment(
      MineUserCenterFavoriteFragment mineUserCenterFavoriteFragment);
}
