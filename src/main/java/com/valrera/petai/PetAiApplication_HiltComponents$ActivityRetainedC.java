/*
 * Declares the activity-retained component, which sits between the singleton and activity
 * components. Through its entry points, Hilt's ActivityComponentManager gets an activity builder
 * from it, and the retained component manager reaches its lifecycle.
 */
package com.valrera.petai;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract
class PetAiApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  /**
   * This Builder is the type that ActivityRetainedCBuilderModule binds to
   * ActivityRetainedComponentBuilder.
   */
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
