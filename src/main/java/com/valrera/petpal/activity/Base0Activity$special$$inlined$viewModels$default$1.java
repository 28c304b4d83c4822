/*
 * Returns the captured activity's default ViewModelProvider factory; Base0Activity passes it as
 * the factory producer for its SystemStateViewModel lazy.
 */
package com.valrera.petpal.activity;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider.Factory;

public final class Base0Activity$special$$inlined$viewModels$default$1 implements Function0 {
    final ComponentActivity $this_viewModels;

    public Base0Activity$special$$inlined$viewModels$default$1(ComponentActivity componentActivity) {
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Factory invoke() {
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
