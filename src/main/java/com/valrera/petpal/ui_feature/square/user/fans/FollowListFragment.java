/*
 * Follows the same pattern as FansListFragment with FollowListUiViewModel, but builds its two lazy
 * view model holders in the constructor. onCreate resolves a FollowListUiViewModel and a
 * SystemStateViewModel and passes them to setUserListUiViewModel and setSystemStateViewModel.
 * Nothing is fetched before onCreate calls getValue, because building a ViewModelLazy does not
 * create the view model.
 */
package com.valrera.petpal.ui_feature.square.user.fans;

import android.os.Bundle;

import com.valrera.petpal.os.safearea.SystemStateViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.FollowListStoreProvider;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public final class FollowListFragment extends Hilt_FollowListFragment {
    private final Lazy followListUiViewModel$delegate;
    private final Lazy systemStateViewModel$delegate;

    public FollowListFragment() {
        // The local alias only feeds the six FollowListStoreProvider instances below.
        final FollowListFragment followListFragment = this;
        // Producers 0, 2 and 1 fill the store, factory and extras slots of ViewModelLazy; the next
        // line uses 3, 5 and 4 the same way.
        this.followListUiViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FollowListUiViewModel.class), new FollowListStoreProvider(followListFragment, 0), new FollowListStoreProvider(followListFragment, 2), new FollowListStoreProvider(followListFragment, 1));
        this.systemStateViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemStateViewModel.class), new FollowListStoreProvider(followListFragment, 3), new FollowListStoreProvider(followListFragment, 5), new FollowListStoreProvider(followListFragment, 4));
    }

    private final FollowListUiViewModel getFollowListUiViewModel() {
        return (FollowListUiViewModel) this.followListUiViewModel$delegate.getValue();
    }

    private final SystemStateViewModel get_systemStateViewModel() {
        return (SystemStateViewModel) this.systemStateViewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The user list model is set before the system state model, in the same order
        // FansListFragment uses.
        setUserListUiViewModel(getFollowListUiViewModel());
        setSystemStateViewModel(get_systemStateViewModel());
    }
}
