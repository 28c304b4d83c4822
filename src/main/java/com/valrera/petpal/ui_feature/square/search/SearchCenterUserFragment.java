/*
 * Creates a SearchCenterUserUiViewModel and a SystemStateViewModel lazily. In onCreate, after
 * super.onCreate, it passes them to the base-class setters setUserListUiViewModel and
 * setSystemStateViewModel.
 */
package com.valrera.petpal.ui_feature.square.search;

import android.os.Bundle;

import com.valrera.petpal.os.safearea.SystemStateViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.FragmentSupplier;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public final class SearchCenterUserFragment extends Hilt_SearchCenterUserFragment {
    /**
     * ViewModelLazy takes the store, factory and extras suppliers in that order, so neither model
     * is built until onCreate first calls getValue.
     */
    private final Lazy _systemStateViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemStateViewModel.class), new FragmentSupplier(this, 3), new FragmentSupplier(this, 5), new FragmentSupplier(this, 4));
    private final Lazy searchCenterUserUiViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SearchCenterUserUiViewModel.class), new FragmentSupplier(this, 0), new FragmentSupplier(this, 2), new FragmentSupplier(this, 1));

    public SearchCenterUserFragment() {
    }

    private final SearchCenterUserUiViewModel getSearchCenterUserUiViewModel() {
        return (SearchCenterUserUiViewModel) this.searchCenterUserUiViewModelLazy.getValue();
    }

    private final SystemStateViewModel get_systemStateViewModel() {
        return (SystemStateViewModel) this._systemStateViewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user list model is set before the system state model, and each lazy is resolved here
        // for the first time.
        setUserListUiViewModel(getSearchCenterUserUiViewModel());
        setSystemStateViewModel(get_systemStateViewModel());
    }
}
