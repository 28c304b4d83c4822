/*
 * Gives AddNoteFragment Hilt injection on a plain androidx Fragment that owns its own component
 * manager. On attach it first wraps the host context and then injects once, through the component
 * cast to AddNoteFragment_GeneratedInjector. The component manager is created lazily under a lock.
 * getContext, the layout inflater and the default view-model factory all return wrappers bound to
 * this fragment, so code that uses them reaches this fragment's component. Reattaching to a
 * different activity is rejected.
 */
package com.valrera.petpal.ui_feature.square;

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

public abstract class Hilt_AddNoteFragment extends Fragment implements GeneratedComponentManagerHolder {
   /**
    * Built once on the first initialization and never cleared, so every later call reuses the same
    * wrapper.
    */
   private ContextWrapper componentContext;
   private volatile FragmentComponentManager componentManager;
   private boolean disableGetContextFix;
   private final Object componentManagerLock;
   private boolean injected;

   public Hilt_AddNoteFragment() {
      this.disableGetContextFix = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   public Hilt_AddNoteFragment(int contentLayoutId) {
      super(contentLayoutId);
      this.disableGetContextFix = false;
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   private void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Before attach, or after detach while the fix is enabled, super returns null and so does
      // this method. With the fix disabled, the flag can only be true once a wrapper exists, so a
      // detached fragment then gets the cached wrapper back.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a second or reentrant call does nothing, and an
         // injection that throws is not tried again.
         this.injected = true;
         ((AddNoteFragment_GeneratedInjector)this.generatedComponent()).injectAddNoteFragment((AddNoteFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper componentContext = this.componentContext;
      // componentContext is read before initialization here. The check therefore fails only when
      // an earlier attach already built a wrapper for a different activity.
      Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the volatile field lets callers skip the lock once it is set, and
      // the second check inside the lock stops two threads from each building a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }
}
