/*
 * Hilt entry point installed in FragmentComponent; its one method lets the component inject
 * dependencies into a ShareCenterEnterFragment, and OriginatingElement ties it to that class.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareCenterEnterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareCenterEnterFragment_GeneratedInjector {
  void injectShareCenterEnterFragment(ShareCenterEnterFragment shareCenterEnterFragment);
}
