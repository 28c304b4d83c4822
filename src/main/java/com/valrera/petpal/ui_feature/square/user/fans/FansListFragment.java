/*
 * Fills the base fragment's two view model slots. It holds one lazy FansListUiViewModel and one
 * lazy SystemStateViewModel, both built with FansViewModelProducer. Both are resolved in onCreate
 * and handed over through setUserListUiViewModel and setSystemStateViewModel.
 */
package com.valrera.petpal.ui_feature.square.user.fans;

import android.os.Bundle;

import com.valrera.petpal.os.safearea.SystemStateViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.FansViewModelProducer;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public final class FansListFragment extends Hilt_FansListFragment {
    /**
     * Producers 0 to 2 serve the first lazy and 3 to 5 the second. In each set the lowest number
     * fills ViewModelLazy's store slot, the highest the factory slot and the middle one the extras
     * slot.
     */
    private final Lazy fansListUiViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FansListUiViewModel.class), new FansViewModelProducer(this, 0), new FansViewModelProducer(this, 2), new FansViewModelProducer(this, 1));
    private final Lazy systemStateViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemStateViewModel.class), new FansViewModelProducer(this, 3), new FansViewModelProducer(this, 5), new FansViewModelProducer(this, 4));

    private final FansListUiViewModel getFansListUiViewModel() {
        return (FansListUiViewModel) this.fansListUiViewModelLazy.getValue();
    }

    private final SystemStateViewModel get_systemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Resolving here, after super.onCreate, creates both view models the first time the
        // fragment is created.
        setUserListUiViewModel(getFansListUiViewModel());
        setSystemStateViewModel(get_systemStateViewModel());
    }
}
