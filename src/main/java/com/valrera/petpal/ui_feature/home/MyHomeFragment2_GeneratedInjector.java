/*
 * Entry point in the fragment component; Hilt_MyHomeFragment2.inject casts its component to this
 * type and calls injectMyHomeFragment2 once per instance.
 */
package com.valrera.petpal.ui_feature.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = MyHomeFragment2.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface MyHomeFragment2_GeneratedInjector {
    void injectMyHomeFragment2(MyHomeFragment2 fragment);
}
