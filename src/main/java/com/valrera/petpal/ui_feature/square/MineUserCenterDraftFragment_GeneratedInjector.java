/*
 * Hilt entry point installed in FragmentComponent; a component cast to this type injects members
 * into the MineUserCenterDraftFragment given to its single method.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MineUserCenterDraftFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MineUserCenterDraftFragment_GeneratedInjector {
    void injectMineUserCenterDraftFragment(MineUserCenterDraftFragment mineUserCenterDraftFragment);
}
