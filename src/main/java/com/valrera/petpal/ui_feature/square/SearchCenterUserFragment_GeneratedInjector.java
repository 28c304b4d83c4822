/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which members are
 * injected into SearchCenterUserFragment; OriginatingElement ties it to that fragment class.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = SearchCenterUserFragment.class
)
@GeneratedEntryPoint
public interface SearchCenterUserFragment_GeneratedInjector {
  void injectSearchCenterUserFragment(SearchCenterUserFragment searchCenterUserFragment);
}
