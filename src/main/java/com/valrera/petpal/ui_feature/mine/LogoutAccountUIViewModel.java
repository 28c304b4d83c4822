package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import l7.MutableStateFlow;
import l7.StateFlowFactory;
import l7.StateFlowReader;
import l7.MutableStateFlowImpl;

@HiltViewModel
public final class LogoutAccountUIViewModel extends ViewModel {
    /**
     * The rule checkbox starts unchecked.
     */
    private final MutableStateFlow<Boolean> _isCheckRule = StateFlowFactory.create(Boolean.FALSE);
    private final StateFlowReader<Boolean> isCheckRule;

    @Inject
    public LogoutAccountUIViewModel() {
        // The same flow is exposed through a read-only type, so only setCheckRule can change it.
        this.isCheckRule = this._isCheckRule;
    }

    public final StateFlowReader<Boolean> isCheckRule() {
        return this.isCheckRule;
    }

    public final void setCheckRule(boolean value) {
        // No expected value: the new state is set unconditionally
        ((MutableStateFlowImpl) this._isCheckRule).updateState(null, Boolean.valueOf(value));
    }
}
