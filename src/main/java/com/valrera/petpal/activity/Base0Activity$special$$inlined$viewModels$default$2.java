/*
 * Returns the captured activity's ViewModelStore, so SystemStateViewModel in Base0Activity is kept
 * in and shared through that activity's store.
 */
package com.valrera.petpal.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class Base0Activity$special$$inlined$viewModels$default$2 implements Function0 {
    final ComponentActivity $this_viewModels;

    public Base0Activity$special$$inlined$viewModels$default$2(ComponentActivity componentActivity) {
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        return this.$this_viewModels.getViewModelStore();
    }
}
