/*
 * Hands the activity's default ViewModelProvider.Factory to the ViewModelLazy that
 * Vocalization0Activity builds for VocalizationRecordingDialogUIViewModel.
 */
package com.valrera.petpal.activity.vocalization;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider.Factory;

public final class Vocalization0Activity$special$$inlined$viewModels$default$7 implements Function0 {
    final ComponentActivity $this_viewModels;

    public Vocalization0Activity$special$$inlined$viewModels$default$7(ComponentActivity componentActivity) {
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final Factory invoke() {
        // Read on each invoke rather than at construction, so the factory comes from the activity
        // when the view model is first needed.
        return this.$this_viewModels.getDefaultViewModelProviderFactory();
    }
}
