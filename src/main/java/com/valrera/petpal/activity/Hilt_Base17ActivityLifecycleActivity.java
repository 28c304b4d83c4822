/*
 * Owns the Hilt activity component for this branch of the activity hierarchy. The component
 * manager is created lazily and shared, and member injection runs from a context-available
 * listener. The saved-state handle holder is obtained after onCreate and cleared in onDestroy.
 * View models get Hilt's activity factory, built on top of the superclass's default factory.
 */
package com.valrera.petpal.activity;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ContextAvailableListener;
import androidx.lifecycle.ViewModelProvider.Factory;

public abstract class Hilt_Base17ActivityLifecycleActivity extends Base10LogActivity implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that the double-checked locking in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_Base17ActivityLifecycleActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolders() {
    // Hilt 2.51's holder API (as Hilt_ParentActivity): new extras only for an invalid holder.
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check is the fast path; the second check inside the lock stops two threads from
    // each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final, so a subclass can supply its own manager. The lock in componentManager
   * makes this run at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolders();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers an onCreate that never reached initSavedStateHandleHolders.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Reached through the listener registered in the constructor; the flag limits injection to the
   * first call.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((Base17ActivityLifecycleActivity_GeneratedInjector) generatedComponent()).injectBase17ActivityLifecycleActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
