/*
 * Entry point installed in the activity component. Hilt_MeUserCenterActivity casts that component
 * to this interface and calls injectMeUserCenterActivity to fill the activity's injected members.
 */
package com.valrera.petpal.activity.square;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MeUserCenterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MeUserCenterActivity_GeneratedInjector {
  void injectMeUserCenterActivity(MeUserCenterActivity meUserCenterActivity);
}
