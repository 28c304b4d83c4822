/*
 * Produces creation extras: the producer's result when a producer exists and returns non-null,
 * else the activity's default extras. Base17ActivityLifecycleActivity passes a null producer, so
 * there the default extras are used every time.
 */
package com.valrera.petpal.activity;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class Base17ActivityLifecycleActivity$special$$inlined$viewModels$default$3 implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public Base17ActivityLifecycleActivity$special$$inlined$viewModels$default$3(Function0 function0, ComponentActivity componentActivity) {
        this.$extrasProducer = function0;
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.$extrasProducer;
        if (function0 != null) {
            CreationExtras creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
