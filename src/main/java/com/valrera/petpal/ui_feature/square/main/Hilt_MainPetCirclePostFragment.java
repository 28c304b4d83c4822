package com.valrera.petpal.ui_feature.square.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.valrera.petpal.ui_feature.square.core.PostFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base whose injection target is MainPetCirclePostFragment. The unchecked cast in inject() assumes
 * every instance is a MainPetCirclePostFragment.
 */
public abstract class Hilt_MainPetCirclePostFragment extends PostFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock;
    private boolean injected;

    public Hilt_MainPetCirclePostFragment() {
        disableGetContextFix = false;
        componentManagerLock = new Object();
        injected = false;
    }

    /**
     * The wrapper is built only once, on the first call. Later calls keep it, which lets
     * onAttach(Activity) detect a reattach to a different activity.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * With the fix active (disableGetContextFix false), a detached fragment returns null instead
     * of the old component wrapper. With the flag set, the cached wrapper is still returned.
     */
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.initializeComponentContext();
        return this.componentContext;
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The flag makes injection run once per instance, even though both onAttach overloads call
     * this method.
     */
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((MainPetCirclePostFragment_GeneratedInjector) this.generatedComponent()).injectMainPetCirclePostFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking. The field is volatile, so the unlocked first read sees only a fully
     * constructed manager.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * The check runs before initializeComponentContext, so the wrapper from an earlier attach is
     * compared with the new activity. A first attach, with no wrapper yet, always passes.
     */
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }
}
