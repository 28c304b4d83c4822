/*
 * Entry point in the activity component. Hilt_ParentActivity casts its component to it and passes
 * the activity to injectParentActivity for member injection.
 */
package com.valrera.petpal.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ParentActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ParentActivity_GeneratedInjector {
    void injectParentActivity(ParentActivity parentActivity);
}
