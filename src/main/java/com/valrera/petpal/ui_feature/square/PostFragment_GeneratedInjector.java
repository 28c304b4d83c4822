/*
 * Declares the hook Hilt uses to inject PostFragment within the fragment component.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostFragment_GeneratedInjector {
  /**
   * Implemented by Hilt's generated component, which fills the fragment's injected members.
   */
  void injectPostFragment(PostFragment postFragment);
}
