/*
 * Holds whether the deletion-rule checkbox is ticked, starting at false. The fragment reads
 * isCheckRule to compute the toggled value and writes it back with setCheckRule. The mutable flow
 * stays private; callers get the same object typed as a read-only StateFlow.
 */
package com.valrera.petpal.ui_feature.mine;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

@HiltViewModel
public final class LogoutAccountUIViewModel extends ViewModel {
    private final MutableStateFlow<Boolean> _isCheckRule = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    private final StateFlow<Boolean> isCheckRule;

    @Inject
    public LogoutAccountUIViewModel() {
        this.isCheckRule = this._isCheckRule;
    }

    public final StateFlow<Boolean> isCheckRule() {
        return this.isCheckRule;
    }

    public final void setCheckRule(boolean value) {
        // No expected value: the new state is set unconditionally
        ((MutableStateFlow) this._isCheckRule).setValue(Boolean.valueOf(value));
    }
}
