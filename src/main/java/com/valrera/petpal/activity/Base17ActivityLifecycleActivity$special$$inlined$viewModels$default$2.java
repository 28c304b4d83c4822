/*
 * Returns the captured activity's ViewModelStore, so Base17ActivityLifecycleViewModel is kept in
 * and shared through that activity's store.
 */
package com.valrera.petpal.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class Base17ActivityLifecycleActivity$special$$inlined$viewModels$default$2 implements Function0 {
    final ComponentActivity $this_viewModels;

    public Base17ActivityLifecycleActivity$special$$inlined$viewModels$default$2(ComponentActivity componentActivity) {
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
