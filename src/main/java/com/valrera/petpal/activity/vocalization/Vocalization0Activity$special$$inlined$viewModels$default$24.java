/*
 * Supplies CreationExtras to the ViewModelLazy for MediaPlayerViewModel: the result of
 * $extrasProducer when that producer exists and returns non-null, otherwise the activity's default
 * creation extras.
 */
package com.valrera.petpal.activity.vocalization;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class Vocalization0Activity$special$$inlined$viewModels$default$24 implements Function0 {
    final Function0 $extrasProducer;
    final ComponentActivity $this_viewModels;

    public Vocalization0Activity$special$$inlined$viewModels$default$24(Function0 function0, ComponentActivity componentActivity) {
        this.$extrasProducer = function0;
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        Function0 function0 = this.$extrasProducer;
        // Vocalization0Activity builds this with a null producer, so there invoke always takes the
        // default path below.
        if (function0 != null) {
            CreationExtras creationExtras = (CreationExtras) function0.invoke();
            // A producer that returns null also falls back to the defaults instead of passing null
            // on.
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        return this.$this_viewModels.getDefaultViewModelCreationExtras();
    }
}
