/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which members are
 * injected into SearchCenterNoteFragment; OriginatingElement ties it to that fragment class.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = SearchCenterNoteFragment.class
)
@GeneratedEntryPoint
public interface SearchCenterNoteFragment_GeneratedInjector {
  void injectSearchCenterNoteFragment(SearchCenterNoteFragment searchCenterNoteFragment);
}
