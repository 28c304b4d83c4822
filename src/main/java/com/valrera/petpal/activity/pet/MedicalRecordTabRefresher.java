package com.valrera.petpal.activity.pet;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListTabState;

import kotlin.jvm.functions.Function1;

/**
 * Holds only kind: 0 calls resetLoadingState, any other value calls resetTabState; the argument
 * must be a MedicalRecordListTabState.
 */
public final class MedicalRecordTabRefresher implements Function1 {
    public final int kind;

    public MedicalRecordTabRefresher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        MedicalRecordListTabState medicalRecordListTabState = (MedicalRecordListTabState) obj;
        switch (kind) {
            case 0:
                return PetArchiveMedicalRecordController$refreshCurrentTab$2.resetLoadingState(medicalRecordListTabState);
            default:
                return PetArchiveMedicalRecordController$setupFilterObserver$1$1$1.resetTabState(medicalRecordListTabState);
        }
    }
}
