/*
 * Turns a fetched page of medical-record items into the next MedicalRecordListTabState, as a
 * function applied to the current state. The constructor fixes the page items, a finished flag and
 * a kind. invoke casts its argument to MedicalRecordListTabState, then merges for kind 0 or
 * replaces the list for any other kind. Both paths keep pageNo as it was and return a new state
 * through copy.
 */
package com.valrera.petpal.activity.pet;

import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordListTabState;
import com.valrera.petpal.ui_feature.edit_pet.MedicalRecordUiItem;

import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;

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
        MedicalRecordListTabState medicalRecordListTabState = (MedicalRecordListTabState) obj;
        switch (kind) {
            case 0:
                return appendNewItems(items, flag, medicalRecordListTabState);
            default:
                return applyRefreshedList(items, flag, medicalRecordListTabState);
        }
    }

    /**
     * Load-more: the page's items whose id is not already listed are appended; loading ends and
     * flag becomes isFinished.
     */
    private static MedicalRecordListTabState appendNewItems(ArrayList items, boolean flag, MedicalRecordListTabState state) {
        // Ids come only from the current list, so two page items that share an id not yet listed
        // are both appended; for example, listed a,b plus page b,c,c gives a,b,c,c.
        HashSet<String> existingIds = new HashSet<>();
        for (MedicalRecordUiItem item : state.getList()) {
            existingIds.add(item.getId());
        }
        // Appending to a new list leaves the state's own list unchanged and keeps the existing
        // items first, in their order.
        ArrayList<MedicalRecordUiItem> list = new ArrayList<>(state.getList());
        for (Object item : items) {
            if (!existingIds.contains(((MedicalRecordUiItem) item).getId())) {
                list.add((MedicalRecordUiItem) item);
            }
        }
        return state.copy(list, state.getPageNo(), false, flag, state.getErrorState(), state.isLoaded());
    }

    /**
     * Refresh: the first page replaces the list; loading ends, the error is cleared, the tab counts
     * as loaded and flag becomes isFinished.
     */
    private static MedicalRecordListTabState applyRefreshedList(ArrayList items, boolean flag, MedicalRecordListTabState state) {
        return state.copy(items, state.getPageNo(), false, flag, null, true);
    }
}
