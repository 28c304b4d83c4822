/*
 * Creates two view models lazily, a LastTalkListUiViewModel and a SystemStateViewModel, and hands
 * them to setters inherited from the superclass. onCreate runs the superclass first and then
 * forces each lazy delegate in turn, so both instances exist once it returns. Neither view model
 * is built while the fragment is only being constructed, because ViewModelLazy defers creation to
 * the first getValue.
 */
package com.valrera.petpal.ui_feature.square.user.privatetalk;

import android.os.Bundle;

import com.valrera.petpal.os.safearea.SystemStateViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Lazy;
import unnamed.LastTalkViewModelLambda;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;

@AndroidEntryPoint
public final class LastTalkListFragment extends Hilt_LastTalkListFragment {

    /**
     * Producer tags 0, 2 and 1 fill ViewModelLazy's store, factory and creation-extras slots, in
     * that order.
     */
    private final Lazy lastTalkListUiViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LastTalkListUiViewModel.class), new LastTalkViewModelLambda(this, 0), new LastTalkViewModelLambda(this, 2), new LastTalkViewModelLambda(this, 1));

    /**
     * Same layout with tags 3, 5 and 4, so this delegate gets its own set of producers, separate
     * from the list view model's.
     */
    private final Lazy _systemStateViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SystemStateViewModel.class), new LastTalkViewModelLambda(this, 3), new LastTalkViewModelLambda(this, 5), new LastTalkViewModelLambda(this, 4));

    private final LastTalkListUiViewModel getLastTalkListUiViewModel() {
        return (LastTalkListUiViewModel) this.lastTalkListUiViewModel$delegate.getValue();
    }

    private final SystemStateViewModel get_systemStateViewModel() {
        return (SystemStateViewModel) this._systemStateViewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUserListUiViewModel(getLastTalkListUiViewModel());
        setSystemStateViewModel(get_systemStateViewModel());
    }
}
