/*
 * Entry point installed in the activity component. Hilt_PetIdentificationActivity casts the
 * component it reaches through GeneratedComponentManagerHolder to this type and calls
 * injectPetIdentificationActivity.
 */
package com.valrera.petpal.activity.PetRecognition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PetIdentificationActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface PetIdentificationActivity_GeneratedInjector {
    void injectPetIdentificationActivity(PetIdentificationActivity petIdentificationActivity);
}
