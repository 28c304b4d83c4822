/*
 * Supplies dependency injection for LogoutAccountFragment. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager and calls the fragment's injector once. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views resolve against the
 * fragment's component. The default ViewModel factory is routed through Hilt's factories.
 * componentContext and the injected flag are set during the first attach and reused by every later
 * call.
 */
package com.valrera.petpal.ui_feature.mine;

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

public abstract class Hilt_LogoutAccountFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_LogoutAccountFragment() {
        this.disableGetContextFix = false;
    }

    public Hilt_LogoutAccountFragment(int contentLayoutId) {
        super(contentLayoutId);
        this.disableGetContextFix = false;
    }

    /**
     * Builds the wrapper only on the first call, so the context seen at first attach is the one
     * kept afterwards; the get-context fix flag is read from the same base context at that moment.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            ContextWrapper createContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentContext = createContextWrapper;
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked check skip the lock once
        // set, and the second check inside the lock stops two racing callers from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and non-final so a subclass can supply a different manager; componentManager calls it
     * at most once per instance.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // While detached, super.getContext() is null; unless the fix is disabled, this returns
        // null instead of the wrapper kept from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag makes repeated attaches inject only once; it is set before the call, so it
        // stays true even if injection throws.
        if (!this.injected) {
            this.injected = true;
            ((LogoutAccountFragment_GeneratedInjector) generatedComponent()).injectLogoutAccountFragment((LogoutAccountFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach, when no wrapper exists yet; on a later attach it fails if
        // the kept wrapper points at a different activity than the new one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's own context so views inflated by this fragment resolve dependencies
        // against the fragment component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
