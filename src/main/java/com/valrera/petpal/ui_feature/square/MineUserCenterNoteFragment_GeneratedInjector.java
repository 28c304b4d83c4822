/*
 * Declares the hook Hilt uses to inject MineUserCenterNoteFragment within the fragment component.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineUserCenterNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineUserCenterNoteFragment_GeneratedInjector {
  /**
   * Implemented by Hilt's generated component, which fills the fragment's injected members.
   */
  void injectMineUserCenterNoteFragment(MineUserCenterNoteFragment mineUserCenterNoteFragment);
}
