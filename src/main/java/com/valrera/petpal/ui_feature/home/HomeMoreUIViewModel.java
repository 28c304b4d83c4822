/*
 * Holds the home-page button list as a state flow that starts empty, plus two nullable callbacks,
 * one for item clicks and one for back clicks. The read-only moreList is the same object as
 * _moreList, so setMoreList changes what every collector of getMoreList() sees.
 */
package com.valrera.petpal.ui_feature.home;

import com.valrera.petpal.core.entity.homepage.HomePageMoreBtnUIEntity;

import java.util.List;

import androidx.lifecycle.ViewModel;
import unnamed.ContextStateChecks;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.StateFlowImpl;

public final class HomeMoreUIViewModel extends ViewModel {
    private final MutableStateFlow _moreList;
    private final StateFlow moreList;
    /**
     * Both listeners start as null; callers must check for null before invoking them, as
     * HomeMoreFragment does.
     */
    private Function0 onBackClickListener;
    private Function1 onItemClickListener;

    public HomeMoreUIViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;

        this._moreList = ContextStateChecks.mutableStateFlow(emptyList);
        this.moreList = _moreList;
    }

    public final StateFlow getMoreList() {
        StateFlow stateFlow = this.moreList;

        return stateFlow;
    }

    public final Function0 getOnBackClickListener() {
        return this.onBackClickListener;
    }

    public final void setOnBackClickListener(Function0 function0) {
        this.onBackClickListener = function0;
    }

    public final Function1 getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public final void setOnItemClickListener(Function1 function1) {
        this.onItemClickListener = function1;
    }

    /**
     * The new list is written through a StateFlowImpl cast, so _moreList must hold a
     * StateFlowImpl.
     */
    public final void setMoreList(List<HomePageMoreBtnUIEntity> newList) {
        MutableStateFlow mutableStateFlow = this._moreList;

        StateFlowImpl stateFlowImpl = (StateFlowImpl) mutableStateFlow;

        stateFlowImpl.updateState(null, newList);
    }

}
