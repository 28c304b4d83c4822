/*
 * A Hilt entry point installed in the fragment component; its single method is how injection into
 * a MeUserFavoriteFragment is requested.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeUserFavoriteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeUserFavoriteFragment_GeneratedInjector {
  void injectMeUserFavoriteFragment(MeUserFavoriteFragment unsafeCastedFragment);
}
