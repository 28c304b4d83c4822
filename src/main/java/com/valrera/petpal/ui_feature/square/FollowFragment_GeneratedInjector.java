/*
 * Declares the entry point, installed in FragmentComponent, that Hilt_FollowFragment.inject casts
 * its component to so it can inject a FollowFragment.
 */
package com.valrera.petpal.ui_feature.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = FollowFragment.class
)
@GeneratedEntryPoint
public interface FollowFragment_GeneratedInjector {
    void injectFollowFragment(FollowFragment followFragment);
}
