package com.valrera.petpal.ui_feature.square.sell_center;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SellCenterEnterFragment that builds its component lazily and injects it on the first
 * attach.
 */
public abstract class Hilt_SellCenterEnterFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so a thread that skips the lock sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected;

  public Hilt_SellCenterEnterFragment() {
  }

  public Hilt_SellCenterEnterFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once and never reset, so every later attach reuses this wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
   * Creates the component manager. This can be overridden to return a different implementation.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // disableGetContextFix stays false until the first attach, so a detached fragment returns null
    // here. Once it is true, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // The cached wrapper is never cleared, so attaching again to a different activity fails this
    // check.
    Preconditions.checkState(wrapperContext == null
              || FragmentComponentManager.findActivity(wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    if (!injected) {
      // This is set before injecting, so calls from both onAttach overloads inject only once. A
      // failed injection is not retried.
      injected = true;
      ((SellCenterEnterFragment_GeneratedInjector) generatedComponent()).injectSellCenterEnterFragment(UnsafeCasts.<SellCenterEnterFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here get the component wrapper as their context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
