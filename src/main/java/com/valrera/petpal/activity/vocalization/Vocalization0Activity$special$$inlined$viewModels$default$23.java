/*
 * Gives the ViewModelLazy for MediaPlayerViewModel the activity's ViewModelStore, which keeps the
 * created instance so later reads and configuration changes reuse it.
 */
package com.valrera.petpal.activity.vocalization;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class Vocalization0Activity$special$$inlined$viewModels$default$23 implements Function0 {
    final ComponentActivity $this_viewModels;

    public Vocalization0Activity$special$$inlined$viewModels$default$23(ComponentActivity componentActivity) {
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Fetched only when invoked; asking before the activity is attached to its Application
        // throws.
        return this.$this_viewModels.getViewModelStore();
    }
}
