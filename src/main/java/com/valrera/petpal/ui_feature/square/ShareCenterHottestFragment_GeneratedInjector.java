/*
 * Hilt entry point installed in FragmentComponent; its one method lets the component inject
 * dependencies into a ShareCenterHottestFragment, and OriginatingElement ties it to that class.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareCenterHottestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareCenterHottestFragment_GeneratedInjector {
  void injectShareCenterHottestFragment(ShareCenterHottestFragment shareCenterHottestFragment);
}
