/*
 * State-update function for MedicalRecordListTabState that ends a pending load without touching
 * the data. invoke casts its argument and, depending on kind, calls one of two helpers. Each
 * helper returns a copy with isLoading false, carrying over list, pageNo, isFinished, errorState
 * and isLoaded.
 */
package com.valrera.petpal.activity.pet;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListTabState;

import kotlin.jvm.functions.Function1;

public final class MedicalRecordTabRefresher implements Function1 {
    public final int kind;

    public MedicalRecordTabRefresher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MedicalRecordListTabState medicalRecordListTabState = (MedicalRecordListTabState) obj;
        // Kind 0 takes resetLoadingState and any other value takes resetTabState, and both give
        // the same copy; for example, a loading state with three items comes back not loading,
        // with the same three items.
        switch (kind) {
            case 0:
                return resetLoadingState(medicalRecordListTabState);
            default:
                return resetTabState(medicalRecordListTabState);
        }
    }

    /** Refresh with an invalid pet id: only isLoading is cleared. */
    private static MedicalRecordListTabState resetLoadingState(MedicalRecordListTabState state) {
        return state.copy(state.getList(), state.getPageNo(), false, state.isFinished(), state.getErrorState(), state.isLoaded());
    }

    /** Filter switch that cancels the old tab's load-more: only isLoading is cleared. */
    private static MedicalRecordListTabState resetTabState(MedicalRecordListTabState state) {
        return state.copy(state.getList(), state.getPageNo(), false, state.isFinished(), state.getErrorState(), state.isLoaded());
    }
}
