/*
 * Declares the Hilt entry point, installed in FragmentComponent, whose single method takes a
 * MeUserNoteFragment to receive its injected members.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MeUserNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MeUserNoteFragment_GeneratedInjector {
  void injectMeUserNoteFragment(MeUserNoteFragment unsafeCastedToInject);
}
