/*
 * Declares the component that survives an activity's configuration changes. Through its entry
 * points it hands out the builder for activity components and exposes the retained lifecycle. Each
 * activity component created for one activity, including after recreation, is therefore built from
 * the same retained component.
 */
package com.valrera.petpal;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

@ActivityRetainedScoped
public abstract class PetPalApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    GeneratedComponent {
  /**
   * Builder type for this component, bound to the library's ActivityRetainedComponentBuilder in
   * the companion module.
   */
  public interface Builder extends ActivityRetainedComponentBuilder {
  }
}
