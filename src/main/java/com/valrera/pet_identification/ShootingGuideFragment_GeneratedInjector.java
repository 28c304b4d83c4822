/*
 * Declares the member-injection method that Hilt's FragmentComponent implements for
 * ShootingGuideFragment, so the fragment's dependencies can be injected when it attaches.
 */
package com.valrera.pet_identification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShootingGuideFragment.class
)
@GeneratedEntryPoint
public interface ShootingGuideFragment_GeneratedInjector {
    void injectShootingGuideFragment(ShootingGuideFragment shootingGuideFragment);
}
