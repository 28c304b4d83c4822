/*
 * Declares a Hilt entry point, installed in the fragment component, through which Hilt-generated
 * code injects AddNoteFragment's dependencies via injectAddNoteFragment.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddNoteFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddNoteFragment_GeneratedInjector {
  void injectAddNoteFragment(AddNoteFragment addNoteFragment);
}
