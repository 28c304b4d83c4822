/*
 * Entry point installed in the activity component. Hilt_MainActivity2 casts that component to this
 * interface and calls injectMainActivity2 to fill the activity's injected members.
 */
package com.valrera.petpal.activity.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity2_GeneratedInjector {
  void injectMainActivity2(MainActivity2 mainActivity2);
}
