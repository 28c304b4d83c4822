package com.valrera.petpal.activity.pet;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListTabState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * kind 0 calls appendNewItems, any other value calls applyRefreshedList; both receive the same
 * items and flag together with the tab state.
 */
public final class MedicalRecordTabLoader implements Function1 {
    public final int kind;
    public final ArrayList items;
    public final boolean flag;

    public MedicalRecordTabLoader(int kind, ArrayList items, boolean flag) {
        this.kind = kind;
        this.items = items;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        boolean flag = this.flag;
        ArrayList items = this.items;
        // A non-null argument of another type throws ClassCastException before either branch runs.
        MedicalRecordListTabState medicalRecordListTabState = (MedicalRecordListTabState) obj;
        switch (kind) {
            case 0:
                return PetArchiveMedicalRecordController$loadMore$2.appendNewItems(items, flag, medicalRecordListTabState);
            default:
                return PetArchiveMedicalRecordController$refreshCurrentTab$2.applyRefreshedList(items, flag, medicalRecordListTabState);
        }
    }
}
